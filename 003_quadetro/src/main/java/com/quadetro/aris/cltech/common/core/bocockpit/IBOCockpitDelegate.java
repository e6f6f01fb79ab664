/*
 * Forwards each call of the cockpit business interface to the implementation held by the ADelegate
 * base, cast back to IBOCockpitBI, and passes arguments and results through unchanged. The
 * underscore methods return fixed strings naming the interface, the provider registry class in
 * this package and a lookup entry. Because they are literals, renaming those classes leaves them
 * stale.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOCockpitDelegate extends ADelegate implements IBOCockpitBI {

    public IBOCockpitDelegate( String key, IBOCockpitBI o, boolean cfg ) {
        super (key,o,cfg);
    }

    public String getVersion() throws ServerException {
        return _delegate().getVersion();
    }

    public VBOCockpitResultRow[] getData( long handle, VBOCockpitRequest request ) throws ServerException {
        return _delegate().getData(handle,request);
    }

    public VBOSheetInfo[] getSheets( long handle ) throws ServerException {
        return _delegate().getSheets(handle);
    }

    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI";
    }
    
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitProvider";
    }
    
    public String _getJndiName() {
        return "quadetro.com/aris/bocockpit.IBOCockpitBean";
    }

    private IBOCockpitBI _delegate() {
        return (IBOCockpitBI)_getDelegate();
    }
}
