// Stands in for firebase-crashlytics' internal p7.b_2 (CrashlyticsReportJsonTransform).
package p7;

public class b_2 {
    public static final z7.d_2 a = new z7.d_2();
}
