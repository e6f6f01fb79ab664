package com.quadetro.dl.mapimpl.hsqldb.dl;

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
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;

/**
 * Query plan engine for HSQLDB: HSQLDB plan node builders, and condition clauses built by
 * AHSQLDBPQLTreeParser.
 */
public class AHSQLDBQueryPlanEngine extends AQueryPlanEngine {

    public AHSQLDBQueryPlanEngine(IInternalDatabase p_db, ISchemaMap p_schemaMap, IJDBCStaticQueryContext p_staticCtx,
            IJDBCBasedMapping p_mapping, IDLSystem p_system) {
        super(p_db, p_schemaMap, p_staticCtx, p_mapping, p_system);
    }

    public APlanNodeBuilder createPlanNodeBuilder(IMappingContext p_mappingCtx, APlanParamInfo p_paramInfo) {
        return new AHSQLDBPlanNodeBuilder(p_mappingCtx, p_paramInfo, m_staticCtx, m_system);
    }

    protected IConditionClauseBuilder getConditionClauseBuilder() {
        return new IConditionClauseBuilder() {
            public String buildConditionClause(APlanAST p_ast, String p_sPrimClassTNFCN, AConditionBuilderData p_data,
                    boolean p_bArchivingMode) throws DLException {
                try {
                    AHSQLDBPQLTreeParser parser = new AHSQLDBPQLTreeParser(getDatabase(), m_mapping, m_SchemaMap);
                    // read by buildSubQuery while the clause is built
                    parser.setArchivingMode(p_bArchivingMode);
                    return parser.buildConditionClause(p_ast, p_sPrimClassTNFCN, p_data);
                } catch (RecognitionException e) {
                    throw new DLException(e.getMessage(), e);
                }
            }

            public List<String> getArrayParameters(APlanAST p_ast) throws DLException {
                try {
                    return new AHSQLDBPQLTreeParser(getDatabase(), m_mapping, m_SchemaMap).getArrayParameters(p_ast);
                } catch (RecognitionException e) {
                    throw new DLException(e.getMessage(), e);
                }
            }
        };
    }
}
