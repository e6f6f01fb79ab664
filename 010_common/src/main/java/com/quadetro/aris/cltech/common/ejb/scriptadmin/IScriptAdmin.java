/*
 * Declares the remote operations of the script administration component, covering common files,
 * categories, scripts, report definitions and templates, usage and declaration searches, passwords
 * and unlocking. Every method takes a session key as its first argument and declares
 * RemoteException. The methods that take a boolean lock flag also declare
 * ScriptAdminLockException, and only those do, so their callers must handle a lock failure apart
 * from ScriptAdminException. Most operations also carry a VASNInfo and a locale, and many carry a
 * long clientId.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo;

import java.rmi.RemoteException;

public interface IScriptAdmin
    extends IArisWebComponent
{

    /**
     * Takes only the session key, with no locale, client or VASNInfo argument.
     */
    public abstract AScriptComponentInfo[] getScriptComponents(String sessionKey)
        throws ScriptAdminException, RemoteException;

    public abstract CoReportDefinitionInfo[] getCommonFiles(String sessionKey, int locale, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    /**
     * The common files arrive as one byte array rather than one call per file, and the result is
     * an int, unlike the boolean returned by renameCommonFile.
     */
    public abstract int addCommonFiles(String sessionKey, long clientId, int locale, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract boolean renameCommonFile(String sessionKey, long clientId, int locale, String oldName, String newName, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * File names are passed as an array and an int comes back, whereas deleteCategory and
     * deleteScript return boolean.
     */
    public abstract int deleteCommonFiles(String sessionKey, long clientId, int locale, String fileNames[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * Unlike getCommonFiles and getFile, this takes no locale argument, and the content comes back
     * as raw bytes.
     */
    public abstract byte[] getCommonFile(String sessionKey, long clientId, String fileName, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract CoScriptCategory[] getCategories(String sessionKey, int locale, String componentId, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    /**
     * createCategory and renameCategory take no clientId and no lock flag, so they cannot fail
     * with ScriptAdminLockException, whereas deleteCategory takes both.
     */
    public abstract boolean createCategory(String sessionKey, int locale, String componentId, String categoryNames[], VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract boolean deleteCategory(String sessionKey, long clientId, int locale, String componentId, String categoryNames[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * Takes the category as a String array but the new name as a single String.
     */
    public abstract boolean renameCategory(String sessionKey, int locale, String componentId, String categoryNames[], String newName, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract CoReportDefinitionInfo[] getScriptInfosByCategory(String sessionKey, int locale, String componentId, String category, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract CoReportDefinitionInfo[] getAllScriptInfosForExecList(String sessionKey, int locale, String componentId, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract CoEventMacro[] getEventScripts(String sessionKey, long clientId, int locale, int events[], VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    /**
     * addVBScript and importScript take a scriptType and a lock flag. addNewScript takes a
     * CoScriptInfo instead and has no lock flag. All three return a String.
     */
    public abstract String addVBScript(String sessionKey, long clientId, int locale, String componentId, String category, int scriptType, String scriptName, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract String addNewScript(String sessionKey, long clientId, int locale, String componentId, String category, CoScriptInfo scriptInfo, byte data[], VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract String importScript(String sessionKey, long clientId, int locale, String componentId, String category, int scriptType, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException,RemoteException;

    /**
     * One byte array is returned for any number of script ids, and no lock flag or clientId is
     * taken.
     */
    public abstract byte[] exportScript(String sessionKey, int locale, String componentId, String scriptIds[], VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract boolean deleteScript(String sessionKey, long clientId, int locale, String componentId, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * getScriptInfo and setScriptInfo pair up: the setter takes the same component and script ids
     * plus the new CoScriptInfo, and reports its outcome as a boolean.
     */
    public abstract CoScriptInfo getScriptInfo(String sessionKey, long clientId, int locale, String componentId, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract boolean setScriptInfo(String sessionKey, long clientId, int locale, String componentId, String scriptId, CoScriptInfo scriptInfo, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract byte[] getFile(String sessionKey, long clientId, int locale, String fileName, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract String[] getZipFileContentNames(String sessionKey, int locale, String fileName, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    /**
     * getScript and setScript move the script body as raw bytes, separately from the CoScriptInfo
     * calls above.
     */
    public abstract byte[] getScript(String sessionKey, long clientId, int locale, String componentId, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract boolean setScript(String sessionKey, long clientId, int locale, String componentId, String scriptId, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * Returns nothing, so a failure can be signalled only by an exception, whereas
     * checkScriptAdminPasswd answers with a boolean.
     */
    public abstract void changeScriptAdminPassword(String sessionKey, String password)
        throws ScriptAdminException, RemoteException;

    public abstract boolean checkScriptAdminPasswd(String sessionKey, String password)
        throws ScriptAdminException, RemoteException;

    public abstract CoObjectModelDefinition getObjectModelDefinition(String sessionKey, int locale, String componentId)
        throws ScriptAdminException, RemoteException;

    /**
     * setReportDefinition has no scriptId parameter and returns a String, whereas
     * getReportDefinition takes a scriptId.
     */
    public abstract String setReportDefinition(String sessionKey, long clientId, int locale, CoScriptInfo scriptInfo, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract CoScriptInfo getReportDefinition(String sessionKey, long clientId, int locale, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * Takes no lock flag and declares no ScriptAdminLockException. It returns bytes for the given
     * CoScriptInfo.
     */
    public abstract byte[] getScriptSourceCodeWithoutSaving(String sessionKey, long clientId, CoScriptInfo scriptInfo, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    /**
     * The three template calls take no locale, unlike the report definition calls.
     */
    public abstract String setReportDefinitionTemplate(String sessionKey, long clientId, CoScriptInfo scriptInfo, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    public abstract CoReportDefinitionInfo[] getReportDefinitionTemplates(String sessionKey, String componentId, VASNInfo vasnInfo)
        throws ScriptAdminException, RemoteException;

    public abstract CoScriptInfo getReportDefinitionTemplate(String sessionKey, long clientId, String templateId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException, RemoteException;

    /**
     * Declares only RemoteException, so it cannot throw the checked ScriptAdminException even
     * though it takes a VASNInfo.
     */
    public abstract CoFindUsageResult[] findUsages(String sessionKey, long clientId, int locale, String componentId, String scriptId, boolean caseSensitive, String names[], VASNInfo vasnInfo)
        throws RemoteException;

    public abstract void unLock(String sessionKey, long clientId, String lockedItems[])
        throws RemoteException;

    /**
     * unLockScript takes clientId as an int, while unLockScriptFixed takes it as a long like the
     * rest of the interface. An id such as 3000000000 exceeds the int range and fits only the
     * latter.
     */
    public abstract void unLockScript(String sessionKey, int clientId, int locale, String scriptId)
        throws RemoteException;

    public abstract void unLockScriptFixed(String sessionKey, long clientId, int locale, String scriptId)
        throws RemoteException;

    /**
     * findDeclaration and findDeclarationFixed differ only in the clientId type, int versus long,
     * just as the unlock pair does.
     */
    public abstract CoFindDeclarationResult findDeclaration(String sessionKey, int clientId, int locale, String scriptId, String symbol)
        throws RemoteException;

    public abstract CoFindDeclarationResult findDeclarationFixed(String sessionKey, long clientId, int locale, String scriptId, String symbol)
        throws RemoteException;

    /**
     * Takes only the session key, answers with a boolean, and declares no ScriptAdminException.
     */
    public abstract boolean isDeveloperLanguageActive(String sessionKey)
        throws RemoteException;

    /**
     * Unlike getObjectModelDefinition, this takes a clientId and an extended flag, and no
     * componentId.
     */
    public abstract CoObjectModelDefinition getBrowserObjectModelDefinition(String sessionKey, long clientId, int locale, boolean extended)
        throws ScriptAdminException,RemoteException;
}
