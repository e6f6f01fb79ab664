/*
 * Converts an ATransferMethod to and from a compressed byte form. compress serializes the method
 * with ATransferMethodWriter into a byte buffer. ACompressedMethod then compresses those bytes and
 * records an MD5 digest of the uncompressed serialization. uncompress reverses the path,
 * decompressing first and then reading with ATransferMethodReader. Both static methods log any
 * exception and return null.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.arismethod.contenthelper.ATransferMethod;
import com.quadetro.arismethod.contenthelper.ATransferMethodReader;
import com.quadetro.arismethod.contenthelper.ATransferMethodWriter;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.io.AByteArrayDataInput;
import com.quadetro.utils.io.AByteArrayDataOutput;

import java.security.MessageDigest;

public class AUseCaseMethodCompressor
{    
    private AUseCaseMethodCompressor() {}

    public static ACompressedMethod compress(ATransferMethod method)
    {
        try
        {
            AByteArrayDataOutput objOut = new AByteArrayDataOutput(200000);
            ATransferMethodWriter.writeObject(method, objOut);
            return new ACompressedMethod(objOut.toByteArray());
        }
        catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
            return null;
        }
    }

    public static ATransferMethod uncompress(byte[] data)
    {
        try
        {
            // Expects bytes produced by AByteArrayCompress.compress, such as
            // ACompressedMethod.m_bytes.
            AByteArrayDataInput bda = new AByteArrayDataInput(AByteArrayCompress.uncompress(data));
            return ATransferMethodReader.readObject(bda);
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    public static class ACompressedMethod
    {
        /**
         * The digest covers the uncompressed bytes, not the compressed output. On any failure both
         * fields become empty arrays rather than null.
         */
        public ACompressedMethod(byte [] uncompressedData)
        {
            try
            {
                m_bytes = AByteArrayCompress.compress(uncompressedData);
                
                MessageDigest messageDigest;
                messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(uncompressedData);
                m_checkSum = messageDigest.digest();
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
                m_bytes = new byte[0];
                m_checkSum = new byte[0];
            }
            
        }
        
        public byte [] m_bytes;
        public byte [] m_checkSum;
    }
}
