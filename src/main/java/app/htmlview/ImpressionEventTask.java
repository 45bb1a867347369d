/*
 * Runnable posted to the main thread by the wrapper's onSendImpressionEvent, which logs one
 * "Sponsored Content" impression with the item id, advertiser id and parsed position. Widget type
 * and style id are read from the wrapper when the task runs, not when it is posted.
 */
package app.htmlview;

import android.content.Context;

import analytics.EventManager;
import analytics.EventParameters;

import app.http.AdRequestFactory;

import util.Logger;

// Sends impression event. 
public final class ImpressionEventTask implements Runnable 
{ 
	public final HtmlViewWrapper viewWrapper;
	/**
	 * Raw strings from the page; positionIndex is parsed only in run().
	 */
	public final String positionIndex, placement , advertiserId , itemId; // for impression event 
	
	public ImpressionEventTask(HtmlViewWrapper viewWrapper , String positionIndex , 
			String placement ,	String advertiserId , String itemId){ 
		this.viewWrapper = viewWrapper;
		this.positionIndex = positionIndex; 
		this.placement = placement; 
		this.advertiserId = advertiserId; 
		this.itemId = itemId; 
	} 
	
	@Override 
	public final void run(){ 
		int intPositionIndex;
		try {
			// A null or non-numeric index is logged and treated as 0; for example "3" gives 3 and
			// "abc" gives 0.
			intPositionIndex = Integer.parseInt(positionIndex);
		} catch (Exception ex){
			AdRequestFactory.logFailure(ex, new StringBuilder("Error when trying to parse positionIndex: "), HtmlViewWrapper.TAG);
			intPositionIndex = 0;
		}
		EventManager eventManager = EventManager.getInstance(viewWrapper.getContext());
		Context context = viewWrapper.getContext();
		// Read at run time, so changes made between posting and running show up in the event.
		String widgetType = viewWrapper.widgetType;
		String styleId = viewWrapper.styleId;
		try {
			EventParameters parameters = new EventParameters();
			parameters.putString("ItemID", itemId);
			parameters.putString("AdvertiserID", advertiserId);
			parameters.putInt(intPositionIndex, "ItemIndex");
			// Failures while logging the event are caught and only logged.
			eventManager.logEvent(context, widgetType, styleId, 0, parameters, "Sponsored Content", "Impression", placement);
		} catch (Exception ex) {
			Logger.logDebug("Error on EventManager logImpressionEvent " + ex.getMessage());
		}
	} 
}
