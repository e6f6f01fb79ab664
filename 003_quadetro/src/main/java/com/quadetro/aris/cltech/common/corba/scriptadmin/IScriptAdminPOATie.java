/*
 * Adapts a separate IScriptAdminOperations implementation to the POA servant type IScriptAdminPOA,
 * so the implementation object need not extend the servant class itself. The instance holds two
 * pieces of state, the delegate that receives every operation and an optional POA, and both are
 * set through the constructors; the delegate can also be replaced later. Every remote operation
 * method forwards its arguments unchanged to the delegate and returns its result, so return values
 * and exceptions come straight from the delegate without any checking, copying or translation
 * here. A delegate must be present before the first request arrives.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo;

import org.omg.PortableServer.POA;

/**
 * Extends the servant type so instances can be activated in a POA while the script administration
 * logic lives in whatever object is passed as the delegate.
 */
public class IScriptAdminPOATie extends IScriptAdminPOA {

    /**
     * Target of every forwarded call; the code never checks it for null, so a missing delegate
     * surfaces as a NullPointerException from the first forwarding method that runs.
     */
    private IScriptAdminOperations _ob_delegate_;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA defer to the
     * inherited behaviour instead of returning a specific POA.
     */
    private POA _ob_poa_;

    /**
     * Leaves the POA field null, so activation through _default_POA uses the superclass default.
     */
    public IScriptAdminPOATie(IScriptAdminOperations delegate_) {
        this._ob_delegate_ = delegate_;
    }

    /**
     * Pins the servant to the given POA; passing null here behaves like the one-argument
     * constructor, because _default_POA only tests for null.
     */
    public IScriptAdminPOATie(IScriptAdminOperations delegate_, POA poa) {
        this._ob_delegate_ = delegate_;
        this._ob_poa_ = poa;
    }

    /**
     * Returns the current delegate, which is whichever object was set most recently by a
     * constructor or the setter.
     */
    public IScriptAdminOperations _delegate(){
        return _ob_delegate_;
    }

    /**
     * Replaces the delegate without touching the POA or any activation, so only calls that start
     * after this assignment reach the new implementation.
     */
    public void _delegate(IScriptAdminOperations delegate_){
        this._ob_delegate_ = delegate_;
    }

    /**
     * Servant._default_POA is the POA used when the servant is activated implicitly, for example
     * through _this, so a POA given at construction takes priority over the inherited choice.
     */
    public POA _default_POA() {
        if(_ob_poa_ != null){
            return _ob_poa_;
        }
        return super._default_POA();
    }

    /**
     * Pure pass-through; the array returned is the delegate's own, and a ScriptAdminException
     * thrown by the delegate propagates to the caller unchanged.
     */
    public AScriptComponentInfo[] getScriptComponents()
        throws ScriptAdminException {
        return _ob_delegate_.getScriptComponents();
    }

    public CoReportDefinitionInfo[] getCommonFiles(int commonFileType, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getCommonFiles(commonFileType, info);
    }

    /**
     * The file bytes are handed to the delegate as the same array reference, so any validation or
     * size limits on the uploaded content must happen in the delegate.
     */
    public int addCommonFiles(long sessionUid, int commonFileType, byte abyte0[], boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.addCommonFiles(sessionUid, commonFileType, abyte0, flag, info);
    }

    /**
     * Every method that declares ScriptAdminLockException, this one included, also takes a session
     * uid and a boolean flag, and the tie passes both through untouched.
     */
    public boolean renameCommonFile(long sessionUid, int commonFileType, String fileName, String newName, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.renameCommonFile(sessionUid, commonFileType, fileName, newName, flag, info);
    }

    /**
     * Returns the delegate's count as is; an empty or null fileNames array reaches the delegate
     * without interpretation here.
     */
    public int deleteCommonFiles(long sessionUid, int commonFileType, String fileNames[], boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.deleteCommonFiles(sessionUid, commonFileType, fileNames, flag, info);
    }

    public byte[] getCommonFile(long sessionUid, String fileName, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.getCommonFile(sessionUid, fileName, flag, info);
    }

    public CoScriptCategory[] getCategories(int scriptType, String category, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getCategories(scriptType, category, info);
    }

    /**
     * Unlike the lock-aware category operations, creating and renaming a category take no session
     * uid and declare only ScriptAdminException.
     */
    public boolean createCategory(int scriptType, String categoryName, String languageName[], VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.createCategory(scriptType, categoryName, languageName, info);
    }

