/*
 * Wraps a File under a separate non-null name as readable content. openStream and writeTo read the
 * file's bytes; getSize and getFileName come from the File itself. Equality and hashing use only
 * the file, so two instances with different names but the same path are equal. moveTo renames the
 * file onto the target's file only when both names match, and throws otherwise.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class FileContent  implements DataSource, ContentSource {

    public static final int BUFFER_SIZE = 4096;
    public final String name;
    public final File file;

    public FileContent(String name, File file){
        // A null name or file throws NullPointerException here with a decoded message, so every
        // instance holds non-null fields.
        this.name = Objects.requireNonNull(name, LiteralDecoder.decode("", (short) (KeyProviderD.key() ^ 0xffffa58f), (short) (KeyProviderD.key() ^ 0xffffd14d)));
        this.file = Objects.requireNonNull(file, StringUnmasker.unmask("", (short) (KeySeed.key() ^ 0xffffb621)));

    }

    public File getFile() {
        return this.file ;
    }

    @Override
    public InputStream openStream() throws IOException {
        return new FileInputStream(this.file);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getFileName() {
        return file.getName() ;
    }

    @Override
    public long getSize() {
        // File.length returns 0 when the file does not exist.
        return this.file.length();
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        FileInputStream input = new FileInputStream(this.file);

        try{
            int bytesRead;
            while(true){
                // read returns -1 only at end of stream; a short read writes just bytesRead bytes,
                // so a 5000-byte file is copied as 4096 bytes then 904.
                bytesRead=input.read(buffer);
                if(bytesRead == -1){
                    return;
                }

                output.write(buffer,0,bytesRead);
            }
        }finally {
            // The input is closed even if write throws; the output stream is left open for the
            // caller.
            input.close();
        }
    }

    /**
     * renameTo returning false becomes an IOException. After a successful rename this object's
     * file field still holds the old path.
     */
    public void moveTo(FileContent target) throws IOException {
        if (this.getName().equals(target.getName())) {
            if (!this.file.renameTo(target.getFile())) {
                throw new IOException(LiteralDecoder.decodeAlternate("", (short) (KeyProviderD2.key() ^ 0x24d9), (short) (KeyProviderD2.key() ^ 0x4c6f)));
            }
        } else {
            // The error message is stored encoded and decoded code point by code point.
            short shift = (short) (KeyProviderF.key() ^ 0x10aa);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTable table = CharTable.forCodePoint(codePoint);
                // Each index is moved back by the shift plus the position.
                codePoints[count] = table.charAt(table.indexOf(codePoint) - (shift + count));
                count++;
            }
            throw new IOException(new String(codePoints, 0, count));
        }
    }

    @Override
    public String toString() {
        // Builds the file's absolute path, a decoded separator, the name, then a decoded suffix.
        StringBuilder builder = new StringBuilder().append(this.file.getAbsolutePath())
                .append(MessageDecoder.decode("", (short) (KeyProviderD2.key() ^ 0x21b0), (short) (KeyProviderD2.key() ^ 0x3ec4))).append(this.getName());
        short shift = (short) (KeyProviderB.key() ^ 0xffffbaae);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            // Three times the shift plus the position is added to each index.
            codePoints[count] = table.charAt(shift + shift + shift + count + table.indexOf(codePoint));
            count++;
        }
        return builder.append(new String(codePoints, 0, count)).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FileContent)) {
            return false;
        } else {
            FileContent other = (FileContent)o;
            // File.equals compares abstract pathnames, so the name field plays no part.
            return this.file.equals(other.file);
        }
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

}
