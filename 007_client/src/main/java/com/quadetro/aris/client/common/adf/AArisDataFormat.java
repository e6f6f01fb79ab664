/*
 * Mutable holder for the contents of one ADF file: raw bytes for each archive entry, plus version,
 * password, meta info and detected format. Getters return the stored references and setters keep
 * whatever they are given, with no copying or checks, so arrays stay shared with callers.
 * AADFFileManager fills it while loading and reads it while saving.
 */
package com.quadetro.aris.client.common.adf;

import com.quadetro.aris.client.common.adf.AAdfFile.Format;

public class AArisDataFormat implements IArisDataFormat
{
    private byte[]       m_whiteboardStream;
    private byte[]       m_processStream;
    private byte[]       m_adbStream;
    /**
     * Backs the AML accessors, holding the inner entry extracted from the data entry's nested zip.
     */
    private byte[]       m_xmlExportStream;
    private byte[]       m_thumbnailStream;
    private byte[]       m_previewStream;
    private byte[]       m_previewHTML5Stream;
    /**
     * Starts at DEFAULT_VERSION until a caller sets another value.
     */
    private String       m_version     = AArisDataFormat.DEFAULT_VERSION;
    /**
     * Null means no password; any other value makes saveFile encrypt the whole archive.
     */
    private String       m_password;
    private IAdfMetaInfo m_metaInfo;
    private Format       m_adfType;
    
    public static final String IMPORTABLE_VERSION_71 = "2.2.1";
    /**
     * canOpenThisVersion compares only this value's first dot-separated part with a file's
     * version, so files whose version starts with "2." open.
     */
    public static final String DEFAULT_VERSION = "2.3.0";

    public static final int    PREVIEW_WIDTH   = 500;
    public static final int    PREVIEW_HEIGHT  = 500;
    
    public static final int    THUMBNAIL_WIDTH  = 96;
    public static final int    THUMBNAIL_HEIGHT = 96;
    
    public static final String FILE_EXTENSION = ".adf";

    @Override
    public byte[] getADBStream()
    {
        return m_adbStream;
    }

    @Override
    public void setADBStream(byte[] adbStream)
    {
        m_adbStream = adbStream;
    }

    /**
     * Returns the array stored as m_xmlExportStream, the same one set by setAMLStream.
     */
    @Override
    public byte[] getAMLStream()
    {
        return m_xmlExportStream;
    }

    @Override
    public void setAMLStream(byte[] xmlExportStream)
    {
        m_xmlExportStream = xmlExportStream;
    }

    @Override
    public byte[] getTumbnailStream()
    {
        return m_thumbnailStream;
    }

    @Override
    public void setThumbnailStream(byte[] thumbnailStream)
    {
        m_thumbnailStream = thumbnailStream;
    }

    @Override
    public byte[] getPreviewHTML5Stream()
    {
        return m_previewHTML5Stream;
    }

    @Override
    public void setPreviewHTML5Stream(byte[] previewStream)
    {
        m_previewHTML5Stream = previewStream;
    }

    @Override
    public byte[] getPreviewStream()
    {
        return m_previewStream;
    }

    @Override
    public void setPreviewStream(byte[] previewStream)
    {
        m_previewStream = previewStream;
    }

    @Override
    public String getVersion()
    {
        return m_version;
    }

    @Override
    public void setVersion(String version)
    {
        m_version = version;
    }

    @Override
    public String getPassword()
    {
        return m_password;
    }

    @Override
    public void setPassword(String password)
    {
        m_password = password;
    }

    @Override
    public boolean isPasswordSet()
    {
        // True for any non-null password, so removePassword is how encryption is switched off
        // before saving.
        return m_password != null;
    }

    @Override
    public void removePassword()
    {
        // Clears the password through setPassword, so saveFile then writes a plain zip with no
        // header.
        setPassword(null);
    }

    @Override
    public IAdfMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    @Override
    public void setMetaInfo(IAdfMetaInfo metaInfo)
    {
        m_metaInfo = metaInfo;
    }

    @Override
    public Format getAdfType()
    {
        return m_adfType;
    }

    @Override
    public void setAdfType(Format adfType)
    {
        m_adfType = adfType;
    }

    @Override
    public byte[] getWhiteboardStream()
    {
        return m_whiteboardStream;
    }

    @Override
    public void setWhiteboardStream(byte[] whiteBoardStream)
    {
        m_whiteboardStream = whiteBoardStream;
    }

    @Override
    public byte[] getProcessStream()
    {
        return m_processStream;
    }

    @Override
    public void setProcessStream(byte[] processStream)
    {
        m_processStream = processStream;
    }
}
