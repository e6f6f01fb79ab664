package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.IPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Main handler for Dialog of type Property or Options
 * 
 *  
 */
public class ADefaultPropertyDialogHandler extends ADefaultDialogHandler implements IPropertyDialogHandler {
    
    /**
     * Stays false unless a constructor taking a flag sets it.
     */
    protected boolean m_isSingleAction = false;
    
    /**
     * a multi action dialog should be service based with tool bar buttons 
     * @param dialogTitle 
     * @param dialogId 
     * @param page
     * @param isSingleAction
     */
    public ADefaultPropertyDialogHandler(String dialogTitle, String dialogId, IPage page, boolean isSingleAction)  {
        super(dialogTitle, dialogId, page);
        // Overloads with an IPage and a flag pick this constructor. Overloads with an
        // IPropertyAndOptionPage and no flag leave the value false.
        this.m_isSingleAction = isSingleAction;
    }
    
    /**
     * a multi action dialog should be service based with tool bar buttons 
     * @param dialogTitle 
     * @param dialogId
     * @param page
     */
    public ADefaultPropertyDialogHandler(String dialogTitle, String dialogId, IPropertyAndOptionPage page)  {
        // The dialog is built with this single page and is not single-action.
        super(dialogTitle, dialogId, page);
    }
    
    /**
     * @param dialogTitle 
     * @param dialogId 
     */
    protected ADefaultPropertyDialogHandler(String dialogTitle, String dialogId) {
        // No pages are set, so the page array is empty until setPages or a subclass fills it.
        super(dialogTitle, dialogId);
    }

    /**
     * a multi action dialog should be service based with tool bar buttons 
     * @param dialogTitle 
     * @param dialogId
     * @param page
     * @param isSingleAction
     * @param configAccess
     */
    public ADefaultPropertyDialogHandler(String dialogTitle, String dialogId, IPage page, boolean isSingleAction, IConfigAccess configAccess)  {
        // The config access argument goes to the base constructor, but getDialogConfigAccess only
        // returns the static value.
        super(dialogTitle, dialogId, page, configAccess);
        this.m_isSingleAction = isSingleAction;
    }

    /**
     * a multi action dialog should be service based with tool bar buttons 
     * @param dialogTitle 
     * @param dialogId 
     * @param page
     * @param configAccess
     */
    public ADefaultPropertyDialogHandler(String dialogTitle, String dialogId, IPropertyAndOptionPage page, IConfigAccess configAccess)  {
        super(dialogTitle, dialogId, page, configAccess);
    }
    
    /**
     * @param dialogTitle 
     * @param dialogId 
     * @param configAccess
     */
    protected ADefaultPropertyDialogHandler(String dialogTitle, String dialogId, IConfigAccess configAccess) {
        // Subclasses use this to build the handler without a page and supply pages later.
        super(dialogTitle, dialogId, configAccess);
    }
    
    /**
     * returns ALeftBlockType.EMBEDDED_HELP_ONLY
     */
    public ALeftBlockType getLeftBlockType() {
        // Overrides the base ALWAYS_VISIBLE; the options subclass switches back to ALWAYS_VISIBLE.
        return ALeftBlockType.EMBEDDED_HELP_ONLY;
    }
    
    public boolean canDoPreview(IPropertyAndOptionPage currentPage) {
        // currentPage must be non-null; this and the other page methods below only delegate to the
        // page.
        return currentPage.canDoPreview();
    }   
    
    public boolean canDoReset(IPropertyAndOptionPage currentPage) {
        return currentPage.canDoReset();
    }   
        
    public boolean handlePreview(IPropertyAndOptionPage currentPage) {
       // The result is the page's own preview result, passed on without change.
       return currentPage.preview();
    }   

    public boolean handleReset(IPropertyAndOptionPage currentPage) {
       // The result is the page's own reset result, passed on without change.
       return currentPage.reset();
    }       
    
    public boolean isSingleAction() {
        return m_isSingleAction;
    }     
     
}
