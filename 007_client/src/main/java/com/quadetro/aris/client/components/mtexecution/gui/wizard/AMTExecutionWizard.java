/*
 * Builds a wizard dialog whose page sequence depends on the kind of the first selected node, and
 * keeps the component, resource bundle, wizard data and nodes so the pages, which each receive
 * this object, can read them back through the getters. The constructor assembles the pages and
 * wraps them in a handler and an AWizard, and show then runs that dialog. With null or empty nodes
 * the constructor returns before any dialog is created.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard;

import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectSettingsPage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectSourcePage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectTargetPage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectTransformationPage;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

public class AMTExecutionWizard {

    private AWizard m_dialog;
    private IClientComponent m_component = null;
    private IResourceBundle m_bundle;
    private AMTExecutionWizardData m_wizardData;
    private INodeId[] m_nodes;

    public AMTExecutionWizard(IResourceBundle i_bundle, IClientComponent i_component, AMTExecutionWizardData i_wizardData,
            INodeId[] i_nodes) {

        m_bundle = i_bundle;
        m_component = i_component;
        m_wizardData = i_wizardData;
        m_nodes = i_nodes;

        // An empty page array remains when a model is selected but no transformations are
        // available.
        AMTBaseWizardPage[] pages = {};

        if (m_nodes == null || m_nodes.length <= 0)
            return;

        // Only the first node's kind decides the pages; the remaining nodes are not inspected
        // here.
        if (m_nodes[0].getKind() == ANodeKind.MODEL) {
            // without available transformations the wizard is created without pages
            if ((m_wizardData.getAvailableTransformations() != null)
                    && (m_wizardData.getAvailableTransformations().length > 0)
                    && (m_wizardData.getAvailableTransformations() != null)
                    && (m_wizardData.getAvailableTransformations().length > 0))
            {
                // With a model selected, the source is already known, so the pages begin at
                // choosing a transformation.
                pages = new AMTBaseWizardPage[] { new AMTSelectTransformationPage(this),  new AMTSelectSettingsPage(this), new AMTSelectTargetPage(this) };
            }
        } else if (m_nodes[0].getKind() == ANodeKind.MT_TRANSFORMATION) {
            // With a transformation selected, the transformation page is skipped and the source
            // must be chosen instead.
            pages = new AMTBaseWizardPage[] { new AMTSelectSourcePage(this), new AMTSelectSettingsPage(this), new AMTSelectTargetPage(this) };
        } else {
            // Any other node kind needs the source and the transformation chosen, so it gets all
            // four pages.
            pages = new AMTBaseWizardPage[] { new AMTSelectSourcePage(this), new AMTSelectTransformationPage(this),
                    new AMTSelectSettingsPage(this), new AMTSelectTargetPage(this) };         
        }

        // The title comes from the bundle key, and the handler makes the wizard resizable and
        // always lets it move to the next page.
        AMTExecutionWizardHandler handler = new AMTExecutionWizardHandler(m_bundle.getString("ID_MT_WIZARD_TITLE.DBI"),
                                                                           "MY_ID", pages);

        // The dialog's parent is the frame of the component's container, so the component must
        // have one when this runs.
        m_dialog = new AWizard(m_component.getContainer().getParentFrame(), handler);
    }

    public boolean show() {
        // Returns whatever startDialog reports for the dialog run under the transformation dialog
        // ID.
        return m_dialog.startDialog(AMTExecutionDialogID.TRANSFORMATION_DIALOG_ID.toString());
    }

    public final IClientComponent getComponent() {
        return m_component;
    }

    public final IResourceBundle getBundle() {
        return m_bundle;
    }

    public final AMTExecutionWizardData getWizardData() {
        return m_wizardData;
    }

    /**
     * Hands out the stored array itself, so callers that change elements change the wizard's
     * nodes.
     */
    public INodeId[] getNodes() {
        return m_nodes;
    }
}
