/*
 * Loads the children of an info-area node lazily, just before the node expands for the first time.
 * It fetches the child info areas from the server through the component's proxy, using the SAP
 * connection data. Each child is stamped with the parent path extended by the expanded node, and
 * the children are handed to the download dialog to be inserted under the node. The node is then
 * marked as received so later expansions skip the server call. Collapsing does nothing.
 */
package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.AParentInfoAreaInfo;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

public class AInfoAreaTreeWillExpandListener implements TreeWillExpandListener {

    private ASAPBIComponent m_component;
    private INodeId m_node;
    private ADlgDownload m_dlgDownload;

    public AInfoAreaTreeWillExpandListener(AClientComponent component, INodeId node, ADlgDownload dlgDownload) {
        m_component = (ASAPBIComponent) component;
        m_node = node;
        m_dlgDownload = dlgDownload;
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        if (event.getPath().getLastPathComponent() instanceof AInfoAreaNode) {
            AInfoAreaNode node = (AInfoAreaNode) event.getPath().getLastPathComponent();
            // The received flag is the only guard against fetching the same children twice.
            if (!node.childrenAreReceived()) {
                try {
                    // If no connection data is returned, no request is made, yet the node is still
                    // marked as received below, so later expansions will not ask again.
                    AR3CxnData sapUserName = AR3HelperBI.getAppendUserData(m_component);
                    if (null != sapUserName) {
                        AInfoArea parentInfoArea = (AInfoArea) node.getUserObject();
                        AInfoArea[] childInfoAreas = m_component.getProxy(m_node.getServerContext())
                                .getChildInfoAreas(sapUserName, m_node, parentInfoArea);

                        //Wir retten den losgelösten Infoarea-Pfad.
                        String infoAreaName = parentInfoArea.getName();
                        // Keeps the name up to " [", so "Sales [SALES]" becomes "Sales". If the
                        // name contains no " [", substring throws and the catch below leaves the
                        // node unmarked.
                        String fullDescription = infoAreaName.substring(0, infoAreaName.indexOf(" ["));
                        AParentInfoAreaInfo newParentInfo = new AParentInfoAreaInfo(
                                parentInfoArea.getLangNameMap(),
                                parentInfoArea.getTechnicalName(),
                                fullDescription);
                        // All children share this one parents array.
                        AParentInfoAreaInfo[] parentsInfo = AInfoArea.extendParentsInfo(parentInfoArea.getParentsInfo(), newParentInfo);

                        for (AInfoArea child : childInfoAreas) {
                            child.setParentsInfo(parentsInfo);
                        }

                        m_dlgDownload.addChildInfoAreasToNode(node, childInfoAreas);
                    }
                    // Reached only after a successful fetch or when connection data is null. An
                    // exception skips it, so the next expansion tries again.
                    node.setChildrenReceived(true);
                } catch (Exception e) {
                    // Errors are printed and never veto the expansion, so the node still expands
                    // with whatever children it already has.
                    e.printStackTrace();

                }
            }
        }

    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
    }

}
