/*
 * Drives an action dialog for a single AAbsPositionPanel, whose page supplies both the title and
 * the only page. Button presence, help id, resources and dialog-function events are all forwarded
 * to the panel. AScriptDialog uses the package-private accessors to build and gate its buttons.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

public final class AScriptDialogHandler extends ADefaultActionDialogHandler implements IScriptDlgHandler
{
    
    private AAbsPositionPanel m_panel;

    /**
     * Creates a new AScriptDialogHandler object.
     * @param panel the panel to display
     */
    public AScriptDialogHandler(AAbsPositionPanel panel)
    {
        super(                        
           panel.getPage().getTitle(),
           "SCRIPT_DIALOG", 
           panel.getPage());
        m_panel = panel;
    }
    
    /**
     * Works only when the first page is an AScriptDialogPage. Passing null makes that page's
     * cancel always succeed.
     */
    public void setCancelHandler(AScriptDialog cancelHandler)
    {
        ((AScriptDialogPage)m_Pages[0]).setCancelHandler(cancelHandler);
    }


    /**
     * Replaces the stored title and fires a state change so listeners can pick up the new title.
     */
    public void setTitle(String title)
    {
        m_sTitle = title;
        fireStateHasChanged();        
    }
    
    
   
    
    /**
     * @return EMBEDDED_HELP_ONLY if help is set to true, else NONE
     */
    public ALeftBlockType getLeftBlockType()
    {
        return hasHelpButton() ? ALeftBlockType.EMBEDDED_HELP_ONLY
                               : ALeftBlockType.NONE;
    }

    AAbsPositionPanel getPanel()
    {
        return m_panel;
    }
    
    public boolean hasOKButton()
    {
        return m_panel.hasOKButton();
    }
    
    public boolean hasCancelButton()
    {
        return m_panel.hasCancelButton();
    }
   
    
    /**
     * Help exists only for a non-null, non-empty help id.
     */
    public boolean hasHelpButton()
    {
        if (m_panel.getDialogData().getHelpId()!=null)
        {
            return (m_panel.getDialogData().getHelpId().length()>0);
        }
        return false;
    }
    
    /**
     * pageIdx is ignored. An empty id becomes null, and a null id stays null.
     */
    public String getHelpId(int pageIdx)
    {
        String sHelpId = m_panel.getDialogData().getHelpId();
        return ((sHelpId != null) && (sHelpId.length() == 0)) ? null
                                                              : sHelpId;
    }

    
    
    IResourceBundle getResource()
    {
        return m_panel.getBundle();
    }

    void notifyDlgElementChanged(long idElement)
    {
        m_panel.notifyDlgElementChanged(idElement);        
    }

    public boolean hasDialogFunc()
    {
        return m_panel.hasDialogFunc();
    }

    boolean fireDlgFuncEvent(long idElement, int nOnWhat, int nSystemID)
    {
        return m_panel.fireDlgFuncEvent(idElement, nOnWhat, nSystemID);
    }

    /**
     * Only state entry 0 is applied, because this dialog holds one panel.
     */
    public void applyDialogFuncChanges(AReportResult result, boolean bOkPressed)
    {
        m_panel.applyDialogFuncChanges(result.getDialogStateData(0), bOkPressed);        
    }

    public void notifyStateChanged(int nPageID)
    {
    }

    public boolean isResizeable()
    {
        return false;
    }   
}
