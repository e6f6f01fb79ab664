/*
 * Immutable holder pairing an XML file's name with an input stream and a software component
 * number; it neither reads nor closes the stream.
 */
package com.quadetro.aris.server.services.rpts.xml;

import java.io.InputStream;

public class AXMLFile {
    private InputStream m_oInputStream;

    private String m_sFileName;

    private int m_nSoftwareComponente;

    public AXMLFile(String fileName, InputStream inputStream, int Componente) {
        m_sFileName = fileName;
        m_oInputStream = inputStream;
        m_nSoftwareComponente = Componente;
    }

    public String getFileName() {
        return m_sFileName;
    }

    public InputStream getInputStream() {
        return m_oInputStream;
    }

    public int getSoftwareComponent() {
        return m_nSoftwareComponente;
    }
}
