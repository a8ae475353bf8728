/*
 * Concrete subclass of AbstractNode that adds no members.
 */
package android;

class GenericNode extends AbstractNode {
}
