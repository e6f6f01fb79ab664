package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserCheckableTreeHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;

/**
 * Panel, for the configuration of variant creation
 */
class ACheckGroupsPanel extends ALabelPanel
{
    private ACheckBox m_checkboxInclude;
    private ABrowserCheckableTreeHandler m_treeHandler;

    /**
     * Creates panel, for the configuration of variant creation.
     * <p>
     * Informal: Erzeugt ein Panel für die Konfiguration der Variantenanlage.
     *
     * @param actionInput		   gui action input
     * @param initialState         initial selection state of the check box
     * @param databaseContext	   database context
     * @param browseInfoTextID	   ID of info text for description of the dialog
     * @param includeTextID        ID for description of the check box
     */
    public ACheckGroupsPanel(IActionInput actionInput, boolean initialState, IDatabaseContext databaseContext, 
                             String browseInfoTextID,
                             String includeTextID)
    {
        super(actionInput.getBundle());

        // Components stack in the order added: info text, then group browser, then check box.
        add(new AInfoPane(getBundle().getString(browseInfoTextID)), AResizing.HORIZONTAL);

        // The browser shows groups only.
        ABrowserControlHandler guiHandler = new ABrowserControlHandler(ABrowserViewType.GROUP_ONLY);
        ABrowserControl browser = new ABrowserControl(actionInput.getClientComponent(), guiHandler, databaseContext);
        
        // Only group nodes can be checked, so getCheckedNodes yields groups only.
        m_treeHandler = new ABrowserCheckableTreeHandler(new ANodeKind [] {ANodeKind.GROUP});
        browser.registerHandler(m_treeHandler);
        
        // BOTH lets the browser take the extra space when resized; the info pane grows only
        // horizontally and the check box not at all.
        add(browser, AResizing.BOTH);
        
        m_checkboxInclude = new ACheckBox(getBundle().getString(includeTextID));
        // Label and mnemonic come from the same key.
        m_checkboxInclude.setMnemonic(getBundle().getMnemonic(includeTextID));
        m_checkboxInclude.setSelected(initialState);

        add(m_checkboxInclude, AResizing.NONE);
    }

    /**
     * Package-private; read by the pages in this package.
     */
    boolean isSubGroupsSelected()
    {
        return m_checkboxInclude.isSelected();
    }

    /**
     * Returns the checked groups
     * <p>
     * Informal: Gibt die gewählten Gruppen zurück
     *
     */
    INodeId [] getCheckedNodes()
    {
        return m_treeHandler.getCheckedNodes();
    }
}
