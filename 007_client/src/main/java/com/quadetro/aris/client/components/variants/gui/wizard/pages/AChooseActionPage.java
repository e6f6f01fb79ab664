package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.panels.IElementChoiceListener;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseActionPanel;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * This page consists of a single panel which is used to choose whether to create a variant
 * or to use existing models.
 *
 */
abstract class AChooseActionPage extends AVariantWizardPage
                                 implements IElementChoiceListener {

    private AVariantInput m_input;
    private AChooseActionPanel m_ChooseActionPanel;

    /**
     * Creates a new <code>AChooseActionPage</code>.
     */
    public AChooseActionPage (AVariantInput input, AChooseActionPanel chooseActionPanel) {
        super("ID_VARIANT_WIZARD.ChooseActionPage.PageTitle.DBT", input.getBundle());
        m_ChooseActionPanel = chooseActionPanel;
        setPanel(chooseActionPanel);
        m_input = input;
    }

    /**
     * Activates the <code>AChooseActionPage</code>.
     *
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#activate()
     */
    public void activate () {
        // The listener is registered only while the page is active, and deactivate removes it
        // again, so the panel notifies this page only while it is shown.
        m_ChooseActionPanel.addElementChoiceListener(this);
    }

    /**
     * In embedded mode the explorer cache of the selected node's database is cleared.
     *
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#deactivate()
     */
    public void deactivate () {
        // The explorer cache is cleared only in embedded runtime mode. In other modes,
        // deactivating only unregisters the listener.
        if (m_input.getClientComponent().getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
            INodeId selectedNode = m_input.getSelectedNode();
            // The cleared node is the database built from the selected node's database context,
            // not the selected node itself. Everything cached under that database is dropped.
            INodeId dbNode =
                    ANodeIdFactory.createNodeId(ANodeKind.DATABASE, selectedNode.getDatabaseContext());
            AServerProxyFactory.getExplorerProxy(selectedNode.getServerContext()).clearCache(dbNode);
        }

        // This pairs with the registration in activate. Keep the two calls symmetric when changing
        // either method.
        m_ChooseActionPanel.removeElementChoiceListener(this);
    }


    /**
     * Called when the choice of an element changes.
     *
     * @see com.quadetro.aris.client.common.gui.panels.IElementChoiceListener#elementChoiceChanged()
     */
    public void elementChoiceChanged() {
        // A changed choice makes the wizard re-evaluate the page state.
        fireStateHasChanged();
    }

    /**
     * @return The <code>AChooseActionPanel</code> of the page.
     */
    public AChooseActionPanel getChooseActionPanel() {
        return m_ChooseActionPanel;
    }
}
