package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.utils.compress.AObjectCompress;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the symbol graphic of an imported user-defined symbol. The XML export writes the zipped
 * graphic as hexadecimal text (AHexString); this class turns the text back into the graphic and
 * tells whether it is an enhanced metafile.
 */
public final class AMetaFileFormatManager
{
    /** the graphic is no metafile this class knows */
    public static final int UNKNOWNFORMAT = 0;
    /** the graphic is an ARIS metafile */
    public static final int AMFFORMAT = 1;
    /** the graphic is an enhanced metafile (EMF) */
    public static final int EMFFORMAT = 2;

    private final byte[] m_Data;

    public AMetaFileFormatManager(String sEncodedData)
    {
        m_Data = decode(sEncodedData);
    }

    /**
     * @return the graphic, an empty array if the text could not be read
     */
    public byte[] getUnCompressedData()
    {
        return m_Data;
    }

    /**
     * An EMF starts with the header record (type 1) and holds the signature " EMF" at offset 40.
     */
    public int checkMetaFileFormat()
    {
        if (m_Data.length == 0)
            return UNKNOWNFORMAT;
        if (m_Data.length > 44 && m_Data[0] == 1 && m_Data[1] == 0 && m_Data[2] == 0 && m_Data[3] == 0
            && m_Data[40] == ' ' && m_Data[41] == 'E' && m_Data[42] == 'M' && m_Data[43] == 'F')
            return EMFFORMAT;
        return AMFFORMAT;
    }

    private static byte[] decode(String sText)
    {
        if (sText == null)
            return new byte[0];
        String s = sText.trim();
        if (s.length() % 2 != 0)
            return new byte[0];
        byte[] zipped = new byte[s.length() / 2];
        for (int i = 0; i < zipped.length; i++)
        {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0)
                return new byte[0];
            zipped[i] = (byte) ((hi << 4) | lo);
        }
        try
        {
            Object o = AObjectCompress.unZipObject(zipped);
            return o instanceof byte[] ? (byte[]) o : new byte[0];
        }
        catch (Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "cannot read symbol data", e);
            return new byte[0];
        }
    }
}
