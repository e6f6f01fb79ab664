package com.quadetro.aris.server.bl.logic.bpelexport.exportengine;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Smallest entity for creating new BPEL documents.
 */
public class ABEBpelDocumentBuilder {
    /**
     * Is created in a lazy init method. See {@link #getDocumentBuilder()}
     */
    private DocumentBuilder m_docBuilder = null;

    /** for singleton functionality */
    private static ABEBpelDocumentBuilder m_instance;

    /**
     * Package-private; outside this package the instance is reached through getInstance.
     */
    ABEBpelDocumentBuilder() {
    	// exists for method visibility
    }

    /** singleton */
    public static ABEBpelDocumentBuilder getInstance() {
        // Created on the first call; every later call returns that same instance.
        if(m_instance == null)
            m_instance = new ABEBpelDocumentBuilder();

        return m_instance;
    }

    /**
     * Creates a new Document.
     * @return Document
     * @throws ABEBpelExportFailedException if DocumentBuilder is not able to create a new Document.
     */
    public Document createNewDocument() throws ABEBpelExportFailedException {
        // Each call returns a new empty Document, all made by the one cached DocumentBuilder.
        return (getDocumentBuilder().newDocument());
    }

    /**
     * Lazy init DocumentBuilder of JVM
     */
    public DocumentBuilder getDocumentBuilder()  throws ABEBpelExportFailedException {
        // Built once on first use and reused afterwards. Both factory failures are logged and
        // rethrown as export failure 14, so callers only handle ABEBpelExportFailedException.
        if(m_docBuilder == null) {
            try {
                m_docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            } catch ( FactoryConfigurationError f ) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "RuntimeException", f);  // can never be!
                throw new ABEBpelExportFailedException(14, f);
            } catch ( ParserConfigurationException p ) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "RuntimeException", p); // can never be!
                throw new ABEBpelExportFailedException(14, p);
            }
        }
        return m_docBuilder;
        
    }
}
