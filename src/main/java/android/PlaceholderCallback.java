/*
 * Declares an empty class whose only trait is that it implements LegacyMarker.
 */
package android;

class PlaceholderCallback implements LegacyMarker {}
