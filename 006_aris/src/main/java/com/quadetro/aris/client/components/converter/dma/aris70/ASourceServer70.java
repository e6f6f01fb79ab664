package com.quadetro.aris.client.components.converter.dma.aris70;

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

/**
 * Allows access to the ARIS 7.0 server.
 */
public class ASourceServer70 extends AServer70 implements ISourceServerAccessor {

    /**
     * Creates a new instance of this type.
     * @param information The associated IServerInformation.
     * @param bundle The IResourceBundle for i18n.
     */
    public ASourceServer70(IServerInformation information, IResourceBundle bundle) {
        super(information, bundle, new ASourceExceptionIDGetter());
    }
    
    /**
     * Creates a new instance of this type.
     * @param information The associated IServerInformation.
     * @param bundle The IResourceBundle for i18n.
     * @param strLicenceKey The licence key.
     */
    public ASourceServer70(IServerInformation information, IResourceBundle bundle, String strLicenceKey) {
        super(information, bundle, new ASourceExceptionIDGetter(), strLicenceKey);
    }

    /**
     * Implemented to backup the configuration database.
     * @see com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor#backupConfigDb()
     */
    public IConverterBackup backupConfigDb() throws Exception {
        // Needs a connected server: getSession() is null before connectToServer, and
        // getSessionId() would then throw.
        return (IConverterBackup) startEngine(new ABackupConfigEngine(getServerAdmin(), getSession().getSessionId()));
    }

    /**
     * Implemented to backup a regular technical database.
     * @see com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor#backupDb(java.lang.String)
     */
    public IConverterBackup backupDb(String sDatabaseName) throws Exception {
        // Backs up the named database under the current session; the same connection requirement
        // applies.
        return (IConverterBackup) startEngine(new ABackupDbEngine(getServerAdmin(), getSession().getSessionId(), sDatabaseName));
    }

    /**
     * Implemented to backup a script.
     * @see com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor#backupScript(com.quadetro.aris.client.components.converter.dma.IScriptInfo)
     */
    public IFileBackup backupScript(IScriptInfo scriptInfo) throws Exception {
        // Script backups take no session id; they use the script admin and the bundle locale only.
        return (IFileBackup) startEngine(new ABackupScriptEngine(getScriptAdmin(), scriptInfo, getBundle().getLocale()));
    }

    /**
     * Implemented to backup a rule kind.
     * @see com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor#backupRuleType(com.quadetro.aris.client.components.converter.dma.IEvaluationInfo)
     */
    public IFileBackup backupRuleType(IEvaluationInfo ruleKindInfo) throws Exception {
        // Rule kind backups run on the semantic check component with the current session id and
        // the bundle locale.
        return (IFileBackup) startEngine(new ABackupRuleKindEngine(getSemanticCheck(), getSession().getSessionId(), ruleKindInfo, getBundle().getLocale()));
    }

    /**
     * Implemented to backup a profile.
     * @see com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor#backupProfileType(com.quadetro.aris.client.components.converter.dma.IEvaluationInfo)
     */
    public IFileBackup backupProfileType(IEvaluationInfo profileInfo) throws Exception {
        // Profile backups run on the semantic check component with the current session id and the
        // bundle locale.
        return (IFileBackup) startEngine(new ABackupProfileEngine(getSemanticCheck(), getSession().getSessionId(), profileInfo, getBundle().getLocale()));
    }

    /**
     * Implemented to read the all available script component information from server.
     */
    public Collection getScriptComponentInformations() throws AConvAPIException {
        // May return null when reading fails; the first entry is always the common component with
        // id 0.
        return AScriptInformationReader.getScriptComponentInformations(getScriptAdmin());
    }

    /**
     * Implemented to read the scripts for all given script components from server.
     */
    public Map getScriptInformations(Collection scriptComponentInfos) throws AConvAPIException {
        // Never null; on errors the map holds only the components read before the failure.
        return AScriptInformationReader.getScriptInformations(getScriptAdmin(), scriptComponentInfos, getBundle().getLocale());
    }

    /**
     * Implemented to read the rule kinds from server.
     */
    public Collection getRuleKindInformations() throws AConvAPIException {
        // Returns an empty collection on errors, never null.
        return ARuleKindReader.getRuleKindInformations(getSemanticCheck(), getSession(), getBundle().getLocale());
    }

    /**
     * Implemented to read the evaluation profiles from server.
     */
    public Collection getProfileInformations() throws AConvAPIException {
        // Reads profiles in the bundle locale's language through the current session.
        return AProfileInfoReader.getProfileInformations(getSemanticCheck(), getSession(), getBundle().getLocale());
    }

}
