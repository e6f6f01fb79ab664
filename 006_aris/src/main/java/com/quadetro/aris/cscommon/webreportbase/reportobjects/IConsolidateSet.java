package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

/**
 * Set of consolidation mappings built up through add calls.
 */
@Arishelp
public interface IConsolidateSet {

	/**
	 * Ordnet die ObjektDefs in sourceObjects dem targetObject in diesem Set zu
	 * 
	 * 
	 * @param targetObject
	 * @param sourceObjects
	 * @throws AArisReportObjectException
	 */
	public void add(IObjDef targetObject, IObjDef[] sourceObjects) throws AArisReportObjectException;
}
