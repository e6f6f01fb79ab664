/*
 * A dialog page that shows a connection selection panel supplied by the caller, for either
 * creating or deleting relationships. The constructor hands the panel to the page superclass and
 * keeps it for getGuiPanel. It then wraps the page in an action dialog whose parent is the
 * container's parent, and the caller's title also builds the dialog id. The creation flag only
 * decides which help key is read from the container's bundle.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AAbstractMatrixCxnSelectionPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

/**
 * Dialog page for selecting connections. This is used to add or remove a
 * connection.
 *
 */
public class AMatrixCxnSelectionPage extends ADefaultPage {
    
    private AMatrixContainer m_matrixContainer;
    
    private AAbstractMatrixCxnSelectionPanel m_matrixCxnSelectionPanel;
    
    private AActionDialog m_dialog;
    
    /**
     * A boxed Boolean, always assigned from a primitive, so it is never null when getHelpId
     * unboxes it.
     */
    private Boolean m_bIsCxnCreationPanel;
    
    public AMatrixCxnSelectionPage(AMatrixContainer matrixContainer, 
            AAbstractMatrixCxnSelectionPanel matrixCxnSelectionPanel, String title, boolean bIsCxnCreationPanel) {
        
        super(matrixCxnSelectionPanel);
        
        m_matrixContainer = matrixContainer;
        
        m_matrixCxnSelectionPanel = matrixCxnSelectionPanel;
        
        m_bIsCxnCreationPanel = bIsCxnCreationPanel;
        
        m_Title = title;
        
        // The dialog id is the title plus "_DIALOG_ID", so m_Title must be set before this line.
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_Title, m_Title + "_DIALOG_ID",
                this, true);
        m_dialog = new AActionDialog(m_matrixContainer.getParent(), dialogHandler);

    }
    
    public String getHelpId() {
        // true selects the create-relationship help key; false selects the delete-relationship
        // key.
        if (m_bIsCxnCreationPanel) {
            return m_matrixContainer.getBundle().getString("ID_CREATE_RELATIONSHIP_PAGE.createRelationship.HLP");
        } else {
            return m_matrixContainer.getBundle().getString("ID_DELETE_RELATIONSHIP_PAGE.deleteRelationship.HLP");
        }
    }
    
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }
    
    public APanel getGuiPanel() {
        return m_matrixCxnSelectionPanel;
    }
    
    public AActionDialog getDialog() {
        return m_dialog;
    }
    
}
