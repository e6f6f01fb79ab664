/*
 * Holds a query definition: its name, text, result tree, formal parameters and an ordered array of
 * node definitions. It runs the query by executing each node in array order against a JDBC
 * execution context. Callers get a context from createExecutionContext or a prepared plan from
 * prepareQueryPlan, both built around this object, and then pass the context to executeQuery. When
 * the static context supports a parameter table, execution is serialized on the context's
 * connection.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryTree;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.base.qpleng.APreparedQueryPlan;
import com.quadetro.dl.logic.base.qpleng.IExecutionContext;
import com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultTree;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.base.qpleng.IQueryDef;

public class AQueryDef implements IQueryDef
{
    private ANodeDef[]                  nodes;
    private IParamDef[]                 formalParameters;
    private String                      queryName,queryText;
    private IModifiableQueryResultTree  treeQueryResult;
    private final IDLSystem             system;
    private final QueryDefArrayParams queryDefArrayParams;
    private final IJDBCStaticQueryContext staticCtx;

    public AQueryDef(   String queryName,
                        ANodeDef[] astQueryPlanNodeDefs,
                        IModifiableQueryResultTree treeQueryResult,
                        IParamDef[] astFormalParameterSpecs,
                        String queryText,
                        QueryDefArrayParams queryDefArrayParams,
                        IJDBCStaticQueryContext staticCtx, IDLSystem system)
    {
        this.queryName = queryName;
        // Both arrays are cloned so later changes to the caller's arrays do not alter this
        // definition; array clones are shallow, so the elements themselves are shared.
        this.nodes = astQueryPlanNodeDefs.clone();
        this.treeQueryResult = treeQueryResult;
        this.formalParameters = astFormalParameterSpecs.clone();
        this.queryText = queryText;
        this.staticCtx = staticCtx;
        this.system = system;
        this.queryDefArrayParams = queryDefArrayParams;
    }

    public String getName() throws DLException
    {
        return queryName;
    }

    public String getText() throws DLException
    {
        return queryText;
    }

    public IPreparedQueryPlan prepareQueryPlan(ITransaction transaction) throws DLException
    {
        return new APreparedQueryPlan(this,transaction);
    }

    public IQueryTree getQueryTree() throws DLException
    {
        return treeQueryResult;
    }

    public IParamDef[] getFormalQueryPlanParameters()
    {
        // Returns a new copy on each call, so callers may reorder or replace entries without
        // touching the stored parameters.
        return formalParameters.clone();
    }

    public String getQueryName()
    {
        return queryName;
    }

    public String getQueryText()
    {
        return queryText;
    }

    public void executeQuery(IExecutionContext context) throws DLException
    {
        // The context must be a JDBC execution context, as createExecutionContext produces; any
        // other implementation fails here with ClassCastException.
        IJDBCExecutionContext jdbcContext = (IJDBCExecutionContext) context;

        if (staticCtx.supportsParamTable())
        {
            // NOTE:
            // setting the parameters and executing the query plan nodes is
            // synchronized on the connection used by the query plan, so that
            // concurrent executions of the same QueryDef object stay isolated.

            synchronized(jdbcContext.getConnection()){
                // set parameters and execute query.
                doExecuteQuery(jdbcContext);
            }
        }
        else
        {
            // Without a parameter table no lock is taken, so executions sharing a connection are
            // not serialized on this path.
            doExecuteQuery(jdbcContext);
        }
    }

    private void doExecuteQuery(IJDBCExecutionContext jdbcContext) throws DLException
    {
        // set parameters and execute
        for (int i = 0;i < nodes.length;i++)
        {
            // Nodes run strictly in array order; an exception from one node ends the loop and
            // leaves the later nodes unexecuted.
            nodes[i].executeQuery(jdbcContext);
        }
    }

    public IExecutionContext createExecutionContext(ITransaction transaction) throws DLException
    {
        return new AJDBCExecutionContext(this, transaction, this.system);
    }

    boolean hasNodesWithTwoOrMoreArrayParameters()
    {
        // Returns true at the first node that reports two or more array parameters; an empty node
        // array yields false.
        for (ANodeDef nodeDef : nodes)
        {
            if (nodeDef.hasTwoOrMoreArrayParameters())
            {
                return true;
            }
        }
        return false;
    }

    public int getNodesCount()
    {
        return nodes.length;
    }

    QueryDefArrayParams getQueryDefArrayParams()
    {
        return queryDefArrayParams;
    }
}
