/*
 * Adds ARIS Express pages to the shared properties and options dialogs. isCommonPageAvailable
 * reports which two dialog types this handler contributes to, and addToCommonDialog fills the
 * given tree node for those types. The bundle and component captured in the constructor are reused
 * for every page. Properties pages are added only when exactly one model is selected, while the
 * options dialog always gets one language page.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.gui.ADataMaintenanceLanguagePage;
import com.quadetro.aris.client.components.ExpressHome.gui.ADocumentPasswordPage;
import com.quadetro.aris.client.components.ExpressHome.gui.AExpressModelInformationPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class AExpressCommonDialogHandler implements ICommonDialogsHandler
{
    /**
     * Read once from the component in the constructor and then used for every page label.
     */
    private IResourceBundle m_bundle;

    private AExpressHomeComponent m_component;

    public AExpressCommonDialogHandler(AExpressHomeComponent component)
    {
        m_bundle = component.getBundle();
        m_component = component;
    }

    @Override
    public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode infosNode, IClientEvent causingEvent, boolean multiSelect, Object selection)
    {
        // Any other dialog type matches neither branch and adds nothing.
        if (type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
        {
            INodeId[] selectedNodes = causingEvent.getSelectedNodes();
            // A null selection, an empty one or one with two or more nodes adds no pages here, and
            // so does a single node that is not a model.
            if (selectedNodes != null && selectedNodes.length == 1)
            {
                INodeId nodeId = selectedNodes[0];
                if (nodeId.getKind() == ANodeKind.MODEL)
                {
                    // The same localized string is used both as the tree label and as the title
                    // passed to the page constructor.
                    String name = m_bundle.getString("Express.Properties.DocumentPassword.Node.DBI");
                    ADocumentPasswordPage docPasswordPage = new ADocumentPasswordPage(m_component, nodeId, name);
                    infosNode.addChildNode(name, docPasswordPage);

                    name = m_bundle.getString("Express.Properties.ModelInformation.Node.DBI");
                    AExpressModelInformationPage modelInformationPage = new AExpressModelInformationPage(m_component, nodeId, name);
                    infosNode.addChildNode(name, modelInformationPage);
                }
            }
        }
        else if (type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
        {
            String name = m_bundle.getString("Express.DataLanguage.DBT");
            // This page is built from the container rather than the component and does not depend
            // on the selection.
            ADataMaintenanceLanguagePage dataMainPage = new ADataMaintenanceLanguagePage(m_component.getContainer());
            infosNode.addChildNode(name, dataMainPage);
        }
    }

    @Override
    public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent causingEvent)
    {
        // Returns true for both supported types whatever the selection is, so the properties
        // dialog may ask for pages and receive none.
        return type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
                || type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS);
    }

    /**
     * No state is kept between dialogs, so there is nothing to save or reset on close.
     */
    @Override
    public void commonDialogClosed(ICommonDialogType type, boolean ok)
    {
    }

}
