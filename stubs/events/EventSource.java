// Stands in for Firebase Crashlytics' BreadcrumbSource: registers a breadcrumb handler.
package events;

public interface EventSource {
    void onEventReceived(EventHandler handler);
}
