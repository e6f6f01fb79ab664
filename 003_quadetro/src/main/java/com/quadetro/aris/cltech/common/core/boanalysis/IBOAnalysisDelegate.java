/*
 * Forwards every call of the analysis business interface to the implementation held by the
 * ADelegate base class, cast back to IBOAnalysisBI. The constructor hands the key, target and
 * config flag straight to the base. Each interface method passes its arguments unchanged and
 * returns the target's result, so any ServerException comes from the target. The three underscore
 * methods return fixed names that tie this delegate to its interface, its provider registry class
 * and a lookup entry.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOAnalysisDelegate extends ADelegate implements IBOAnalysisBI {

    public IBOAnalysisDelegate( String key, IBOAnalysisBI o, boolean cfg ) {
        super (key,o,cfg);
    }

    public VBOAnalysisTemplate getTemplate( long handle, VNodeId nodeId ) throws ServerException {
        return _delegate().getTemplate(handle,nodeId);
    }

    /**
     * The three node id arrays reach the target in the order received, and null or empty arrays
     * are not checked here.
     */
    public VBOAnalysisInstance creatInstance( long handle, VNodeId nodeId, VNodeId[] nodeIds1, VNodeId[] nodeIds2, VNodeId[] nodeIds3 ) throws ServerException {
        return _delegate().creatInstance(handle,nodeId,nodeIds1,nodeIds2,nodeIds3);
    }

    public VBOAnalysisInstance getInstance( long handle, VNodeId nodeId ) throws ServerException {
        return _delegate().getInstance(handle,nodeId);
    }

    public VBOAnalysisInstance[] getAllInstances( long handle ) throws ServerException {
        return _delegate().getAllInstances(handle);
    }

    public VBOAnalysisInstanceInfo[] getInstances( long handle ) throws ServerException {
        return _delegate().getInstances(handle);
    }

    public VBOItemPair[] saveInstance( long handle, VBOAnalysisInstance instance ) throws ServerException {
        return _delegate().saveInstance(handle,instance);
    }

    public void releaseLock( long handle, int id ) throws ServerException {
        _delegate().releaseLock(handle,id);
    }

    public VBOTemplateInfo[] getTemplateInfos( long handle ) throws ServerException {
        return _delegate().getTemplateInfos(handle);
    }

    public IArisComponentBI getArisComponent( String name ) throws ServerException {
        return _delegate().getArisComponent(name);
    }

    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    /**
     * The literal must match the fully qualified name of IBOAnalysisBI; moving or renaming that
     * interface does not update it.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI";
    }
    
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisProvider";
    }
    
    public String _getJndiName() {
        return "quadetro.com/aris/boanalysis.IBOAnalysisBean";
    }

    private IBOAnalysisBI _delegate() {
        return (IBOAnalysisBI)_getDelegate();
    }  
}
