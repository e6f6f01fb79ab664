/*
 * Exposes a remote CORBA IReport stub through the IReportBI interface, so callers work with core
 * types and framework exceptions instead of CORBA ones. Each public method brackets a single stub
 * call between _entering and _exiting from AAdapter. Core arguments are converted to their CORBA
 * counterparts by the Convertor classes before the call, and the reply is converted back after it.
 * Failures are mapped in one fixed order. The package's ReportException, or the CORBA-package
 * ServerException, becomes its core equivalent; six named CORBA system exceptions each get their
 * own framework exception; any other SystemException becomes RemoteException; CLException passes
 * unchanged; everything else becomes UnknownException. The adapter declares no fields of its own
 * and reaches the stub through _stub() every time.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Every public method repeats the same bracket: _entering, one stub call inside try, the
 * translated catch chain, and _exiting in finally. Nothing in this class shares that code, so a
 * change to the error mapping has to be made in each method body separately.
 */
public class IReportAdapter extends AAdapter implements IReportBI
{
    /**
     * The IReport passed in is handed straight to AAdapter. After that, the methods reach a stub
     * only through _stub(), which casts what _getStub() returns back to IReport.
     */
    public IReportAdapter(IReport stub)
    {
        super(stub);
    }

    /**
     * Forwards index unchanged and returns the stub's boolean as it is. This method throws
     * ObjectNotExistException and the others while declaring no exception, so those framework
     * exceptions are unchecked. That is why methods without a throws clause can still report every
     * remote failure.
     */
    @Override
    public boolean isAvailable(int index)
    {
        // logInfo is obtained before the try so that it is definitely assigned when the finally
        // block reads it. If _entering itself throws, no try has been entered and _exiting is not
        // called for this call.
        ILogInfo logInfo = _entering("isAvailable");
        try
        {
            // The return value is fixed here, before the finally block runs _exiting, so logging
            // the exit cannot change what the caller receives.
            return _stub().isAvailable(index);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            // Each named CORBA exception is handed to the constructor of its framework
            // counterpart: OBJECT_NOT_EXIST to ObjectNotExistException, and so on down the list. A
            // new mapping has to be added as another catch above the SystemException branch.
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            // Any CORBA system exception not matched by the six catches above ends up here as
            // RemoteException. This catch has to stay below them, because Java rejects a subclass
            // catch placed after its superclass, and moving it up would swallow the specific
            // mappings.
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            // Framework exceptions raised inside the try are rethrown untouched, so the Exception
            // branch below does not wrap them a second time as UnknownException. This catch
            // therefore has to stay above that one.
            throw e;
        }
        catch(Exception e)
        {
            // Whatever is left ends up here, such as a runtime exception from a convertor or from
            // the cast in _stub(). So only framework exceptions, plus the converted checked
            // exceptions in other methods, leave the adapter. Errors are not Exceptions and are
            // not caught.
            throw new UnknownException(e);
        }
        finally
        {
            // Runs on both paths: after a normal return value has been computed, and after any
            // throw from the catches. So each successful _entering call is matched by exactly one
            // _exiting.
            _exiting(logInfo);
        }
    }

