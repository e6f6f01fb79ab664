/*
 * Collects visited pool elements that match either a set of node IDs or a server and database name
 * pair. The public constructor that is called fixes the mode in mFindElementID. visit checks the
 * element's node ID against that criterion and appends matches to a list that grows over all
 * visits. Elements without a node ID are never found.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.visitors;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.visitor.ABRDesignerVisitor;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.List;

/**
 * Visitor used to find elements in the pool either by node IDs or by server and database name.
 */
public class BRDesignerFindElementInPoolVisitor extends ABRDesignerVisitor {

    private static final int BY_NODE_ID = 1;
    private static final int BY_DATABASE_NAME = 2;

    private int mFindElementID;
    private List<ABRDesignerElement> mFoundElements;
    private String mSearchDatabaseName;
    private String mSearchServerName;
    private INodeId[] mSearchNodeIDs;


    private BRDesignerFindElementInPoolVisitor(int mFindElementID) {

        this.mFindElementID = mFindElementID;
        mFoundElements = new ArrayList<ABRDesignerElement>();
    }


    /**
     * Called with no arguments, the array is empty and the visitor finds nothing.
     */
    public BRDesignerFindElementInPoolVisitor(INodeId... nodeIDs) {

        this(BY_NODE_ID);
        mSearchNodeIDs = nodeIDs;
    }


    public BRDesignerFindElementInPoolVisitor(String serverName, String databaseName) {

        this(BY_DATABASE_NAME);
        mSearchServerName = serverName;
        mSearchDatabaseName = databaseName;
    }


    public List<ABRDesignerElement> getFoundElements() {

        return mFoundElements;
    }


    public void visit(ABRDesignerElement element) {

        if (BY_NODE_ID == mFindElementID) {
            INodeId nodeID = element.getNodeID();
            if (null != nodeID) {
                // An element is added once for every equal ID in the array, so repeated search IDs
                // add it more than once.
                for (INodeId currentNodeID: mSearchNodeIDs) {
                    if (nodeID.equals(currentNodeID)) {
                        mFoundElements.add(element);
                    }
                }
            }
        }
        else if (BY_DATABASE_NAME == mFindElementID) {
            // A runtime exception while reading the server or database context or names, such as a
            // null context, skips this element instead of ending the visit.
            try {
                INodeId nodeID = element.getNodeID();
                if (null != nodeID) {
                    if (nodeID.getServerContext().getServerName().equals(mSearchServerName) && nodeID.getDatabaseContext().getDatabaseName().equals(mSearchDatabaseName)) {
                        mFoundElements.add(element);
                    }
                }
            }
            catch(RuntimeException e) {}
        }
    }

}
