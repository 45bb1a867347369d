/*
 * Base class for the service layer: it starts RequestTask instances keyed by RequestType and turns
 * raw reply strings into ApiResponse objects. startRequest records each task in tasksByRequest and
 * runs it on the shared AsyncTask thread pool, and the task removes its own entry when it ends.
 * parseResponse is static, is called from the task's background thread and picks a parser by
 * request type. Only GET_COUNTRY_CODE, VALIDATE_SDK, LOAD_SDK_CONTENT and LOAD_WATERFALL can
 * produce a response; every other type returns null.
 */
package dorlebex.service;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.AdRequestFactory;
import common.AdProvider;
import common.Logger;
import content.ContentData;
import content.ContentItem;
import network.ApiClient;

public abstract class ServiceClient extends ApiClient {

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds one entry per RequestType: starting a second request of the same type replaces the
     * entry without cancelling the earlier task.
     */
    public final HashMap<RequestType, AsyncTask> tasksByRequest;

    public ServiceClient() {
        tasksByRequest = new HashMap<>();
    }

    public final void startRequest(Context context , String requestURL, RequestType request, ContentValues params, int maxRetries, ResultCallback callback, boolean token) {
        if (requestURL.startsWith("http://")) 
        {
            return;
        } else {
            AsyncTask task = new RequestTask(this, context, requestURL, request, params, maxRetries, callback, token);
            tasksByRequest.put(request, task);
            // THREAD_POOL_EXECUTOR lets several requests run in parallel instead of queueing on
            // AsyncTask's default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public static ApiResponse parseResponse(ServiceClient client, Context context, RequestType request, String responseStr) {
        Object data;
        ApiResponse response = null;
        // A null request or context skips parsing and returns null.
        if (!(request == null || context == null)) {
            switch (request) {
                case GET_COUNTRY_CODE://GET_COUNTRY_CODE
                try {
                    ResponseStatus status = new ResponseStatus(responseStr);
                    response = new ApiResponse();
                    response.status = status;
                    // data is set only on success, so a failed status still gives a response with
                    // null data; a successful reply without a data object makes optString throw on
                    // null, and the catch returns null.
                    if (status.success) {
                        response.data = new JSONObject(responseStr).optJSONObject("data").optString("country_code");
                    }
                }
                catch (Exception e) {
                    response = null;
                    AdRequestFactory.logException(e, new StringBuilder("Error when trying to parse GET_COUNTRY_CODE: "), "c");
                }
            break;

            case LOAD_SDK_CONTENT:
            case LOAD_WATERFALL:
                // Content types always return a response, even when parsing fails, carrying a
                // ContentData whose items stay unset unless content_items is present.
                data = new ContentData();
                try {
                    JSONObject responseJson = new JSONObject(responseStr);
                    if (responseJson.optBoolean("success")) {
                        JSONObject responseOkData = responseJson.optJSONObject("data");
                        if (responseOkData != null) {
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // color string; the outer catch logs it, and the ContentData is
                            // returned without items.
                            Color.parseColor(responseOkData.optString("viewItemBgColor", "#ffffffff"));
                            responseOkData.optInt("viewItemCorenrRadiusPx", 20);
                            Color.parseColor(responseOkData.optString("containerViewBgColor", "#ffffffff"));
                            Color.parseColor(responseOkData.optString("headerColor", "#ffffffff"));
                            Color.parseColor(responseOkData.optString("footerColor", "#ffffffff"));
                            responseOkData.optString("headerText", "More Cool Stuff");
                            responseOkData.optString("powerd_by_url", "");
                            if (responseOkData.has("content_items")) {
                                ContentData contentList = (ContentData) data;
                                contentList.items = new ArrayList();
                                contentList.itemsJson = responseOkData.optJSONArray("content_items");
                                if (contentList.itemsJson != null && contentList.itemsJson.length() > 0) {
                                    // the first row holds the field names, the following rows the items
                                    LinkedHashMap<String, Integer> schema = new LinkedHashMap();
                                    JSONArray indiciesArrayJson = contentList.itemsJson.getJSONArray(0);
                                    if (indiciesArrayJson != null && indiciesArrayJson.length() > 0) {
                                        for (int i = 0; i < indiciesArrayJson.length(); i++) {
                                            // Maps each field name to its column index, e.g.
                                            // ["id","title"] gives {id=0, title=1}; a repeated
                                            // name keeps the later index.
                                            schema.put(indiciesArrayJson.getString(i), Integer.valueOf(i));
                                        }
                                    }
                                    // An empty header row leaves schema unset and items empty.
                                    if (!schema.isEmpty()) {
                                        contentList.schema = schema;
                                        // Starts at 1 to skip the header row; a row that fails to
                                        // parse is logged and skipped, so there may be fewer items
                                        // than data rows.
                                        for (int j = 1; j < contentList.itemsJson.length(); j++) {
                                            try {
                                                ContentItem item = new ContentItem(contentList.itemsJson.getJSONArray(j), schema);
                                                contentList.items.add(item);
                                            } catch (JSONException e1) {
                                                Logger.log("Error parsing Content data item!");
                                            }
                                        }
                                    }
                                }
                                for (ContentItem item2 : contentList.items) {
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.log("Error parsing Content data object!\n" + e.getMessage());
                }
                response = new ApiResponse();
                response.data = data;

            return response;

                case SEND_EVENT:

                break;

                case VALIDATE_SDK:
                    try {
                        ResponseStatus status = new ResponseStatus(responseStr);
                        response = new ApiResponse();
                        response.status = status;
                        if (status.success) {
                            // AdProvider is built from the data object; if the reply has none,
                            // null is passed.
                            response.data =new AdProvider(new JSONObject(responseStr).optJSONObject("data"));
                        }
                    } catch (Exception e) {
                        // Any failure discards the partly built response and returns null, which
                        // RequestTask reports as onError.
                        response = null;
                        AdRequestFactory.logException(e, new StringBuilder("Error when trying to parse validate SDK: "), "c");
                    }
                    break;

                case GET_STYLE:

                break;

                case GET_SDK_RESOURCES:

                break;

                default:

                    break;
            }
        }

        return response;
    }
}
