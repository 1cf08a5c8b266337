/*
 * Encrypts and decrypts a string with AES in CBC mode under a key rebuilt from a fixed seed on
 * every call. encrypt puts a fresh random IV in front of the cipher text and Base64-encodes both
 * together. decrypt splits the decoded bytes back apart at IV_LENGTH, so it reads only the layout
 * encrypt writes.
 */
package com.sellelia.skyFamily.skyUtils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored login password with AES (CBC, PKCS#5 padding). The text kept is Base64 of a
 * random 16-byte IV followed by the cipher text.
 */
public class AESCrypt {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_SEED = "com.sellelia.skyFamily.AESCrypt";
    /**
     * 16 bytes is the AES block size and the CBC IV length, so this one constant sizes the prefix
     * on both sides.
     */
    private static final int IV_LENGTH = 16;

    private static SecretKeySpec getKey() throws Exception {
        // A SHA-256 digest is 32 bytes, so the key is AES-256 and comes out the same on every
        // call.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String message) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A new random IV on each call makes encrypting the same password twice give different
        // text.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        // For example, a 5-byte message pads to one 16-byte block, which with the IV makes 32
        // bytes, or 44 Base64 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Throws for text that encrypt didn't make (the callers catch it).
     */
    public static String decrypt(String base64Text) throws Exception {
        byte[] in = Base64.decode(base64Text, Base64.NO_WRAP);
        // 16 bytes or fewer hold at most an IV and no cipher text, so such input is rejected
        // before the cipher is set up.
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("Not an encrypted text");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(in, 0, IV_LENGTH));
        // Text under another key or altered text usually fails here on its padding.
        byte[] decrypted = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
