// Replacement for a missing name: ApiVisitor calls ASM's Attribute (org.objectweb.asm.Attribute, the copy shaded into
// kryo-shaded) NamedNode. It is that attribute.
package app.core;

import com.esotericsoftware.reflectasm.shaded.org.objectweb.asm.Attribute;

public class NamedNode extends Attribute {
    public NamedNode(String type) {
        super(type);
    }
}
