/*
 * Creates a new layout category on the server from exactly one selected explorer node. invoke
 * fetches the existing categories and shows a dialog for a new name and an optional source layout.
 * copyLayout then creates a category with that name, reads the script infos of the source category
 * and builds explorer node ids for the new category and its first script. It then inserts both
 * into the explorer tree and asks the expand handler to expand the new category. The expand
 * handler is looked up once and kept in a field. If creating the category fails, an error dialog
 * is shown and invoke runs again.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

import com.quadetro.aris.client.components.scriptadmin.dialogs.AAddWPLayoutDialog;
import com.quadetro.aris.client.components.scriptadmin.logic.AScriptAdminComponent;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminExpandHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.JOptionPane;

public class ANewWPLayoutAction extends AScriptAdminAction
{
    /**
     * Nodes selected when the action was built; only the first one is ever used, as parent and as
     * the source of server context and node type.
     */
    private INodeId[] m_aSelNodes;
    /**
     * Cached by getScriptExpandHandlerOfProfType; null until the first successful copyLayout
     * reaches it.
     */
    private AScriptAdminExpandHandler m_scriptAdminExpandHandler = null;

    /**
     * Holds the last dialog opened by invoke; it is replaced on every retry.
     */
    private AAddWPLayoutDialog addWPLayoutDialog = null;

    public ANewWPLayoutAction(IResourceProvider resourceProvider, INodeId[] aSelNodes)
    {
        super(resourceProvider);
        m_aSelNodes = aSelNodes;
    }

    @Override
    protected void invoke(IResourceProvider resourceProvider)
    {

        // With zero or several selected nodes the action does nothing at all.
        if (m_aSelNodes.length == 1)
        {
            final IServerContext serverContext = m_aSelNodes[0].getServerContext();
            final AScriptAdminProxy proxyReport = (AScriptAdminProxy) serverContext
                    .getProxy(AServerProxyType.SCRIPTADMIN);

            AScriptCategory [] scriptCategories = null;
            String newLayoutName = null;
            String newLayoutSourceName = null;

            try
            {
                // The value 10 is passed unchanged to every proxy call in this class.
                scriptCategories = proxyReport.getCategories(10, resourceProvider.getInterfaceLocale(), m_aSelNodes[0]);
                addWPLayoutDialog = new AAddWPLayoutDialog(resourceProvider.getBundle().getString("HID_WP_NEW_LAYOUT_DIALOG.HLP"), "", resourceProvider.getIContainer(), resourceProvider.getBundle(), scriptCategories);
                // If getCategories or the dialog constructor throws, this line is never reached,
                // newLayoutName stays null and the return below ends the action.
                newLayoutName = addWPLayoutDialog.getNameOfNewLayout();
                // With no source layout chosen, newLayoutSourceName stays null and is handed on as
                // null to the script info lookup.
                if (addWPLayoutDialog.getSelLayout() != null)
                {
                    newLayoutSourceName = addWPLayoutDialog.getSelLayout().getName();
                }    
            }
            catch (AReportProxyException e)
            {
                e.printStackTrace();
            }
            if (newLayoutName == null)
            {
                return;
            }

            copyLayout(newLayoutName, resourceProvider, proxyReport, serverContext, newLayoutSourceName, scriptCategories);

        }
    }

    /**
     * An empty name does nothing: no dialog, no server call.
     */
    public void copyLayout(String newLayoutName, IResourceProvider resourceProvider, AScriptAdminProxy proxyReport, IServerContext serverContext, String sourceLayoutName, AScriptCategory [] scriptCategories)
    {
        String newCategoryName = newLayoutName;

        if (newLayoutName.length() > 0)
        {

            // The check ignores case, so typing the standard category name in other capitals is
            // also rejected with the "exists" error.
            if (newLayoutName.equalsIgnoreCase(resourceProvider.getBundle().getString("ID_STANDARDCATEGORY_NAME.TRI")))
            {
                AOptionPane.showMessageDialog(
                    resourceProvider.getIContainer().getParentFrame(),
                    resourceProvider.getBundle().getString("ID_CATEGORY_EXISTS.ERR"),
                    resourceProvider.getBundle().getString("ID_NEW_CATEGORY_DIALOG_TITLE.DBT"),
                    JOptionPane.ERROR_MESSAGE);
                return;
            }


            try
            {
                proxyReport.createCategory(
                    10, 
                    resourceProvider.getInterfaceLocale(), 
                    new String[]
                    {
                        newCategoryName
                    },
                    m_aSelNodes[0]);

                AMinimalScriptInfo[] scriptInfos = null;
                // A failing script info lookup is only printed; scriptInfos stays null and is
                // still passed to getNewScriptNodes.
                try
                {
                    scriptInfos = proxyReport.getScriptInfosByCategory(
                        10, 
                        resourceProvider.getInterfaceLocale(), 
                        sourceLayoutName, null);
                }
                catch (AReportProxyException e)
                {
                    e.printStackTrace();
                }

                final AScriptAdminExpandHandler handler = getScriptExpandHandlerOfProfType(resourceProvider);

                // The anonymous object id reports itself as permanent. Its node type is copied
                // from the selected parent node, so the new category node matches its parent's
                // type.
                final AScriptAdminNodeId newCategoryNode = new AScriptAdminNodeId(
                    new AStringObjectId(newCategoryName) {@Override public boolean isPermanent()
                    {
                        return true;
                    }},
                    ANodeKind.CATEGORY,
                    ANodeIdHelper.getNodeType(m_aSelNodes[0]),
                    newCategoryName,
                    serverContext);

                // Only the first returned node is used, so getNewScriptNodes must return at least
                // one element here.
                final INodeId newScriptNodeId = (INodeId) handler.getNewScriptNodes(newCategoryNode, scriptInfos, false)[0].getNodeHandler().getID();

                // The script is announced under the new category before the category is announced
                // under the parent node; each insertion is followed by its own tree validation.
                AExplorerHelper.notifyNodesInserted(resourceProvider.getClientComponent(), newCategoryNode, new INodeId[] { newScriptNodeId });
                AExplorerHelper.validateTree( resourceProvider.getClientComponent() );

                AExplorerHelper.notifyNodesInserted(resourceProvider.getClientComponent(), m_aSelNodes[0],new INodeId[] { newCategoryNode });
                AExplorerHelper.validateTree( resourceProvider.getClientComponent() );

                handler.expandNewWPCategory(newCategoryNode, 10, sourceLayoutName, newCategoryName);

            }
            catch (AReportProxyException e)
            {
                String sErrorMsg = resourceProvider.getBundle().getString("ID_NEW_CATEGORY_DIALOG_ERR.STR");
                // The detailed message template is used only when the exception yields a non-empty
                // localized message; otherwise the generic error text is shown.
                if (e.getMessage(resourceProvider.getBundle()).length() != 0)
                {
                    sErrorMsg = ATextHelper.FormatString(resourceProvider.getBundle().getString("ID_NEW_CATEGORY_DIALOG_ERR_EX.STR"), e.getMessage(resourceProvider.getBundle()));
                }
                AOptionPane.showMessageDialog(
                    resourceProvider.getIContainer().getParentFrame(),
                    sErrorMsg,
                    resourceProvider.getBundle().getString("ID_NEW_CATEGORY_DIALOG_TITLE.DBT"),
                    JOptionPane.ERROR_MESSAGE);
                // Starts the whole flow again, refetching the categories and reopening the dialog.
                // Each failure adds another nested call.
                invoke(resourceProvider);
            }
        }
    }

    /**
     * Resolves the handler on the first call and caches it. It takes client component 82 from the
     * container, gets its ADMIN explorer profile, casts the component to AScriptAdminComponent and
     * takes element 0 of its node provider handlers.
     */
    private AScriptAdminExpandHandler getScriptExpandHandlerOfProfType(IResourceProvider resourceProvider) {
		if (m_scriptAdminExpandHandler == null) {
			IClientComponent clientComp = resourceProvider.getIContainer()
					.getComponentController().getClientComponent(82);
			IExplorerProfile exprProfile = clientComp.getContainer()
					.getExplorerAccessController()
					.getProfile(AExplorerProfileType.ADMIN);

			AScriptAdminComponent scriptAdminClientComp = (AScriptAdminComponent) clientComp;
			m_scriptAdminExpandHandler = (AScriptAdminExpandHandler) scriptAdminClientComp
					.getNodeProviderHandlers(exprProfile)[0];
		}
		return m_scriptAdminExpandHandler;
	}


}
