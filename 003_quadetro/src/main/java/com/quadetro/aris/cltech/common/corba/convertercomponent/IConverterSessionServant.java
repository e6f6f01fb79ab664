/*
 * Exposes a converter session as a CORBA servant by forwarding each remote operation to a
 * business-interface delegate held by the AServant base class. The operations share one wrapper
 * pattern. A log handle is obtained from _entering with the operation's name, and the matching
 * IConverterSessionBI method is called. A core-package ConvCmpException is rethrown as the
 * CORBA-side ConvCmpException through ConvCmpExceptionConvertor, and _exiting runs in a finally
 * block. Most values pass through unchanged, but the event channel is converted through
 * ObjectConvertor and ACD file transfer objects through IACDFileTransferConvertor.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.ObjectConvertor;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConverterSessionServant extends AServant implements IConverterSessionOperations {
    /**
     * The delegate is handed to AServant and retrieved later through _getDelegate; this class
     * keeps no fields of its own.
     */
    public IConverterSessionServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * Returns the delegate's boolean unchanged; the user id and password strings are forwarded as
     * received, with no checks at this layer.
     */
    public boolean checkSourcePassword(String userId, String password) throws ConvCmpException {
        // The string given to _entering matches the method name, so log entries identify the
        // operation; the returned handle must be passed back to _exiting.
        ILogInfo info = _entering("checkSourcePassword");
        try {
            return _delegate().checkSourcePassword(userId, password);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            // Two exception types share the simple name ConvCmpException: the caught one is fully
            // qualified from the core package, while the thrown one is this package's type
            // declared in the throws clause, so the convertor maps one onto the other.
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            // Running _exiting in finally pairs it with _entering on normal return, on the
            // converted exception, and on any unchecked exception, which propagates without
            // conversion.
            _exiting(info);
        }
    }

    /**
     * Same delegation as checkSourcePassword, aimed at the target side instead of the source.
     */
    public boolean checkTargetPassword(String userId, String password) throws ConvCmpException {
        ILogInfo info = _entering("checkTargetPassword");
        try {
            return _delegate().checkTargetPassword(userId, password);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Forwards to the delegate's config-password check for the source; the result and failure
     * handling match the other check methods.
     */
    public boolean checkSourceConfigPassword(String userId, String password) throws ConvCmpException {
        ILogInfo info = _entering("checkSourceConfigPassword");
        try {
            return _delegate().checkSourceConfigPassword(userId, password);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public boolean checkTargetConfigPassword(String userId, String password) throws ConvCmpException {
        ILogInfo info = _entering("checkTargetConfigPassword");
        try {
            return _delegate().checkTargetConfigPassword(userId, password);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The delegate's String array is returned as the same reference, so no copy is made here.
     */
    public String[] getTargetDatabaseServer() throws ConvCmpException {
        ILogInfo info = _entering("getTargetDatabaseServer");
        try {
            return _delegate().getTargetDatabaseServer();
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The argument s is forwarded unchanged and the delegate's array returned as is.
     */
    public String[] getSourceDatabases(String s) throws ConvCmpException {
        ILogInfo info = _entering("getSourceDatabases");
        try {
            return _delegate().getSourceDatabases(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public String[] getTargetDatabases(String s) throws ConvCmpException {
        ILogInfo info = _entering("getTargetDatabases");
        try {
            return _delegate().getTargetDatabases(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The delegate's result goes through ObjectConvertor so the remote caller receives an
     * org.omg.CORBA.Object reference.
     */
    public org.omg.CORBA.Object getMessageEventChannel() throws ConvCmpException {
        ILogInfo info = _entering("getMessageEventChannel");
        try {
            return ObjectConvertor.convert(_delegate().getMessageEventChannel());
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * A void call whose only added behaviour is logging and exception translation; session state
     * handling lies entirely in the delegate.
     */
    public void abortSession() throws ConvCmpException {
        ILogInfo info = _entering("abortSession");
        try {
            _delegate().abortSession();
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Forwarded unchanged; any ordering between releaseSession and abortSession is enforced, if at
     * all, by the delegate.
     */
    public void releaseSession() throws ConvCmpException {
        ILogInfo info = _entering("releaseSession");
        try {
            _delegate().releaseSession();
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The byte array from the delegate is returned directly, with no copying or size limit applied
     * here.
     */
    public byte[] getLogFile() throws ConvCmpException {
        ILogInfo info = _entering("getLogFile");
        try {
            return _delegate().getLogFile();
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Forwarded without arguments; which database is deleted depends on state the delegate holds,
     * such as values from setTargetDb.
     */
    public void deleteTargetDatabase() throws ConvCmpException {
        ILogInfo info = _entering("deleteTargetDatabase");
        try {
            _delegate().deleteTargetDatabase();
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Unlike the other operations this one has no catch clause and declares no ConvCmpException,
     * so anything the delegate throws leaves the servant untranslated after _exiting runs.
     */
    public void startConversion() {
        ILogInfo info = _entering("startConversion");
        try {
            _delegate().startConversion();
        } finally {
            _exiting(info);
        }
    }

    /**
     * The setters from here on pass their single argument straight to the delegate; the servant
     * keeps no copy.
     */
    public void setSourceDbServer(String s) throws ConvCmpException {
        ILogInfo info = _entering("setSourceDbServer");
        try {
            _delegate().setSourceDbServer(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public void setSourceDb(String s) throws ConvCmpException {
        ILogInfo info = _entering("setSourceDb");
        try {
            _delegate().setSourceDb(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The password string is forwarded as received, and only the operation name is passed to
     * _entering.
     */
    public void setSourceDBAdminPasswd(String s) throws ConvCmpException {
        ILogInfo info = _entering("setSourceDBAdminPasswd");
        try {
            _delegate().setSourceDBAdminPasswd(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public void setSourceConfigDBAdminPasswd(String s) throws ConvCmpException {
        ILogInfo info = _entering("setSourceConfigDBAdminPasswd");
        try {
            _delegate().setSourceConfigDBAdminPasswd(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public void setTargetDbServer(String s) throws ConvCmpException {
        ILogInfo info = _entering("setTargetDbServer");
        try {
            _delegate().setTargetDbServer(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public void setTargetDb(String s) throws ConvCmpException {
        ILogInfo info = _entering("setTargetDb");
        try {
            _delegate().setTargetDb(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public void setTargetDBAdminPasswd(String s) throws ConvCmpException {
        ILogInfo info = _entering("setTargetDBAdminPasswd");
        try {
            _delegate().setTargetDBAdminPasswd(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    public void setTargetConfigDBAdminPasswd(String s) throws ConvCmpException {
        ILogInfo info = _entering("setTargetConfigDBAdminPasswd");
        try {
            _delegate().setTargetConfigDBAdminPasswd(s);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The boolean is passed through unchanged to the delegate.
     */
    public void setImportConfigDbFlag(boolean b) throws ConvCmpException {
        ILogInfo info = _entering("setImportConfigDbFlag");
        try {
            _delegate().setImportConfigDbFlag(b);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The int is forwarded with no range check at this layer, so validation, if any, is the
     * delegate's.
     */
    public void setImportConfigSettings(int i) throws ConvCmpException {
        ILogInfo info = _entering("setImportConfigSettings");
        try {
            _delegate().setImportConfigSettings(i);
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * The delegate's transfer object is wrapped by IACDFileTransferConvertor, so the caller
     * receives the CORBA IACDFileTransfer type.
     */
    public IACDFileTransfer setDbACDFile() throws ConvCmpException {
        ILogInfo info = _entering("setDbACDFile");
        try {
            return IACDFileTransferConvertor.convert(_delegate().setDbACDFile());
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Same conversion as setDbACDFile, applied to the delegate's config-database variant.
     */
    public IACDFileTransfer setConfigDbACDFile() throws ConvCmpException {
        ILogInfo info = _entering("setConfigDbACDFile");
        try {
            return IACDFileTransferConvertor.convert(_delegate().setConfigDbACDFile());
        } catch (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Returns a fixed interface name string without logging or delegation.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.convertercomponent.IConverterSession";
    }

    /**
     * The cast happens on every call, so a delegate that does not implement IConverterSessionBI
     * fails with ClassCastException at the first operation rather than at construction.
     */
    private IConverterSessionBI _delegate() {
        return (IConverterSessionBI) _getDelegate();
    }
}
