/*
 * Checks Pref's static key-value storage under Robolectric. After init with the test application,
 * strings, booleans and objects round-trip and missing keys fall back to defaults. A second test
 * clears Pref's static state and expects a read to throw.
 */
package com.zalsarex.libs.prefcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A plain Application keeps the app's own application class out of this library test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefTest {

    @Test
    public void storesAndReadsBackValues() {
        Pref.init(RuntimeEnvironment.getApplication());

        assertTrue(Pref.putString("KEY_TOKEN", "t1"));
        assertEquals("t1", Pref.getString("KEY_TOKEN"));
        assertEquals("none", Pref.getStringOrDefault("MISSING", "none"));

        assertTrue(Pref.putBoolean("KEY_FINGER_PRINTS", true));
        assertEquals(Boolean.TRUE, Pref.getBoolean("KEY_FINGER_PRINTS"));
        // callers unbox getBoolean: a missing key reads false
        assertEquals(Boolean.FALSE, Pref.getBoolean("MISSING"));
        assertEquals(Boolean.TRUE, Pref.getBooleanOrDefault("MISSING", true));

        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        assertTrue(Pref.putObject("KEY_CATE", list));
        // A stored ArrayList reads back equal when asked for as ArrayList.
        assertEquals(list, Pref.getObject("KEY_CATE", ArrayList.class));
        // a stored object read as another class gives null, not a ClassCastException
        assertNull(Pref.getObject("KEY_CATE", String.class));
    }

    @Test(expected = Pref.PrefCompatNotInitedException.class)
    public void failsBeforeInit() {
        // Nulling both static fields undoes init; the read must then throw
        // PrefCompatNotInitedException, or the test fails.
        Pref.context = null;
        Pref.prefs = null;
        Pref.getString("KEY_TOKEN");
    }
}
