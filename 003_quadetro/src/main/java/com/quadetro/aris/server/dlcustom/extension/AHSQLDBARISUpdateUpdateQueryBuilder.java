/*
 * Writes styled document fields for HSQLDB updates as three columns, plain text, TNF text and
 * styled text, registered in that order. The parameter index returned for each column is handed to
 * ASimpleUpdateStyledDocumentParamFieldSetter, so each value is bound to its own placeholder.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

class AHSQLDBARISUpdateUpdateQueryBuilder extends AARISDefaultUpdateUpdateQueryBuilder
{
	/**
	 * @nowarn
	 */
	protected AHSQLDBARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder theBuilder)
	{
		super(theBuilder);
	}

	public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap theColumnMap)
	{
		// The cast fails with ClassCastException unless the map is an
		// ASimpleStyledDocumentColumnMap.
		ASimpleStyledDocumentColumnMap styledDocumentColumnMap = (ASimpleStyledDocumentColumnMap)theColumnMap;

		// The order of these three calls fixes the parameter indices, and each index must reach
		// the setter in the matching constructor position.
		final int nPlainTxtParamIndex = addColumnValuePairSQL(styledDocumentColumnMap.getPPlainTextColumn().getName());
		final int nPlainTNFParamIndex = addColumnValuePairSQL(styledDocumentColumnMap.getPPlainTNFColumn().getName());
		final int nStyledTextParamIndex = addColumnValuePairSQL(styledDocumentColumnMap.getPStyledTextColumn().getName());
		addParamFieldSetter(new ASimpleUpdateStyledDocumentParamFieldSetter
							(getRecordClass()
						   , theColumnMap.getVColumn().getJavaFieldName()
						   , theColumnMap.getVColumn().isMandatory()
						   , nPlainTxtParamIndex
						   , nPlainTNFParamIndex
						   , nStyledTextParamIndex
						)
						);
	}
}
