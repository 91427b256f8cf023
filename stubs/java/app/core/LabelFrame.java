// Stands for ASM's org.objectweb.asm.Frame (package-private) as the BranchLabel copy (ASM's Label) uses it: the frame
// of a basic block, whose root is the label that owns the block.
package app.core;

public class LabelFrame {
    public BranchLabel root;
}
