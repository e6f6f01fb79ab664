/*
 * Serves dispatcher operations by forwarding each one to a business-interface delegate held by the
 * AServant base. Every method calls _entering with the operation name before the work and calls
 * _exiting in a finally block, so the exit call runs even when the delegate throws. Service
 * references and state lists pass through IBaseServiceConvertor and ValuePairConvertor in both
 * directions, while isAlive, restart, shutdown and killServer pass through unconverted.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IArisServerDispatcherServant extends AServant implements IArisServerDispatcherOperations {

    public IArisServerDispatcherServant(IDelegate delegate) {
        super(delegate);
    }

    @Override
    public String _getInterface() {
        // Fully qualified name of the CORBA interface this servant implements, returned as a
        // constant.
        return "com.quadetro.aris.cltech.common.corba.arisserverdispatcher.IArisServerDispatcher";
    }

    /**
     * Casts whatever delegate the base holds, so a delegate of another type fails here with
     * ClassCastException on the first operation call.
     */
    private IArisServerDispatcherBI _delegate() {
        return (IArisServerDispatcherBI) _getDelegate();
    }

    public IBaseService getArisServer() {
        ILogInfo _li = _entering("getArisServer");
        try {
            // The delegate's result is converted before the return completes, and only then does
            // the finally block call _exiting.
            return IBaseServiceConvertor.convert(_delegate().getArisServer());
        } finally {
            _exiting(_li);
        }
    }

    public IBaseService getArisServerByID(String aArisServerID) {
        ILogInfo _li = _entering("getArisServerByID");
        try {
            return IBaseServiceConvertor.convert(_delegate().getArisServerByID(aArisServerID));
        } finally {
            _exiting(_li);
        }
    }

    public void addArisServer(String aServerType, IBaseService aArisServer) {
        ILogInfo _li = _entering("addArisServer");
        try {
            // Conversion runs the other way here: the incoming CORBA reference is converted before
            // the delegate sees it.
            _delegate().addArisServer(aServerType, IBaseServiceConvertor.convert(aArisServer));
        } finally {
            _exiting(_li);
        }
    }

    public void removeArisServer(IBaseService aArisServer) {
        ILogInfo _li = _entering("removeArisServer");
        try {
            _delegate().removeArisServer(IBaseServiceConvertor.convert(aArisServer));
        } finally {
            _exiting(_li);
        }
    }

    public IBaseService[] listArisServer() {
        ILogInfo _li = _entering("listArisServer");
        try {
            // The array overload of the convertor handles the whole list at once.
            return IBaseServiceConvertor.convert(_delegate().listArisServer());
        } finally {
            _exiting(_li);
        }
    }

    public void isAlive() {
        ILogInfo _li = _entering("isAlive");
        try {
            _delegate().isAlive();
        } finally {
            _exiting(_li);
        }
    }

    public boolean restart() {
        ILogInfo _li = _entering("restart");
        try {
            return _delegate().restart();
        } finally {
            _exiting(_li);
        }
    }

    public void shutdown() {
        ILogInfo _li = _entering("shutdown");
        try {
            _delegate().shutdown();
        } finally {
            _exiting(_li);
        }
    }

    public void killServer() {
        ILogInfo _li = _entering("killServer");
        try {
            _delegate().killServer();
        } finally {
            _exiting(_li);
        }
    }

    public ValuePair[] getState() {
        ILogInfo _li = _entering("getState");
        try {
            return ValuePairConvertor.convert(_delegate().getState());
        } finally {
            _exiting(_li);
        }
    }

}
