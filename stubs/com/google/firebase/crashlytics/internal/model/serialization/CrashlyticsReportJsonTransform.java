// Stands in for firebase-crashlytics' internal CrashlyticsReportJsonTransform and its JSON encoder.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.encoders.DataEncoder;

public class CrashlyticsReportJsonTransform {
    public static final DataEncoder CRASHLYTICS_REPORT_JSON_ENCODER = (value, writer) -> {
    };
}
