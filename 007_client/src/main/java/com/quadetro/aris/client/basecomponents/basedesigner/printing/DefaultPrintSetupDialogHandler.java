package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * The default print setup dialog handler implementation.
 * 
 */
public class DefaultPrintSetupDialogHandler extends ADefaultOptionsDialogHandler 
                                                                implements IPrintSetupDialogHandler {    
    /**
     * Das Print setup document
     */
    private IPrintSetupDocument m_printSetupDocument;
    
    /**
     * Das Print handler backup
     */
    private IPrintHandler m_printHandlerBackup;
    
    /**
     * Flag, ob es sich um einen eigenständigen Dialog handelt.
     */
    private final boolean m_isStandAlone;

    /**
     * Creates a new instance of print setup dialog handler.
     *
     * @param printSetupDocument
     * Das Print setup document, darf nicht null sein.
     * 
     * @param isStandAlone
     * true, wenn es sich um einen eigenständigen Dialog handelt, sonst false.
     */
    public DefaultPrintSetupDialogHandler(final IPrintSetupDocument printSetupDocument, 
                final boolean isStandAlone) {
        // The dialog configuration access is taken from the document's environment controller.
        super(null, "PRINT_PAGESETUP", false, 
                    printSetupDocument.getEnvironmentController().getDialogConfigAccess());
        
        ADebug.Assert(printSetupDocument != null, "Parameter \"printSetupDocument\" darf nicht null sein!");
        m_printSetupDocument = printSetupDocument;

        m_isStandAlone = isStandAlone;
        // The backup is a separate DefaultPrintHandler filled with a copy of the document's print
        // handler settings at construction. It keeps the state from before the dialog opened,
        // available through getPrintHandlerBackup.
        m_printHandlerBackup = new DefaultPrintHandler(m_printSetupDocument);
        PrintHelper.copy(m_printHandlerBackup, m_printSetupDocument.getPrintHandler());
    }

    /*
     * @see com.quadetro.framework.gui.dialog.handler.IBaseDialogHandler#getDialogTitle()
     */
    public String getDialogTitle() {
        return m_printSetupDocument.getBundle().getString("PAGE_SETUP_DIALOG.Title.DBT");
    }
    
    /*
     * (Non Javadoc)
     * @see com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler#handleFinish()
     */
    public boolean handleFinish() {
        // Listeners are notified first, while the document and backup are still set. dispose runs
        // last because it clears both.
        fireStateHasChanged();
        boolean result = super.handleFinish();
        // After finish the handler is used up: getPrintHandlerBackup returns null and
        // getDialogTitle can no longer reach the document.
        dispose();
        return result;
    }
    
    /*
     * (Non Javadoc)
     * @see com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler#handleCancel()
     */
    public boolean handleCancel() {
        // Same order as finish: notify, let the superclass cancel, then release.
        fireStateHasChanged();
        boolean result = super.handleCancel();
        dispose();
        return result;
    }
    
    /*
     * (Non Javadoc)
     * @see com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler#handlePreview(
     *                                   com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage)
     */
    public boolean handlePreview(final IPropertyAndOptionPage page) {
        // Preview and reset notify as well but do not dispose, so the dialog stays usable
        // afterwards.
        fireStateHasChanged();
        return super.handlePreview(page);
    }
    
    /*
     * (Non Javadoc)
     * @see com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler#handleReset(
     *                                   com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage)
     */
    public boolean handleReset(final IPropertyAndOptionPage page) {
        fireStateHasChanged();
        return super.handleReset(page);
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                                          IPrintSetupDialogHandler#addPage()
     */
    public IExternalTreeNode addPage(final IPropertyAndOptionPage page) {
        ADebug.Assert(page != null, "Parameter \"page\" darf nicht null sein!");
        // The page becomes a direct child of the root node, labelled with its own title.
        return getRootNodeEntry().addChildNode(page.getTitle(), page);
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                                     IPrintSetupDialogHandler#getPrintHandlerBackup()
     */
    public IPrintHandler getPrintHandlerBackup() {
        return m_printHandlerBackup;
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.printing.
     *                                              IPrintSetupDialogHandler#isStandAlone()
     */
    public boolean isStandAlone() {
        return m_isStandAlone;
    }

    /**
     * Diese Methode gibt alle Objekte frei, die sie nicht mehr benötigt.
     */
    private void dispose() {
        // From here on the handler must not be reused; both references are gone.
        m_printSetupDocument = null;
        m_printHandlerBackup = null;
        
        // Only pages that implement IDisposable are released; the others are left as they are.
        for (int ii = 0, nn = m_Pages.length; ii < nn; ++ii) {
            if (m_Pages[ii] instanceof IDisposable) {
                ((IDisposable) m_Pages[ii]).dispose();
            }
        }
    }
}
