/*
 * A dialog page that lets the user choose which connection infos from a provider are shown in the
 * matrix. The constructor reads the provider's connection infos and builds the selection panel
 * from the same provider. It then wraps this page in an action dialog whose parent is the matrix
 * container's parent. On apply, the selection table's model is asked twice, first with true and
 * then with false, and each returned connection info gets its visibility flag set to that value.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

public class AMatrixAddSymbolPage extends ADefaultPage {
    
    private AMatrixContainer m_matrixContainer;
    
    private AMatrixAddSymbolPanel m_matrixAddSymbolPanel;
    
    /**
     * Read from the provider once in the constructor; getAllNewCxnInfosToAdd returns this same
     * reference.
     */
    private Collection<ACxnInfo> m_allNewCxnInfosToAdd;
    
    private AActionDialog m_dialog;
    
    public AMatrixAddSymbolPage(AMatrixContainer matrixContainer, ICxnInfoProvider cxnInfoProvider) {
        
        m_matrixContainer = matrixContainer;
        
        m_allNewCxnInfosToAdd = cxnInfoProvider.getCxnInfos();
        
        // getTitle reads the bundle through m_matrixContainer, so the container must be assigned
        // first. The title also builds the dialog id below: a title T gives the id "T_DIALOG_ID".
        m_Title = getTitle();
        
        m_matrixAddSymbolPanel = new AMatrixAddSymbolPanel(m_matrixContainer, cxnInfoProvider);
        
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_Title, m_Title + "_DIALOG_ID",
                this, true);
        m_dialog = new AActionDialog(m_matrixContainer.getParent(), dialogHandler);

    }
    
    public String getHelpId() {
        return getBundle().getString("ID_ADD_NEW_SYMBOL_PAGE.addNewSymbol.HLP");
    }
    
    public IResourceBundle getBundle() {
        return m_matrixContainer.getBundle();
    }
    
    public String getTitle() {
        return getBundle().getString("ID_ADD_NEW_SYMBOL_PAGE.addNewSymbol.DBT");
    }
    
    public AActionDialog getDialog() {
        return m_dialog;
    }
    
    public Collection<ACxnInfo> getAllNewCxnInfosToAdd() {
        return m_allNewCxnInfosToAdd;
    }
    
    public APanel getGuiPanel() {
        return m_matrixAddSymbolPanel;
    }
    
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }
    
    /**
     * Always reports success. The true pass runs before the false pass, so an info returned by
     * both calls ends up hidden.
     */
    public boolean apply() {
        setCxnInfos(true);
        setCxnInfos(false);
        return true;
    }
    
    /**
     * Asks the selection table's model for the infos that match the flag, then writes that same
     * flag onto each of them.
     */
    private void setCxnInfos(boolean visible) {
        Collection<ACxnInfo> visibleCxnInfoList = m_matrixAddSymbolPanel.getTable().getModel().getCxnInfosFromDialog(
                visible);
        for (ACxnInfo cxnInfo : visibleCxnInfoList) {
            cxnInfo.setVisible(visible);
        }
    }
}
