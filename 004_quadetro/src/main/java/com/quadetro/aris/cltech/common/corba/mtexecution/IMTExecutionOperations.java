/*
 * Declares three remote operations of the IMTExecution interface; IMTExecutionAdapter forwards
 * each of them to a stub and converts the arguments and results.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public interface IMTExecutionOperations  extends com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
  IResultProgress executeTransformation (long hmMTId, long hmInstanceId, VMTExecutionOptions executionoptions, VGUID[] groups, VGUID Output);
  VMTInfo[] getAvailableTransformations (long accountId);
  IResultProgress rebuildTransformationRules (VGUID session, VGUID[] databaseId, long accountId);
} // interface IMTExecutionOperations
