package in.nic.bhopal.api_service;

/**
 * Wrapper class for the resources.
 */
public final class R {

    private R() {}
}
