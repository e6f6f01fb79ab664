/*
 * Exposes script administration operations to remote callers by forwarding each operation of
 * IScriptAdminOperations to an IScriptAdminBI delegate held by AServant. Each operation opens a
 * log record with _entering and converts CORBA-side arguments such as VASNInfo and CoScriptInfo
 * into core types. It then calls the delegate, maps the core result back through the matching
 * convertor, and closes the log record with _exiting in a finally block. Where a method declares
 * them, core-layer ScriptAdminException, ScriptAdminLockException and ServerException are caught
 * and rethrown as the CORBA-layer types of the same simple name. The class keeps no fields of its
 * own, so calls share no state here beyond the delegate.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoConvertor;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Implementing IScriptAdminOperations binds every public signature below to the CORBA operations
 * interface, so a parameter list changed here must also match that interface and the delegate's
 * IScriptAdminBI method of the same name.
 */
public class IScriptAdminServant extends AServant
        implements IScriptAdminOperations
{

    /**
     * The delegate is passed to AServant without any type check here; its type is tested only when
     * _delegate casts it during an operation call, which fails with ClassCastException if the
     * object is not an IScriptAdminBI.
     */
    public IScriptAdminServant(IDelegate delegate)
    {
        super(delegate);
    }

    public AScriptComponentInfo[] getScriptComponents()
        throws ScriptAdminException
    {
        // _entering opens a log record that the finally block hands back to _exiting, so the
        // record is closed whether the delegate returns normally, throws a translated exception or
        // throws something unchecked.
        ILogInfo logInfo = _entering("getScriptComponents");
        AScriptComponentInfo[] result;
        try
        {
            // The delegate returns core-layer component infos, and AScriptComponentInfoConvertor
            // maps them into the CORBA array type; if the conversion itself throws, the finally
            // block still closes the log record before the exception leaves.
            result = AScriptComponentInfoConvertor.convert(_delegate().getScriptComponents());
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            // The core exception shares its simple name with the CORBA ScriptAdminException this
            // method declares, hence the fully qualified catch; the convertor builds the CORBA
            // form so the client receives a declared exception rather than an unknown one.
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public CoReportDefinitionInfo[] getCommonFiles(int componentId, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getCommonFiles");
        CoReportDefinitionInfo[] result;
        try
        {
            // VASNInfo and the result travel in opposite directions: the CORBA argument is
            // converted into its core form before the call, and the core report definition infos
            // are converted back into CoReportDefinitionInfo entries afterwards.
            result = CoReportDefinitionInfoConvertor.convert(_delegate().getCommonFiles(componentId, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The raw byte payload, session id, component id and lock flag pass straight through with no
     * conversion; only vasnInfo is translated, and the int result is the delegate's value
     * unchanged.
     */
    public int addCommonFiles(long sessionId, int componentId, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("addCommonFiles");
        int result;
        try
        {
            result = _delegate().addCommonFiles(sessionId, componentId, data, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e1)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e1);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Both the current and the new file name are forwarded exactly as given; this servant does no
     * name validation, and the boolean outcome comes straight from the delegate.
     */
    public boolean renameCommonFile(long sessionId, int componentId, String fileName, String newName, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("renameCommonFile");
        boolean result;
        try
        {
            result = _delegate().renameCommonFile(sessionId, componentId, fileName, newName, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e1)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e1);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The whole fileNames array goes to the delegate in a single call, so how an empty array,
     * duplicate names or a partial deletion affect the returned int count is decided by the
     * delegate, not here.
     */
    public int deleteCommonFiles(long sessionId, int componentId, String fileNames[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("deleteCommonFiles");
        int result;
        try
        {
            result = _delegate().deleteCommonFiles(sessionId, componentId, fileNames, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e1)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e1);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the other common file operations this one takes no componentId; the delegate is
     * called with only session, file name, lock flag and converted VASNInfo, and its byte array is
     * returned unchanged.
     */
    public byte[] getCommonFile(long sessionId, String fileName, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("getCommonFile");
        byte result[];
        try
        {
            result = _delegate().getCommonFile(sessionId, fileName, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e1)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e1);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The category string is passed unchanged to the delegate, which decides how it selects
     * categories; the resulting core category array is mapped entry for entry into
     * CoScriptCategory values.
     */
    public CoScriptCategory[] getCategories(int componentId, String category, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getCategories");
        CoScriptCategory[] result;
        try
        {
            result = CoScriptCategoryConvertor.convert(_delegate().getCategories(componentId, category, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes neither a session id nor a lock flag, so only ScriptAdminException can be translated
     * here; the names array is forwarded as is.
     */
    public boolean createCategory(int componentId, String category, String names[], VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("createCategory");
        boolean result;
        try
        {
            result = _delegate().createCategory(componentId, category, names, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike createCategory and renameCategory, deletion carries a session id and lock flag, and
     * therefore also translates the core lock exception.
     */
    public boolean deleteCategory(long sessionId, int componentId, String category, String names[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("deleteCategory");
        boolean result;
        try
        {
            result = _delegate().deleteCategory(sessionId, componentId, category, names, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e1)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e1);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Category, names array and new name are forwarded in that order; there is no session or lock
     * parameter, so only ScriptAdminException is translated.
     */
    public boolean renameCategory(int componentId, String category, String names[], String newName, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("renameCategory");
        boolean result;
        try
        {
            result = _delegate().renameCategory(componentId, category, names, newName, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The language string is forwarded unchanged alongside the category; the core results are
     * converted into CoReportDefinitionInfo entries like those from getCommonFiles.
     */
    public CoReportDefinitionInfo[] getScriptInfosByCategory(int componentId, String category, String language, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getScriptInfosByCategory");
        CoReportDefinitionInfo[] result;
        try
        {
            result = CoReportDefinitionInfoConvertor.convert(_delegate().getScriptInfosByCategory(componentId, category, language, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same conversion path as getScriptInfosByCategory, but with no category argument, so the
     * delegate selects the scripts from component, language and VASNInfo alone.
     */
    public CoReportDefinitionInfo[] getAllScriptInfosForExecList(int componentId, String language, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getAllScriptInfosForExecList");
        CoReportDefinitionInfo[] result;
        try
        {
            result = CoReportDefinitionInfoConvertor.convert(_delegate().getAllScriptInfosForExecList(componentId, language, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes a session id but no lock flag; the eventTypes int array is forwarded unconverted, and
     * the core event macros come back as CoEventMacro entries.
     */
    public CoEventMacro[] getEventScripts(long sessionId, int componentId, int eventTypes[], VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getEventScripts");
        CoEventMacro[] result;
        try
        {
            result = CoEventMacroConvertor.convert(_delegate().getEventScripts(sessionId, componentId, eventTypes, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Carries the longest parameter list in this class; the mode int and the raw data bytes are
     * passed through untouched, and the String result is returned exactly as the delegate produced
     * it.
     */
    public String addVBScript(long sessionId, int componentId, String category, String scriptName, int mode, String fileName,
            byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("addVBScript");
        String result;
        try
        {
            // Argument order must match the delegate's addVBScript exactly; category, scriptName
            // and fileName are all Strings, so swapping any two of them would still compile while
            // sending the wrong values.
            result = _delegate().addVBScript(sessionId, componentId, category, scriptName, mode, fileName, data, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The CoScriptInfo argument is converted into its core form before forwarding; with no lock
     * parameter, only ScriptAdminException is translated, and the String result is returned
     * unchanged.
     */
    public String addNewScript(long sessionId, int componentId, String category, String scriptName, CoScriptInfo scriptInfo, byte data[], VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("addNewScript");
        String result;
        try
        {
            result = _delegate().addNewScript(sessionId, componentId, category, scriptName, CoScriptInfoConvertor.convert(scriptInfo), data, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Mirrors addVBScript without the fileName argument: mode, data and lock pass straight
     * through, and both core exception types are translated.
     */
    public String importScript(long sessionId, int componentId, String category, String scriptName, int mode, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("importScript");
        String result;
        try
        {
            result = _delegate().importScript(sessionId, componentId, category, scriptName, mode, data, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes no session id or lock flag; the scriptIds array is forwarded whole, and the delegate's
     * byte array is returned with no conversion.
     */
    public byte[] exportScript(int componentId, String category, String scriptIds[], VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("exportScript");
        byte result[];
        try
        {
            result = _delegate().exportScript(componentId, category, scriptIds, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The scriptId and category identify the script to the delegate; this servant only translates
     * exceptions and returns the delegate's boolean.
     */
    public boolean deleteScript(long sessionId, int componentId, String category, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("deleteScript");
        boolean result;
        try
        {
            result = _delegate().deleteScript(sessionId, componentId, category, scriptId, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Conversion runs in both directions here: VASNInfo is converted on the way in and the core
     * script info is converted into CoScriptInfo on the way out.
     */
    public CoScriptInfo getScriptInfo(long sessionId, int componentId, String category, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("getScriptInfo");
        CoScriptInfo result;
        try
        {
            result = CoScriptInfoConvertor.convert(_delegate().getScriptInfo(sessionId, componentId, category, scriptId, lock, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The supplied CoScriptInfo and the VASNInfo are each converted to core form before the call;
     * the boolean result passes through unconverted.
     */
    public boolean setScriptInfo(long sessionId, int componentId, String category, String scriptId, CoScriptInfo scriptInfo, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("setScriptInfo");
        boolean result;
        try
        {
            result = _delegate().setScriptInfo(sessionId, componentId, category, scriptId, CoScriptInfoConvertor.convert(scriptInfo), lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike getCommonFile this variant also takes a componentId, which is forwarded along with
     * the file name to the delegate's getFile.
     */
    public byte[] getFile(long sessionId, int componentId, String fileName, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("getFile");
        byte result[];
        try
        {
            result = _delegate().getFile(sessionId, componentId, fileName, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Only forwards the component id, file name and converted VASNInfo; the String array of names
     * is returned exactly as the delegate built it.
     */
    public String[] getZipFileContentNames(int componentId, String fileName, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getZipFileContentNames");
        String result[];
        try
        {
            result = _delegate().getZipFileContentNames(componentId, fileName, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Paired with setScript; both forward session id, component, category, script id and lock flag
     * in the same order, and the script body travels as raw bytes in both directions.
     */
    public byte[] getScript(long sessionId, int componentId, String category, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("getScript");
        byte result[];
        try
        {
            result = _delegate().getScript(sessionId, componentId, category, scriptId, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The new script bytes are passed to the delegate unmodified; the boolean result comes
     * straight from it.
     */
    public boolean setScript(long sessionId, int componentId, String category, String scriptId, byte data[], boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("setScript");
        boolean result;
        try
        {
            result = _delegate().setScript(sessionId, componentId, category, scriptId, data, lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Has no result to hold, so the try block contains only the delegate call; the finally block
     * still closes the log record on both outcomes.
     */
    public void changeScriptAdminPassword(String password)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("changeScriptAdminPassword");
        try
        {
            _delegate().changeScriptAdminPassword(password);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The password string goes to the delegate, which alone decides the boolean answer; no
     * comparison or processing happens in this servant.
     */
    public boolean checkScriptAdminPasswd(String password)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("checkScriptAdminPasswd");
        boolean result;
        try
        {
            result = _delegate().checkScriptAdminPasswd(password);
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes no VASNInfo and no session; only the core object model definition is converted into
     * its CORBA form.
     */
    public CoObjectModelDefinition getObjectModelDefinition(int componentId, String language)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getObjectModelDefinition");
        CoObjectModelDefinition result;
        try
        {
            result = CoObjectModelDefinitionConvertor.convert(_delegate().getObjectModelDefinition(componentId, language));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the supplied CoScriptInfo to core form and returns the delegate's String without
     * conversion; lock failures are translated like the other locking operations.
     */
    public String setReportDefinition(long sessionId, int componentId, CoScriptInfo scriptInfo, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("setReportDefinition");
        String result;
        try
        {
            result = _delegate().setReportDefinition(sessionId, componentId, CoScriptInfoConvertor.convert(scriptInfo), lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Reverse direction of setReportDefinition: the script id selects a definition, and the
     * delegate's core script info is converted into CoScriptInfo.
     */
    public CoScriptInfo getReportDefinition(long sessionId, int componentId, String scriptId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("getReportDefinition");
        CoScriptInfo result;
        try
        {
            result = CoScriptInfoConvertor.convert(_delegate().getReportDefinition(sessionId, componentId, scriptId, lock, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes no componentId and no lock flag; the script info and VASNInfo are converted, and the
     * delegate's byte array is returned unchanged.
     */
    public byte[] getScriptSourceCodeWithoutSaving(long sessionId, CoScriptInfo scriptInfo, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getScriptSourceCodeWithoutSaving");
        byte result[];
        try
        {
            result = _delegate().getScriptSourceCodeWithoutSaving(sessionId, CoScriptInfoConvertor.convert(scriptInfo), VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Like setReportDefinition but with no componentId; the String result is returned as the
     * delegate produced it.
     */
    public String setReportDefinitionTemplate(long sessionId, CoScriptInfo scriptInfo, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("setReportDefinitionTemplate");
        String result;
        try
        {
            result = _delegate().setReportDefinitionTemplate(sessionId, CoScriptInfoConvertor.convert(scriptInfo), lock, VASNInfoConvertor.convert(vasnInfo));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes neither session nor component, so only the language and converted VASNInfo select the
     * templates the delegate returns.
     */
    public CoReportDefinitionInfo[] getReportDefinitionTemplates(String language, VASNInfo vasnInfo)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getReportDefinitionTemplates");
        CoReportDefinitionInfo[] result;
        try
        {
            result = CoReportDefinitionInfoConvertor.convert(_delegate().getReportDefinitionTemplates(language, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The templateId selects the template; the core result is converted into CoScriptInfo, and
     * both core exception types are translated.
     */
    public CoScriptInfo getReportDefinitionTemplate(long sessionId, String templateId, boolean lock, VASNInfo vasnInfo)
        throws ScriptAdminException, ScriptAdminLockException
    {
        ILogInfo logInfo = _entering("getReportDefinitionTemplate");
        CoScriptInfo result;
        try
        {
            result = CoScriptInfoConvertor.convert(_delegate().getReportDefinitionTemplate(sessionId, templateId, lock, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e)
        {
            throw ScriptAdminLockExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Declares no checked exceptions, so the delegate's findUsages can only throw unchecked ones,
     * which leave this method untranslated after the finally block has closed the log record.
     */
    public CoFindUsageResult[] findUsages(long sessionId, int componentId, String category, String scriptId, boolean searchAll, String scopes[], VASNInfo vasnInfo)
    {
        ILogInfo logInfo = _entering("findUsages");
        CoFindUsageResult[] result;
        try
        {
            // The scopes array and the searchAll flag are forwarded as given, and each core usage
            // result is converted into a CoFindUsageResult.
            result = CoFindUsageResultConvertor.convert(_delegate().findUsages(sessionId, componentId, category, scriptId, searchAll, scopes, VASNInfoConvertor.convert(vasnInfo)));
            return result;
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the whole lockIds array in one call; with no catch clause, any unchecked exception
     * from the delegate propagates unchanged.
     */
    public void unLock(long sessionId, String lockIds[])
    {
        ILogInfo logInfo = _entering("unLock");
        try
        {
            _delegate().unLock(sessionId, lockIds);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Accepts the session id as an int and forwards it to the delegate's unLockScript, a separate
     * delegate method from the one unLockScriptFixed calls.
     */
    public void unLockScript(int sessionId, int componentId, String scriptId)
    {
        ILogInfo logInfo = _entering("unLockScript");
        try
        {
            _delegate().unLockScript(sessionId, componentId, scriptId);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as unLockScript but takes the session id as a long and forwards to the delegate's
     * unLockScriptFixed.
     */
    public void unLockScriptFixed(long sessionId, int componentId, String scriptId)
    {
        ILogInfo logInfo = _entering("unLockScriptFixed");
        try
        {
            _delegate().unLockScriptFixed(sessionId, componentId, scriptId);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Accepts an int session id and calls the delegate's findDeclaration; the core result is
     * converted into CoFindDeclarationResult.
     */
    public CoFindDeclarationResult findDeclaration(int sessionId, int componentId, String scriptId, String symbol)
    {
        ILogInfo logInfo = _entering("findDeclaration");
        CoFindDeclarationResult result;
        try
        {
            result = CoFindDeclarationResultConvertor.convert(_delegate().findDeclaration(sessionId, componentId, scriptId, symbol));
            return result;
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes a long session id and calls the delegate's findDeclarationFixed; both variants use the
     * same result convertor.
     */
    public CoFindDeclarationResult findDeclarationFixed(long sessionId, int componentId, String scriptId, String symbol)
    {
        ILogInfo logInfo = _entering("findDeclarationFixed");
        CoFindDeclarationResult result;
        try
        {
            result = CoFindDeclarationResultConvertor.convert(_delegate().findDeclarationFixed(sessionId, componentId, scriptId, symbol));
            return result;
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the delegate's flag unchanged; no exception translation is done because none is
     * declared.
     */
    public boolean isDeveloperLanguageActive()
    {
        ILogInfo logInfo = _entering("isDeveloperLanguageActive");
        boolean result;
        try
        {
            result = _delegate().isDeveloperLanguageActive();
            return result;
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the extended flag untouched and converts the core definition with the same
     * convertor that getObjectModelDefinition uses.
     */
    public CoObjectModelDefinition getBrowserObjectModelDefinition(long sessionId, int componentId, boolean extended)
        throws ScriptAdminException
    {
        ILogInfo logInfo = _entering("getBrowserObjectModelDefinition");
        CoObjectModelDefinition result;
        try
        {
            result = CoObjectModelDefinitionConvertor.convert(_delegate().getBrowserObjectModelDefinition(sessionId, componentId, extended));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e)
        {
            throw ScriptAdminExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The only operation that translates ServerException rather than the script admin exceptions;
     * the core component is converted into an IArisComponent reference for the client.
     */
    public IArisComponent getArisComponent(String componentName)
        throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent");
        IArisComponent result;
        try
        {
            result = IArisComponentConvertor.convert(_delegate().getArisComponent(componentName));
            return result;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // ServerExceptionConvertor turns the core ariscommon exception into the CORBA
            // ServerException this method declares.
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The int result is whatever the delegate reports; this servant adds only logging around the
     * call.
     */
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        int result;
        try
        {
            result = _delegate().getVersionNr();
            return result;
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns a fixed string naming the IScriptAdmin interface in this package; it needs no
     * delegate and opens no log record.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdmin";
    }

    /**
     * Casts on every call instead of caching the result, so the delegate object held by AServant
     * is looked up afresh each time; a non-IScriptAdminBI delegate fails here with
     * ClassCastException.
     */
    private IScriptAdminBI _delegate()
    {
        return (IScriptAdminBI)_getDelegate();
    }
}
