/*
 * Callback pair for reporting a completed or failed operation with a result flag and JSON payload.
 */
package app.htmlview;

import org.json.JSONObject;

public abstract class HtmlViewListener {
	
	public abstract void onCompleted(final boolean result, final JSONObject jdata);
	public abstract void onFailed(final boolean result, final JSONObject jdata);
	
}
