package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DLExtensionMergeConflictException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.IQueryTree;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ALIDLExtInfo;
import com.quadetro.dl.lidl.ALIDLLockException;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.lidl.ILIDLParam;
import com.quadetro.dl.lidl.ILIDLQueryNode;
import com.quadetro.dl.lidl.ILIDLQueryResult;
import com.quadetro.dl.lidl.ILIDLTransaction;
import com.quadetro.dl.logic.base.qpleng.APreparedQueryPlan;
import com.quadetro.dl.logic.base.qpleng.IExecutionContext;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.base.qpleng.IQueryDef;
import com.quadetro.dl.logic.lidlbased.ta.ALIDLTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query definition is LIDL based implementation of IQueryDef.
 */
public class ALIDLQueryDef implements IQueryDef {

    /** Query plan name. */
    private String m_sQueryName;

    /** Query plan text. */
    private String m_sQueryText;

    /** Formal query plan parameters - DL classes. */
    private IParamDef[] m_arFormalParameters;

    /** Declared query plan parameters - LIDL classes used for LIDL-based execution of the query. */
    private ALIDLParam[] m_arDeclaredParameters;

    /** The root query nodes of the query expressed as LIDL classes. */
    private List<ILIDLQueryNode> m_listRootLIDLNodes;

    /** The query tree of the query expressed as equivalent DL classes. */
    private ADLQueryTree m_dlQueryTree;

    /** The LIDL database instance. Required for query execution. */
    private ILIDLDatabase m_lidlDatabase;



    /**
     * constructor.
     *
     * @param    sQueryText        query text
     * @param    sQueryName        query plan name
     * @param    arFormalParameters     formal query plan parameters
     * @param    lidlDatabase    the LIDL database instance. Required for query execution
     */
    public ALIDLQueryDef(String sQueryText, String sQueryName, IParamDef[] arFormalParameters, ILIDLDatabase lidlDatabase) {
        m_sQueryText = sQueryText;
        m_sQueryName = sQueryName;
        // The array is cloned so later changes to the caller's array cannot change this
        // definition. The clone is shallow: the IParamDef elements are shared. A null array throws
        // NullPointerException here.
        m_arFormalParameters = arFormalParameters.clone();
        m_lidlDatabase = lidlDatabase;
        // Stays null until buildDLTreeFromLIDLTree runs. Until then getQueryTree returns null and
        // executeQuery fails when it reads the root nodes.
        m_dlQueryTree = null;
        m_listRootLIDLNodes = new ArrayList<ILIDLQueryNode>();
        // Must run after the clone above, because it reads m_arFormalParameters.
        buildDeclaredParameters();
    }

    private void buildDeclaredParameters() {
        // There is one declared parameter per formal parameter, at the same index. An empty formal
        // list gives an empty array and an empty parameter map.
        m_arDeclaredParameters = new ALIDLParam[m_arFormalParameters.length];
        for (int i = 0; i < m_arFormalParameters.length; i++) {
            m_arDeclaredParameters[i] = new ALIDLParam(m_arFormalParameters[i]);
        }
    }

    /**
     * Returns the name of the query plan.
     */
    public String getName() throws DLException {
        return m_sQueryName;
    }

    /**
     * Returns the query text of the query plan.
     */
    public String getText() throws DLException {
        return m_sQueryText;
    }

    /**
     * Prepare the query plan as static query plan within the given transaction and returns an executable
     * query plan instance.
     *
     * @param    transaction        physical transaction
     * @return    the (potential or partly) executable query plan instance
     * @throws DLException    generic error
     *
     */
    public IPreparedQueryPlan prepareQueryPlan(ITransaction transaction) throws DLException {
         // This only wraps the definition and the transaction; nothing is executed here.
         return new APreparedQueryPlan(this, transaction);
    }

    /**
     * Returns a query tree of this query plan.
     */
    public IQueryTree getQueryTree() throws DLException {
        return m_dlQueryTree;
    }

    /**
     * Returns the formal query plan parameters.
     */
    public IParamDef[] getFormalQueryPlanParameters() {
        // A copy is returned so callers cannot replace or reorder the internal entries; the
        // elements themselves are shared.
        return m_arFormalParameters.clone();
    }

    /**
     * Returns query name.
     */
    public String getQueryName() {
        return m_sQueryName;
    }

    /**
     * Returns query text.
     */
    public String getQueryText() {
        return m_sQueryText;
    }

