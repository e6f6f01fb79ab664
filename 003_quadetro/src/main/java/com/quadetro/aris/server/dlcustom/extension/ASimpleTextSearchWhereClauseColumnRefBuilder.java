/*
 * Turns a text-search condition on a styled document field into one parenthesised SQL comparison
 * plus one matching parameter setter. The operator chooses both parts: TNFEQ compares the TNF
 * column with an ATNFEQStringSQLParamSetter, and TEQ compares the plain text column with an
 * ATEQStringSQLParamSetter. Using wildcards switches the comparison from equality to LIKE with a
 * backslash escape.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATEQStringSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATNFEQStringSQLParamSetter;

class ASimpleTextSearchWhereClauseColumnRefBuilder extends AARISDefaultTextSearchWhereClauseColumnRefBuilder {

	ASimpleTextSearchWhereClauseColumnRefBuilder(ITextSearchWhereClauseColumnRefBuilder refBuilder){ 
		super(refBuilder); 
	}

	@Override
    public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap docColMap) {
        final ASimpleStyledDocumentColumnMap simpleDocColMap = ((ASimpleStyledDocumentColumnMap)docColMap);
        final StringBuffer sbSQL = new StringBuffer(40);
        // With table alias t, a column named C and wildcards on, the result is (t.C LIKE ? ESCAPE
        // '\'); without wildcards it is (t.C=?).
        sbSQL.append('(');
        sbSQL.append(getTextSearchParamInfo().getTableAlias());
        sbSQL.append('.');
        // An unknown operator throws here, before any SQL has been appended.
        sbSQL.append(getPhysColumn(simpleDocColMap));
        if (getTextSearchParamInfo().isUsingWildcards()) {
        	sbSQL.append(" LIKE ? ESCAPE '\\'");
        } else {
        	sbSQL.append("=?");
        }        	
        sbSQL.append(')');
        appendSQL(sbSQL.toString());
        // The SQL holds exactly one placeholder, so exactly one setter is appended after it.
        appendSQLParamSetter(createSQLParamSetter());
    }

    private String getPhysColumn(final ASimpleStyledDocumentColumnMap simpleDocColMap){
    	if(getTextSearchParamInfo().getOperator().equals("TNFEQ")){
            return simpleDocColMap.getPPlainTNFColumn().getName();
    	} else if(getTextSearchParamInfo().getOperator().equals("TEQ")){
            return simpleDocColMap.getPPlainTextColumn().getName();
        } else{
        	throw new IllegalArgumentException("wrong text search operator: " + getTextSearchParamInfo().getOperator());
        }
    }
    
    private ISQLParamSetter createSQLParamSetter(){
    	if(getTextSearchParamInfo().getOperator().equals("TNFEQ")){
            return new ATNFEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(), getTextSearchParamInfo().isUsingWildcards());
    	} else if(getTextSearchParamInfo().getOperator().equals("TEQ")){
        	return new ATEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(), getTextSearchParamInfo().isUsingWildcards());
    	} else{
        	throw new IllegalArgumentException("wrong text search operator: " + getTextSearchParamInfo().getOperator());
    	}		
    }
}
