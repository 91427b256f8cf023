package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Writes an object field by field: the non-static, non-transient fields of its class and superclasses, in name
 * order, each read and set by reflection. Subclasses pick or filter the fields.
 */
public class FieldAdapterBase<T> extends LinkedList<T> {
    // This serializer reads fields by reflection and never through sun.misc.Unsafe.
    public static final boolean legacyMode = false;

    public String namePrefix = "";
    public FieldDescriptor2[] descriptors = new FieldDescriptor2[0];
    public final HashMap<String, FieldDescriptor2> fieldCache = new HashMap<>();

    // One field, read and set by reflection; its value is written with its class unless the field's type is final.
    public static class ReflectField extends AdapterField {
        public final FieldAdapterBase owner;

        public ReflectField(FieldAdapterBase owner, Field field) {
            this.owner = owner;
            this.field = field;
            this.member = field;
            this.type = field.getType();
            this.valueClass = Modifier.isFinal(type.getModifiers()) || type.isPrimitive() ? type : null;
        }

        @Override
        public void writeTo(FieldWriter writer, Object object) {
            try {
                Object value = field.get(object);
                if (valueClass == null) {
                    owner.converter.writeClassAndObject(writer, value);
                } else if (valueClass.isPrimitive()) {
                    owner.converter.writeObject(writer, value, owner.converter.getSerializer(valueClass));
                } else {
                    owner.converter.writeObjectOrNull(writer, value, valueClass);
                }
            } catch (IllegalAccessException e) {
                throw new DetailedException("Error accessing field: " + this, e);
            }
        }

        @Override
        public void readFrom(FieldReader reader, Object object) {
            try {
                Object value;
                if (valueClass == null) {
                    value = owner.converter.readClassAndObject(reader);
                } else if (valueClass.isPrimitive()) {
                    value = owner.converter.readObject(reader, valueClass, owner.converter.getSerializer(valueClass));
                } else {
                    value = owner.converter.readObjectOrNull(reader, valueClass);
                }
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new DetailedException("Error accessing field: " + this, e);
            }
        }

        @Override
        public void setValueFrom(Object source, Object target) {
            try {
                field.set(target, owner.converter.copy(field.get(source)));
            } catch (IllegalAccessException e) {
                throw new DetailedException("Error accessing field: " + this, e);
            }
        }

        @Override
        public String toString() {
            return owner.namePrefix + field.getName();
        }
    }

    public FieldAdapterBase(SerializerContext context, Class type) {
        super(context, type);
        refresh();
    }

    // Finds the fields again.
    public void refresh() {
        ArrayList<Field> fields = new ArrayList<>();
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparing(Field::getName));
        FieldDescriptor2[] found = new FieldDescriptor2[fields.size()];
        for (int i = 0; i < found.length; i++) {
            found[i] = new ReflectField(this, fields.get(i));
        }
        descriptors = found;
        fieldCache.clear();
    }

    public void invalidate() {
        refresh();
    }

    // Called by subclasses when the field list has changed.
    public void initFields() {
    }

    public FieldDescriptor2[] getFieldDescriptors() {
        return descriptors;
    }

    public AdapterField[] getFields() {
        ArrayList<AdapterField> fields = new ArrayList<>();
        for (FieldDescriptor2 descriptor : descriptors) {
            if (descriptor instanceof AdapterField) {
                fields.add((AdapterField) descriptor);
            }
        }
        return fields.toArray(new AdapterField[0]);
    }

    public Class getTargetClass() {
        return type;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix == null ? "" : namePrefix;
    }

    public void addField(FieldDescriptor2 descriptor) {
        FieldDescriptor2[] grown = Arrays.copyOf(descriptors, descriptors.length + 1);
        grown[descriptors.length] = descriptor;
        descriptors = grown;
        fieldCache.clear();
    }

    public void filterField(String name) {
        ArrayList<FieldDescriptor2> kept = new ArrayList<>();
        for (FieldDescriptor2 descriptor : descriptors) {
            if (descriptor.getField() == null || !descriptor.getField().getName().equals(name)) {
                kept.add(descriptor);
            }
        }
        descriptors = kept.toArray(new FieldDescriptor2[0]);
        fieldCache.clear();
    }

    public T createInstance(SerializerContext context, FieldReader reader, Class<T> type) {
        return context.newInstance(type);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, T object) {
        for (FieldDescriptor2 descriptor : descriptors) {
            descriptor.writeTo(writer, object);
        }
    }

    @Override
    public T read(SerializerContext context, FieldReader reader, Class<T> type) {
        T object = createInstance(context, reader, type);
        context.reference(object);
        for (FieldDescriptor2 descriptor : descriptors) {
            descriptor.readFrom(reader, object);
        }
        return object;
    }

    @Override
    public T copy(SerializerContext context, T original) {
        T copy = (T) context.newInstance(original.getClass());
        context.reference(copy);
        for (FieldDescriptor2 descriptor : descriptors) {
            descriptor.setValueFrom(original, copy);
        }
        return copy;
    }
}
