/*
 * Standard Base64 encoding and decoding with the + and / alphabet and = padding. encode packs
 * every three input bytes into four six-bit alphabet indexes and pads the tail. decode uses the
 * reverse table built in the static block and sizes its output from the input length minus
 * padding.
 */
package com.dravibex.chungcu.utils;

public class Base64Util {

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Indexed by character code, so only ASCII input can be decoded; characters outside the
     * alphabet, including '=', map to 0.
     */
    private static int[] DECODE_TABLE = new int[128];

    static {
        for (int i = 0; i < ALPHABET.length; i++) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }
    }

    public static String encode(byte[] input) {
        int len = input.length;
        // Rounds up to whole four-character groups: 4 bytes give ((4+2)/3)*4 = 8 chars.
        char[] output = new char[((len + 2) / 3) * 4];
        int i = 0;
        int j = 0;

        for (; i < len; ) {
            byte input0 = input[i++];
            // Bytes past the end are read as 0 so the last group can still be encoded; the padding
            // step then overwrites the characters they produced.
            byte input1 = (i < len) ? input[i++] : 0;
            byte input2 = (i < len) ? input[i++] : 0;

            int u = (input0 & 0xfc) >> 2;
            int v = ((input0 & 3) << 4) | ((input1 & 0xff) >> 4);
            int w = ((input1 & 0x0f) << 2) | ((input2 & 0xff) >> 6);
            int x = input2 & 0x3f;

            output[j++] = ALPHABET[u];
            output[j++] = ALPHABET[v];
            output[j++] = ALPHABET[w];
            output[j++] = ALPHABET[x];
        }
        // Case 1 falls through to case 2, so one leftover byte pads two characters and two
        // leftover bytes pad one. For {0xFF}, u = 63 and v = 48 give "/w", and the padding makes
        // it "/w==".
        switch (len % 3) {
            case 1:
                output[--j] = '=';
            case 2:
                output[--j] = '=';
        }
        return new String(output);
    }

    public static byte[] decode(String encoded) {
        boolean endingWithDoublyEqual = encoded.endsWith("==");
        boolean endingWithEqual = encoded.endsWith("=");

        int endingEqual = 0;
        if (endingWithDoublyEqual) {
            endingEqual = 2;
        } else if (endingWithEqual) {
            endingEqual = 1;
        }

        // For "/w==" this is 4*3/4 - 2 = 1 byte.
        byte[] bytes = new byte[encoded.length() * 3 / 4 - endingEqual];

        int bytesLength = bytes.length;
        int characterCount = 0;

        int bytesIndex = 0;
        int encodedIndex = 0;

        while (encodedIndex < encoded.length()) {

            int u = DECODE_TABLE[encoded.charAt(encodedIndex++)];
            int v = DECODE_TABLE[encoded.charAt(encodedIndex++)];

            int b1 = (((u << 2) | (v >> 4)) & 0xFF);
            bytes[bytesIndex++] = (byte) b1;
            characterCount += 1;
            // Stops as soon as every output byte is written, so padding characters are never
            // turned into bytes. With "/w==", u = 63 and v = 48 give b1 = 0xFF and the loop ends
            // here.
            if (characterCount >= bytesLength) break;

            int w = DECODE_TABLE[encoded.charAt(encodedIndex++)];
            int b2 = ((v << 4) | (w >> 2)) & 0xFF;
            bytes[bytesIndex++] = (byte) b2;
            characterCount += 1;
            if (characterCount >= bytesLength) break;

            int x = DECODE_TABLE[encoded.charAt(encodedIndex++)];
            int b3 = ((w << 6) | (x)) & 0xFF;
            bytes[bytesIndex++] = (byte) b3;
            characterCount += 1;
        }

        return bytes;
    }
}
