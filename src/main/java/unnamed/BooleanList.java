/*
 * Stacks Boolean values in a linked chain: each add pushes onto head, so the newest value comes
 * first.
 */
package unnamed;

final class BooleanList {
    BooleanNode head;

    private BooleanList() {
        head = null;
    }

    BooleanList(byte b) {
        this();
    }

    final void add(Boolean value) {
        head = new BooleanNode(value, head);
    }
}
