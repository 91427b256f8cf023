package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.taldedor.common.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StorageEntryTest {
    @Test
    public void valuesPutThroughTheDefaultEntryAreReadBackAfterARestart() {
        EntryRegistry.setContext(RuntimeEnvironment.getApplication());
        StorageEntry entry = EntryRegistry.getDefaultEntry();
        Bundle bundle = new Bundle();
        bundle.putString("cabinet", "c-1");
        Response response = new Response();
        response.setSuccess(true);
        response.setBundle(bundle);
        entry.putFlag("dialog", true).put("token", "t-42").put("response", response);

        File folder = new File(entry.path);
        StorageEntry fresh = new StorageEntry(folder.getParent(), folder.getName(), EntryRegistry.serializers);
        assertTrue(fresh.getBoolean("dialog", false));
        assertEquals("t-42", fresh.get("token"));
        Response read = fresh.get("response");
        assertTrue(read.isSuccess());
        assertEquals("c-1", read.getBundle().getString("cabinet"));
    }

    static class Marked {
        @Deprecated int marked;
        int plain;
    }

    @Test
    public void anAnnotationFilterKeepsTheAnnotatedFieldsWhenIncludingAndDropsThemWhenExcluding() {
        AnnotationFieldFilter<Marked> including = new AnnotationFieldFilter<>(new SerializerContext(), Marked.class,
                Collections.singleton(Deprecated.class), true);
        AnnotationFieldFilter<Marked> excluding = new AnnotationFieldFilter<>(new SerializerContext(), Marked.class,
                Collections.singleton(Deprecated.class), false);
        assertEquals(1, including.getFields().length);
        assertEquals("marked", including.getFields()[0].getField().getName());
        assertEquals(1, excluding.getFields().length);
        assertEquals("plain", excluding.getFields()[0].getField().getName());
    }
}
