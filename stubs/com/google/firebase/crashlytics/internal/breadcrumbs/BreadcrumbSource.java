// Stands in for Firebase Crashlytics' BreadcrumbSource: registers a breadcrumb handler.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
