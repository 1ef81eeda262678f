// Stands in for Firebase Crashlytics' DisabledBreadcrumbSource: handlers are not called.
package events;

public class DisabledEventSource implements EventSource {
    @Override
    public void onEventReceived(EventHandler handler) {
    }
}
