package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The IConsolidationProgress interface definition, derived from base interfaces:
 * <ul>
 *	<li>{@link IConsolidationProgressOperations}</li>
 *	<li>{@link IProgressResultsFileTransfer}</li>
 *	<li>{@link IDLEntity}</li>
 * </ul>
**/
public interface IConsolidationProgress 
	extends IConsolidationProgressOperations, IProgressResultsFileTransfer, IDLEntity
{
} // interface IConsolidationProgress
