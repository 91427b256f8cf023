// Replacement for a missing name: ApiVisitor calls ASM's AnnotationVisitor (org.objectweb.asm.AnnotationVisitor, the
// copy shaded into kryo-shaded) ValueVisitor. It is that visitor.
package app.core;

import com.esotericsoftware.reflectasm.shaded.org.objectweb.asm.AnnotationVisitor;

public abstract class ValueVisitor extends AnnotationVisitor {
    public ValueVisitor(int api) {
        super(api);
    }
}
