/*
 * Holds two mutable static base URL strings, a primary host and a cloud host.
 */
package android;

public class UmengUrls {
    public static String baseUrl = "https://ulogs.umeng.com";

    public static String cloudBaseUrl = "https://ulogs.umengcloud.com";

}
