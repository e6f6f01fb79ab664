/*
 * Adapts the default allset iterator builder for HSQLDB. BLOB columns are read with
 * ResultSet.getBytes through AGetBytesDirectlyBasedBLOBFieldSetter, and styled documents are read
 * from their styled text column alone.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

public class AHSQLDBARISAllsetIteratorBuilder extends AARISDefaultAllsetIteratorBuilder
{
	/**
	 * @nowarn
	 */
	public AHSQLDBARISAllsetIteratorBuilder(final IAllsetIteratorBuilder theBuilder)
	{
		super(theBuilder);
	}

	// reads the BLOB directly via ResultSet.getBytes
	/**
	 * @nowarn
	 */ 
	public void visitBLOBColumnMap(ABLOBColumnMap theColumnMap)
	{
		// The value returned by addProjColumnSQL is passed on as the setter's column index.
		addFieldSetter(new AGetBytesDirectlyBasedBLOBFieldSetter
					   (getRecordClass(), theColumnMap.getVColumn().getJavaFieldName(), addProjColumnSQL(theColumnMap.getPColumn().getName())));

	}

	/**
	 * @nowarn
	 */ 
	public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap theColumnMap)
	{
		// Any map other than ASimpleStyledDocumentColumnMap fails this cast with
		// ClassCastException.
		ASimpleStyledDocumentColumnMap styledDocumentColumnMap = (ASimpleStyledDocumentColumnMap)theColumnMap;

		addFieldSetter(new ASimpleStyledDocumentFieldSetter
					   (getRecordClass()
						, theColumnMap.getVColumn().getJavaFieldName()
						, addProjColumnSQL(styledDocumentColumnMap.getPStyledTextColumn().getName())
						)
					   );
	}


}
