package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.logic.AGroupNode;
import com.quadetro.aris.client.components.bofreezer.logic.AImportSource;
import com.quadetro.aris.client.components.bofreezer.logic.ATreeNode;
import com.quadetro.aris.client.components.bofreezer.resources.AResourceFactory;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Wizard that names a group and selects its models; its pages depend on whether the group already
 * has an ID.
 */
public class AAnalyseGroupWizard {

    /**
     * holds the importer client component
     */
    private final ABOFreezer m_freezerComp;

    /**
     * Holds the import source 
     */
    private final AImportSource m_source;

    /**
     * holds the selected node
     */
    private final AGroupNode m_groupNode;

    /**
     * the resource bundle
     */
    private IResourceBundle m_bundle = null;

    /**
     * takes component and source from the import wizard
     * @param importWizard
     * @param node
     */
    public AAnalyseGroupWizard(AImportWizard importWizard, AGroupNode node) {
        super();
        m_freezerComp = importWizard.getFreezerComp();
        m_source = importWizard.getSource();
        m_groupNode = node;
    }

    public ABOFreezer getClientComp() {
        return m_freezerComp;
    }

    public AImportSource getSource() {
        return m_source;
    }

    /**
     * starts the wizard
     * @return true if form is complete, e.g. pressed finish
     */
    public boolean startWizard() {
        // Returns the dialog result, which is true when the wizard was finished.
        return new AWizard(getClientComp().getContainer().getParentFrame(), createHandler()).startDialog();
    }

    /**
     * @return a new wizard handler
     */
    private AWizardHandler createHandler() {
        return new AWizardHandler(getBundle().getString("ID_ANALYSEGROUP_WIZARD.DialogTitle.DBT"),
                "AAnalyseGroupWizard", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @return an array of wizard pages
     */
    private IWizardPage[] createWizardPages() {
        // A group without an ID first gets a naming page. The source's edit page follows if the
        // source provides one.
        ArrayList pageList = new ArrayList();

        if (m_groupNode.getID() == null) {
            pageList.add(new ANewGroupPage(this, m_groupNode.getName()));
        }
        IWizardPage page = m_source.getEditPage(this);

        // The source's edit page must be an AChooseModelPage; it gets the current group name.
        if (page != null) {
            ((AChooseModelPage) page).setGroupName(m_groupNode.getName());
            pageList.add(page);
        }

        return (IWizardPage[]) pageList.toArray(new IWizardPage[pageList.size()]);
    }

    public AGroupNode getGroupNode() {
        return m_groupNode;
    }

    public void setGroupName(String groupName) {
        m_groupNode.setName(groupName);
    }

    /**
     * add a selected node (model) to a group
     * @param selectedNodes
     */
    public void addSelectedNodes(ATreeNode[] selectedNodes) {
        // Each node is added to the group in array order.
        for (int i = 0; i < selectedNodes.length; i++) {
            m_groupNode.add(selectedNodes[i]);
        }
    }

    /**
     * @return ResourceBundle for this wizard
     */
    protected IResourceBundle getBundle() {
        // Loaded on first use with the client's interface locale and kept afterwards.
        if (m_bundle == null) {
            m_bundle = AResourceFactory.getBundle(getClientComp().getInterfaceLocale());
        }
        return m_bundle;
    }

    private class AWizardHandler extends ADefaultWizardHandler {

        /**
         * Constructor
         * 
         * @param title
         * @param whID
         * @param helpTopic
         */
        private AWizardHandler(String title, String whID, String helpTopic) {
            super(title, whID, helpTopic);
            // Pages are built here, so the group's ID state when the handler is created decides
            // the page list.
            setPages((IPage[]) createWizardPages());
        }

        /*
         * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#handleFinish()
         */
        public boolean handleFinish() {
            // The group ID is created only on finish, before the default finish handling runs.
            m_groupNode.createID();
            return super.handleFinish();
        }
    }
}
