// Replacement for a missing name: the library copies call Kryo's Registration (com.esotericsoftware.kryo.Registration)
// ClassRegistration. It is the real Registration, with getRawClass() handed on to getType(), and its serializer seen as
// a ConfigurableElement.
package app.core;

import com.esotericsoftware.kryo.Registration;

public class ClassRegistration extends Registration {

    public ClassRegistration(Registration registration) {
        super(registration.getType(), registration.getSerializer(), registration.getId());
    }

    public Class getRawClass() {
        return getType();
    }

    @Override
    public ConfigurableElement getSerializer() {
        return SerializerElement.of(super.getSerializer());
    }
}
