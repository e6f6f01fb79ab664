/*
 * Sets up and runs the versioning submit wizard. The constructor seeds one AVersioningSubmitData
 * with the given nodes, and the selection, description and option pages share it in that order.
 * startWizard shows an AWizard driven by the inner handler, and the caller then reads the results
 * through getData. The handler allows Next only from a valid page that is not the last one.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.components.versioning.data.AVersioningSubmitData;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ASubmitWizard {

    private ASubmitDescriptionPage m_descriptionPage;
    private Frame m_parentFrame;
    private IResourceBundle m_bundle;
    private ASubmitOptionPage m_optionPage;
    private ASubmitSelectionPage m_selectionPage;
    private final AVersioningSubmitData m_versioningSubmitData;

    public ASubmitWizard(Frame parentFrame, INodeId[] nodeIds, IResourceBundle bundle, IClientComponent currentComponent, boolean exportGroups) {
        assert nodeIds != null && nodeIds.length > 0;

        m_parentFrame = parentFrame;
        m_bundle = bundle;
        m_versioningSubmitData = new AVersioningSubmitData();
        // Items must be set before the pages are built, because getMethod and getDatabaseContext
        // read the first item of the data.
        m_versioningSubmitData.setItems(nodeIds);
        m_selectionPage = new ASubmitSelectionPage(getMethod(), m_bundle, currentComponent, exportGroups, m_versioningSubmitData, getDatabaseContext());
        // The description page receives the user name from the login of the first node's database
        // context.
        m_descriptionPage = new ASubmitDescriptionPage(nodeIds[0].getDatabaseContext().getLoginInfo().getUserName(), m_versioningSubmitData, m_bundle);
        m_optionPage = new ASubmitOptionPage(m_bundle, m_versioningSubmitData);
    }

    public boolean startWizard() {
        AWizard wizard = new AWizard(m_parentFrame, createWizardHandler());
        return wizard.startDialog(AVersioningDialogID.NEWVERSION_DIALOG.toString());
    }

    private ADefaultWizardHandler createWizardHandler() {
        return new AVersioningWizardHandler();
    }

    private IWizardPage[] createWizardPages() {
        return new IWizardPage[] {m_selectionPage, m_descriptionPage, m_optionPage};
    }

    private IMethod getMethod() {
        return ((IArisLoginInfo) getDatabaseContext().getLoginInfo()).getCurrentMethod();
    }

    private IDatabaseContext getDatabaseContext() {
        // After the selection page deactivates, this returns the context of the first selected
        // node instead of the first initial node.
        return m_versioningSubmitData.getItems()[0].getDatabaseContext();
    }
    
    public AVersioningSubmitData getData() {
        return m_versioningSubmitData;
    }

    private class AVersioningWizardHandler extends ADefaultWizardHandler {

        private AVersioningWizardHandler() {
            // The constructor calls createWizardPages, which reads the outer page fields, so the
            // handler can only be built once the wizard's constructor has finished, as startWizard
            // does.
            super(m_bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_TITLE.DBT"),
                    "ID_VERSIONIG_WIZARD", createWizardPages(), "");
        }

       public boolean canFinish(IPage page) {
            // From the description page, finishing requires a valid selection as well, so the user
            // can skip the option page only if at least one node is selected. All other pages use
            // the default rule.
            if (page == m_descriptionPage) {
                return m_selectionPage.isInValidState() && m_descriptionPage.isInValidState();
            }
            return super.canFinish(page);
        }

        public boolean canGotoNextPage(IPage page) {
            return page.isInValidState() && !isLastPage(page);
        }

        public boolean handleFinish() {
            // No extra work is done on finish; the results are whatever the pages wrote into the
            // shared submit data.
            return true;
        }
    }
}
