/*
 * Bridges the core-side IConnectivityBI interface onto a CORBA IConnectivity stub. Each public
 * method converts its core-side arguments into their CORBA counterparts with the matching
 * Convertor, calls the operation of the same name on the stub, and converts a structured result
 * back. Every stub call sits between _entering with the operation name and _exiting in a finally
 * block, so the handle from the first reaches the second whether the call returns or throws.
 * Failures pass through one fixed catch chain, and holder parameters are converted before the call
 * and copied back to the caller's holders in finally.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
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
 * Adapter-Klasse fuer IConnectivity
 */
public class IConnectivityAdapter extends AAdapter implements IConnectivityBI {

    /**
     * Hands the CORBA stub to AAdapter. Every operation below reaches it again through _stub().
     * The constructor only accepts an IConnectivity, which is what _stub() later casts the stored
     * object back to.
     */
    public IConnectivityAdapter(IConnectivity stub) {
        super(stub);
    }

    /**
     * Forwards a delete to the stub. The DatabaseInfo and VSOID arguments are converted to their
     * CORBA types. The String array id and the boolean result cross unchanged because the standard
     * IDL-to-Java mapping represents them with the same Java types on both sides.
     */
    public boolean deleteTransaction(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_tcodeGuid/*=1*/, String[] id/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        // _entering is called before the try, so the finally block always has a handle to pass to
        // _exiting. The operation name passed here is the same string as the method name, and each
        // method below follows that rule.
        ILogInfo l = _entering("deleteTransaction");
        try { 
            // The argument conversions run inside the try. An exception raised by a Convertor is
            // therefore caught by the chain below just like one from the remote call: a
            // CLException passes unchanged, and anything not matched earlier becomes
            // UnknownException.
            return _stub().deleteTransaction(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_tcodeGuid), id);
        } 
        catch (WebConnectivityException e) {
            // This unqualified WebConnectivityException is the CORBA-side type of this package,
            // not the core-side one named in the throws clause. The convertor builds the core-side
            // exception that the caller is declared to receive.
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        // The specific CORBA system exceptions must come before SystemException, their common
        // superclass. Java rejects a subclass catch placed after its superclass, and each of these
        // exceptions is given its own framework exception, so a missing object stays
        // distinguishable from a transient or communication failure.
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        // Any other CORBA system exception not listed above, for example a MARSHAL, is wrapped in
        // the generic RemoteException.
        throw new RemoteException(e);
    }
    catch (CLException e) {
        // A CLException is rethrown as is rather than being wrapped by the catch-all below.
        // Exceptions thrown by the earlier catch clauses never arrive here, because Java does not
        // hand an exception thrown inside a catch block to the sibling clauses of the same try.
        throw e;
    }
    catch (Exception e){
        // Last resort for anything not matched above, such as a NullPointerException from a
        // Convertor or a ClassCastException from _stub(). It surfaces as UnknownException, with
        // the original exception passed to its constructor.
        throw new UnknownException(e);
    }
    finally {
        // Runs after the return value has been computed or after the mapped exception has been
        // thrown, so every path through the try leaves through _exiting with the same handle l.
        _exiting(l);
    }

    }

    /**
     * Uses the same forwarding pattern as deleteTransaction, with three plain Strings that pass
     * through unconverted. Only the DatabaseInfo and the VSOID go through Convertors, and the
     * boolean answer from the stub is returned directly.
     */
    public boolean add(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_tcodeGuid/*=1*/, String id/*=2*/, String p/*=3*/, String p1/*=4*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("add");
        try { 
            // The argument order must match the stub operation exactly. id, p and p1 are all
            // Strings, so the compiler cannot detect if two of them are swapped.
            return _stub().add(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_tcodeGuid), id, p, p1);
        } 
        catch (WebConnectivityException e) {
            // Only the CORBA-side WebConnectivityException is turned into the declared core
            // exception here. The remaining clauses repeat the system-exception mapping described
            // for deleteTransaction.
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Forwards the int column and three Strings unchanged, next to the converted DatabaseInfo and
     * the converted VSOID named arg_kopfMethodenbausteinGuid. As in add, the three Strings share a
     * type, so only their position keeps them matched with the stub's parameters.
     */
    public boolean addTransaction(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_kopfMethodenbausteinGuid/*=1*/, int column/*=2*/, String id/*=3*/, String p/*=4*/, String p1/*=5*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("addTransaction");
        try { 
            return _stub().addTransaction(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_kopfMethodenbausteinGuid), column, id, p, p1);
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Each TCodeInfo argument goes through TCodeInfoConvertor separately, so p and p1 each become
     * their own CORBA structure before the call. Swapping them in the call would still compile
     * because they share a type.
     */
    public boolean changeTransaction(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_kfmGuid/*=1*/, com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo p/*=2*/, com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("changeTransaction");
        try { 
            return _stub().changeTransaction(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_kfmGuid), TCodeInfoConvertor.convert(p), TCodeInfoConvertor.convert(p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Unlike the operations that throw the CORBA WebConnectivityException, this one declares the
     * core ServerException. Its first catch therefore names the CORBA-side ServerException by full
     * package and converts it with ServerExceptionConvertor. There are no arguments and no result,
     * so a normal return is the only sign of success.
     */
    public void isAvailable() throws ServerException {
        ILogInfo l = _entering("isAvailable");
        try { 
            // No result is read. Reaching the end of the try without an exception is the whole
            // outcome of the call.
            _stub().isAvailable();
        } 
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // The fully qualified name is required because the unqualified ServerException in this
            // file is the imported core type from the throws clause.
            throw ServerExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Returns the stub's String array directly with no Convertor, since an IDL string sequence
     * already maps to String[]. Whatever array the stub returns reaches the caller as is.
     */
    public String[] get(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_transactionGuid/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("get");
        try { 
            return _stub().get(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_transactionGuid));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * The boolean p is forwarded unchanged between the converted DatabaseInfo and the converted
     * VSOID. The returned CORBA TCodeInfo array is converted by TCodeInfoConvertor into the
     * core-side TCodeInfo array type declared as the result.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[] getTransactions(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, boolean p/*=1*/, VSOID arg_kopfMethodenbausteinGuid/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getTransactions");
        try { 
            // The result conversion sits inside the try, so a failure while converting the
            // returned array is mapped by the same catch chain as a failure of the remote call
            // itself.
            return TCodeInfoConvertor.convert(_stub().getTransactions(DatabaseInfoConvertor.convert(arg_p), p, VSOIDConvertor.convert(arg_kopfMethodenbausteinGuid)));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Converts a single structure rather than an array: SolarInfoConvertor turns the CORBA
     * SolarInfo returned by the stub into the core-side SolarInfo declared as the return type.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo getSolarInfo(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_invisibleObjGuid/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSolarInfo");
        try { 
            // The inputs are the same pair that getSapId takes, a DatabaseInfo and the VSOID named
            // arg_invisibleObjGuid. The two methods differ only in the stub operation called and
            // in how the result is handled.
            return SolarInfoConvertor.convert(_stub().getSolarInfo(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_invisibleObjGuid)));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Uses an in-out holder. The caller's IMGParamsHolder is converted into a CORBA
     * IMGParamsHolder before the call, and the stub may set a new value in it. The finally block
     * then writes the converted value back into the caller's holder, while the boolean result is
     * returned directly.
     */
    public boolean getIMGParam(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_GuidValueType/*=1*/, com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder arg_param/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getIMGParam");
        // These three conversions are declared before the try because the finally block needs
        // local_param in scope. As a result, an exception thrown while converting them is not
        // passed through the mapping catches below.
        DatabaseInfo local_p = DatabaseInfoConvertor.convert(arg_p);
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID local_GuidValueType = VSOIDConvertor.convert(arg_GuidValueType);
        // The local CORBA holder is the one the stub writes into. The caller's arg_param is not
        // touched until the finally block.
        IMGParamsHolder local_param = IMGParamsHolderConvertor.convert(arg_param);
        try { 
            // The return value is evaluated before finally runs, so on a normal return the caller
            // receives both the boolean and the updated holder.
            return _stub().getIMGParam(local_p, local_GuidValueType, local_param);
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        // The copy-back runs on every exit, including when the stub throws. In that case the
        // caller's holder receives whatever local_param holds at that moment, which may still be
        // the value converted from the caller's input.
        arg_param.value = IMGParamsConvertor.convert(local_param.value);
// _exiting comes after the copy-back, so the conversion of the returned holder value also happens
// before the call is closed with _exiting.
_exiting(l);
    }

    }

    /**
     * Handles the in-out holder the same way as getIMGParam. SolarDocViewParamsHolderConvertor
     * converts the holder on the way in, and SolarDocViewParamsConvertor converts its value on the
     * way back.
     */
    public boolean getSolarDocViewParam(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_GuidValueType/*=1*/, com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder arg_param/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSolarDocViewParam");
        DatabaseInfo local_p = DatabaseInfoConvertor.convert(arg_p);
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID local_GuidValueType = VSOIDConvertor.convert(arg_GuidValueType);
        // The whole holder is converted on entry, but only its value is converted on exit. The
        // caller keeps its own holder object, which simply receives a new value.
        SolarDocViewParamsHolder local_param = SolarDocViewParamsHolderConvertor.convert(arg_param);
        try { 
            return _stub().getSolarDocViewParam(local_p, local_GuidValueType, local_param);
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        // The caller must pass a holder object, since this line dereferences arg_param on every
        // exit from the method.
        arg_param.value = SolarDocViewParamsConvertor.convert(local_param.value);
_exiting(l);
    }

    }

    /**
     * Returns the stub's String unconverted. Only the DatabaseInfo and the VSOID named
     * arg_invisibleObjGuid are converted.
     */
    public String getSapId(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_invisibleObjGuid/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSapId");
        try { 
            return _stub().getSapId(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_invisibleObjGuid));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Converts an OnlineGuideOption alongside the DatabaseInfo and receives a CORBA object
     * reference. IProgressResultsFileTransferConvertor turns that reference into the core
     * IProgressResultsFileTransferBI handed back to the caller.
     */
    public IProgressResultsFileTransferBI createOnlineGuide(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption arg_p1/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("createOnlineGuide");
        try { 
            // The returned progress object is used by the caller after this method has already
            // passed through _exiting. Later calls on that object are therefore not covered by
            // this method's exception mapping.
            return IProgressResultsFileTransferConvertor.convert(_stub().createOnlineGuide(DatabaseInfoConvertor.convert(arg_p), OnlineGuideOptionConvertor.convert(arg_p1)));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * The int p passes unchanged. The array returned by the stub is converted to the core
     * SAPFunction array by SAPFunctionConvertor, which getSAPFunctionsByName,
     * getSAPFunctionsByProcess and getSAPFunctionsByBusinessObjectName also use.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctions(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, int p/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSAPFunctions");
        try { 
            // A change to SAPFunctionConvertor affects every SAPFunction-returning method in this
            // adapter, not just this one.
            return SAPFunctionConvertor.convert(_stub().getSAPFunctions(DatabaseInfoConvertor.convert(arg_p), p));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Looks up by name: id goes to the stub as a plain String, and the result passes through the
     * same SAPFunctionConvertor as in getSAPFunctions.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctionsByName(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, String id/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSAPFunctionsByName");
        try { 
            return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByName(DatabaseInfoConvertor.convert(arg_p), id));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Forwards a converted VSOID plus the two ints p and p1 unchanged. The same shape recurs in
     * getDeploymentUnits, getServiceInterfaces, getSAPOperations, getSAPFunctionsByProcess,
     * getBusinessObjectByParent, getProcessComponentByBusinessObject,
     * getSAPOperationByBusinessObject and getServiceRequest, with only the result Convertor
     * differing.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcesses(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_process/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getProcesses");
        try { 
            // p and p1 are both ints, so only their position keeps them matched with the stub's
            // parameters.
            return ProcessComponentConvertor.convert(_stub().getProcesses(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_process), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Takes no VSOID, only the DatabaseInfo and an int. The ProcessComponent array is converted by
     * the same ProcessComponentConvertor used by getProcesses and searchServices.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcessComponents(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, int p/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getProcessComponents");
        try { 
            return ProcessComponentConvertor.convert(_stub().getProcessComponents(DatabaseInfoConvertor.convert(arg_p), p));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Converts the CORBA DeploymentUnit array with DeploymentUnitConvertor, which no other method
     * here uses. The argument handling matches getProcesses.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] getDeploymentUnits(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_ag/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getDeploymentUnits");
        try { 
            return DeploymentUnitConvertor.convert(_stub().getDeploymentUnits(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_ag), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Returns ServiceInterface results through ServiceInterfaceConvertor. The sorted and by-model
     * variants below share that convertor, so a change to it affects all five
     * ServiceInterface-returning methods.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getServiceInterfaces(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_dunit/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getServiceInterfaces");
        try { 
            return ServiceInterfaceConvertor.convert(_stub().getServiceInterfaces(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_dunit), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * SAPOperationConvertor converts the result here and also in getSortedSAPOperations and
     * getSAPOperationByBusinessObject.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] getSAPOperations(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_sif/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSAPOperations");
        try { 
            return SAPOperationConvertor.convert(_stub().getSAPOperations(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_sif), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * The stub result is converted with ProcessComponentConvertor and returned as a
     * ProcessComponent array. The String id and the int p are forwarded unchanged, with the String
     * first.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] searchServices(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, String id/*=1*/, int p/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("searchServices");
        try { 
            return ProcessComponentConvertor.convert(_stub().searchServices(DatabaseInfoConvertor.convert(arg_p), id, p));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Compared with getServiceInterfaces, adds a String p ahead of the two ints. The adapter does
     * no sorting itself: it passes p, p1 and p2 through and converts whatever array the stub
     * returns.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getSortedServiceInterfaces(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_dunit/*=1*/, String p/*=2*/, int p1/*=3*/, int p2/*=4*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSortedServiceInterfaces");
        try { 
            return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfaces(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_dunit), p, p1, p2));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Mirrors getSortedServiceInterfaces for operations. A converted VSOID, a String and two ints
     * go to the stub, and the result passes through SAPOperationConvertor without any reordering
     * here.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] getSortedSAPOperations(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_sif/*=1*/, String p/*=2*/, int p1/*=3*/, int p2/*=4*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSortedSAPOperations");
        try { 
            return SAPOperationConvertor.convert(_stub().getSortedSAPOperations(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_sif), p, p1, p2));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Only an operation name String goes with the DatabaseInfo. No VSOID is converted in this
     * variant.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getSortedServiceInterfacesByOperation(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, String operName/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSortedServiceInterfacesByOperation");
        try { 
            return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfacesByOperation(DatabaseInfoConvertor.convert(arg_p), operName));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Has the same parameter list as getSortedServiceInterfacesByModel below. The two methods
     * differ only in which stub operation they call, so each call site must keep pointing at its
     * own operation.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getServiceInterfacesByModel(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_dunit/*=1*/, String modelName/*=2*/, int p/*=3*/, int p1/*=4*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getServiceInterfacesByModel");
        try { 
            return ServiceInterfaceConvertor.convert(_stub().getServiceInterfacesByModel(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_dunit), modelName, p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Forwards to the stub's sorted by-model operation. The argument handling is identical to
     * getServiceInterfacesByModel, including modelName being passed as a plain String.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getSortedServiceInterfacesByModel(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_dunit/*=1*/, String modelName/*=2*/, int p/*=3*/, int p1/*=4*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSortedServiceInterfacesByModel");
        try { 
            return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfacesByModel(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_dunit), modelName, p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Converts the VSOID named arg_epkPro, passes the two ints unchanged, and returns SAPFunction
     * results through SAPFunctionConvertor.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctionsByProcess(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_epkPro/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSAPFunctionsByProcess");
        try { 
            return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByProcess(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_epkPro), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * SAPBusinessObjectConvertor converts the result here and in getBusinessObjectByName. The
     * VSOID is converted, and the two ints pass unchanged.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] getBusinessObjectByParent(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_pps/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getBusinessObjectByParent");
        try { 
            return SAPBusinessObjectConvertor.convert(_stub().getBusinessObjectByParent(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_pps), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Takes the same VSOID-and-two-ints input as getSAPOperationByBusinessObject but returns
     * ProcessComponent results.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcessComponentByBusinessObject(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_bus/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getProcessComponentByBusinessObject");
        try { 
            return ProcessComponentConvertor.convert(_stub().getProcessComponentByBusinessObject(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_bus), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Takes the same input as getProcessComponentByBusinessObject, with the result converted by
     * SAPOperationConvertor instead.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] getSAPOperationByBusinessObject(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_bus/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSAPOperationByBusinessObject");
        try { 
            return SAPOperationConvertor.convert(_stub().getSAPOperationByBusinessObject(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_bus), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Looks up by String. No VSOID is involved, so the DatabaseInfo is the only converted
     * argument.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] getBusinessObjectByName(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, String id/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getBusinessObjectByName");
        try { 
            return SAPBusinessObjectConvertor.convert(_stub().getBusinessObjectByName(DatabaseInfoConvertor.convert(arg_p), id));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * businessObjectName is forwarded as a plain String, and the ProcessComponent result is
     * converted as in the other ProcessComponent lookups.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcessComponentByBusinessObjectName(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, String businessObjectName/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getProcessComponentByBusinessObjectName");
        try { 
            return ProcessComponentConvertor.convert(_stub().getProcessComponentByBusinessObjectName(DatabaseInfoConvertor.convert(arg_p), businessObjectName));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Takes the same by-name input as getProcessComponentByBusinessObjectName, with the result
     * converted by SAPFunctionConvertor instead.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctionsByBusinessObjectName(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, String businessObjectName/*=1*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getSAPFunctionsByBusinessObjectName");
        try { 
            return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByBusinessObjectName(DatabaseInfoConvertor.convert(arg_p), businessObjectName));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * The result is converted through SAPServiceRequestConvertor, which getServiceRequestsByName
     * also uses.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] getServiceRequest(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID arg_obj/*=1*/, int p/*=2*/, int p1/*=3*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getServiceRequest");
        try { 
            return SAPServiceRequestConvertor.convert(_stub().getServiceRequest(DatabaseInfoConvertor.convert(arg_p), VSOIDConvertor.convert(arg_obj), p, p1));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Here the int p comes before the String name, the reverse of searchServices, which takes its
     * String first. The order is passed to the stub exactly as given.
     */
    public com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] getServiceRequestsByName(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, int p/*=1*/, String name/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("getServiceRequestsByName");
        try { 
            return SAPServiceRequestConvertor.convert(_stub().getServiceRequestsByName(DatabaseInfoConvertor.convert(arg_p), p, name));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Void operation with only the DatabaseInfo argument. Success is a normal return, and a
     * CORBA-side WebConnectivityException is still converted to the declared core type.
     */
    public void cleanUpESRObjects(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("cleanUpESRObjects");
        try { 
            // No return value is read. Only the converted DatabaseInfo crosses to the stub.
            _stub().cleanUpESRObjects(DatabaseInfoConvertor.convert(arg_p));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Has two in-out holders: a VSOID list holder and a boolean holder. Both are converted to
     * their CORBA forms before the call and copied back in finally, while the returned CORBA
     * reference is turned into an IProgressResultsFileTransferBI.
     */
    public IProgressResultsFileTransferBI cleanUpSROPObjects(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOIDList_tHolder arg_guidsAusgeblendeterSROPList/*=1*/, BooleanHolder arg_blnOnlyReferencedObjPrimary/*=2*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("cleanUpSROPObjects");
        DatabaseInfo local_p = DatabaseInfoConvertor.convert(arg_p);
        // VSOIDList_tHolderConvertor converts the whole holder on the way in. On the way back only
        // its array value is converted, with VSOIDConvertor, into the caller's holder.
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder local_guidsAusgeblendeterSROPList = VSOIDList_tHolderConvertor.convert(arg_guidsAusgeblendeterSROPList);
        // The boolean holder is converted to org.omg.CORBA.BooleanHolder, the standard CORBA
        // holder for a boolean out or inout parameter.
        org.omg.CORBA.BooleanHolder local_blnOnlyReferencedObjPrimary = BooleanHolderConvertor.convert(arg_blnOnlyReferencedObjPrimary);
        try { 
            // The returned reference is converted inside the try. The holder copy-backs in finally
            // run before the caller sees the converted result.
            return IProgressResultsFileTransferConvertor.convert(_stub().cleanUpSROPObjects(local_p, local_guidsAusgeblendeterSROPList, local_blnOnlyReferencedObjPrimary));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        // Both copy-backs run on every exit, in this order. The list value needs VSOIDConvertor
        // because its elements are CORBA VSOIDs, whereas the boolean is a primitive and is
        // assigned directly.
        arg_guidsAusgeblendeterSROPList.value = VSOIDConvertor.convert(local_guidsAusgeblendeterSROPList.value);
        arg_blnOnlyReferencedObjPrimary.value = local_blnOnlyReferencedObjPrimary.value;
_exiting(l);
    }

    }

    /**
     * Mixes in-only and in-out parameters. The VSOID array, the boolean p and the int p1 only go
     * to the stub, while the BooleanHolder is the single value copied back to the caller
     * afterwards.
     */
    public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo arg_p/*=0*/, VSOID[] arg_guidsServiceByOldPrimaryModel/*=1*/, boolean p/*=2*/, int p1/*=3*/, BooleanHolder arg_blnNoRowObjsFound/*=4*/) 
        throws com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException {
        ILogInfo l = _entering("replaceAndMoveImplServiceRequests");
        DatabaseInfo local_p = DatabaseInfoConvertor.convert(arg_p);
        // The caller's core VSOID array is converted to a CORBA VSOID array of a different type.
        // Nothing the stub does to that array is carried back into the caller's array.
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] local_guidsServiceByOldPrimaryModel = VSOIDConvertor.convert(arg_guidsServiceByOldPrimaryModel);
        // Primitives are copied to locals unchanged, since boolean and int need no conversion.
        boolean local_p2 = p;
        int local_p3 = p1;
        // Only this holder is declared before the try for the finally block's sake. The other
        // locals simply keep all conversions in the same place.
        org.omg.CORBA.BooleanHolder local_blnNoRowObjsFound = BooleanHolderConvertor.convert(arg_blnNoRowObjsFound);
        try { 
            return IProgressResultsFileTransferConvertor.convert(_stub().replaceAndMoveImplServiceRequests(local_p, local_guidsServiceByOldPrimaryModel, local_p2, local_p3, local_blnNoRowObjsFound));
        } 
        catch (WebConnectivityException e) {
            throw WebConnectivityExceptionConvertor.convert(e);
        }
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        // Only the boolean holder is written back, so the caller sees whatever value the stub left
        // in local_blnNoRowObjsFound, even when the call fails.
        arg_blnNoRowObjsFound.value = local_blnNoRowObjsFound.value;
_exiting(l);
    }

    }

    /**
     * This is the only operation without a user exception. Its throws clause is empty, so the
     * catch chain starts directly with the CORBA system exceptions, and the int result is returned
     * unconverted.
     */
    public int getVersionNr() {
        ILogInfo l = _entering("getVersionNr");
        try { 
            // The result is a primitive and needs no Convertor, so only the stub call itself can
            // fail here.
            return _stub().getVersionNr();
        } 
    catch (OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
        throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
        throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
        throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
        throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
        throw new BadParamException(e);
    }
    catch (SystemException e) {
        throw new RemoteException(e);
    }
    catch (CLException e) {
        // This rethrow compiles without a throws clause, which means CLException is unchecked. The
        // same holds for the framework exceptions thrown by the clauses above.
        throw e;
    }
    catch (Exception e){
        throw new UnknownException(e);
    }
    finally {
        _exiting(l);
    }

    }

    /**
     * Casts the stub stored by AAdapter back to IConnectivity on each use. The constructor passes
     * an IConnectivity to the base class, and since every call of this method sits inside a try, a
     * ClassCastException here would be caught and rethrown as UnknownException.
     */
    private IConnectivity _stub() {
        return (IConnectivity)_getStub();
    }
}
