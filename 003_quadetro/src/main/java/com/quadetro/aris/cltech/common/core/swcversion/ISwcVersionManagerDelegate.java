/*
 * Forwards every ISwcVersionManagerBI call to the wrapped implementation held by ADelegate,
 * passing arguments and results through unchanged. Nothing here catches ServerException, so it
 * reaches the caller as thrown. The three underscore-prefixed methods supply constant names for
 * the interface, the provider registry class in this package and the JNDI lookup.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISwcVersionManagerDelegate extends ADelegate implements ISwcVersionManagerBI {
    public ISwcVersionManagerDelegate(String p_key, ISwcVersionManagerBI p_delegate, boolean p_bClient) {
        super(p_key, p_delegate, p_bClient);
    }

    /**
     * The set, get and remove context calls all take the same long context id and hand it on
     * untouched. The infos array reference is passed as given, without being copied here.
     */
    public void setVersionContext(long p_contextID, VSwcVersionInfo[] p_infos)
            throws ServerException {
        _delegate().setVersionContext(p_contextID, p_infos);
    }

    public VSwcVersionInfo[] getVersionContext(long p_contextID)
            throws ServerException {
        return _delegate().getVersionContext(p_contextID);
    }

    public void removeVersionContext(long p_contextID)
            throws ServerException {
        _delegate().removeVersionContext(p_contextID);
    }

    /**
     * The encrypted version string is forwarded as is; no decoding happens in this class.
     */
    public IArisComponentBI getArisComponent(String p_encryptedArisVersion)
            throws ServerException {
        return _delegate().getArisComponent(p_encryptedArisVersion);
    }

    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI";
    }

    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/swcversion.ISwcVersionManagerBean";
    }

    /**
     * Called by each forwarding method instead of caching the reference, so the current result of
     * _getDelegate is always used.
     */
    private ISwcVersionManagerBI _delegate() {
        return (ISwcVersionManagerBI) _getDelegate();
    }
}
