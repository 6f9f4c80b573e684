/*
 * Turns an object into a string by Java serialization followed by Base64, and back, so
 * Serializable values can be kept as String preferences. Both directions catch every exception and
 * return null instead, so callers cannot tell a failure from a stored null.
 */
package com.zalsarex.libs.prefcompat;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrefSerializer {
    public static <T> T deserialize(String encoded, Class<T> cl){
        try {
            byte[] data = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // cl.cast throws ClassCastException when the stored object has another type, which the
            // catch turns into null.
            return cl.cast(ois.readObject());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String serialize(Object object){
        String res;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.flush();

            byte[] data = baos.toByteArray();
            res = Base64.encodeToString(data, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        }

        return res;
    }
}
