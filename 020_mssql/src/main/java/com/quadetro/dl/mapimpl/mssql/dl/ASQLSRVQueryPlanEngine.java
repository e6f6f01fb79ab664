/*
 * Runs SQL Server queries on top of the generic query plan engine. It supplies the SQL Server plan
 * node builder, a condition clause builder, a fixed array length limit and the SQL Server
 * connection exception checker. Condition clauses and array parameters each come from a new
 * ASQLSRVPQLTreeParser, built over this engine's database, mapping and schema map on every call.
 * No parser state therefore carries over between calls. Parser recognition errors are printed and
 * rethrown as DLException with the same message and cause.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.qpleng.IConditionClauseBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapimpl.mssql.shared.ASQLSRVConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;

public class ASQLSRVQueryPlanEngine extends AQueryPlanEngine {

    public ASQLSRVQueryPlanEngine(IInternalDatabase db, ISchemaMap schemaMap, IJDBCStaticQueryContext staticQueryContext
            , IJDBCBasedMapping mapping,IDLSystem system
            
    

    ) {
        super(db, schemaMap, staticQueryContext, mapping,system);        
    }

    @Override
    public APlanNodeBuilder createPlanNodeBuilder(IMappingContext mappingContext, APlanParamInfo paramInfo) {
        // Each new plan node builder shares this engine's static query context and system object.
        return new ASQLSRVPlanNodeBuilder(mappingContext, paramInfo,m_staticCtx,m_system);
    }

    public int getMaxArrayLen() {
        return 60;
    }

    @Override
    protected IConditionClauseBuilder getConditionClauseBuilder() {
        return new IConditionClauseBuilder() {
            public String buildConditionClause(APlanAST tree, String selectResultRecordAlias, AConditionBuilderData condBuilderData, boolean archivingMode)  throws DLException {
                String s;
                try {
                    ASQLSRVPQLTreeParser parser =  new ASQLSRVPQLTreeParser(ASQLSRVQueryPlanEngine.this.getDatabase(), ASQLSRVQueryPlanEngine.this.m_mapping, ASQLSRVQueryPlanEngine.this.m_SchemaMap);
                    // The mode must be set before buildConditionClause runs, because the parser
                    // reads it through isArchivingMode when it writes IN sub-selects.
                    parser.setArchivingMode(archivingMode);
                    s  = parser.buildConditionClause(tree, selectResultRecordAlias, condBuilderData);
                } catch (RecognitionException e) {
                    e.printStackTrace();
                    throw new DLException(e.getMessage(),e);
                }
                return s;
            }
            
            public List<String> getArrayParameters(APlanAST tree) throws DLException {
                List<String> list;
                try {
                    // Uses its own parser with no archiving mode set, and returns the array
                    // parameter names that parser collects from the tree.
                    list = new ASQLSRVPQLTreeParser(ASQLSRVQueryPlanEngine.this.getDatabase(), ASQLSRVQueryPlanEngine.this.m_mapping, ASQLSRVQueryPlanEngine.this.m_SchemaMap).getArrayParameters(tree);
                } catch (RecognitionException e) {
                    e.printStackTrace();
                    throw new DLException(e.getMessage(),e);
                }
                return list;
            }

        };
    }

    protected IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {

        // A new checker instance is created on every call.
        return new ASQLSRVConnectionExceptionIssueChecker();
    }

}