    /**
     * Executes (navigates along) this query within the given execution context.
     * Note: <code>executeQuery()</code> only operates through LIDL API (i.e. class ILIDLDatabase),
     * except the final step of inserting the result into the execution context.
     * In this case we need to iterate the DL Query Tree (linked to records via queryNode) in combination with the
     * LIDL Query Result.
     *
     * @throws DLException
     *         - DLRecordLockedException: record locked by another process or transaction
     *         - DLGenericAccessException: generic controlled database exception occurred
     *         - DLException with error code 0: generic uncontrolled error
     *         - DLExtensionMergeConflictException: conflict while merging non-existent extensions
     */

    public void executeQuery(IExecutionContext executionContext) throws DLException {
        // A fresh instance is created per execution. It reads root nodes and declared parameters
        // from this definition through delegation.
        ALIDLQueryInstance queryInstance = new ALIDLQueryInstance(this);
        try {
            // Parameter values are resolved from the context on every call. The context's
            // transaction must be an ALIDLTransaction, otherwise the cast in getTransactionWrapper
            // throws ClassCastException.
            ILIDLQueryResult resultFromLIDL = m_lidlDatabase.executeQuery(queryInstance, currentParams(executionContext), getLIDLTransaction(executionContext), executionContext.getArchiveSequenceNumber(), new ALIDLExtInfo(executionContext.isIgnoreExtensionMergeConflicts()));
            // This runs inside the try block, so an ALIDLException thrown by getRecords during
            // insertion is translated by the same catch clauses.
            insertResultToExecutionContext(resultFromLIDL, executionContext);
        } catch (ALIDLLockException e) {
            // This is caught ahead of the general ALIDLException clause so lock failures keep
            // their client info, OID and parent table ids.
            throw new DLRecordLockedException(e.getClientInfo(), e.getMessage(), e.getOID(),
                                              e.getParentTableIds(), e);
        } catch (ALIDLException e) {
            // Error code 2 becomes an extension merge conflict and 203 a generic access error. Any
            // other code falls through to a DLException with code 0.
            if (e.getErrorCode() == 2L) {
                throw new DLExtensionMergeConflictException(e.getMessage(), e);
            }
            if (e.getErrorCode() == 203L) {
                throw new DLGenericAccessException(e.getMessage(), e);
            }
            throw new DLException(0, e.getMessage(), e);
        }
    }

    /**
     * Inserts result of querying to ExecutionContext.
     * the left (executionContext) and right (queryDef) side of this transformation are parts of DL API, however
     * the middle (queryResult) is of LIDL type. WE CANNOT USE V-SCHEMA API HERE! Only navigating along the query
     * nodes, on which the queryResult is hooked.
     * Algorithm:
     *  1. First recursion level:
     *      ProPlan:             SELECT * FROM DL_TABLE WHERE (.....) >>>>
     *      Conversion:          (IRecord[] records) = queryResult.getRecords(DL_TABLE_liqlNode)
     *         then              executionContext.addResult(records, parentQueryNode(0))
     *  2. child recursion level:
     *      ProPlan:             /DL_TABLE/DL_CHILD WHERE (.....) >>>>
     *      Conversion:          (IRecord[] childs[]) = queryResult.getRecords(DL_CHILD_liqlNode)
     *         then              executionContext.addResult(childs, parentQueryNode(0))
     * <p>
     *
     * @param    queryResult        result of LIDL-querying
     * @param    executionContext  buffer of DL API
     * @throws ALIDLException
     *      - thrown by getRecords from IQueryResult
     *  <p>
     */
    private void insertResultToExecutionContext(ILIDLQueryResult queryResult, IExecutionContext executionContext) throws ALIDLException, DLException {
        // m_dlQueryTree is built when the query plan is created
        IQueryNode[] rootNodes = m_dlQueryTree.getRootNodes();
        // Roots are visited in tree order. Each root's records are added before those of its
        // descendants, giving a pre-order walk.
        for (int i = 0; i < rootNodes.length; i++) {
            IQueryNode rootNode = rootNodes[i];
            // This cast assumes every node of m_dlQueryTree is an ADLQueryNode carrying its LIDL
            // node.
            IRecord[] records = queryResult.getRecords(((ADLQueryNode) rootNode).getLIDLNode());
            insertRecordsToExecutionContext(records, rootNode, executionContext);
            // Recursion depth equals the depth of the query tree.
            insertResultToExecutionContext(rootNode, queryResult, executionContext);
        }
    }

