/*
 * Changes only how BLOB columns are read during all-set iteration. Every other column kind keeps
 * the behaviour inherited from AARISDefaultAllsetIteratorBuilder.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

public class AMSSQLARISAllsetIteratorBuilder extends AARISDefaultAllsetIteratorBuilder
{

	public AMSSQLARISAllsetIteratorBuilder(IAllsetIteratorBuilder _delegate)
	{
		super(_delegate);
	}
    
	@Override
	public void visitBLOBColumnMap(ABLOBColumnMap col) 
	{
        // addProjColumnSQL runs first, and the position it returns is the column the setter reads.
        addFieldSetter			
		(	
			new AGetBytesBasedBLOBFieldSetter
			(
				getRecordClass(), 
				col.getVColumn().getJavaFieldName(), 
				addProjColumnSQL(col.getPColumn().getName())
			)
		);
	}
}
