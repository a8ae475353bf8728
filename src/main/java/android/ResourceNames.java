/*
 * Mutable static array holding UmengUrls.baseUrl and UmengUrls.cloudBaseUrl as they are when this
 * class initializes; later changes to those fields do not show here.
 */
package android;

public class ResourceNames {
    public static String []names = {UmengUrls.baseUrl,UmengUrls.cloudBaseUrl};
}
