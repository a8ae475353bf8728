/*
 * Implements Provider.ProviderListener with no members of its own and holds an empty HostOptions
 * class.
 */
package android;

public class ServiceHost implements Provider.ProviderListener {

    public static class HostOptions {

    }
}
