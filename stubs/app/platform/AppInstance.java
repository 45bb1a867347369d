// Stand-in for the app-instance handle, under the name the merged SDK classes use (same as core.AppInstance).
package app.platform;

public class AppInstance extends core.AppInstance {
}
