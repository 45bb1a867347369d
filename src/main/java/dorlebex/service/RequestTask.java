/*
 * Runs one HTTP request for a ServiceClient on an AsyncTask, retrying with growing delays until a
 * reply string arrives, then parses it into an ApiResponse. doInBackground fetches, optionally
 * logs and calls ServiceClient.parseResponse; onPostExecute delivers onResult or onError on the
 * main thread. The owner's tasksByRequest map is shared state: the task removes its RequestType
 * entry when it finishes, is cancelled or finds its Activity gone. A null result means failure,
 * and it becomes onError unless the task was cancelled or its Activity is gone.
 */
package dorlebex.service;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Set;

import app.http.AdRequestFactory;
import common.Logger;
import network.ApiClient;

public final class RequestTask extends AsyncTask<Void, Void, ApiResponse> {

    public final Context context;
    public final RequestType request;
    public final ResultCallback callback;
    public final ContentValues params;
    public final String url;
    /**
     * 1 selects POST and 2 selects GET; the constructor sets 2, so requests go out as GET unless
     * this public field is changed before execution.
     */
    public int method = 1;
    /**
     * Retries after the first attempt: 0 means a single try, so at most maxRetries + 1 requests
     * are sent.
     */
    public int maxRetries = 0;
    public final ServiceClient owner;

    public RequestTask(ServiceClient owner, Context context, String url, RequestType request,
                ContentValues params, int maxRetries, ResultCallback callback, boolean conn) {
        this.owner = owner;
        this.context = context;
        this.method = 2;
        this.request = request;
        this.params = params;
        this.callback = callback;
        this.maxRetries = maxRetries;
        this.url = url;
    }

    @Override
    public final ApiResponse doInBackground(Void... voidArr) {
        String responseStr = null;      
        if (!isCancelled()) {

            int attempt = 0;

            // attempt is incremented before each request, e.g. maxRetries 2 gives attempts 1, 2
            // and 3 before the loop condition fails.
            while (attempt <= maxRetries) {

                // A destroyed or finishing Activity ends the task with null before another request
                // is sent.
                if (context != null && context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                    return null;
                } else {
                    attempt++;
                    if (isCancelled()) {
                        break;
                    }

                    try {

                        // An exception is logged and leaves responseStr null, which leads to
                        // another attempt.
                        if (method == 1) {
                            responseStr = ApiClient.postRequest(url, params);
                        } else if (method == 2) {
                            responseStr = ApiClient.getRequest(url, params);
                        }
                    } catch (Exception e) {
                        if (request != null) {
                            Logger.logError(" \n IO Exception On [" + request.name() + "] request! \n" + e.getMessage());
                        }
                    }

                }
                
                // Any non-null body, even an error payload, ends the retries; whether it is a
                // success is decided only when parsing.
                if (responseStr != null || isCancelled()) {
                    break;
                }

                try {
                    if (isCancelled()) {
                        break;
                    } else {
                        // Delay grows linearly as 600 ms times the attempt number, e.g. 600, 1200,
                        // 1800 ms; an interrupt during the sleep stops retrying.
                        Thread.sleep(300 * attempt * 2);
                    }
                } catch (Exception e) {
                    break;
                }
            }
        }

        // Debug logging runs once, after all attempts, and only when Logger.enabled is set; the
        // request block also needs non-null params.
        if (request != null) {

            if (method == 1) {

                String apiMethodName = "POST";
                String requestName = request.name();

                if (Logger.enabled) {
                    if (params != null) {
                        Log.d("[DORLEBEX SDK]", "|\n|");
                        Log.d("[DORLEBEX SDK]", "\n<<<<< |DORLEBEX SDK| **[REQUEST]** API : [" + apiMethodName + "] , RequestType :  [" + requestName + "] >>>>>\n\n");
                        Log.d("[DORLEBEX SDK]", "[WEBSITE_URL] :\n");         
                        Log.d("[DORLEBEX SDK]", "[PARAMETERS] : \n");                            
                        Set<String> keys = params.keySet();
                        int size = keys.size();
                        if (size > 0) {
                            for (String key : keys) {
                                Log.d("[DORLEBEX SDK]", "\n");  
                                Log.d("[DORLEBEX SDK]", "-- " + key + " = " + params.getAsString(key));
                            }
                        }
                        Log.d("[DORLEBEX SDK]", "|\n|");
                    }
                }

            } else if (method == 2) {

                String apiMethodName = "GET";
                String requestName = request.name();

                if (Logger.enabled) {

                    if (params != null) {
                        Log.d("[DORLEBEX SDK]", "|\n|");
                        Log.d("[DORLEBEX SDK]", "| \n <<<<< |DORLEBEX SDK| **[REQUEST]** API : [" + apiMethodName + "] , RequestType :  [" + requestName + "] >>>>>\n");
                        Log.d("[DORLEBEX SDK]", "[WEBSITE_URL] :" + url + "\n");     
                        Log.d("[DORLEBEX SDK]", "[PARAMETERS] : \n");                               
                        String parameterName;
                        Set<String> keys = params.keySet();
                        int size = keys.size();
                        if (size > 0) {
                            for (String key : keys) {
                                parameterName = "-- " + key + " = ";
                                Log.d("[DORLEBEX SDK]", parameterName + params.getAsString(key));
                                Log.d("[DORLEBEX SDK]", "\n");  
                            }
                        }
                        Log.d("[DORLEBEX SDK]", "|\n|");
                    }
                }

            }

            String apiMethodName = com.mbridge.msdk.video.signal.communication.a_2.v(method);
            String requestName = request.name();

            if (Logger.enabled) {
                Log.d("[DORLEBEX SDK]", "|\n|");
                Log.d("[DORLEBEX SDK]", "<<<<< |DORLEBEX SDK| **[RESPONSE]** API : [" + apiMethodName + "] , RequestType :  [" + requestName + "] >>>>>\n");
                Log.d("[DORLEBEX SDK]", "[RESPONSE STRING] : \n");
                if (responseStr != null) {
                    Log.d("[DORLEBEX SDK]", responseStr + "");
                }
                Log.d("[DORLEBEX SDK]", "|\n|");
            }
        }

        // Checked again after logging so that a cancelled task never parses the body.
        if (isCancelled()) {
            return null;
        }
        if (responseStr != null) {
            if (!isCancelled()) {
                if (context != null) {
                    try {
                        // A parse exception is logged and yields null, which onPostExecute turns
                        // into onError.
                        return ServiceClient.parseResponse(owner, context, request, responseStr);
                    } catch (Exception e2) {
                        AdRequestFactory.logException(e2, new StringBuilder("Error when trying to parse service response: "), "c");
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        if (request != null)
            if (owner.tasksByRequest != null) {
                owner.tasksByRequest.remove(request);
            }
    }

    @Override
    public final void onPostExecute(ApiResponse response) {
        // With the Activity gone, neither callback runs, but the map entry is still removed.
        if (context != null && context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            if (owner.tasksByRequest != null) {
                owner.tasksByRequest.remove(request);
            }
            return;
        }
        if (!isCancelled()) {
            ResultCallback resultCallback = callback;
            // Null covers network failure, parse failure and request types the parser returns
            // nothing for, all reported through onError.
            if (response == null) {
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            } else if (resultCallback != null) {
                resultCallback.onResult(response);
            }
        }

        // Removing the entry keeps tasksByRequest limited to tasks that are still running; the key
        // is the RequestType.
        if (owner.tasksByRequest != null) {
            owner.tasksByRequest.remove(request);
        }

    }
}
