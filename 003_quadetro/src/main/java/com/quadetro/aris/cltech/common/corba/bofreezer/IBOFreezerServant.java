/*
 * Adapts a core freeze service to the CORBA IBOFreezerOperations interface. Each method opens a
 * log record with _entering, converts CORBA-side arguments into core types through the Convertor
 * classes, and calls the same-named method on the delegate cast to IBOFreezerBI. The result is
 * then converted back to its CORBA type. A core ServerException is rethrown as the CORBA
 * ServerException, and _exiting runs in finally so the log record is closed on both return and
 * exception. startFreeze additionally carries an inout string whose value is copied back to the
 * caller's holder after the delegate returns.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItem;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItemConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IBOFreezerServant
        extends AServant
        implements IBOFreezerOperations {

    /**
     * The delegate is only stored here; _delegate() casts it to IBOFreezerBI at each call, so a
     * delegate of another type fails with ClassCastException on the first operation rather than at
     * construction.
     */
    public IBOFreezerServant(IDelegate _delegate) {
        super(_delegate);
    }

    public VFreezeInitData initializeFreeze(long sessionId) throws ServerException {
        ILogInfo _logInfo = _entering("initializeFreeze");
        try {
            // The delegate returns the core VFreezeInitData, which must be converted to the CORBA
            // VFreezeInitData declared by IBOFreezerOperations.
            return VFreezeInitDataConvertor.convert(_delegate().initializeFreeze(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            // Core and CORBA ServerException are different classes, so the core one is translated
            // to be marshallable to the client.
            throw ServerExceptionConvertor.convert(e);
        } finally {
            // Placed in finally so every _entering is paired with an _exiting, whether the
            // delegate returns or throws.
            _exiting(_logInfo);
        }
    }

    public void releaseRules(long sessionId) throws ServerException {
        ILogInfo _logInfo = _entering("releaseRules");
        try {
            _delegate().releaseRules(sessionId);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public VBOItem[] expandGroup(long sessionId, long targetId, VNodeId nodeId) throws ServerException {
        ILogInfo _logInfo = _entering("expandGroup");
        try {
            // The CORBA node id is converted to the core type before the call, and the returned
            // core item array is converted element type by element type on the way back.
            return VBOItemConvertor.convert(_delegate().expandGroup(sessionId, targetId, VNodeIdConvertor.convert(nodeId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The stringHolder is an inout parameter, so the core call works on a converted copy and the
     * value is written back afterwards.
     */
    public IProgress startFreeze(long sessionId, long flags, VFreezeInfo info, StringHolder stringHolder) throws ServerException {
        ILogInfo _logInfo = _entering("startFreeze");
        long _sessionId = sessionId; // in
        long _flags = flags; // in
        // These conversions run before the try block, so an exception raised by them skips both
        // the catch and the finally with its _exiting call.
        com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo _info = VFreezeInfoConvertor.convert(info); // in
        // The core holder lets the delegate read the incoming string and replace it with an
        // outgoing one.
        com.quadetro.aris.cltech.common.core.StringHolder _stringHolder = StringHolderConvertor.convert(stringHolder); // inout
        try {
            return IProgressConvertor.convert(_delegate().startFreeze(_sessionId, _flags, _info, _stringHolder));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            // The delegate's string is copied back in finally, so the caller's holder is updated
            // on normal return and also when a ServerException is thrown.
            stringHolder.value = _stringHolder.value;
            _exiting(_logInfo);
        }
    }

    public IProgress startMiniSim(long sessionId, long containerId, VFreezeInfo info) throws ServerException {
        ILogInfo _logInfo = _entering("startMiniSim");
        try {
            return IProgressConvertor.convert(_delegate().startMiniSim(sessionId, containerId, VFreezeInfoConvertor.convert(info)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * No arguments to convert; the boolean answer from the delegate is returned directly.
     */
    public boolean isServerAbove70() throws ServerException {
        ILogInfo _logInfo = _entering("isServerAbove70");
        try {
            return _delegate().isServerAbove70();
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public boolean isMiniSimPossible(long sessionId) throws ServerException {
        ILogInfo _logInfo = _entering("isMiniSimPossible");
        try {
            return _delegate().isMiniSimPossible(sessionId);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public IArisComponent getArisComponent(String version) throws ServerException {
        ILogInfo _logInfo = _entering("getArisComponent");
        try {
            return IArisComponentConvertor.convert(_delegate().getArisComponent(version));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * No catch clause because getVersionNr declares no ServerException; only logging is wrapped
     * around the call.
     */
    public int getVersionNr() {
        ILogInfo _logInfo = _entering("getVersionNr");
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezer";
    }

    /**
     * Narrows the generic delegate held by AServant to the freeze business interface used by every
     * operation above.
     */
    private IBOFreezerBI _delegate() {
        return (IBOFreezerBI) _getDelegate();
    }

}
