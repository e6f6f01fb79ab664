/*
 * Holds a symbol's raw bytes, a size and a format flag, and turns the bytes into a metafile on
 * request. getMetafile wraps the whole stored array in a stream and parses it as an AMF when the
 * flag is set and as an EMF otherwise; the stored size is not read on that path.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container.symbol;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ASymbolFile {
    private boolean m_bIsAMF;
    private int m_iSize;
    private byte[] m_Bytes;

    public ASymbolFile(byte[] bytes, int iSize, boolean bIsAMF) {
        this.m_Bytes = bytes;
        this.m_iSize = iSize;
        this.m_bIsAMF = bIsAMF;
    }

    public boolean isAMF() {
        return this.m_bIsAMF;
    }

    public byte[] getBytes() {
        return this.m_Bytes;
    }

    public int getSize() {
        return this.m_iSize;
    }

    public AMetafile getMetafile() {
        ByteArrayInputStream bais = new ByteArrayInputStream(this.getBytes());
        if (this.isAMF()) {
            try {
                return new AArisMetafile(bais);
            } catch (IOException e) {
                e.printStackTrace();
                // For either format a parse failure is printed and reported as a null result, so
                // callers must check for null before drawing.
                return null;
            }
        } else {
            try {
                return new AEnhMetafile(bais);
            } catch (AMetafileFormatException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
