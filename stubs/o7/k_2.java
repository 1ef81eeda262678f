// Stands in for firebase-crashlytics' internal o7.k_2 (CrashlyticsReport.Session.Event).
package o7;

public class k_2 {
}
