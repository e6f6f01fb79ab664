/*
 * Exposes a connection occurrence to the BPEL plugin API as an IBpelConnection built on
 * BpelItemImpl. getCxnOcc narrows the inherited occurrence to ICxnOcc and gives null for any other
 * kind, and each accessor first checks that result. The type number is turned into an API name by
 * IBpelHelper, and the source and target occurrences are wrapped in new BpelObjectImpl instances.
 * A missing occurrence, a null endpoint or an AULException gives null, and the exception is only
 * printed.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelConnection;
import com.quadetro.aris.server.plugins.bpel.IBpelObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IHasGUID;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BpelConnectionImpl extends BpelItemImpl implements IBpelConnection {
    public BpelConnectionImpl(ICxnOcc cxnOcc, IBpelHelper bpelHelper) {
        super(cxnOcc, bpelHelper);
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelConnection#getType()
     */
    public String getType() {
        // Returns null when the wrapped occurrence is not a connection or when the type lookup
        // throws.
        if (null != getCxnOcc()) {
            try {
                int typeNum = getCxnOcc().getTypeNum();
                return getBpelHelper().getCxnAPINameFromCxnTypeNum(typeNum);
            }
            catch (AULException x) {
                x.printStackTrace();
            }
        }
        return null;
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelConnection#getSourceObject()
     */
    public IBpelObject getSourceObject() {
        ICxnOcc cxnOcc = getCxnOcc();
        if (null != cxnOcc) {
            try {
                IObjOcc srcObjOcc = cxnOcc.getSource();
                // A new wrapper is built on each call, so two calls return different objects for
                // the same source.
                return getConnectedObject(srcObjOcc);
            }
            catch (AULException x) {
                x.printStackTrace();
            }
        }
        return null;
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelConnection#getTargetObject()
     */
    public IBpelObject getTargetObject() {
        ICxnOcc cxnOcc = getCxnOcc();
        if (null != cxnOcc) {
            try {
                IObjOcc tgtObjOcc = cxnOcc.getTarget();
                return getConnectedObject(tgtObjOcc);
            }
            catch (AULException x) {
                x.printStackTrace();
            }
        }
        return null;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelAttributeItem#getGUIDItem()
     */
    @Override
    protected IHasGUID getGUIDItem() {
        IAttrDefObject ado = getDefinition();
        // Only a connection definition supplies a GUID here; any other definition makes getGUID,
        // which is inherited, return an empty string.
        return ado instanceof ICxnDef
                ? (IHasGUID)ado
                : null;
    }

    private IBpelObject getConnectedObject(IObjOcc objOcc) {
        if (null == objOcc)
            return null;
        return new BpelObjectImpl(objOcc, getBpelHelper());
    }

    /**
     * Central narrowing step used by every public accessor in this class.
     */
    private ICxnOcc getCxnOcc() {
        IConnectableOcc conOcc = getOcc();
        return conOcc instanceof ICxnOcc
                ? (ICxnOcc)conOcc
                : null;
    }
}
