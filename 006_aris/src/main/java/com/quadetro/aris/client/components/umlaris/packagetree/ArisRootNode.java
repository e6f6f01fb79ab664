/*
 * Top node of the ARIS package tree; its children are the server nodes supplied by the tree data
 * provider. It cannot be collapsed, has a localized name and a fixed icon, and is identified by a
 * NET kind node id with no server. Its NodeItem offers no UML runtime environment.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umlaris.dataaccess.IUmlArisDesignerItem;
import com.quadetro.aris.client.components.umlaris.images.UmlArisImage;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

import javax.swing.Icon;

public final class ArisRootNode extends ArisBaseNode
{

    /**
     * @param treeModel the PackageTreeModel of that node
     * @param component the PackageTreeComponent holding the PackageTreeModel of that node
     */
    public ArisRootNode( UmlArisPackageTreeComponent component, UmlPackageTreeModel treeModel )
    {
        super( component, treeModel );
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getName()
     */
    protected String getName()
    {
        // The label is read from the UML ARIS resource bundle for the designer container's locale
        // on each call, so it follows that locale.
        return UmlArisResourceBundle.getBundle( getTreeModel().getDesignerContainer().getLocale() ).getString( "PACKAGETREE.ArisRootNodeName.STR" );
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getIcon(boolean)
     */
    protected Icon getIcon( boolean expanded )
    {
        return UmlArisImage.loadIcon( "packagetree.gif" );
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#canCollapseNode()
     */
    public boolean canCollapseNode()
    {
        return false;
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#isSameNode(UmlPackageTreeNode)
     */
    protected boolean isSameNode( UmlPackageTreeNode other )
    {
        // Any other ArisRootNode counts as the same node; no field is compared.
        return other instanceof ArisRootNode;
    }
    
    public final INodeId getNodeId()
    {
        // Uses the NET kind with NULL_SERVER, because the root belongs to no particular server.
        return ANodeIdFactory.createNodeId( ANodeKind.NET, ANodeIdFactory.NULL_SERVER );
    }
    
    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getUmlDesignertem()
     */
    public IUmlDesignerPackageTreeNodeItem getUmlDesignertem()
    {
        return new NodeItem( this );
    }
    

    /**
     * Adapter for the designer. The root carries no UML runtime environment, so
     * getRuntimeEnvironment returns null.
     */
    private static class NodeItem extends UmlDesignerPackageTreeNodeItem implements IUmlArisDesignerItem
    {
        public NodeItem( UmlPackageTreeNode treeNode )
        {
            super( treeNode );
        }

	    public UmlRuntimeEnvironment getRuntimeEnvironment()
	    {
	        return null;
	    }
        /**
         * @see com.quadetro.aris.client.components.umlaris.dataaccess.IUmlArisDesignerItem#getNodeId()
         */
        public INodeId getNodeId()
        {
            // The cast holds because getUmlDesignertem passes this root node, even though the
            // constructor accepts any UmlPackageTreeNode.
            return ((ArisRootNode) getPackageTreeNode()).getNodeId();
        }
    }

}
