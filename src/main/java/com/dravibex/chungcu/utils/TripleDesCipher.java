/*
 * Converts text to and from Base64 strings with Triple DES in ECB mode and PKCS5 padding. Both
 * directions derive the key through toKeyBytes, so the same key string round-trips. encrypt lets
 * every exception propagate, while decrypt returns null on null input or on any failure.
 */
package com.dravibex.chungcu.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    public String encrypt(String text, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher myCipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");

        byte[] keyBytes = toKeyBytes(key);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DESede");

        myCipher.init(Cipher.ENCRYPT_MODE, keySpec);

        byte[] plainTextBytes = text.getBytes("UTF-8");
        byte[] enc = myCipher.doFinal(plainTextBytes);

        String result = Base64Util.encode(enc);


        return result;
    }

    public byte[] toKeyBytes(String key) {
        // Builds the 24-byte DESede key. Each char is cast to its low 8 bits, characters past the
        // 24th are ignored, and a shorter key leaves the remaining bytes zero. For example, a
        // 30-char key uses only its first 24 chars.
        byte[] bytes = new byte[24];

        for (int i = 0; i < key.length() && i < bytes.length; ++i)
            bytes[i] = (byte)key.charAt(i);
        return bytes;
    }

    public String decrypt(String cipher, String key) {
        String result = "";
        try {
            Cipher myCipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");

           if(cipher == null){
               return null;
           } else {

               byte[] keyBytes = toKeyBytes(key);
               SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DESede");
               myCipher.init(Cipher.DECRYPT_MODE, keySpec);
               byte[] dec = Base64Util.decode(cipher);
               byte[] utf8 = myCipher.doFinal(dec);
               // Decrypted bytes are read as UTF-8, the same charset encrypt uses.
               result = new String(utf8, "UTF8");
           }
        } catch (Exception e) {
           e.printStackTrace();
           result = null;
        }
        return result;
    }
}
