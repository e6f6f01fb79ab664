package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.ALockBoundary;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterExpression;
import com.quadetro.dl.lidl.ILIDLQueryNode;
import com.quadetro.dl.lidl.ILIDLQueryNodeLockBoundary;
import com.quadetro.dl.lidl.ILIDLQueryNodeLockType;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * LIDL presentation of Query Node. Parameters are: Lock Behaviour, Where clause filters, list of child Query Nodes
 */
class ALIDLQueryNode implements ILIDLQueryNode {

    /** list of children of the current (parent) node */
    private List<ALIDLQueryNode> m_listChildNodes = new ArrayList<ALIDLQueryNode>();

    /** main object metadata of current node */
    private IObjectMetadata m_mainObjectMetadata = null;

    /** owner object (table) metadata of current node */
    private IObjectMetadata m_ownerObjectMetadata = null;

    /** metadata of column (field) by which this table has been reached */
    private IFieldMetadata m_reachedByColumnMetadata = null;

    /** true, if column metadata refers to the parent node */
    private boolean m_bIsReachedByColumnInParent = false;

    /** lock type of the current query node (@see ILIDLQueryNodeLockType)*/
    private ILIDLQueryNodeLockType m_lockType;

    /** lock bound of the current query node (@see ILIDLQueryNodeLockBoundary)*/
    private ILIDLQueryNodeLockBoundary m_lockBoundary;

    /** recursion (true/false) marker of the current query node */
    private boolean m_bRecursive = false;

    /** internal structure to represent complex tree filter/where clause (in default case - empty expression) */
    private ILIDLFilterExpression m_filter = new ALIDLFilterEmptyExpression();

    /** reference to the parent query node */
    private ALIDLQueryNode m_parent;


    /**
     * Constructor without parameters
     */
    ALIDLQueryNode() {
        // default lock type and boundary
        m_lockType = new AStaticLockType(ALockType.NONE);
        // Defaults are no lock with a bound boundary, until setLockType or setLockBoundary replace
        // them.
        m_lockBoundary = new AStaticLockBoundary(ALockBoundary.BOUND);
        // A null parent marks a root node. Only addQueryNode on another node sets it.
        m_parent = null; // as default
    }


    /**
     * Adds a child node to the current node
     */
    void addQueryNode(ALIDLQueryNode queryNode) {
        m_listChildNodes.add(queryNode);
        // The back-reference is what makes getParent and getParentNode work. A node added to two
        // parents stays in both child lists but points back only to the last.
        queryNode.m_parent = this; // parent must be set
    }

    /**
     * sets the main object metadata
     */
    void setMainObjectMetadata(IObjectMetadata objectMetadata) {
        m_mainObjectMetadata = objectMetadata;
    }

    /**
     * sets the (item's) owner object metadata
     */
    void setOwnerObjectMetadata(IObjectMetadata objectMetadata) {
        m_ownerObjectMetadata = objectMetadata;
    }

    /**
     * sets the metadata of the column by which this table has been reached
     */
    void setReachedByColumn(IFieldMetadata columnMetadata) {
        m_reachedByColumnMetadata = columnMetadata;
    }

    /**
     * sets recursion marker
     */
    void setRecursive(boolean recursive) {
        m_bRecursive = recursive;
    }

    /**
     * sets marker for column, by which this table has been reached
     */
    void setReachedByColumnInParent(boolean reachedByColumnInParent) {
        m_bIsReachedByColumnInParent = reachedByColumnInParent;
    }

    /**
     * setter for lock type policy
     */
    void setLockType(ILIDLQueryNodeLockType lockType) {
        m_lockType = lockType;
    }

    /**
     * setter for lock boundary policy
     */
    void setLockBoundary(ILIDLQueryNodeLockBoundary lockBoundary) {
        m_lockBoundary = lockBoundary;
    }

    /**
     * Returns the children of the current node
     */
    public ILIDLQueryNode[] getChildNodes() throws ALIDLException {
        // Each call returns a new array; later additions do not change it.
        return m_listChildNodes.toArray(new ILIDLQueryNode[m_listChildNodes.size()]);
    }

    /**
     * Returns metadata of query node's main table
     */
    public IObjectMetadata getMainTableMetadata() throws ALIDLException {
        return m_mainObjectMetadata;
    }

    /**
     * Returns metadata of query node's owner table
     */
    public IObjectMetadata getOwnerTableMetadata() throws ALIDLException {
        return m_ownerObjectMetadata;
    }

    /**
     * Returns the metadata of field by which query node's table was reached
     */
    public IFieldMetadata getReachedByColumnMetadata() throws ALIDLException {
        // Null unless setReachedByColumn was called.
        return m_reachedByColumnMetadata;
    }

    /**
     * Returns true, if the reachedBy column is included in the parent query
     */
    public boolean isReachedByColumnInParentNode() throws ALIDLException {
        return m_bIsReachedByColumnInParent;
    }

    /**
     * Returns the lock type of this query node
     */
    public ILIDLQueryNodeLockType getLockType() throws ALIDLException {
        return m_lockType;
    }

    /**
     * Returns the lock boundary of this query node
     */
    public ILIDLQueryNodeLockBoundary getLockBoundary() throws ALIDLException {
        return m_lockBoundary;
    }

    /**
     * Returns the filter expression of this query node
     */
    public ILIDLFilterExpression getFilter() throws ALIDLException {
        // Defaults to ALIDLFilterEmptyExpression, so it is only null after setFilter(null).
        return m_filter;
    }

    /**
     * Returns the parent node (of this query node)
     */
    public ILIDLQueryNode getParentNode() throws ALIDLException {
        // Returns null for a root node.
        return getParent();
    }

    /**
     * Returns approach of recursive traversal
     */
    public boolean isRecursive() throws ALIDLException {
        return m_bRecursive;
    }

    /**
     * returns reference to the parent query node (if available, null is returned otherwise)
     */
    ALIDLQueryNode getParent() {
        return m_parent;
    }

    /**
     * Sets filter of current Query node
     *
     * @param    filter    filter as set of <code>ILIDLFilterExpression</code>
     */
    void setFilter(ILIDLFilterExpression filter) {
        // Replaces the default empty expression; callers reading getFilter then see this value.
        m_filter = filter;
    }

}
// ALIDLQueryNode
