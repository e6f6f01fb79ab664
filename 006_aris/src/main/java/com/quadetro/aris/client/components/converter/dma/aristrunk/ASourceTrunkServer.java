/*
 * Source side of a conversion: it offers backups of the configuration database, a named database,
 * a script, a rule kind and a profile, plus lists of the scripts, rule kinds and profiles to
 * choose from. Each backup method builds an engine from the inherited server admin, script admin
 * or semantic-check service together with the session ID or bundle locale. It runs the engine
 * through startEngine and casts the result to the matching backup interface. The list methods
 * delegate to the reader classes.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.dma.ASourceExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IFileBackup;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.Map;

public class ASourceTrunkServer extends ATrunkServer implements ISourceServerAccessor {

	public ASourceTrunkServer(IServerInformation server, IResourceBundle bundle) {
		// The two constructors differ only in whether a script tool name is passed on to
		// ATrunkServer.
		super(server, bundle, new ASourceExceptionIDGetter());
	}
	
	public ASourceTrunkServer(IServerInformation server, IResourceBundle bundle, String scriptTool) {
		super(server, bundle, new ASourceExceptionIDGetter(), scriptTool);
	}
	
	public IConverterBackup backupConfigDb() throws Exception {
		return (IConverterBackup)startEngine(new ABackupConfigEngine(getServerAdmin(),getSession().getSessionId()));
	}

	public IConverterBackup backupDb(String dbName) throws Exception {
		return (IConverterBackup)startEngine(new ABackupDbEngine(getServerAdmin(),getSession().getSessionId(), dbName));
	}

	public IFileBackup backupScript(IScriptInfo scriptInfo) throws Exception {
		// Scripts are backed up using the bundle's locale, whose language is sent with the
		// request; no session ID is passed for scripts.
		return (IFileBackup)startEngine(new ABackupScriptEngine(getScriptAdmin(), scriptInfo, getBundle().getLocale()));
	}

	public IFileBackup backupRuleType(IEvaluationInfo evalInfo) throws Exception {
		return (IFileBackup)startEngine(new ABackupRuleKindEngine(getSemanticCheck(), getSession().getSessionId(), evalInfo, getBundle().getLocale()));
	}

	public IFileBackup backupProfileType(IEvaluationInfo evalInfo) throws Exception {
		return (IFileBackup)startEngine(new ABackupProfileEngine(getSemanticCheck(), getSession().getSessionId(), evalInfo, getBundle().getLocale()));
	}

	public Collection getScriptComponentInformations() throws AConvAPIException {
		// Returns null rather than an empty collection if the reader fails, unlike the rule kind
		// and profile lists.
		return AScriptInformationReader.getScriptComponentInformations(getScriptAdmin());
	}

	public Map getScriptInformations(Collection scriptComponents) throws AConvAPIException {
		// Expects the collection from getScriptComponentInformations, because each element is cast
		// to IScriptComponentInfo.
		return AScriptInformationReader.getScriptInformations(getScriptAdmin(), scriptComponents, getBundle().getLocale());
	}

	public Collection getRuleKindInformations() throws AConvAPIException {
		return ARuleKindReader.getRuleKindInformations(getSemanticCheck(), getSession(), getBundle().getLocale());
	}

	public Collection getProfileInformations() throws AConvAPIException {
		return AProfileInfoReader.getProfileInformations(getSemanticCheck(), getSession(), getBundle().getLocale());
	}
}