    /**
     * Inserts result into execution context. Recursive call - iterates on the children of the given node.
     */
    private void insertResultToExecutionContext(IQueryNode parentNode, ILIDLQueryResult queryResult, IExecutionContext executionContext) throws ALIDLException, DLException {
        IQueryNode[] childNodes = parentNode.getChildNodes();
        for (int i = 0; i < childNodes.length; i++) {
            IQueryNode childNode = childNodes[i];
            IRecord[] records = queryResult.getRecords(((ADLQueryNode) childNode).getLIDLNode());
            insertRecordsToExecutionContext(records, childNode, executionContext);
            insertResultToExecutionContext(childNode, queryResult, executionContext);
        }
    }

    /**
     * Inserts records to execution context.
     */
    private void insertRecordsToExecutionContext(IRecord[] records, IQueryNode queryNode, IExecutionContext executionContext) {
        // Records are added in the order getRecords returns them; an empty array adds nothing for
        // that node.
        for (int i = 0; i < records.length; i++) {
            executionContext.addResultRecord(records[i], queryNode);
        }
    }

    /**
     * Creates and initializes an execution context to execute this query plan within the given transaction.
     *
     * @param    transaction        physical transaction
     * @return    execution context
     * @throws DLException    generic error
     *
     */
    public IExecutionContext createExecutionContext(ITransaction transaction) throws DLException {
        return new ALIDLExecutionContext(this, transaction);
    }

    /**
     * Returns the query plan as a LIDL object tree.
     * @return array of rootNodes of LIDLQuery object tree
     */
    ILIDLQueryNode[] getRootNodes() {
        // Each call returns a new array; root nodes added later do not appear in an array already
        // handed out.
        return m_listRootLIDLNodes.toArray(new ILIDLQueryNode[m_listRootLIDLNodes.size()]);
    }

    /**
     * Returns parameters, declared by LIDLQueryNodes
     * @return array of declared parameters
     */
    ILIDLParam[] getDeclaredParameters() {
        // The same array is returned on every call. Its ALIDLParam objects are the keys
        // currentParams puts into the map, so both sides refer to identical instances.
        return m_arDeclaredParameters;
    }

    /**
     * Adds LIDL-query node to the query plan structure
     * @param    lidlQueryNode    One of the LIDL-nodes of the query plan structure. It must be root node!!!
     */
    void addQueryNode(ILIDLQueryNode lidlQueryNode) {
        // Insertion order becomes root node order in getRootNodes and in execution.
        m_listRootLIDLNodes.add(lidlQueryNode);
    }

    /**
     * Returns current parameter values from execution context
     *
     * @return current values for parameters from execution context map
     * of type Map<ILIDLParam, Object>
     */
    private Map<ILIDLParam, Object> currentParams(IExecutionContext executionContext) {
        // Initial capacity equals the number of declared parameters; keys are the declared
        // parameter objects themselves.
        Map mCurrentParameters = new HashMap<ILIDLParam, Object>(m_arDeclaredParameters.length);
        for (int i = 0; i < m_arDeclaredParameters.length; i++) {
            // One entry per declared parameter. HashMap accepts a null value if getValue yields
            // one.
            mCurrentParameters.put(m_arDeclaredParameters[i], m_arDeclaredParameters[i].getValue(executionContext));
        }
        return mCurrentParameters;
    }

    /**
     * Returns LIDL transaction from plan Execution Context
     * @param    executionContext    execution context
     * @return    current LIDL-transaction
     */
    private ILIDLTransaction getLIDLTransaction(IExecutionContext executionContext) {
        return getTransactionWrapper(executionContext).getLIDLTransaction();
    }

    /**
     * Returns ALIDLTransaction from plan Execution Context
     * @param    executionContext    execution context
     * @return current ALIDLTransaction
     */
    private ALIDLTransaction getTransactionWrapper(IExecutionContext executionContext) {
        // ClassCastException if the context's transaction is not an ALIDLTransaction.
        return (ALIDLTransaction) executionContext.getTransaction();
    }

    /**
     * Builds DL query tree from LIDL query tree
     */
    void buildDLTreeFromLIDLTree() throws DLException {
        // build ADLQueryTree from ILIDLQuery
        m_dlQueryTree = new AConverterFromLIDL2DLQueryTree(this).getDLQueryTree();
    }

}
// ALIDLQueryDef
