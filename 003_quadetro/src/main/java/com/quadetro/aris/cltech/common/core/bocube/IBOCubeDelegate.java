/*
 * Forwards every call of the cube business interface to the implementation held by the ADelegate
 * base, cast back to IBOCubeBI on each call. Arguments, results and any ServerException pass
 * through unchanged, so handles, ids and ranges are checked only by the target. The underscore
 * methods return fixed strings naming IBOCubeBI, the IBOCubeProvider registry and a lookup entry.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOCubeDelegate extends ADelegate implements IBOCubeBI {

    public IBOCubeDelegate( String key, IBOCubeBI o, boolean cfg ) {
        super (key,o,cfg);
    }

    /**
     * Returns the target's iterator as is. This method does not wrap it in an
     * IBORatioNodeTreeIteratorDelegate, so calls on the returned iterator go straight to the
     * target's object.
     */
    public IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs( long handle, VBORatioNodeID[] ids, boolean flag1, boolean flag2 ) throws ServerException {
        return _delegate().getIterRatioNodesForIDs(handle,ids,flag1,flag2);
    }

    public IBORatioNodeTreeIteratorBI getIterRatioNodesForRanges( long handle, VRange[] ranges, boolean flag ) throws ServerException {
        return _delegate().getIterRatioNodesForRanges(handle,ranges,flag);
    }

    /**
     * Takes the same parameters as getIterRatioNodesForIDs but returns an array of trees; both
     * flags are forwarded in their given order.
     */
    public VBORatioNodeTree[] getRatioNodesForIDs( long handle, VBORatioNodeID[] ids, boolean flag1, boolean flag2 ) throws ServerException {
        return _delegate().getRatioNodesForIDs(handle,ids,flag1,flag2);
    }

    public VBORatioNodeTree[] getRatioNodesForRanges( long handle, VRange[] ranges, boolean flag ) throws ServerException {
        return _delegate().getRatioNodesForRanges(handle,ranges,flag);
    }

    public VBOKPIDefinition[] getKPIDefinitions( long handle ) throws ServerException {
        return _delegate().getKPIDefinitions(handle);
    }

    public VBOValueFormat[] getValueFormats( long handle ) throws ServerException {
        return _delegate().getValueFormats(handle);
    }

    public VBOValueFormatEx[] getValueFormatsEx( long handle ) throws ServerException {
        return _delegate().getValueFormatsEx(handle);
    }

    /**
     * Returns whatever node ids the target reports for the saved nodes; this layer stores nothing
     * from the input.
     */
    public VNodeId[] saveRatioNodeValues( long handle, VBORatioNode[] nodes ) throws ServerException {
        return _delegate().saveRatioNodeValues(handle,nodes);
    }

    public VBOSheet[] getSheets( long handle ) throws ServerException {
        return _delegate().getSheets(handle);
    }

    /**
     * syncSavePoints, getSyncStates and setSyncState each reach the target independently, and this
     * layer holds no sync state between them.
     */
    public void syncSavePoints( long handle, VNodeId[] nodeIds ) throws ServerException {
        _delegate().syncSavePoints(handle,nodeIds);
    }

    public VBOSheetSyncState[] getSyncStates( long handle ) throws ServerException {
        return _delegate().getSyncStates(handle);
    }

    public void setSyncState( long handle, VNodeId nodeId, boolean state ) throws ServerException {
        _delegate().setSyncState(handle,nodeId,state);
    }

    public IArisComponentBI getArisComponent( String name ) throws ServerException {
        return _delegate().getArisComponent(name);
    }

    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI";
    }
    
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.bocube.IBOCubeProvider";
    }
    
    public String _getJndiName() {
        return "quadetro.com/aris/bocube.IBOCubeBean";
    }

    private IBOCubeBI _delegate() {
        return (IBOCubeBI)_getDelegate();
    }
}
