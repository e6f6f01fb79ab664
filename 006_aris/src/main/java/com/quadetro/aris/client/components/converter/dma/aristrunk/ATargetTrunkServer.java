/*
 * Target side of a conversion: it restores a configuration database, a database, a script, a rule
 * kind or a profile from backed-up data. Each method builds the matching restore engine from the
 * inherited services, the current session ID and the bundle locale, then returns what startEngine
 * yields as progress.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.ATargetExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IConverterProgress;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IFileBackup;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

public class ATargetTrunkServer extends ATrunkServer implements ITargetServerAccessor {

	public ATargetTrunkServer(IServerInformation server, IResourceBundle bundle) {
		super(server, bundle, new ATargetExceptionIDGetter());
	}

	public ATargetTrunkServer(IServerInformation server, IResourceBundle bundle, String scriptTool) {
		super(server, bundle, new ATargetExceptionIDGetter(), scriptTool);
	}

	public IRestoreConfig restoreConfigDb(File origin, int importMode) throws Exception {
		// The returned restore configuration can be passed to restoreDb, which hands it to its
		// engine along with the file and the database name.
		return (IRestoreConfig)startEngine(new ARestoreConfigEngine(getServerAdmin(),getSession().getSessionId(), origin, importMode));
	}

	public IConverterProgress restoreDb(File origin, String dbName, IRestoreConfig config) throws Exception {
		return startEngine(new ARestoreDbEngine(getServerAdmin(), getSession().getSessionId(), config, origin, dbName));
	}

	public IConverterProgress restoreScript(byte[] fileContent, IScriptInfo scriptInfo) throws Exception {
		// The bytes are not checked here; ARestoreScriptEngine skips the restore when they are
		// null.
		return startEngine(new ARestoreScriptEngine(getScriptAdmin(), scriptInfo, getBundle().getLocale(), fileContent));
	}

	public IConverterProgress restoreRuleType(byte[] fileContent, IEvaluationInfo evalInfo) throws Exception {
		// Rule kinds and profiles are restored through the semantic-check service and session ID
		// rather than the script admin.
		return (IFileBackup)startEngine(new ARestoreRuleKindEngine(getSemanticCheck(), getSession().getSessionId(), evalInfo, getBundle().getLocale(), fileContent));
	}

	public IConverterProgress restoreProfileType(byte[] fileContent, IEvaluationInfo evalInfo) throws Exception {
		return (IFileBackup)startEngine(new ARestoreProfileEngine(getSemanticCheck(), getSession().getSessionId(), evalInfo, getBundle().getLocale(), fileContent));
	}
}
