package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Default print setup dialog used for printing.
 * 
 */
public class PrintSetupDialog implements IPrintSetupDialog {
    
    /**
     * Provides information for page setup nodes.
     */
    private final IPrintSetupDocument m_printSetupDocument;

	/**
	 * The dialog handler.
	 */
	private final IPrintSetupDialogHandler m_dialogHandler;
	
    /**
     * Creates a new instance of <code>PrintSetupDialog</code>.
     * 
     * @param printSetupDocument
     * The print setup document. Must not be null.
     * 
     * @param handler
     * The dialog handler. Must not be null.
     */
    public PrintSetupDialog(final IPrintSetupDocument printSetupDocument, 
                    final IPrintSetupDialogHandler handler) {
        // Both are required; every method here uses the handler, and startDialog and addPage use
        // the document.
        ADebug.Assert(printSetupDocument != null, "Parameter \"printSetupDocument\" darf nicht null sein!");
        ADebug.Assert(handler != null, "Parameter \"dialogHandler\" darf nicht null sein!");
        m_printSetupDocument = printSetupDocument;
        m_dialogHandler = handler;
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.
     *                                        printing.IPrintSetupDialog#startDialog()
     */
    public boolean startDialog() {
        // Each call builds a new AOptionsDialog around the same handler. It returns true only when
        // the dialog ends with OK.
        return new AOptionsDialog(m_printSetupDocument.getParentFrame(), 
                						m_dialogHandler).startDialog(); 
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                                           IPrintSetupDialog#addPage(IPropertyAndOptionPage)
     */
    public IExternalTreeNode addPage(final IPropertyAndOptionPage page) {
        // Pages are stored by the handler, not by this class.
        ADebug.Assert(page != null, "Parameter \"page\" darf nicht null sein!");
        return m_dialogHandler.addPage(page);
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                           IPrintSetupDialog#addPage(StandardPrintSetupPageID, IHelpData)
     */
    public IExternalTreeNode addPage(final StandardPrintSetupPageID pageID, final IHelpData helpData) {
        ADebug.Assert(pageID != null, "Parameter \"pageID\" darf nicht null sein!");
        
        // Standard pages get the same document and handler as this dialog, so their settings go to
        // the handler passed to the constructor.
        ADefaultPropertyAndOptionPage page = null;
        
        // IDs are compared by identity, which relies on StandardPrintSetupPageID providing shared
        // constant instances. Header/footer and margin are the ids mapped here.
        if (pageID == StandardPrintSetupPageID.HEADERFOOTER_SETUP_PAGE) {
            page = new StandardPrintSetupPageHeaderFooter
                                                (m_printSetupDocument, m_dialogHandler, helpData);
        } else if (pageID == StandardPrintSetupPageID.PAGEMARGIN_SETUP_PAGE) {
            page = new StandardPrintSetupPageMargin
            									(m_printSetupDocument, m_dialogHandler, helpData);
        }
        
        return m_dialogHandler.addPage(page);
    }

    /**
     * Gibt das m_printSetupDocument zurück. 
     *
     * @return Der Wert von m_printSetupDocument.
     */
    final IPrintSetupDocument getPrintSetupDocument() {
        return m_printSetupDocument;
    }

    /**
     * Gibt den m_dialogHandler zurück.
     *
     * @return Der Wert von m_dialogHandler.
     */
    final IPrintSetupDialogHandler getDialogHandler() {
        return m_dialogHandler;
    }
}
