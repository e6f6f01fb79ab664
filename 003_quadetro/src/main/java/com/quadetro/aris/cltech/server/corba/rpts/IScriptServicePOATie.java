/*
 * Adapts an IScriptServiceOperations implementation to the CORBA skeleton IScriptServicePOA by
 * delegation, so the implementation does not have to extend the skeleton. The skeleton dispatches
 * each incoming request to one of the public methods here. Each method passes its arguments
 * unchanged to the delegate and returns the delegate's result, letting ScriptServiceException,
 * ScriptServiceLockException and unchecked exceptions propagate untouched. The only state is the
 * delegate and an optional POA. The delegate must be set, through a constructor or
 * _delegate(IScriptServiceOperations), before any request arrives, because no method checks it for
 * null. _default_POA answers with the POA given at construction, or falls back to the inherited
 * choice.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS;

import org.omg.PortableServer.POA;

public class IScriptServicePOATie
        extends IScriptServicePOA
{
    /**
     * Target of every forwarded call; it can be replaced at any time through
     * _delegate(IScriptServiceOperations), after which later calls go to the new object.
     */
    private IScriptServiceOperations _ob_delegate_;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA defer to the
     * superclass.
     */
    private POA _ob_poa_;

    /**
     * Leaves _ob_poa_ null, so the servant's default POA is whatever the superclass's _default_POA
     * returns.
     */
    public IScriptServicePOATie(IScriptServiceOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    /**
     * Passing a null poa here behaves like the one-argument constructor, because _default_POA
     * tests the field for null.
     */
    public IScriptServicePOATie(IScriptServiceOperations delegate, POA poa)
    {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    /**
     * Returns the current target, which is null if null was given to a constructor or setter.
     */
    public IScriptServiceOperations _delegate()
    {
        return this._ob_delegate_;
    }

    /**
     * The change applies to calls that read the field after the assignment; a call already inside
     * the old delegate finishes there.
     */
    public void _delegate(IScriptServiceOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA()
    {
        // Example: new IScriptServicePOATie(impl, poa) returns poa here, while new
        // IScriptServicePOATie(impl) skips this branch and uses the superclass result.
        if (this._ob_poa_ != null) {
            return this._ob_poa_;
        }
        return super._default_POA();
    }

    /**
     * The forwarding methods start here. None of them adds checks or conversions, so argument
     * rules and the meaning of results are those of the delegate.
     */
    public AScriptComponentInfo[] getScriptComponents()
    {
        return this._ob_delegate_.getScriptComponents();
    }

    public CoReportDefinitionInfo[] getCommonFiles(int textTypes, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getCommonFiles(textTypes, vasnInfo);
    }

    /**
     * The CoLockInfo is handed to the delegate as is, and any ScriptServiceLockException it throws
     * reaches the skeleton unchanged.
     */
    public int addCommonFiles(int textType, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.addCommonFiles(textType, binaryData, oLockInfo, vasnInfo);
    }

    public boolean renameCommonFile(int textType, String newName, String oldName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.renameCommonFile(textType, newName, oldName, oLockInfo, vasnInfo);
    }

    /**
     * The array named oldName here is the fileNames argument of the interface method and is passed
     * on as the same array reference.
     */
    public int deleteCommonFiles(int textType, String[] oldName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.deleteCommonFiles(textType, oldName, oLockInfo, vasnInfo);
    }

    public byte[] getCommonFile(String fileName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.getCommonFile(fileName, oLockInfo, vasnInfo);
    }

    public CoScriptInfoS[] getScriptInfosByContext(int types, String literal, int searchContext, int[] agents, String[] folderPath, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getScriptInfosByContext(types, literal, searchContext, agents, folderPath, vasnInfo);
    }

    /**
     * Parameter names in this group differ from the interface's, for example contect for context.
     * Only position matters, so values reach the delegate in the declared order.
     */
    public CoReportDefinitionInfoS[] getScriptInfosByCategory(int contect, String asSearchText, String categoryName, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getScriptInfosByCategory(contect, asSearchText, categoryName, vasnInfo);
    }

    public CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int contect, String categoryName, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getAllScriptInfosForExecList(contect, categoryName, vasnInfo);
    }

    public CoEventMacroS[] getEventScripts(int contect, String categoryName, int[] types, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getEventScripts(contect, categoryName, types, vasnInfo);
    }

    public CoScriptInfoS getScriptInfo(int contect, String scriptName, String categoryName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.getScriptInfo(contect, scriptName, categoryName, oLockInfo, vasnInfo);
    }

    public boolean setScriptInfo(int contect, String scriptName, String categoryName, CoScriptInfoS oScriptInfo, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.setScriptInfo(contect, scriptName, categoryName, oScriptInfo, oLockInfo, vasnInfo);
    }

    public byte[] getScript(int contect, String scriptName, String categoryName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.getScript(contect, scriptName, categoryName, oLockInfo, vasnInfo);
    }

    public boolean setScript(int contect, String scriptName, String categoryName, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.setScript(contect, scriptName, categoryName, binaryData, oLockInfo, vasnInfo);
    }

    public String getRelativePath(int textType, String fileName, String categoryName)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getRelativePath(textType, fileName, categoryName);
    }

    /**
     * Because the error array reference is forwarded, anything the delegate writes into it is
     * visible to the skeleton once the call returns.
     */
    public boolean createCategory(int contect, String filePath, String[] error, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.createCategory(contect, filePath, error, vasnInfo);
    }

    public boolean deleteCategory(int textType, String scriptPath, String[] error, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.deleteCategory(textType, scriptPath, error, oLockInfo, vasnInfo);
    }

    public boolean renameCategory(int contect, String filePath, String[] error, String newName, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.renameCategory(contect, filePath, error, newName, vasnInfo);
    }

    public CoScriptCategoryS[] getCategories(int contect, String categoryName, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getCategories(contect, categoryName, vasnInfo);
    }

    public CoScriptCategoryS[] getCategoriesAndScripts(int types, int contect, String literal, int searchContext, int[] agents, String[] folderPath, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.getCategoriesAndScripts(types, contect, literal, searchContext, agents, folderPath, vasnInfo);
    }

    public String addVBScript(int contect, String scriptName, String categoryName, int scriptType, String filePath, byte[] data, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.addVBScript(contect, scriptName, categoryName, scriptType, filePath, data, oLockInfo, vasnInfo);
    }

    public String addNewScript(int contect, String scriptName, String categoryName, CoScriptInfoS oScriptInfo, byte[] binaryData, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.addNewScript(contect, scriptName, categoryName, oScriptInfo, binaryData, vasnInfo);
    }

    /**
     * Like the other forwards, this passes the byte array reference itself, so the delegate sees
     * the caller's array rather than a copy.
     */
    public String importScript(int contect, String scriptName, String categoryName, int nMergeId, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.importScript(contect, scriptName, categoryName, nMergeId, binaryData, oLockInfo, vasnInfo);
    }

    public byte[] exportScript(int contect, String scriptName, VASNInfo vasnInfo)
            throws ScriptServiceException
    {
        return this._ob_delegate_.exportScript(contect, scriptName, vasnInfo);
    }

    public boolean deleteScript(int contect, String scriptName, String categoryName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.deleteScript(contect, scriptName, categoryName, oLockInfo, vasnInfo);
    }

    public byte[] getFile(int contect, String fileName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.getFile(contect, fileName, oLockInfo, vasnInfo);
    }

    public boolean deleteFile(int textType, String fileName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.deleteFile(textType, fileName, oLockInfo, vasnInfo);
    }

    /**
     * Returns nothing, so success shows only as the absence of an exception from the delegate.
     */
    public void writeFile(int textType, String fileName, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        this._ob_delegate_.writeFile(textType, fileName, binaryData, oLockInfo, vasnInfo);
    }

    public String getReportDir(int context)
    {
        return this._ob_delegate_.getReportDir(context);
    }

    public String getVersionID()
    {
        return this._ob_delegate_.getVersionID();
    }

    public byte[] getAllScripts()
    {
        // Returns the delegate's array directly; this class keeps no cache of scripts.
        return this._ob_delegate_.getAllScripts();
    }

    /**
     * The password string passes through untouched, and both the comparison and any storage are
     * left to the delegate.
     */
    public boolean checkScriptAdminPasswd(String password)
            throws ScriptServiceException
    {
        return this._ob_delegate_.checkScriptAdminPasswd(password);
    }

    public boolean changeScriptAdminPassword(String password)
            throws ScriptServiceException
    {
        return this._ob_delegate_.changeScriptAdminPassword(password);
    }

    public String setReportDefinition(int context, CoReportScriptAndDefinition oReportScriptAndDefinition, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.setReportDefinition(context, oReportScriptAndDefinition, oLockInfo, vasnInfo);
    }

    public CoReportScriptAndDefinition getReportDefinition(int context, String reportName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
            throws ScriptServiceException, ScriptServiceLockException
    {
        return this._ob_delegate_.getReportDefinition(context, reportName, oLockInfo, vasnInfo);
    }

    /**
     * lock may throw ScriptServiceLockException from the delegate; the unlock forwards below
     * declare no checked exception.
     */
    public void lock(int textType, String name, CoLockInfo oLockInfo)
            throws ScriptServiceLockException
    {
        this._ob_delegate_.lock(textType, name, oLockInfo);
    }

    public void unLock(int textType, String name, CoLockInfo oLockInfo)
    {
        this._ob_delegate_.unLock(textType, name, oLockInfo);
    }

    /**
     * The excluded names array is forwarded as is, and how names are matched is left to the
     * delegate.
     */
    public void unLockExclude(CoLockInfo oLockInfo, String[] excludedNames)
    {
        this._ob_delegate_.unLockExclude(oLockInfo, excludedNames);
    }

    public void unLockAll(CoLockInfo oLockInfo)
    {
        this._ob_delegate_.unLockAll(oLockInfo);
    }

    /**
     * These five methods are not declared in IScriptServiceOperations itself. The delegate has
     * them through the inherited IBaseServiceOperations, and they are forwarded the same way as
     * the others.
     */
    public void isAlive()
    {
        this._ob_delegate_.isAlive();
    }

    public boolean restart()
    {
        return this._ob_delegate_.restart();
    }

    public void shutdown()
    {
        // shutdown and killServer only forward; this class neither drops its delegate nor
        // deactivates itself afterwards.
        this._ob_delegate_.shutdown();
    }

    public void killServer()
    {
        this._ob_delegate_.killServer();
    }

    /**
     * The ValuePair array is the delegate's own result, returned without copying.
     */
    public ValuePair[] getState()
    {
        return this._ob_delegate_.getState();
    }
}
