// Stands in for the Google Mobile Ads internal interface that R8 merged into FirebaseEventHelper's class.
package app.analytics;

public interface SharedHelper {
}
