// Stands in for Firebase Crashlytics' BreadcrumbHandler.
package events;

public interface EventHandler {
}
