/*
 * Adapts a DesignerDocument to IPrintSetupDocument, so the print setup dialog and its handler can
 * reach the parent frame, a locale-specific resource bundle, the environment controller and the
 * print handler. Each getter asks the wrapped document afresh on every call, so nothing is cached
 * and results follow the document's current state. Subclasses reach the document through the final
 * getDesignerDocument.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * The default print setup document implementation.
 * 
 */
public class DefaultPrintSetupDocument implements IPrintSetupDocument {
    
    /**
     * Das designer document
     */
    private final DesignerDocument m_designerDocument;
    
    /**
     * Creates a new instance of print setup document.
     *
     * @param designerDocument
     * Das designer document, darf nicht null sein.
     */
    public DefaultPrintSetupDocument(final DesignerDocument designerDocument) {
        super();
        // The document must be non-null because every getter below dereferences it;
        // DefaultPrintSetupDialogHandler already calls getEnvironmentController() inside its
        // constructor.
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = designerDocument;
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                                          IPrintSetupDocument#getParentFrame()
     */
    public Frame getParentFrame() {
        return EnvironmentHelper.getParentFrame(m_designerDocument);
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                                       IPrintSetupDocument#getBundle()
     */
    public IResourceBundle getBundle() {
        // The bundle is looked up on each call with the controller's current locale, so a locale
        // change shows up in the next text read, such as the dialog title.
        return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController()
                                                    .getLocale());
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                       IPrintSetupDocument#getEnvironmentController()
     */
    public IEnvironmentController getEnvironmentController() {
        return m_designerDocument.getEnvironmentController();
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *            IPrintSetupDocument#getPrintHandler()
     */
    public IPrintHandler getPrintHandler() {
        // This is the live handler, not the backup copy that DefaultPrintSetupDialogHandler fills
        // from it when it is constructed.
        return m_designerDocument.getPrintHandler();
    }

    /**
     * Gibt das m_designerDocument zurück.
     * 
     * @return Das designer document
     */
    protected final DesignerDocument getDesignerDocument() {
        return m_designerDocument;
    }
}
