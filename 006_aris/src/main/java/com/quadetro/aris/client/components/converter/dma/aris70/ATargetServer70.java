package com.quadetro.aris.client.components.converter.dma.aris70;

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

/**
 * Allows access to the ARIS 7.0 server.
 */
public class ATargetServer70 extends AServer70 implements ITargetServerAccessor {

    /**
     * Creates a new instance of this type.
     * @param information The associated IServerInformation.
     * @param bundle The IResourceBundle for i18n.
     */
    public ATargetServer70(IServerInformation information, IResourceBundle bundle) {
        super(information, bundle, new ATargetExceptionIDGetter());
    }
    
    /**
     * Creates a new instance of this type.
     * @param information The associated IServerInformation.
     * @param bundle The IResourceBundle for i18n.
     * @param strLicenceKey The licence key.
     */
    public ATargetServer70(IServerInformation information, IResourceBundle bundle, String strLicenceKey) {
        super(information, bundle, new ATargetExceptionIDGetter(), strLicenceKey);
    }

    /**
     * Implemented to restore the configuration database.
     * @see com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor#restoreConfigDb(java.io.File, int)
     */
    public IRestoreConfig restoreConfigDb(File fileArchive, int nMode) throws Exception {
        // The returned IRestoreConfig is what restoreDb expects as its restoreConfig argument.
        return (IRestoreConfig) startEngine(new ARestoreConfigEngine(getServerAdmin(), getSession().getSessionId(), fileArchive, nMode));
    }

    /**
     * Implemented to restore a regular technical database.
     * @see com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor#restoreDb(java.io.File, java.lang.String, com.quadetro.aris.client.components.converter.dma.IRestoreConfig)
     */
    public IConverterProgress restoreDb(File fileArchive, String sDatabaseName, IRestoreConfig restoreConfig) throws Exception {
        // The restore config passed in should come from restoreConfigDb.
        return startEngine(new ARestoreDbEngine(getServerAdmin(), getSession().getSessionId(), restoreConfig, fileArchive, sDatabaseName));
    }

    /**
     * Implemented to restore a script.
     * @see com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor#restoreScript(byte[], com.quadetro.aris.client.components.converter.dma.IScriptInfo)
     */
    public IConverterProgress restoreScript(byte[] arrArchive, IScriptInfo scriptInfo) throws Exception {
        // Script restores take no session id, and a null archive makes the engine do nothing.
        return startEngine(new ARestoreScriptEngine(getScriptAdmin(), scriptInfo, getBundle().getLocale(), arrArchive));
    }

    /**
     * Implemented to restore a rule kind.
     * @see com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor#restoreRuleType(byte[], com.quadetro.aris.client.components.converter.dma.IEvaluationInfo)
     */
    public IConverterProgress restoreRuleType(byte[] arrArchive, IEvaluationInfo ruleKindInfo) throws Exception {
        // A null archive starts the engine but performs no import.
        return (IFileBackup) startEngine(new ARestoreRuleKindEngine(getSemanticCheck(), getSession().getSessionId(), ruleKindInfo, getBundle().getLocale(), arrArchive));
    }

    /**
     * Implemented to restore an evaluation profile.
     * @see com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor#restoreProfileType(byte[], com.quadetro.aris.client.components.converter.dma.IEvaluationInfo)
     */
    public IConverterProgress restoreProfileType(byte[] arrArchive, IEvaluationInfo profileInfo) throws Exception {
        // A null archive starts the engine but performs no import.
        return (IFileBackup) startEngine(new ARestoreProfileEngine(getSemanticCheck(), getSession().getSessionId(), profileInfo, getBundle().getLocale(), arrArchive));
    }

}
