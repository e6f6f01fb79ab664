/*
 * Supplies the plain-text column as the where-clause column reference for a styled document field,
 * so conditions on such a field compare against its plain text.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;

class ASimpleARISWhereClauseColumnRefBuilder extends AARISDefaultWhereClauseColumnRefBuilder {

	ASimpleARISWhereClauseColumnRefBuilder(IWhereClauseColumnRefBuilder refBuilder){ 
		super(refBuilder); 
	}

	@Override
	public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap docColMap) {
		final ASimpleStyledDocumentColumnMap simpleDocColMap = ((ASimpleStyledDocumentColumnMap)docColMap);
		addColumn(simpleDocColMap.getPPlainTextColumn().getName());
	}
}
