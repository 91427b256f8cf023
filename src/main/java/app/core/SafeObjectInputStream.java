/*
 * ObjectInputStream subclass whose constructor calls the protected no-argument superclass
 * constructor, which takes no underlying stream.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;

public class SafeObjectInputStream extends ObjectInputStream
{
    public SafeObjectInputStream() throws IOException
    {
    }

}
