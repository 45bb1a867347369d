/*
 * Kinds of web player that decide the dialog's layout, events and top bar.
 */
package app.webview;

public enum WebPlayerType
{
   EXTERNAL_LINK,
   ONLINE_GAME,
   WEB_BROWSER,
   HTML_PLAYBACK,
   ROVIO
}
