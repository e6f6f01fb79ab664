/*
 * Exposes the business-side admin operations over CORBA by forwarding each call to an IBOAdminBI
 * delegate held by the AServant base class. Each remote method follows the same path: it opens a
 * log record with _entering, calls the delegate through _delegate(), and converts core-layer
 * arguments and results to and from their CORBA counterparts with the matching Convertor classes.
 * It then closes the log record with _exiting in a finally block. A core ServerException raised by
 * the delegate is rethrown as the CORBA ServerException that the operations declare, so that
 * failure reaches remote callers as the CORBA type.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The delegate passed to the constructor must implement IBOAdminBI, because every operation
 * reaches it through the cast in _delegate().
 */
public class IBOAdminServant extends AServant
    implements IBOAdminOperations
{

    public long createNewDb(long l, String s)
        throws ServerException
    {
        // The log token is taken before the try, so the finally block has it to pass to _exiting
        // whether the delegate returns or throws.
        ILogInfo _loginfo = _entering("createNewDb");
        try
        {
            // The session id and name go to the delegate unchanged, and its long result is
            // returned as is, since primitives and strings need no conversion.
            return _delegate().createNewDb(l, s);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            // Only the core-layer ServerException is translated here; runtime exceptions from the
            // delegate propagate unchanged, though the finally block still calls _exiting.
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public void closeSession(long l)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("closeSession");
        try
        {
            _delegate().closeSession(l);
            return;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public void initNewDb(long l, String as[])
        throws ServerException
    {
        ILogInfo _loginfo = _entering("initNewDb");
        try
        {
            // The String array is handed on as received; plain strings need no element conversion,
            // unlike the structured results of the methods below.
            _delegate().initNewDb(l, as);
            return;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public void changePasswd(long l, String s, String s1)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("changePasswd");
        try
        {
            _delegate().changePasswd(l, s, s1);
            return;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public VBORulesFiles getRulesFiles()
        throws ServerException
    {
        ILogInfo _loginfo = _entering("getRulesFiles");
        try
        {
            // The core result is converted into the CORBA VBORulesFiles value inside the try, so a
            // core ServerException thrown by the delegate call is still caught and translated
            // below.
            return VBORulesFilesConvertor.convert(_delegate().getRulesFiles());
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public boolean checkRuleKey(long l, String s)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("checkRuleKey");
        try
        {
            return _delegate().checkRuleKey(l, s);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public boolean importRule(long l, String s, String s1, String s2, String s3)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("importRule");
        try
        {
            return _delegate().importRule(l, s, s1, s2, s3);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public VBORulesInfo getRulesInfo(long l)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("getRulesInfo");
        try
        {
            // The session id selects whose rules are described; the core result is converted to
            // the CORBA VBORulesInfo value before returning.
            return VBORulesInfoConvertor.convert(_delegate().getRulesInfo(l));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public VBOTemplateFiles getTemplates(long l)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("getTemplates");
        try
        {
            // The core template list is converted to the CORBA VBOTemplateFiles value in the same
            // way as the rules files.
            return VBOTemplateFilesConvertor.convert(_delegate().getTemplates(l));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public void importTemplate(long l, String s, String s1, String s2)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("importTemplate");
        try
        {
            _delegate().importTemplate(l, s, s1, s2);
            return;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public boolean testAdminPassword(String s, String s1)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("testAdminPassword");
        try
        {
            return _delegate().testAdminPassword(s, s1);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public IFileTransfer createFileTransfer(long l)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("createFileTransfer");
        try
        {
            // The core file-transfer object is wrapped as a CORBA IFileTransfer; restoreDb accepts
            // this same type back and converts it the other way.
            return IFileTransferConvertor.convert(_delegate().createFileTransfer(l));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public IProgressResultsFileTransfer backupDb(long l, String s)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("backupDb");
        try
        {
            // The single core result, which combines progress reporting with a result file
            // transfer, is converted to its CORBA counterpart.
            return IProgressResultsFileTransferConvertor.convert(_delegate().backupDb(l, s));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public IProgress restoreDb(long l, String s, IFileTransfer ifiletransfer, boolean flag)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("restoreDb");
        try
        {
            // Conversion runs in both directions here: the incoming CORBA IFileTransfer becomes
            // the core type before the delegate call, and the core progress object it returns
            // becomes a CORBA IProgress.
            return IProgressConvertor.convert(_delegate().restoreDb(l, s, IFileTransferConvertor.convert(ifiletransfer), flag));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public void renameDb(String s, String s1, boolean flag)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("renameDb");
        try
        {
            // Unlike the session-based methods, renaming identifies databases by name strings and
            // takes no session id; the flag is passed through unchanged.
            _delegate().renameDb(s, s1, flag);
            return;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public void deleteDb(String s, boolean flag)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("deleteDb");
        try
        {
            // Also addressed by database name rather than session id, with the flag passed through
            // unchanged.
            _delegate().deleteDb(s, flag);
            return;
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public IArisComponent getArisComponent(String s)
        throws ServerException
    {
        ILogInfo _loginfo = _entering("getArisComponent");
        try
        {
            // The component name goes through unchanged, and the core component returned by the
            // delegate is converted to a CORBA IArisComponent.
            return IArisComponentConvertor.convert(_delegate().getArisComponent(s));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally{
            _exiting(_loginfo);
        }
    }

    /**
     * There is no catch clause because this operation declares no ServerException; only the
     * logging wraps the delegate call.
     */
    public int getVersionNr()
    {
        ILogInfo _loginfo = _entering("getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally{
            _exiting(_loginfo);
        }
    }

    public String _getInterface()
    {
        // Names the CORBA IBOAdmin interface of this package as a fixed string; it is not derived
        // from the class, so it does not follow a rename or move.
        return "com.quadetro.aris.cltech.common.corba.boadmin.IBOAdmin";
    }

    private IBOAdminBI _delegate()
    {
        // The base class's stored delegate is cast on every call, so a delegate that does not
        // implement IBOAdminBI fails with ClassCastException at the first operation, not at
        // construction.
        return (IBOAdminBI)_getDelegate();
    }

    public IBOAdminServant(IDelegate idelegate)
    {
        // The delegate is only handed to AServant; this class keeps no field of its own and
        // reaches the delegate later through _getDelegate().
        super(idelegate);
    }
}
