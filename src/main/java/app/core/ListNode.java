package app.core;

/** Singly linked node holding an int and a {@link BranchLabel}. */
public class ListNode {
    public int tag;
    public BranchLabel value;
    public ListNode next;
}
