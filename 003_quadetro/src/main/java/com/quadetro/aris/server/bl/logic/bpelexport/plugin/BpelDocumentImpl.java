package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEBpelDocumentBuilder;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.DocumentInformationImpl;
import com.quadetro.aris.server.plugins.bpel.IBpelDocument;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Holds the main Document, created on first request, plus additional documents exported beside it.
 */
public class BpelDocumentImpl implements IBpelDocument, IBpelDocumentAccess {
    
    private final List       m_additionalDocuments = new ArrayList();
    private       Document   m_document;

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelDocument#getAdditionalDocuments()
     */
    public List getAdditionalDocuments() {
        // Returns the live list, not a copy, so changes by callers change what gets exported.
        return m_additionalDocuments;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelDocumentAccess#putAdditionalDocument(org.w3c.dom.Document, java.lang.String)
     */
    public void putAdditionalDocument(Document doc, String docName) {
        // the document name becomes a path within the zip file
    	docName = BPELHelper.urlEncodeAndConvertToValidPathName(docName);

        // Entries keep insertion order. Adding the same name twice produces two entries.
        m_additionalDocuments.add(new DocumentInformationImpl(docName, doc));
    }

    /**
     * The central main {@link Document} of the callee of this class. All additional
     * {@link Document}s or images are build into this given Document.
     * 
     * <pre>
     * Derived classes shall take care to access only the return value of this method
     * as long as possible and try to access the <code>private Document m_document;</code>
     * member of this class to the least possible.
     * </pre>
     * 
     * @return the document
     * @throws ABEBpelExportFailedException
     *             inner cause may be a {@link ParserConfigurationException} if
     *             the createNewDocument() method has to be called.
     */
    public Document getActualDocument() throws ABEBpelExportFailedException {
        // Created once through the shared builder and reused afterwards. If creation throws, the
        // field stays null and the next call tries again.
        if (null == m_document) {
            m_document = ABEBpelDocumentBuilder.getInstance()
                    .createNewDocument();
        }
        return m_document;
    }

}
