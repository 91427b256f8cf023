// Replacement for a missing name: ApiVisitor calls ASM's TypePath (org.objectweb.asm.TypePath, the copy shaded into
// kryo-shaded) TargetPath. TypePath can't be extended, so this holds one.
package app.core;

import com.esotericsoftware.reflectasm.shaded.org.objectweb.asm.TypePath;

public final class TargetPath {
    public final TypePath path;

    public TargetPath(TypePath path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
