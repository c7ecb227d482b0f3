package in.nic.bhopal.api_service.api;

/**
 * Receives the raw response body of a call, or the failure text.
 */
public interface ApiCallListener {
    void onSuccess(String response);

    /**
     * The failure comes as text only, with no status code.
     */
    void onFail(String error);
}
