/*
 * Runs an options dialog with one AScriptDlgPropertyPage per AAbsPositionPanel and registers
 * itself as page listener on every panel. Finishing and leaving a page fire the panel's dialog
 * function with events 60 and 61, and the panel state's isTitleChanged flag is read as the answer.
 * A function returning true also closes the dialog by cancel. canFinish records the current page
 * index, which later selects the panel for help and handleFinish. Dialog-function results are
 * applied back to each panel by position.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AScriptDlgPropertyHandler extends ADefaultOptionsDialogHandler implements IMultiPageDlgHandler
{
    /**
     * Must be set through setDialogInstance before canFinish or canLeavePage runs, since a true
     * dialog-function answer closes this dialog.
     */
    private ABaseDialog         m_dialogInstance;

    private AAbsPositionPanel[] m_aPanels;
    /**
     * Stays -1 until canFinish records a page; any out-of-range value falls back to the first
     * page.
     */
    private int                 m_nCurrentPageIndex = -1 ;
    
    
    public AScriptDlgPropertyHandler(String sName,
                                     AAbsPositionPanel[] aPanels)
    {
        // The same SCRIPT_PROPERTY_DLG_ plus name string serves as the handler id and as the
        // prefix of every page id. Pages are added in array order.
        super(sName, "SCRIPT_PROPERTY_DLG_" + sName, true, ARegistry.getInstance());

        String sPageIDPrefix = "SCRIPT_PROPERTY_DLG_" + sName;
        for (AAbsPositionPanel panel : aPanels)
        {
            m_Root.addChildNode(new AScriptDlgPropertyPage(panel, sPageIDPrefix));
            panel.addPageListener(this);
        }
        m_aPanels = aPanels;
    }

    public void setDialogInstance(ABaseDialog dialog)
    {
        m_dialogInstance = dialog;
    }

    public boolean isResizeable()
    {
        return false;
    }

    /**
     * Returns the panel at the index recorded by canFinish. Before that, it returns the first
     * page's panel, or null when there is no first page or it is not a script property page.
     */
    public AAbsPositionPanel getLastSelectedReportPanel()
    {
        if((m_nCurrentPageIndex >=0) && (m_nCurrentPageIndex < m_aPanels.length))
        {
            return m_aPanels[m_nCurrentPageIndex];
        }
        
        IPage lastPage = getFirstPage();
        if ((lastPage != null) && (lastPage instanceof AScriptDlgPropertyPage))
        {
            return ((AScriptDlgPropertyPage) lastPage).getDlgPanel();
        }
        return null;
    }

    /**
     * True only when the selected panel has a non-empty help id; hasHelpButton gives the same
     * answer.
     */
    public boolean isHelpVisible()
    {
        AAbsPositionPanel panel = getLastSelectedReportPanel();
        if ((panel != null) && (panel.getDialogData().getHelpId() != null))
        {
            return panel.getDialogData().getHelpId().length() > 0;
        }
        return false;
    }

    public boolean hasHelpButton()
    {
        return isHelpVisible();
    }
    
    /**
     * Ignores pageIdx and uses the last selected panel; an empty help id becomes null.
     */
    public String getHelpId(int pageIdx)
    {
        AAbsPositionPanel panel = getLastSelectedReportPanel();
        if (panel != null)
        {
            String sHelpId = panel.getDialogData().getHelpId();
            return ((sHelpId != null) && (sHelpId.length() == 0)) ? null
                                                                  : sHelpId;
        }
        return null;
    }


    /**
     * Fires the dialog function for finishing (60) or leaving (61) the page;
     * closes the dialog by cancel if the function returns true.
     */ 
    private boolean isCheckValidState(AAbsPositionPanel panel, boolean bForFinish)
    {
            if (panel.fireDlgFuncEvent(
                        bForFinish ? 60L : 61L, 
                        50, 0))
            {
                m_dialogInstance.closeDialogByCancel(true);
            }
            // Whatever the function returned, the caller receives the panel state's isTitleChanged
            // flag.
            return panel.getDialogStateData().isTitleChanged();
    }


    /**
     * Fires event 60 again on the selected panel and refuses to finish unless its isTitleChanged
     * flag is set; with no panel, the superclass decides. canFinish has already fired the same
     * event for that page, so the dialog function can run twice.
     */
    public boolean handleFinish()
    {
        AAbsPositionPanel panel = getLastSelectedReportPanel();
        if (panel != null)
        {
            panel.fireDlgFuncEvent(60L, 50, 0);
            if (!panel.getDialogStateData().isTitleChanged())
            {
                return false;
            }
        }
        return super.handleFinish();
    }
    
    
    
    /**
     * Records the page's index as a side effect, so help and handleFinish then use this page's
     * panel. Pages of any other type cannot finish.
     */
    public boolean canFinish(IPage currentPage)
    {
        if((currentPage != null) && (currentPage instanceof AScriptDlgPropertyPage))
        {
            m_nCurrentPageIndex = getIndexForPage(currentPage);
            return isCheckValidState(((AScriptDlgPropertyPage)currentPage).getDlgPanel(), true);
        }
        
        return false;
    }
    
    /**
     * Same check using event 61, but without recording the page index.
     */
    public boolean canLeavePage(IPage currentPage)
    {
        if((currentPage != null) && (currentPage instanceof AScriptDlgPropertyPage))
        {
            return isCheckValidState(((AScriptDlgPropertyPage)currentPage).getDlgPanel(), false);
        }
        
        return false;
    }

    public void deactivatePage(IDialogFrameworkPage page)
    {
        super.deactivatePage(page);
    }

    /**
     * Delegates to the page; for a script property page, that fires event 62.
     */
    public boolean isInValidState(IDialogFrameworkPage idfPage)
    {
        return idfPage.isInValidState();
    }

    /**
     * Panel i receives state entry i, so the result must hold its entries in the same order as the
     * pages.
     */
    public void applyDialogFuncChanges(AReportResult reportData, boolean bOkPressed)
    {
        for (int i = 0; i < m_aPanels.length; i++)
        {
            m_aPanels[i].applyDialogFuncChanges(reportData.getDialogStateData(i), bOkPressed);
        }
    }
    
    /**
     * nPageID is used as a page index, and the page at that index must be a script property page
     * or the cast fails.
     */
    public void notifyStateChanged(int nPageID)
    {
        ((AScriptDlgPropertyPage)getPageForIndex(nPageID)).notifyStateChanged();        
    }

}
