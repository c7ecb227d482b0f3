package com.selteza.bhopal.sed.shalapravesh.webservices;

import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;

/**
 * Callbacks of a web service call: started before the request, then completed or error.
 */
public interface DataDownloadStatus {
    /**
     * Called before the request goes out, so the receiver can show progress.
     */
    void started(String msg, EnumUtil.ApiTask task);

    /**
     * The object's type depends on the task, so the receiver casts it by task.
     */
    void completed(Object object, EnumUtil.ApiTask task);

    void error(String err, EnumUtil.ApiTask task);
}
