package com.quadetro.dl.logic.lidlbased.qpleng;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.AQueryPlanParser;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.vschema.ISchema;

/**
 * ALIDLQueryPlanEngine creates LIDL based query plans.
 */
public class ALIDLQueryPlanEngine implements IQueryPlanEngine {

    private ISchema m_schema;
    private ILIDLDatabase m_lidlDatabase;

    /**
     * constructor.
     */
    public ALIDLQueryPlanEngine(ISchema schema, ILIDLDatabase lidlDatabase, ILIDLStaticQueryContext pStaticQueryContext) {
        m_schema = schema;
        m_lidlDatabase = lidlDatabase;
    }

    /**
     * Creates a query plan from a database independent formal stored procedure description.
     *
     * @param    sProcedureText        procedure text in SPL format as string
     * @throws DLException        if the procedure text cannot be processed
     */
    public IQueryPlan createQueryPlan(String sProcedureText) throws DLException {
        // The parser fills the APlanParamInfo passed in; the plan name and formal parameters are
        // read from it next.
        AQueryPlanParser queryPlanParser = new AQueryPlanParser(m_schema, sProcedureText, new APlanParamInfo());
        APlanParamInfo planParamInfo = queryPlanParser.getFormalParamInfo();
        APlanAST queryRootNode =  queryPlanParser.getRootAST();
        // The definition is created before the tree builder so the builder can add root LIDL nodes
        // to it.
        ALIDLQueryDef queryDef = new ALIDLQueryDef(sProcedureText, planParamInfo.getPlanName(), planParamInfo.getFormalParams(), m_lidlDatabase);

        // building LIDL-tree of the query
        AQueryTreeBuilder treeBuilder = new AQueryTreeBuilder(m_schema, queryDef);
        try {
            // creating of LIDL query plan structure
            treeBuilder.generateTree(queryRootNode);
        } catch (RecognitionException e) {
            e.printStackTrace();
            // Grammar recognition failures surface as DLException with code 3, keeping the cause.
            throw new DLException(3, e.getMessage(), e);
        }
        // building DL-tree from LIDL-tree of query
        queryDef.buildDLTreeFromLIDLTree();
        // The DL tree was built after the LIDL tree was complete, so the returned plan can be
        // queried and executed.
        return queryDef;
     }

}
// ALIDLQueryPlanEngine
