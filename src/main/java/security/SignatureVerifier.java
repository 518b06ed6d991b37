/*
 * Decodes the key, rebuilds it as an X.509 RSA public key and checks the UTF-8 bytes of the signed
 * data against the decoded signature.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's Base64 RSA public key.
 */
public final class SignatureVerifier {

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData under the key. An
     * empty key, data or signature verifies nothing; a key that can't be read throws IOException.
     */
    public static boolean verify(String base64PublicKey, String signedData, String signature)
            throws IOException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(signature)) {
            Log.w("SignatureVerifier", "No key, data or signature: the purchase is not verified.");
            return false;
        }
        PublicKey key;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below together
            // with the key factory's errors.
            byte[] encodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A bad key is an exception while a bad signature only returns false, so callers can
            // tell a broken key from a rejected purchase.
            throw new IOException("The public key cannot be read: " + e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The bytes must be exactly the text that was signed; any change in whitespace or
            // field order makes verify fail.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64 in the signature also lands here and counts as a mismatch.
            Log.w("SignatureVerifier", "The signature does not match: " + e);
            return false;
        }
    }
}
