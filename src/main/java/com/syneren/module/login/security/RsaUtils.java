/*
 * Reads the PEM public key from assets on every call, decodes it and returns the text
 * RSA-encrypted with PKCS#1 padding as one Base64 line.
 */
package com.syneren.module.login.security;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the password for the login request with the server's RSA public key, which ships in
 * the app's assets.
 */
public class RsaUtils {
    private static final String KEY_FILE = "rsa_public_key.pem";

    public static String encrypt(Context context, String text) {
        try {
            // Removes the BEGIN and END marker lines and all whitespace, leaving only the Base64
            // key body.
            String pem = ConvertUtils.inputStream2String(context.getAssets().open(KEY_FILE), "UTF-8")
                    .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding is random, so the same password encrypts differently each time; input
            // is size-limited, e.g. 245 bytes for a 2048-bit key.
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, a missing asset file included, surfaces as IllegalStateException.
            throw new IllegalStateException("password encryption failed", e);
        }
    }
}
