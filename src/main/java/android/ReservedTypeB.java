/*
 * Declares no fields or methods and holds no state.
 */
package android;

public class ReservedTypeB {
}
