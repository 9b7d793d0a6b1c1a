/*
 * Immutable link of a singly linked chain that pairs one Boolean with the following node.
 */
package unnamed;

final class BooleanNode {
    final Boolean value;
    final BooleanNode next;

    BooleanNode(Boolean value, BooleanNode next) {
        this.value = value;
        this.next = next;
    }
}
