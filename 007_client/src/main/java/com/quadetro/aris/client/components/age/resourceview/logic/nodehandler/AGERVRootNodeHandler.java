/*
 * Supplies the root of the resource-view tree as a folder-style node whose children depend on
 * whether the resource view has a database. Without one, createChildren returns a single
 * non-deletable info node on each call. With one, it builds the services, screen designs and data
 * objects handler nodes once, keeps them in m_childNodes and returns them on later calls.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;

import javax.swing.Icon;

public class AGERVRootNodeHandler extends AGERVBasicNodeHandler {

    /**
     * resource name
     */
    public static final String AGE_RESOURCEVIEW_TREEROOT_DBI = "AGE.RESOURCEVIEW.TREEROOT.DBI";

    /**
     * Filled on the first connected createChildren call and returned unchanged afterwards. It
     * stays null while no database is available, so a later connection still builds it.
     */
    private AExplorerNode[] m_childNodes = null;

    /**
     * Constructor
     */
    public AGERVRootNodeHandler() {
        super();
        setName(getBundle().getString(AGE_RESOURCEVIEW_TREEROOT_DBI));

    }

    /**
     * gets the icon for the node. by default, the node has a fixed icon
     * 
     * @param isExpanded
     * @return
     */
    public Icon getIcon(boolean isExpanded) {
        if (isExpanded) {
            return AIconType.FOLDER_OPENED.getIcon();
        } else {
            return AIconType.FOLDER_CLOSED.getIcon();
        }
    }

    /**
     * creates the children for the node
     * 
     * @return
     */
    public AExplorerNode[] createChildren() {
        boolean connected = false;

        AGERVInputProvider inputProvider = AResourceViewComponent.getInput();
        // Both the provider and its database must be non-null; either one being null is treated as
        // not connected.
        if (inputProvider != null && inputProvider.getDatabase() != null) {
            connected = true;
        }

        // This info node is not cached, so each call made while disconnected creates a fresh one.
        if (connected == false) {
            AGERVInfoNodeHandler infoNode = new AGERVInfoNodeHandler(
                            getBundle().getString("AGE.RESOURCEVIEW.NO_DATABASE.DBI"));
            infoNode.setDeletable(false);
            AExplorerNode node = AGEUtil.UI.explorerNode(infoNode);
            return new AExplorerNode[] { node };
        }

        if (m_childNodes == null) {
            AExplorerNode nodeServicesNode = AGEUtil.UI
                            .explorerNode(new AGERVServicesNodeHandler());
            AExplorerNode nodeScreenDesignsNode = AGEUtil.UI
                            .explorerNode(new AGERVScreenDesignsNodeHandler());
            AExplorerNode dataObjectsNode = AGEUtil.UI
                            .explorerNode(new AGERVDataObjectsNodeHandler());

            m_childNodes = new AExplorerNode[] { nodeServicesNode,
                            nodeScreenDesignsNode, dataObjectsNode };
        }

        return m_childNodes;
    }

}