    public boolean deleteCategory(long sessionUid, int scriptType, String categoryName, String languageName[], boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.deleteCategory(sessionUid, scriptType, categoryName, languageName, flag, info);
    }

    public boolean renameCategory(int scriptType, String categoryName, String languageName[], String newName, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.renameCategory(scriptType, categoryName, languageName, newName, info);
    }

    public CoReportDefinitionInfo[] getScriptInfosByCategory(int scriptType, String categoryName, String languageName, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getScriptInfosByCategory(scriptType, categoryName, languageName, info);
    }

    public CoReportDefinitionInfo[] getAllScriptInfosForExecList(int scriptType, String languageName, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getAllScriptInfosForExecList(scriptType, languageName, info);
    }

    /**
     * The eventIds array goes to the delegate as the same reference, without copying, so its
     * contents are whatever the caller supplied.
     */
    public CoEventMacro[] getEventScripts(long sessionUid, int eventType, int eventIds[], VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getEventScripts(sessionUid, eventType, eventIds, info);
    }

    /**
     * All nine arguments are forwarded positionally; reordering parameters here would silently
     * swap values of the same type, such as the three String arguments.
     */
    public String addVBScript(long sessionUid, int scriptType, String categoryName, String languageName, int fileFormat, String fileName, byte abyte0[], boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.addVBScript(sessionUid, scriptType, categoryName, languageName, fileFormat, fileName, abyte0, flag, info);
    }

    /**
     * Two VASNInfo-like values travel together here, the CoScriptInfo named info and the VASNInfo
     * named info1, and they must keep their positions in the forwarded call.
     */
    public String addNewScript(long sessionUid, int scriptType, String categoryName, String fileName, CoScriptInfo info, byte abyte0[], VASNInfo info1)
        throws ScriptAdminException {
        return _ob_delegate_.addNewScript(sessionUid, scriptType, categoryName, fileName, info, abyte0, info1);
    }

    public String importScript(long sessionUid, int scriptType, String category, String languageName, int timeout, byte scripts[], boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.importScript(sessionUid, scriptType, category, languageName, timeout, scripts, flag, info);
    }

    /**
     * Returns the delegate's byte array directly, with no copy made by the tie.
     */
    public byte[] exportScript(int scriptType, String category, String scriptNames[], VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.exportScript(scriptType, category, scriptNames, info);
    }

    public boolean deleteScript(long sessionUid, int scriptType, String categoryName, String languageName, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.deleteScript(sessionUid, scriptType, categoryName, languageName, flag, info);
    }

    public CoScriptInfo getScriptInfo(long sessionUid, int scriptType, String categoryName, String languageType, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.getScriptInfo(sessionUid, scriptType, categoryName, languageType, flag, info);
    }

