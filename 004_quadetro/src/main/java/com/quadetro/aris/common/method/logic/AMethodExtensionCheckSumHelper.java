package com.quadetro.aris.common.method.logic;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checksum of the serialized method extension, by which server and client tell whether a cached
 * method extension is still current.
 */
public final class AMethodExtensionCheckSumHelper
{
    private AMethodExtensionCheckSumHelper()
    {
    }

    /**
     * @return the MD5 digest of the data
     */
    public static byte[] getCheckSum(byte[] data) throws NoSuchAlgorithmException
    {
        return MessageDigest.getInstance("MD5").digest(data);
    }
}
