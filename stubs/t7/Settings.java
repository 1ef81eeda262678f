// Stands in for firebase-crashlytics' internal settings object that t7.b_2.h holds.
package t7;

public class Settings {
    public final SessionData sessionData;

    public Settings(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    public SessionData a() {
        return sessionData;
    }
}
