// Stands for ASM's org.objectweb.asm.MethodWriter (package-private) as the BranchLabel copy (ASM's Label) names it: the
// method whose code a label's branches are written into (no caller uses any member).
package app.core;

public interface ByteSink {
}
