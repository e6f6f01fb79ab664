package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Generated from IDL interface "ILogin".
 * 
 * @see com.quadetro.aris.cltech.common.core.aris.ILoginBI
 */
public class ILoginServant extends AServant implements ILoginOperations {
    /**
     * Class constructor. Initializes the delegate for this CORBA servant.
     * 
     * @param delegate
     *            an instance of {@link com.quadetro.aris.cltech.common.core.aris.ILoginBI}
     */
    public ILoginServant(IDelegate delegate) {
        super(delegate);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // ILoginOperations methods
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    public com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] getArisDBList() throws ServerException {
        // _entering runs before the try so that the finally always pairs it with _exiting, even
        // when the delegate throws.
        ILogInfo _logInfo = _entering("getArisDBList");
        try {
            // Each core database info is converted to its CORBA value type for the reply.
            return VDatabaseInfoConvertor.convert(_delegate().getArisDBList());
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            // Only the core ServerException is translated into the IDL-declared ServerException.
            // Other runtime exceptions pass through unchanged.
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.aris.ILogin";
    }
    
    /**
     * Returns the delegate implementation as {@link com.quadetro.aris.cltech.common.core.aris.ILoginBI}.
     *
     * @return the delegate implementation as {@link com.quadetro.aris.cltech.common.core.aris.ILoginBI}
     */
    private ILoginBI _delegate() {
        // This throws ClassCastException if the constructor was given a delegate that is not an
        // ILoginBI.
        return (ILoginBI) _getDelegate();
    }
}
