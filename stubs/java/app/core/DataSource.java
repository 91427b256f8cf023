// Stands for Retrofit 1.9's typed body (retrofit.mime.TypedInput and TypedOutput) in the app.core copy of
// Retrofit 1: its bodies name the members getName/getSize/openStream/getFileName (or contentType/contentLength/
// byteStream, getLength, getContent); each is one of the library's mimeType/length/in/fileName, and the
// library's methods hand on to them, so a body is also a TypedInput/TypedOutput for the library.
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public interface DataSource extends TypedInput, TypedOutput {

    default String getName() {
        return contentType();
    }

    default String contentType() {
        return null;
    }

    default long getSize() {
        return getLength();
    }

    default long getLength() {
        try {
            return contentLength();
        } catch (IOException e) {
            return -1L;
        }
    }

    default long contentLength() throws IOException {
        return -1L;
    }

    default InputStream openStream() throws IOException {
        return getContent();
    }

    default InputStream getContent() throws IOException {
        return byteStream();
    }

    default InputStream byteStream() throws IOException {
        throw new IOException();
    }

    default String getFileName() {
        return null;
    }

    @Override
    default String mimeType() {
        return getName();
    }

    @Override
    default long length() {
        return getSize();
    }

    @Override
    default InputStream in() throws IOException {
        return openStream();
    }

    @Override
    default String fileName() {
        return getFileName();
    }

    @Override
    default void writeTo(OutputStream out) throws IOException {
        InputStream in = openStream();
        try {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
    }
}
