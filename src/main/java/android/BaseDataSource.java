/*
 * Declares an abstract result source whose item type must extend ResponseModel, adding no members.
 */
package android;

public abstract class BaseDataSource<T extends ResponseModel> implements ResultSource<T> {
}
