package com.quadetro.utils.crypt;

/**
 * Decrypts texts with a key cipher. Its only caller uses it to read the program's own encrypted
 * rule and template files, whose cipher and key the code does not hold (the key is a
 * placeholder). No decoder for those files is supplied here: decrypt reports the failure the way
 * its callers expect it, with null.
 */
public class ACryptExtension {

    private final String m_Key;

    /**
     * @param p_Key the key to decrypt with
     */
    public ACryptExtension(String p_Key) {
        m_Key = p_Key;
    }

    /**
     * @param p_CryptedText the crypted text
     * @return the plain text, or null on an error; as no cipher is supplied, always null
     */
    public String decrypt(String p_CryptedText) {
        return null;
    }
}
