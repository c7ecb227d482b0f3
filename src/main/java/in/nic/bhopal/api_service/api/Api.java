package in.nic.bhopal.api_service.api;

/**
 * A call built by ApiFactory for one Request on one HTTP client.
 */
public interface Api {

    enum Client {
        /**
         * The only client; ApiFactory builds Volley for any value.
         */
        Volley
    }

    /**
     * Blocks until the server replies; returns the raw response body, or null when the call
     * fails. Must not run on the main thread.
     */
    String callSync();
}
