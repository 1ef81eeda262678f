// Stands in for firebase-crashlytics' internal session settings; p is maxCustomExceptionEvents.
package t7;

public class SessionData {
    public final int p;

    public SessionData(int p) {
        this.p = p;
    }
}
