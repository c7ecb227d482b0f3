package in.nic.bhopal.api_service.api;

import in.nic.bhopal.api_service.util.VolleyMultipartRequest;

import java.util.Map;

/**
 * What to send: url, request type and the parameters supplier.
 */
public class Request {

    public enum RequestType {
        MULTIPART_POST
    }

    /**
     * Text fields and file parts of a multipart request; read when the request is sent.
     */
    public interface MultiRequestParameter {
        /**
         * Read each time the body is built, so values are taken when the request is sent, not when
         * it is created.
         */
        Map<String, VolleyMultipartRequest.DataPart> getMultiRequestParams();

        Map<String, Object> getRequestParams();
    }

    private final String url;
    private final RequestType requestType;
    private final MultiRequestParameter multiRequestParameter;

    private Request(String url, RequestType requestType, MultiRequestParameter multiRequestParameter) {
        this.url = url;
        this.requestType = requestType;
        this.multiRequestParameter = multiRequestParameter;
    }

    public static Request create(String url, RequestType requestType, MultiRequestParameter multiRequestParameter) {
        return new Request(url, requestType, multiRequestParameter);
    }

    public String getUrl() {
        return url;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public MultiRequestParameter getMultiRequestParameter() {
        return multiRequestParameter;
    }
}
