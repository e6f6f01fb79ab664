/*
 * Restores onto a target server what a source server backed up: configuration and databases from
 * temporary files, and scripts, rule types and profile types from byte arrays.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.io.File;

public interface ITargetServerAccessor  extends IServerDataChecker, IScriptAccessor {
	
	public IRestoreConfig restoreConfigDb(File sConfigDbTempFileName, int nConnectIdentifier) throws Exception;

	/**
	 * Needs the IRestoreConfig that restoreConfigDb returns, which carries any source-to-target
	 * user ID mapping, so the configuration restore runs first.
	 */
	public IConverterProgress restoreDb(File sDbTempFileName, String sDBName, IRestoreConfig pRestoreConfigDb) throws Exception;
	
	public IConverterProgress restoreScript(byte[] aData, IScriptInfo sScriptInfo) throws Exception;
	
	public IConverterProgress restoreRuleType(byte[] aData, IEvaluationInfo sRuleTypeInfo) throws Exception;
	
	public IConverterProgress restoreProfileType(byte[] aData, IEvaluationInfo sProfileTypeInfo) throws Exception;
}
