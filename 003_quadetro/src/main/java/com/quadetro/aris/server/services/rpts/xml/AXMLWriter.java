/*
 * Base writer that builds an XML document in the superclass and stores it through the data handler
 * under a file name together with archive sequence info. Subclasses add elements and then call
 * writeXMLDocument, which serializes the document to bytes with m_outputter and passes them on
 * with getEncoding().
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.IDataHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AXMLWriter extends com.quadetro.aris.server.common.AXMLWriter {
    /**
     * This is a per-instance field despite its prefix; writeXMLDocument uses it, while
     * AVBScriptInfoWriter uses m_DataHandler.
     */
    protected IDataHandler g_DataHandler = ADataHandlerFactory.getDataHandler();

    private final IArchiveSequenceInfo m_info;
    protected String m_sFileName;
    protected IDataHandler m_DataHandler;

    /**
     * Konstruktor
     *
     * @param sFileName	Dateiname
     * @param rootName		Elementname des Wurzelelements
     * @param info sequence info
     */
    public AXMLWriter(String sFileName, String rootName, IArchiveSequenceInfo info) {

        super(rootName);
        m_info = info;
        m_DataHandler = ADataHandlerFactory.getDataHandler();
        m_sFileName = sFileName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AXMLWriter#writeXMLDocument()
     */
    public boolean writeXMLDocument() {
        boolean bSuccess = true;
        try {
            ByteArrayOutputStream Baos = new ByteArrayOutputStream();
            m_outputter.output(m_document, Baos);
            byte[] aBuffer = Baos.toByteArray();

            // The returned flag reflects only whether an IOException was raised; such a failure is
            // logged as a warning.
            g_DataHandler.writeXMLDocument(aBuffer, m_sFileName, getEncoding(), m_info);
        } catch (IOException ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.WARNING, "XML writer: error writing file " + m_sFileName + ":", ex);
            bSuccess = false;
        }
        return bSuccess;
    }
}