    public boolean setScriptInfo(long sessionUid, int scriptType, String categoryName, String languageType, CoScriptInfo info, boolean flag, VASNInfo info1)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.setScriptInfo(sessionUid, scriptType, categoryName, languageType, info, flag, info1);
    }

    public byte[] getFile(long sessionUid, int scriptType, String languageType, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.getFile(sessionUid, scriptType, languageType, flag, info);
    }

    public String[] getZipFileContentNames(int scriptType, String fileUid, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getZipFileContentNames(scriptType, fileUid, info);
    }

    public byte[] getScript(long sessionUid, int scriptType, String categoryName, String languageType, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.getScript(sessionUid, scriptType, categoryName, languageType, flag, info);
    }

    public boolean setScript(long sessionUid, int scriptType, String categoryName, String languageName, byte abyte0[], boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.setScript(sessionUid, scriptType, categoryName, languageName, abyte0, flag, info);
    }

    /**
     * The password string is forwarded as given; no checking or transformation happens in this
     * class.
     */
    public void changeScriptAdminPassword(String password)
        throws ScriptAdminException {
        _ob_delegate_.changeScriptAdminPassword(password);
    }

    /**
     * The boolean result comes entirely from the delegate; this method adds no logic of its own.
     */
    public boolean checkScriptAdminPasswd(String password)
        throws ScriptAdminException {
        return _ob_delegate_.checkScriptAdminPasswd(password);
    }

    /**
     * Takes neither a session uid nor a VASNInfo, unlike most operations, and forwards only the
     * container and type uid string.
     */
    public CoObjectModelDefinition getObjectModelDefinition(int container, String objDefTypeUids)
        throws ScriptAdminException {
        return _ob_delegate_.getObjectModelDefinition(container, objDefTypeUids);
    }

    public String setReportDefinition(long sessionUid, int container, CoScriptInfo info, boolean flag, VASNInfo info1)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.setReportDefinition(sessionUid, container, info, flag, info1);
    }

    public CoScriptInfo getReportDefinition(long sessionUid, int container, String categoryNames, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.getReportDefinition(sessionUid, container, categoryNames, flag, info);
    }

    /**
     * Forwards a CoScriptInfo and returns the delegate's bytes; as the name says, the tie itself
     * stores nothing.
     */
    public byte[] getScriptSourceCodeWithoutSaving(long sessionUid, CoScriptInfo info, VASNInfo info1)
        throws ScriptAdminException {
        return _ob_delegate_.getScriptSourceCodeWithoutSaving(sessionUid, info, info1);
    }

    public String setReportDefinitionTemplate(long sessionUid, CoScriptInfo info, boolean flag, VASNInfo info1)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.setReportDefinitionTemplate(sessionUid, info, flag, info1);
    }

    public CoReportDefinitionInfo[] getReportDefinitionTemplates(String name, VASNInfo info)
        throws ScriptAdminException {
        return _ob_delegate_.getReportDefinitionTemplates(name, info);
    }

    public CoScriptInfo getReportDefinitionTemplate(long sessionUid, String strCategories, boolean flag, VASNInfo info)
        throws ScriptAdminException, ScriptAdminLockException {
        return _ob_delegate_.getReportDefinitionTemplate(sessionUid, strCategories, flag, info);
    }

    /**
     * Declares no checked exceptions, so a delegate implementing this operation can only fail with
     * unchecked exceptions, which propagate from here unchanged.
     */
    public CoFindUsageResult[] findUsages(long sessionUid, int componentId, String includePath, String excludePath, boolean includeSubFolder, String scriptUids[], VASNInfo info) {
        return _ob_delegate_.findUsages(sessionUid, componentId, includePath, excludePath, includeSubFolder, scriptUids, info);
    }

    /**
     * The unlock operations return nothing and declare no checked exceptions, so the caller gets
     * no result back from the tie.
     */
    public void unLock(long sessionUid, String scriptUids[]) {
        _ob_delegate_.unLock(sessionUid, scriptUids);
    }

    /**
     * Identifies the lock by container, script type and category rather than by session, unlike
     * unLockScriptFixed below.
     */
    public void unLockScript(int container, int reportScriptType, String categoryName) {
        _ob_delegate_.unLockScript(container, reportScriptType, categoryName);
    }

    /**
     * The session-based variant of unLockScript, forwarding the session uid with a category
     * string.
     */
    public void unLockScriptFixed(long sessionUid, int container, String strCategories) {
        _ob_delegate_.unLockScriptFixed(sessionUid, container, strCategories);
    }

    /**
     * Forwards a row position, method name and script uid; the CoFindDeclarationResult is returned
     * exactly as the delegate built it.
     */
    public CoFindDeclarationResult findDeclaration(int scriptType, int iPosRow, String strMethodName, String strScriptUID) {
        return _ob_delegate_.findDeclaration(scriptType, iPosRow, strMethodName, strScriptUID);
    }

    /**
     * Same forwarding as findDeclaration, except that the first argument is a session uid instead
     * of a script type.
     */
    public CoFindDeclarationResult findDeclarationFixed(long sessionUid, int iPosRow, String strMethodName, String strScriptUID) {
        return _ob_delegate_.findDeclarationFixed(sessionUid, iPosRow, strMethodName, strScriptUID);
    }

    /**
     * Flag read straight from the delegate on each call; the tie caches nothing.
     */
    public boolean isDeveloperLanguageActive() {
        return _ob_delegate_.isDeveloperLanguageActive();
    }

    public CoObjectModelDefinition getBrowserObjectModelDefinition(long sessionUid, int iBrowserType, boolean definedFileOnly)
        throws ScriptAdminException {
        return _ob_delegate_.getBrowserObjectModelDefinition(sessionUid, iBrowserType, definedFileOnly);
    }

    /**
     * The only operation declaring ServerException instead of ScriptAdminException; the component
     * reference comes from the delegate as is.
     */
    public IArisComponent getArisComponent(String interfaceName)
        throws ServerException {
        return _ob_delegate_.getArisComponent(interfaceName);
    }

    /**
     * Returns the delegate's version number directly, so replacing the delegate through the setter
     * can change what later calls report.
     */
    public int getVersionNr() {
        return _ob_delegate_.getVersionNr();
    }

}
