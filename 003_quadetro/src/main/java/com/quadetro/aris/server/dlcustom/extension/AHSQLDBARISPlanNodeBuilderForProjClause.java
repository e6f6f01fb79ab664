/*
 * Projection builder for HSQLDB that reads BLOB columns with ResultSet.getBytes through
 * AGetBytesDirectlyBasedBLOBFieldSetter, and reads styled documents from their styled text column
 * only.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;

class AHSQLDBARISPlanNodeBuilderForProjClause extends AARISDefaultPlanNodeBuilderForProjClause
{
	/**
	 * @nowarn
	 */
	protected AHSQLDBARISPlanNodeBuilderForProjClause(final IPlanNodeBuilderForProjClause theBuilder)
	{
		super(theBuilder);
	}

	/**
	 * @nowarn
	 */
	public void visitBLOBColumnMap(final ABLOBColumnMap theColumnMap)
	{
		// The index returned by addProjColumnSQL becomes the setter's column index.
		addFieldSetter(new AGetBytesDirectlyBasedBLOBFieldSetter
					   (getRecordClass(), theColumnMap.getVColumn().getJavaFieldName(), addProjColumnSQL(theColumnMap.getPColumn().getName())));
	}

	/**
	 * @nowarn
	 */ 
	public void visitStyledDocumentColumnMap(final ABaseStyledDocumentColumnMap theColumnMap)
	{
		// Only ASimpleStyledDocumentColumnMap is accepted, and other map types fail the cast.
		ASimpleStyledDocumentColumnMap styledDocumentColumnMap = (ASimpleStyledDocumentColumnMap)theColumnMap;

		addFieldSetter(new ASimpleStyledDocumentFieldSetter
					   (getRecordClass()
						, theColumnMap.getVColumn().getJavaFieldName()
						, addProjColumnSQL(styledDocumentColumnMap.getPStyledTextColumn().getName())
						)
					   );
	}
}
