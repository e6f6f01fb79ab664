/*
 * Backs up data from a source server: databases and configuration as converter backups, and
 * scripts, rule types and profile types as file backups, on top of the password checks and script
 * listing.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface ISourceServerAccessor extends IServerDataChecker, IScriptAccessor {

	public IConverterBackup backupDb(String database) throws Exception;
		
	public IConverterBackup backupConfigDb() throws Exception;
	
	public IFileBackup backupScript(IScriptInfo scriptInfo) throws Exception;

	public IFileBackup backupRuleType(IEvaluationInfo ruleTypeInfo) throws Exception;
	
	public IFileBackup backupProfileType(IEvaluationInfo profileTypeInfo) throws Exception;	
}
