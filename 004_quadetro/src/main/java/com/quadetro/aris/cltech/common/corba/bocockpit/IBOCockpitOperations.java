/*
 * Declares the cockpit's remote operations on top of the component operations: version text,
 * result rows for a target type and request, and sheet infos for a target type.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

public interface IBOCockpitOperations extends IArisComponentOperations
{
	String getVersion() throws ServerException;
	VBOCockpitResultRow[] getData(long targetType, VBOCockpitRequest request) throws ServerException;
	VBOSheetInfo[] getSheets(long targetType) throws ServerException;
}
