package com.quadetro.aris.client.components.boruleseditor.logic.crypt;

import java.security.GeneralSecurityException;

/**
 * The key cipher of the rules editor's encrypted rule files. The code does not hold the cipher
 * (its key is a placeholder), and no decoder for those files is supplied: encrypting and
 * decrypting fail, which ABORuleseditorCryptExtension reports to its callers as null.
 */
public class ABORuleseditorCryptKey
{
    public ABORuleseditorCryptKey(byte[] p_Key)
    {
    }

    public byte[] encrypt(byte[] p_Data, int p_Offset, int p_Length) throws GeneralSecurityException
    {
        throw new GeneralSecurityException("The rule file cipher is not available");
    }

    public byte[] decrypt(byte[] p_Data, int p_Offset, int p_Length) throws GeneralSecurityException
    {
        throw new GeneralSecurityException("The rule file cipher is not available");
    }
}
