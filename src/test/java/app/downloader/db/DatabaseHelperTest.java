/*
 * Round-trips one favourite through DatabaseHelper: after saveFav, isFav is true and getFavList
 * returns one entry with the stored fields. Saving the same pk again removes it, so saveFav
 * toggles.
 */
package app.downloader.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import e.d.model.Entry;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void favouriteIsStoredReadBackAndToggledOff() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // saveFav's documented order: pk, username, full name, picture id, picture url
        db.saveFav("42", "alice", "Alice A", "pic-1", "http://pics/alice.png");

        assertTrue(db.isFav("42"));
        ArrayList<Entry> favs = db.getFavList();
        assertEquals(1, favs.size());
        Entry entry = favs.get(0);
        // The pk is passed as the string "42" and read back as the long 42.
        assertEquals(42L, entry.pk);
        assertEquals("alice", entry.username);
        assertEquals("Alice A", entry.fullName);
        // url holds the fifth argument, the picture url, not the picture id "pic-1".
        assertEquals("http://pics/alice.png", entry.url);

        // An identical second call removes the favourite instead of storing a duplicate.
        db.saveFav("42", "alice", "Alice A", "pic-1", "http://pics/alice.png");
        assertFalse(db.isFav("42"));
        assertTrue(db.getFavList().isEmpty());
    }
}
