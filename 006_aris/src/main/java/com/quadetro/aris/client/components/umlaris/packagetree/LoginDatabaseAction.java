/*
 * Popup action that logs in to the ARIS database of the selected package tree node. It is enabled
 * only for a database node whose database is not connected, and it does nothing for any other
 * node. The login itself goes through the container's database access controller.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.actions.ActionConfig;
import com.quadetro.aris.client.components.umldesigner.actions.PackageTreeNodeGuiAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class LoginDatabaseAction extends PackageTreeNodeGuiAction
{
    private final UmlArisPackageTreeComponent m_packageTreeComponent;

    public LoginDatabaseAction( UmlArisPackageTreeComponent component, UmlDesignerWorkingSet workingSet )
    {
        super( component.getUmlArisDesignerComponent(),
               "Login",
               new ActionConfig( APopupActionConfig.LOGIN, ActionConfig.UNDEFINED_MENUCONFIG ), workingSet );
        // Kept for access to the container, whose database access controller performs the login.
        m_packageTreeComponent = component;
    }

    public IResourceBundle getResourceBundle()
    {
        // Labels come from the UML ARIS resource bundle for the GUI locale.
        return UmlArisResourceBundle.getBundle( getGuiLocale() );
    }

    protected void actionPerformed()
    {
        UmlPackageTreeNode node = getTreeNode();
        if( !(node instanceof ArisDatabaseNode) )
            return;

        try
        {
            ArisDatabaseNode databaseNode = (ArisDatabaseNode)node;
			// GUI login without a cancel event, unlike the login in
			// ArisDatabaseNode. Any exception is dropped, so a failed login has no visible effect.
			m_packageTreeComponent.getContainer().getDatabaseAccessController().login( databaseNode.getDatabase(), true, false );
        }
        catch( Exception e )
        {
        }
    }

    protected boolean isActiveImpl()
    {
        UmlPackageTreeNode node = getTreeNode();
        if( !(node instanceof ArisDatabaseNode) )
            return false;

        // Active only while the database is not connected, the reverse of the logout action's
        // condition, so at most one of the two is enabled for a node.
        return !((ArisDatabaseNode)node).getDatabase().isConnected();
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.AGlobalActionBase#getGlobalStatePattern()
     */
    public AGlobalStatePattern getGlobalStatePattern()
    {
        // The global state never blocks this action; whether it is active depends only on
        // isActiveImpl.
        return AGlobalStatePattern.ALWAYS_ALLOWED;
    }

}
