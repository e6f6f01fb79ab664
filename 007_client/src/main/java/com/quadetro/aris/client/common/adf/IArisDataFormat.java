/*
 * Contract for the in-memory contents of an ADF file that AADFFileManager reads and writes: whole
 * entry contents as byte arrays, plus version, password, meta info and detected format. A null
 * array means the entry is absent; saveFile needs non-null model, AML, thumbnail and preview
 * arrays and meta info.
 */
package com.quadetro.aris.client.common.adf;

import com.quadetro.aris.client.common.adf.AAdfFile.Format;

public interface IArisDataFormat
{
    public byte[] getADBStream();

    public void setADBStream(byte[] adbStream);

    public byte[] getAMLStream();

    public void setAMLStream(byte[] xmlFileStream);

    public byte[] getTumbnailStream();

    public void setThumbnailStream(byte[] thumpnailStream);

    public byte[] getPreviewStream();

    public void setPreviewStream(byte[] previewStream);

    public String getVersion();

    public void setVersion(String version);

    public String getPassword();

    public void setPassword(String password);

    /**
     * Decides whether saveFile writes the header and encrypts the archive with the password.
     */
    public boolean isPasswordSet();

    public void removePassword();

    public IAdfMetaInfo getMetaInfo();

    public void setMetaInfo(IAdfMetaInfo metaInfo);

    /**
     * loadFile sets this to the format it was called with.
     */
    public Format getAdfType();

    public void setAdfType(Format adfType);
    
    public byte[] getWhiteboardStream();
    public void setWhiteboardStream(byte[] whiteboardStream);
    
    public byte[] getProcessStream();
    public void setProcessStream(byte[] processStream);   
    
    public byte[] getPreviewHTML5Stream();
    public void setPreviewHTML5Stream(byte[] previewStream);
}
