/*
 * Writes text-search conditions on CLOB text-with-format fields for ASA. For each condition it
 * picks the TNF column for operator TNFEQ or the text column for TEQ, emits one bracketed
 * comparison with a single placeholder, and adds the matching parameter setter right after it, so
 * SQL placeholders and setters stay in the same order.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABaseTextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATEQStringSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATNFEQStringSQLParamSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;

import java.util.List;

public class AASATextSearchWhereClauseColumnRefBuilder extends ABaseTextSearchWhereClauseColumnRefBuilder {

    /**
     * Package-private; instances come from AASAPlanNodeBuilder.createBuilder.
     */
    AASATextSearchWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping,
                                                 ATextSearchParamInfo textSearchParamInfo, String tableAlias, 
                                                 List<ISQLParamSetter> paramSetters) 
    {
        super(mapping, textSearchParamInfo, tableAlias, paramSetters);
    }
    
    
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap clobColumnMap) {
        AASAClobStringWithFormatColumnMap clobWithFormatColumnMap = (AASAClobStringWithFormatColumnMap)clobColumnMap;
        // Example: alias t, operator TEQ, text column TXT and wildcards give "(t.TXT LIKE ? ESCAPE
        // '\')"; without wildcards the result is "(t.TXT=?)".
        StringBuffer sql = new StringBuffer(40);
        sql.append('(');
        sql.append(getTextSearchParamInfo().getTableAlias());
        sql.append('.');
        // An unknown operator throws IllegalArgumentException here, before any SQL is appended.
        sql.append(getPhysColumn(clobWithFormatColumnMap));
        if (getTextSearchParamInfo().isUsingWildcards()) {
            // The Java literal yields a single backslash, making backslash the LIKE escape
            // character.
            sql.append(" LIKE ? ESCAPE '\\'");
        } else {
            sql.append("=?");
        }
        sql.append(')');
        appendSQL(sql.toString());
        // Column choice and setter choice test the operator the same way, so TNFEQ pairs the TNF
        // column with ATNFEQStringSQLParamSetter and TEQ pairs the text column with
        // ATEQStringSQLParamSetter.
        appendSQLParamSetter(createSQLParamSetter());
    }

    
    private String getPhysColumn(AASAClobStringWithFormatColumnMap clobColumnMap) {
        if (getTextSearchParamInfo().getOperator().equals("TNFEQ")) {
            return clobColumnMap.getPTNFColumn().getName();
        } else if (getTextSearchParamInfo().getOperator().equals("TEQ")) {
            return clobColumnMap.getPTextValueColumn().getName();
        } else {
            throw new IllegalArgumentException("wrong text search operator: "
                                               + getTextSearchParamInfo().getOperator());
        }
    }


    private ISQLParamSetter createSQLParamSetter() {
        if (getTextSearchParamInfo().getOperator().equals("TNFEQ")) {
            return new ATNFEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(),
                    getTextSearchParamInfo().isUsingWildcards());
        } else if (getTextSearchParamInfo().getOperator().equals("TEQ")) {
            return new ATEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(),
                    getTextSearchParamInfo().isUsingWildcards());
        } else {
            throw new IllegalArgumentException("wrong text search operator: "
                                               + getTextSearchParamInfo().getOperator());
        }
    }
}
