package com.welrarex.basic_lib.utils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption of the values the private cloud server encrypts (e.g. the proxy address).
 */
public class RSAUtils {

    private static final String TAG = "RSAUtils";

    /**
     * Decrypts Base64 data with a Base64 PKCS#8 private key (RSA/ECB/PKCS1Padding, one key-sized
     * block at a time) into UTF-8 text; "" when the key or the data do not decrypt.
     */
    public static String decryptOld(String data, String privateKey) {
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            // Key size in bytes, rounded up: a 2048-bit modulus gives (2048 + 7) / 8 = 256. So 512
            // bytes of data decrypt as two blocks.
            int blockSize = (key.getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += blockSize) {
                // Each block is its own PKCS#1 message. The plain parts are joined before UTF-8
                // decoding, so a character split across blocks still decodes.
                out.write(cipher.doFinal(encrypted, offset, Math.min(blockSize, encrypted.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure, from bad Base64 to a wrong key, ends here with "".
            Log.e(TAG, "decrypt failed: " + e);
            return "";
        }
    }
}
