/*
 * Write access to a configuration filter, layered over the read-only filter info: name and
 * description per locale, filter type, allowed models, object and connection definitions,
 * assignments, model symbols, model connections and item attributes. Setters take type numbers and
 * report success as a boolean.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IConfigurationFilterAccess extends IConfigurationFilterInfo
{
	/**
	 * Empty marker type for a connection rule; instances come from createCxnInfo and are passed as
	 * an array to setAllowedModelConnections.
	 */
	public interface ICxnInfo {};

	public boolean saveFilterInfos() throws AArisReportObjectException;
	
	public boolean setNameAndDescription(final int loc, final String name, final String description);

	public boolean setFilterType(final boolean isEvaluationFilter);

	public boolean setAllowedModels(final int[] modelTypeNums) throws AArisReportObjectException;
	public boolean setAllowedObjectDefs(final int[] objTypeNums) throws AArisReportObjectException;
	public boolean setAllowedCxnDefs(final int[] cxnTypeNums) throws AArisReportObjectException;

	public boolean clearAllowedAssignments();
	/**
	 * Takes one object, model and connection type-number triple per call.
	 */
	public boolean addAllowedAssignment(final int objTypeNum, final int modelTypeNum, final int cxnTypeNum) throws AArisReportObjectException;

	public boolean setAllowedModelSymbols(final int modelTypeNum, final int[] symbolTypeNums) throws AArisReportObjectException;
	public boolean setAllowedModelConnections(final int modelTypeNum, final ICxnInfo[] cxnInfos) throws AArisReportObjectException;

	public ICxnInfo createCxnInfo(final int fromSymbolTypeNum, final int toSymbolTypeNum, final int cxnDefTypeNum);

	public boolean setAllowedItemAttributes(final int objTypeNum, final int locale, final int[] attrTypeNums) throws AArisReportObjectException;
}
