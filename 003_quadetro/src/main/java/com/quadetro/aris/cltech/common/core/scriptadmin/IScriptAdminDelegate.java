/*
 * Forwards each IScriptAdminBI call unchanged to the instance held by the ADelegate base through
 * the private _delegate cast, returning that instance's result and letting its exceptions pass; it
 * adds no checks, caching or copying of its own. The calls cover common files, script categories,
 * scripts, report definitions and their templates, event scripts, lock release, usage and
 * declaration lookup and the script-admin password, and most take a VASNInfo as their last
 * argument. IScriptAdminFactory builds this delegate and hands it to ACLManager for an adapter.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IScriptAdminDelegate extends ADelegate
    implements IScriptAdminBI
{

    public IScriptAdminDelegate(String key, IScriptAdminBI inst, boolean isNew)
    {
        // Key, instance and new-flag go to ADelegate unchanged; this class keeps no fields of its
        // own.
        super(key, inst, isNew);
    }

    /**
     * Takes no session, component or VASN argument and returns the wrapped instance's array as it
     * is.
     */
    public AScriptComponentInfo[] getScriptComponents()
        throws ScriptAdminException
    {
        return _delegate().getScriptComponents();
    }

    public CoReportDefinitionInfo[] getCommonFiles(int componentId, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getCommonFiles(componentId, vasn);
    }

    /**
     * The fileData array reference is passed on as it is; this delegate makes no copy of it.
     */
    public int addCommonFiles(long sessionId, int componentId, byte fileData[], boolean isBinary, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().addCommonFiles(sessionId, componentId, fileData, isBinary, vasn);
    }

    /**
     * Both names and the precondition flag are forwarded in the same order; name and newName are
     * both Strings, so swapping them still compiles.
     */
    public boolean renameCommonFile(long sessionId, int componentId, String name, String newName, boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().renameCommonFile(sessionId, componentId, name, newName, precondition, vasn);
    }

    /**
     * The int result comes back from the wrapped instance unchanged, and the names array is passed
     * on without a copy.
     */
    public int deleteCommonFiles(long sessionId, int componentId, String names[], boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().deleteCommonFiles(sessionId, componentId, names, precondition, vasn);
    }

    /**
     * Unlike the other common-file calls, this one takes no componentId.
     */
    public byte[] getCommonFile(long sessionId, String name, boolean isBinary, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().getCommonFile(sessionId, name, isBinary, vasn);
    }

    public CoScriptCategory[] getCategories(int componentId, String path, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getCategories(componentId, path, vasn);
    }

    /**
     * Unlike deleteCategory, this call takes no sessionId and declares no
     * ScriptAdminLockException.
     */
    public boolean createCategory(int componentId, String folder, String names[], VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().createCategory(componentId, folder, names, vasn);
    }

    /**
     * The isScript flag is forwarded untouched; this class gives it no meaning.
     */
    public boolean deleteCategory(long sessionId, int componentId, String folder, String ids[], boolean isScript, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().deleteCategory(sessionId, componentId, folder, ids, isScript, vasn);
    }

    /**
     * Several old names but a single new name are passed on, in that order.
     */
    public boolean renameCategory(int componentId, String folder, String oldNames[], String newName, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().renameCategory(componentId, folder, oldNames, newName, vasn);
    }

    public CoReportDefinitionInfo[] getScriptInfosByCategory(int componentId, String path, String id, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getScriptInfosByCategory(componentId, path, id, vasn);
    }

    public CoReportDefinitionInfo[] getAllScriptInfosForExecList(int componentId, String path, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getAllScriptInfosForExecList(componentId, path, vasn);
    }

    /**
     * Takes an int array of event ids, while addVBScript takes a single eventId.
     */
    public CoEventMacro[] getEventScripts(long sessionId, int componentId, int eventId[], VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getEventScripts(sessionId, componentId, eventId, vasn);
    }

    /**
     * Nine arguments are forwarded in the declared order; category, name and contextId are all
     * Strings, so the compiler cannot catch a reordering of them.
     */
    public String addVBScript(long sessionId, int componentId, String category, String name, int eventId, String contextId, byte script[], boolean overwrite, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().addVBScript(sessionId, componentId, category, name, eventId, contextId, script, overwrite, vasn);
    }

    /**
     * Declares only ScriptAdminException, although importScript and addVBScript also declare
     * ScriptAdminLockException.
     */
    public String addNewScript(long sessionId, int componentId, String folder, String name, CoScriptInfo commonscriptinfo, byte data[], VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().addNewScript(sessionId, componentId, folder, name, commonscriptinfo, data, vasn);
    }

    /**
     * The int mode is forwarded as it is; this class does not read it.
     */
    public String importScript(long sessionId, int componentId, String folder, String name, int mode, byte data[], boolean overwrite, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().importScript(sessionId, componentId, folder, name, mode, data, overwrite, vasn);
    }

    /**
     * Takes no sessionId and returns the wrapped instance's bytes unchanged.
     */
    public byte[] exportScript(int componentId, String type, String names[], VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().exportScript(componentId, type, names, vasn);
    }

    /**
     * Takes folder before name, while getScriptInfo, setScriptInfo, getScript and setScript take
     * name before folder; both are Strings, so a swap compiles.
     */
    public boolean deleteScript(long sessionId, int componentId, String folder, String name, boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().deleteScript(sessionId, componentId, folder, name, precondition, vasn);
    }

    /**
     * The parameter spelling preconditon is kept as it stands; name comes before folder here.
     */
    public CoScriptInfo getScriptInfo(long sessionId, int componentId, String name, String folder, boolean preconditon, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().getScriptInfo(sessionId, componentId, name, folder, preconditon, vasn);
    }

    /**
     * Uses the same name-then-folder order as getScriptInfo.
     */
    public boolean setScriptInfo(long sessionId, int componentId, String name, String folder, CoScriptInfo commonscriptinfo, boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().setScriptInfo(sessionId, componentId, name, folder, commonscriptinfo, precondition, vasn);
    }

    public byte[] getFile(long sessionId, int componentId, String name, boolean isBinary, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().getFile(sessionId, componentId, name, isBinary, vasn);
    }

    /**
     * Takes no sessionId and declares no lock exception.
     */
    public String[] getZipFileContentNames(int componentId, String name, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getZipFileContentNames(componentId, name, vasn);
    }

    /**
     * Name comes before folder, as in setScript.
     */
    public byte[] getScript(long sessionId, int componentId, String name, String folder, boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().getScript(sessionId, componentId, name, folder, precondition, vasn);
    }

    public boolean setScript(long sessionId, int componentId, String name, String folder, byte data[], boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().setScript(sessionId, componentId, name, folder, data, precondition, vasn);
    }

    public void changeScriptAdminPassword(String password)
        throws ScriptAdminException
    {
        // The password String is forwarded with no handling here; failures reach the caller as
        // ScriptAdminException.
        _delegate().changeScriptAdminPassword(password);
    }

    public boolean checkScriptAdminPasswd(String password)
        throws ScriptAdminException
    {
        // Returns the wrapped instance's boolean verdict on the password unchanged.
        return _delegate().checkScriptAdminPasswd(password);
    }

    public CoObjectModelDefinition getObjectModelDefinition(int componentId, String vasnName)
        throws ScriptAdminException
    {
        // Takes the VASN by name as a String rather than as a VASNInfo.
        return _delegate().getObjectModelDefinition(componentId, vasnName);
    }

    public String setReportDefinition(long sessionId, int componentId, CoScriptInfo definition, boolean preconditon, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        // The parameter spelling preconditon is kept as it stands.
        return _delegate().setReportDefinition(sessionId, componentId, definition, preconditon, vasn);
    }

    public CoScriptInfo getReportDefinition(long sessionId, int componentId, String name, boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().getReportDefinition(sessionId, componentId, name, precondition, vasn);
    }

    /**
     * Takes no componentId and declares no lock exception.
     */
    public byte[] getScriptSourceCodeWithoutSaving(long sessionId, CoScriptInfo info, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getScriptSourceCodeWithoutSaving(sessionId, info, vasn);
    }

    /**
     * Unlike setReportDefinition, this call takes no componentId.
     */
    public String setReportDefinitionTemplate(long sessionId, CoScriptInfo definition, boolean preconditon, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().setReportDefinitionTemplate(sessionId, definition, preconditon, vasn);
    }

    public CoReportDefinitionInfo[] getReportDefinitionTemplates(String path, VASNInfo vasn)
        throws ScriptAdminException
    {
        return _delegate().getReportDefinitionTemplates(path, vasn);
    }

    public CoScriptInfo getReportDefinitionTemplate(long sessionId, String folder, boolean precondition, VASNInfo vasn)
        throws ScriptAdminException, ScriptAdminLockException
    {
        return _delegate().getReportDefinitionTemplate(sessionId, folder, precondition, vasn);
    }

    /**
     * Declares no checked exception, so only unchecked ones from the wrapped instance can leave
     * it; the typeIds array is passed on without a copy.
     */
    public CoFindUsageResult[] findUsages(long sessionId, int componentId, String name, String id, boolean precondition, String typeIds[], VASNInfo vasn)
    {
        return _delegate().findUsages(sessionId, componentId, name, id, precondition, typeIds, vasn);
    }

    /**
     * Returns nothing and declares no checked exception; the ids array is passed on as it is.
     */
    public void unLock(long sessionId, String ids[])
    {
        _delegate().unLock(sessionId, ids);
    }

    /**
     * Takes a componentId, where unLockScriptFixed takes a sessionId; both forward scriptType and
     * filename unchanged.
     */
    public void unLockScript(int componentId, int scriptType, String filename)
    {
        _delegate().unLockScript(componentId, scriptType, filename);
    }

     public void unLockScriptFixed(long sessionId, int scriptType, String filename)  {
        _delegate().unLockScriptFixed(sessionId, scriptType, filename);
    }

    /**
     * Keyed by componentId, where findDeclarationFixed takes a sessionId with the same other three
     * arguments.
     */
    public CoFindDeclarationResult findDeclaration(int componentId, int modelType, String modelName, String scriptName)
    {
        return _delegate().findDeclaration(componentId, modelType, modelName, scriptName);
    }

    public CoFindDeclarationResult findDeclarationFixed(long sessionId, int modelType, String modelName, String scriptName) {
        return _delegate().findDeclarationFixed(sessionId, modelType, modelName, scriptName);
    }


    public boolean isDeveloperLanguageActive()
    {
        return _delegate().isDeveloperLanguageActive();
    }

    /**
     * The int timeoutMode and the isBrowser flag are forwarded as they are.
     */
    public CoObjectModelDefinition getBrowserObjectModelDefinition(long sessionId, int timeoutMode, boolean isBrowser)
        throws ScriptAdminException
    {
        return _delegate().getBrowserObjectModelDefinition(sessionId, timeoutMode, isBrowser);
    }

    /**
     * Declares ServerException rather than ScriptAdminException.
     */
    public IArisComponentBI getArisComponent(String name)
        throws ServerException
    {
        return _delegate().getArisComponent(name);
    }

    /**
     * Declares no checked exception, so only unchecked ones can escape.
     */
    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI";
    }

    public String _getProvider()
    {
        // Spells out the full name of IScriptAdminProvider in this package, so renaming that class
        // leaves this string stale.
        return "com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/scriptadmin.IScriptAdminBean";
    }

    private IScriptAdminBI _delegate()
    {
        // The cast throws ClassCastException if the base holds an object that is not an
        // IScriptAdminBI.
        return (IScriptAdminBI)_getDelegate();
    }
}
