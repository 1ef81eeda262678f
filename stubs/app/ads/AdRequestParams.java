// Stands in for play-services-ads' internal request parameters (the request tag it carries).
package app.ads;

public class AdRequestParams {
    public String requestTag;
}