    /**
     * The int array from the stub is returned as received, with no convertor, and dbaSessionID is
     * passed on unchanged. Like isAvailable, this method has no checked-exception branch, so every
     * failure leaves as an unchecked framework exception.
     */
    @Override
    public int[] getAllOutputFormats(int dbaSessionID)
    {
        // The label passed to _entering is the method's own name. A copied method that keeps an
        // old label would hand _entering the wrong name for this operation.
        ILogInfo logInfo = _entering("getAllOutputFormats");
        try
        {
            return _stub().getAllOutputFormats(dbaSessionID);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The first method with a ReportException branch. The unqualified ReportException in the catch
     * is the type from this package, while the throws clause names the core type in full.
     * ReportExceptionConvertor turns the first into the second, so callers only see the core type
     * for a failure the stub reports this way.
     */
    @Override
    public String getScriptEditorSyntax(long dbaConId, int dbaSessionID)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("getScriptEditorSyntax");
        try
        {
            return _stub().getScriptEditorSyntax(dbaConId, dbaSessionID);
        }
        catch(ReportException e)
        {
            // This catch is placed first, so it is matched before any of the broader catches
            // below, whatever its supertype is. It also comes before the CLException and Exception
            // branches that would otherwise claim it.
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * keyword is sent as it is. The array the stub returns is turned into core
     * CoScriptLangHelpInfo objects by CoScriptLangHelpInfoConvertor before it leaves. That
     * conversion runs inside the try, so its failures go through the same catch chain as remote
     * ones.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[] getHelpInfo(
            long dbaConId, int dbaSessionID, String keyword)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("getHelpInfo");
        try
        {
            return CoScriptLangHelpInfoConvertor.convert(_stub().getHelpInfo(dbaConId, dbaSessionID, keyword));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Only vasnInfo needs conversion on the way out. The two ids, vbdId, reportLanguage,
     * scriptType and the parts array go to the stub unchanged. The reply array is converted back
     * with CoScriptCategoryConvertor.
     */
    @Override
    public CoScriptCategory[] getCategoriesAndScripts(int dbaSessionID, long dbaConID, long vbdId,
            String reportLanguage, int scriptType, int[] parts, VASNInfo vasnInfo)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("getCategoriesAndScripts");
        try
        {
            // Java evaluates call arguments before making the call, so VASNInfoConvertor runs
            // before any request reaches the stub. If it throws, no stub call happens, and the
            // failure is mapped by the catches below; a non-framework exception becomes
            // UnknownException.
            return CoScriptCategoryConvertor.convert(_stub().getCategoriesAndScripts(dbaSessionID, dbaConID, vbdId,
                    reportLanguage, scriptType, parts, VASNInfoConvertor.convert(vasnInfo)));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The boolean comes back from the stub untouched, and dbaConId is the only argument. No
     * convertor is involved on either side, so the only translation here is of exceptions.
     */
    @Override
    public boolean cancelReport(long dbaConId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("cancelReport");
        try
        {
            return _stub().cancelReport(dbaConId);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The order is: the dialog state is converted to the stub's type, the stub call is made, and
     * the reply is converted to a core CoReportResult. callDialogFunc and both debug dialog
     * methods share the same ADialogStateDataConvertor step on the way out.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoReportResult continueScript(long dbaConId,
            ADialogStateData scriptDlg) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("continueScript");
        try
        {
            return CoReportResultConvertor
                    .convert(_stub().continueScript(dbaConId, ADialogStateDataConvertor.convert(scriptDlg)));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same dialog state conversion as continueScript and adds vbdId, dbaSessionID and
     * paramIndex, which go through as plain numbers with no range check here. The result has the
     * same CoReportResult type and comes from the same convertor.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoReportResult callDialogFunc(long dbaConId,
            ADialogStateData scriptDlg, long vbdId, int dbaSessionID, int paramIndex)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("callDialogFunc");
        try
        {
            return CoReportResultConvertor.convert(_stub().callDialogFunc(dbaConId,
                    ADialogStateDataConvertor.convert(scriptDlg), vbdId, dbaSessionID, paramIndex));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * errorReportId and the script text are passed raw. The error entries come back as an array
     * converted by CoErrorEntryConvertor, so callers never hold the stub's own entry type.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] syntaxCheck(long dbaConId,
            int errorReportId, String script) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("syntaxCheck");
        try
        {
            return CoErrorEntryConvertor.convert(_stub().syntaxCheck(dbaConId, errorReportId, script));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Two arguments are converted, and Java evaluates them left to right: CoReportInfoConvertor
     * runs first, then VASNInfoConvertor, and both finish before the stub call. The CoContextData
     * reply goes through the same convertor that doBreak and contextSwitch use.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoContextData startDebugSession(
            com.quadetro.aris.cltech.common.core.webreport.CoReportInfo reportInfo, VASNInfo vasnInfo)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("startDebugSession");
        try
        {
            return CoContextDataConvertor.convert(_stub().startDebugSession(CoReportInfoConvertor.convert(reportInfo),
                    VASNInfoConvertor.convert(vasnInfo)));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * fileName and lineNr travel unchanged. The step result is converted by
     * CoDebugStepResultConvertor, the convertor shared by go, the three step methods and the two
     * debug dialog methods.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult runToCursor(long dbaConId,
            String fileName, int lineNr) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("runToCursor");
        try
        {
            return CoDebugStepResultConvertor.convert(_stub().runToCursor(dbaConId, fileName, lineNr));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Only dbaConId is sent. go, stepOver, stepInto and stepOut differ only in the stub operation
     * they call and the label given to _entering; their bodies otherwise match line for line.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult go(long dbaConId)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("go");
        try
        {
            return CoDebugStepResultConvertor.convert(_stub().go(dbaConId));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as go. The result passes through CoDebugStepResultConvertor inside the try, so a
     * conversion failure becomes an exception from the catch chain rather than a partial result.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult stepOver(long dbaConId)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("stepOver");
        try
        {
            return CoDebugStepResultConvertor.convert(_stub().stepOver(dbaConId));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Each step is a separate stub call, and the adapter keeps nothing between one step and the
     * next.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult stepInto(long dbaConId)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("stepInto");
        try
        {
            return CoDebugStepResultConvertor.convert(_stub().stepInto(dbaConId));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * If the stub call throws, no result is converted, and _exiting still runs before the mapped
     * exception reaches the caller.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult stepOut(long dbaConId)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("stepOut");
        try
        {
            return CoDebugStepResultConvertor.convert(_stub().stepOut(dbaConId));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns CoContextData rather than a step result. The reply is converted with the same
     * convertor as startDebugSession, and dbaConId is the only argument.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoContextData doBreak(long dbaConId)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("doBreak");
        try
        {
            return CoContextDataConvertor.convert(_stub().doBreak(dbaConId));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The method is void, so a normal return is the only sign of success. Every failure, including
     * a ReportException from the stub, surfaces as an exception after _exiting has run.
     */
    @Override
    public void exit(long dbaConId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("exit");
        try
        {
            _stub().exit(dbaConId);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * fileName and the lines array are sent unchanged, so whatever array the caller passes, an
     * empty one included, reaches the stub as it is. The boolean reply is returned untouched.
     */
    @Override
    public boolean setBreakpoints(long dbaConId, String fileName, int[] lines)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("setBreakpoints");
        try
        {
            return _stub().setBreakpoints(dbaConId, fileName, lines);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike setBreakpoints, the breakpoint descriptions here are core objects.
     * ABreakpointInformationConvertor converts the whole array before the call.
     */
    @Override
    public boolean setBreakpointList(long dbaConId, ABreakpointInformation[] breakpointInfos)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("setBreakpointList");
        try
        {
            // The conversion is an argument expression, so it completes before setBreakpointList
            // is invoked on the stub. A failure in it means no breakpoints are sent.
            return _stub()
                    .setBreakpointList(dbaConId, ABreakpointInformationConvertor.convert(breakpointInfos));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The method is void and sends only dbaConId; the mapping of exceptions is the only work done
     * here.
     */
    @Override
    public void clearAllBreakpoints(long dbaConId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("clearAllBreakpoints");
        try
        {
            _stub().clearAllBreakpoints(dbaConId);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The flag is a plain boolean and needs no conversion. setBreakOnEnter and setBreakOnReturn
     * have the same shape, each calling its own stub operation.
     */
    @Override
    public void setBreakOnExceptions(long dbaConId, boolean onException)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("setBreakOnExceptions");
        try
        {
            _stub().setBreakOnExceptions(dbaConId, onException);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as setBreakOnExceptions, with onEnter passed through unchanged.
     */
    @Override
    public void setBreakOnEnter(long dbaConId, boolean onEnter)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("setBreakOnEnter");
        try
        {
            _stub().setBreakOnEnter(dbaConId, onEnter);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as setBreakOnExceptions, with onReturn passed through unchanged.
     */
    @Override
    public void setBreakOnReturn(long dbaConId, boolean onReturn)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("setBreakOnReturn");
        try
        {
            _stub().setBreakOnReturn(dbaConId, onReturn);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The expression and the String result both cross unchanged. The adapter does not inspect the
     * returned string; only thrown exceptions are translated.
     */
    @Override
    public String eval(long dbaConId, String expression)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("eval");
        try
        {
            return _stub().eval(dbaConId, expression);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * frameNr is passed as a plain int with no range check in the adapter. The CoContextData reply
     * is converted as in doBreak.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoContextData contextSwitch(long dbaConId,
            int frameNr) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("contextSwitch");
        try
        {
            return CoContextDataConvertor.convert(_stub().contextSwitch(dbaConId, frameNr));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the same converted dialog state as continueScript but returns a CoDebugStepResult. Its
     * reply therefore goes through CoDebugStepResultConvertor instead of CoReportResultConvertor.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult debugContinueScript(long dbaConId,
            ADialogStateData scriptDlg) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("debugContinueScript");
        try
        {
            return CoDebugStepResultConvertor
                    .convert(_stub().debugContinueScript(dbaConId, ADialogStateDataConvertor.convert(scriptDlg)));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Mirrors callDialogFunc argument for argument; only the stub operation and the result
     * convertor differ.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult debugCallDialogFunc(long dbaConId,
            ADialogStateData scriptDlg, long vbdId, int dbaSessionID, int paramIndex)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("debugCallDialogFunc");
        try
        {
            return CoDebugStepResultConvertor.convert(_stub().debugCallDialogFunc(dbaConId,
                    ADialogStateDataConvertor.convert(scriptDlg), vbdId, dbaSessionID, paramIndex));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Arguments are converted exactly as in startDebugSession. The reply is turned into an
     * IReportProgressBI by IReportProgressConvertor, so callers get the interface type and not the
     * stub's own type.
     */
    @Override
    public IReportProgressBI startReportExec(
            com.quadetro.aris.cltech.common.core.webreport.CoReportInfo reportInfo, VASNInfo vasnInfo)
            throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("startReportExec");
        try
        {
            return IReportProgressConvertor.convert(_stub().startReportExec(CoReportInfoConvertor.convert(reportInfo),
                    VASNInfoConvertor.convert(vasnInfo)));
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Both the font names and the reply are String arrays and cross without conversion. Any array
     * the caller passes reaches the stub as it is.
     */
    @Override
    public String[] checkFonts(String[] fontNames) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("checkFonts");
        try
        {
            return _stub().checkFonts(fontNames);
        }
        catch(ReportException e)
        {
            throw ReportExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The imported ServerException is the core type named in the throws clause, so the catch has
     * to spell out the CORBA-package ServerException in full. ServerExceptionConvertor maps one to
     * the other. This method and the next three have no ReportException branch.
     */
    @Override
    public IFileTransferBI createFileTransfer(long dbaCon) throws ServerException
    {
        ILogInfo logInfo = _entering("createFileTransfer");
        try
        {
            return IFileTransferConvertor.convert(_stub().createFileTransfer(dbaCon));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            // Like the ReportException branch elsewhere, this catch comes first, so it is matched
            // before the broader catches below.
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Here IFileTransferConvertor works on an argument: it turns the caller's IFileTransferBI into
     * the stub's type. That is the opposite direction from createFileTransfer and getLargeResult.
     */
    @Override
    public void addFonts(long dbaCon, IFileTransferBI fileTransfer) throws ServerException
    {
        ILogInfo logInfo = _entering("addFonts");
        try
        {
            _stub().addFonts(dbaCon, IFileTransferConvertor.convert(fileTransfer));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * id passes unchanged. The reply is converted to an IFileTransferBI as in createFileTransfer.
     */
    @Override
    public IFileTransferBI getLargeResult(long dbaCon, String id) throws ServerException
    {
        ILogInfo logInfo = _entering("getLargeResult");
        try
        {
            return IFileTransferConvertor.convert(_stub().getLargeResult(dbaCon, id));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The revision string goes through unchanged, and the reply is converted with
     * IArisComponentConvertor. A ServerException from the stub is mapped as in createFileTransfer.
     */
    @Override
    public IArisComponentBI getArisComponent(String arisRevision) throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent");
        try
        {
            return IArisComponentConvertor.convert(_stub().getArisComponent(arisRevision));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes no arguments and declares no checked exception. The int reply is returned as it is,
     * and failures leave only as the unchecked framework exceptions.
     */
    @Override
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            return _stub().getVersionNr();
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the result of AAdapter's _getStub() to IReport each time it is called, and keeps
     * nothing. Every method calls this inside its try, so a ClassCastException here is caught by
     * the Exception branch and reported as UnknownException.
     */
    private IReport _stub()
    {
        return (IReport)_getStub();
    }
}
