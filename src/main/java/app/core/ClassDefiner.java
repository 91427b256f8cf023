package app.core;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.ProtectionDomain;

public final class ClassDefiner {
    public static Method setDefineClassMethod(Method newDefineClass) {
        defineClassMethod = newDefineClass;
        return newDefineClass;
    }

    public static Method getDefineClassMethod() {
        return defineClassMethod;
    }

    public static final int SIZE_11 = 11;
    public static final int SIZE_16_B = 16;
    public static final int SIZE_10 = 10;
    public static final int SIZE_1024 = 1024;
    public static final int SIZE_1_B = 1;
    public static final int SIZE_6 = 6;
    public static final int SIZE_16384 = 16384;
    public static final int SIZE_4096 = 4096;
    public static final int SIZE_4 = 4;
    public static final int SIZE_512 = 512;
    public static final int SIZE_1 = 1;
    public static final int SIZE_18 = 18;
    public static final int SIZE_8192 = 8192;
    public static final int SIZE_8 = 8;
    public static final int SIZE_9 = 9;
    public static final int SIZE_12 = 12;
    public static final int SIZE_32 = 32;
    public static final int SIZE_15 = 15;
    public static final int SIZE_16 = 16;
    public static final int SIZE_7 = 7;
    public static final int SIZE_3 = 3;
    public static final int SIZE_5 = 5;
    public static final byte[] EMPTY_BYTES_A = new byte[0];
    public static final byte[] EMPTY_BYTES_B = new byte[0];
    public static final byte[] MAGIC_BYTES = {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};
    public static final byte[] VERSION_BYTES = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x31};
    public static final byte OP_ALOAD_0 = (byte) 0x2A;
    public static final byte OP_NEW = (byte) 0xBB;
    public static final byte OP_DUP = (byte) 0x59;
    public static final byte OP_INVOKESPECIAL = (byte) 0xB7;
    public static final byte OP_RETURN = (byte) 0xB1;
    public static final byte OP_ARETURN = (byte) 0xB0;

    public static Method defineClassMethod;

    public static <T> Class<T> defineClass(String classNameInternal, byte[] bytes, ClassLoader loader) throws Exception {
        Class<?> clazz = null;
        //parameters for defineClass
        Object[] parameters = new Object[]{
                classNameInternal,
                bytes,
                Integer.valueOf(0),
                Integer.valueOf(bytes.length),
                protectionDomain};

        // invoke
        clazz = (Class<?>) defineClassMethod.invoke(loader, parameters);

        // initialize the defined class
        Class.forName(classNameInternal, true, loader);

        return (Class<T>) clazz;
    }

    /**
     * Read a single class file, specified by a class name <code>className</code>, from the class loader's resources.
     *
     * @throws IOException if data cannot be read
     */
    public static byte[] readClassBytes(String className) throws IOException {

        String classFileName = toClassResourceName(className);

        byte[] buf = new byte[2500];

        InputStream input = ClassDefiner.class.getClassLoader().getResourceAsStream(classFileName);
        int n = 0;
        try {
            int r;
            while (n < buf.length && (r = input.read(buf, n, buf.length - n)) != -1) {
                n += r;
            }
        } finally {
            input.close();
        }
        if (n >= buf.length) {
            throw new IllegalArgumentException(MessageTable.decode("",
                    (short) (StringSeed.value() ^ 0xffffe599)));
        }
        byte[] res = new byte[n];
        System.arraycopy(buf, 0, res, 0, n);
        return res;
    }

    public static String toResourcePath(String className) {
        return className.replace('.', '/');
    }

    public static String toClassResourceName(String className) {
        return toResourcePath(className) + NameTable.decode("", (short) (CharSeed.value() ^ 0x7d8));
    }

    public static <T> Class<T> findClass(ClassLoader loader, String className) {
        try {
            return (Class<T>) Class.forName(className, true, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static final ProtectionDomain protectionDomain;

    static {
        protectionDomain = AccessController.doPrivileged(new ProtectionDomainAction());
        AccessController.doPrivileged(new DefineClassMethodAction());
    }

    public static void writeBytesToFile(String fileName, byte[] bytes) throws IOException {
        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(fileName));
        try {
            os.write(bytes);
        } finally {
            os.close();
        }
    }
}
