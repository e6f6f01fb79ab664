/*
 * Popup action that logs out of the ARIS database of the selected package tree node, using the
 * container's database access controller. It is enabled only for a connected database node and
 * ignores all other nodes.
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

public class LogoutDatabaseAction extends PackageTreeNodeGuiAction
{
    private final UmlArisPackageTreeComponent m_packageTreeComponent;

    public LogoutDatabaseAction( UmlArisPackageTreeComponent component, UmlDesignerWorkingSet workingSet )
    {
        super( component.getUmlArisDesignerComponent(),
               "Logout",
               new ActionConfig( APopupActionConfig.LOGOUT, ActionConfig.UNDEFINED_MENUCONFIG ), workingSet );
        // Kept for access to the container, whose database access controller performs the logout.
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
        if( !(node instanceof ArisDatabaseNode))
            return;
        
        try
        {
            ArisDatabaseNode dbnode = (ArisDatabaseNode)node;
            
            // Any exception from the logout is dropped in the catch below, so a failed logout has
            // no visible effect here.
            m_packageTreeComponent.getContainer().getDatabaseAccessController().logout( dbnode.getDatabase() );
        }
        catch( Exception e )
        {
            // ignore
        }
    }

    protected boolean isActiveImpl()
    {
        UmlPackageTreeNode node = getTreeNode();
        if( !(node instanceof ArisDatabaseNode) )
            return false;
        
        // Active only while the database is connected, the reverse of the login action's
        // condition.
        return ((ArisDatabaseNode) node).getDatabase().isConnected();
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
