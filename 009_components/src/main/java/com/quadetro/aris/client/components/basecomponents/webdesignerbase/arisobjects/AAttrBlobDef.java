/*
 * Blob attribute definition that keeps its bytes in a VAttrBlobDefActionObject and exposes them as
 * raw arrays, as AAEAttrBlobValue and as ABLOB. Every accessor here goes through getBlob or
 * setBlob, so none of them hands out the stored array or keeps the caller's array.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrBlobValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.datatypes.ABLOB;

public class AAttrBlobDef extends AAttrDef implements IDesignerAttrBlobDef {
    public AAttrBlobDef(VAttrBlobDefActionObject a_obj,
                        ADesignerContext a_caller) {
        super(a_obj, a_caller);
    }

    public AAttrBlobDef(VAttrBlobDefActionObject a_obj,
                        AAttrDefObject id) {
        super(a_obj, id);
    }

    private VAttrBlobDefActionObject getBlobAO() {
        return (VAttrBlobDefActionObject)getActionObject();
    }

    public byte[] getBlob() { // return a "deep clone" of the data
        byte[] b = getBlobAO().m_BlobValue;
        byte[] rVal = new byte[b.length];
        System.arraycopy(b, 0, rVal, 0, b.length);
        return rVal;
    }

    public void setBlob(byte[] time) { //store a "deep clone" of the data
        // prepareChange runs before the bytes are replaced, which clears the cached display text
        // and bumps the owner's change counter even when the new bytes equal the old ones. A
        // zero-length array stores an empty copy.
        prepareChange();
        VAttrBlobDefActionObject ao = getBlobAO();
        ao.m_BlobValue = new byte[time.length];
        System.arraycopy(time, 0, ao.m_BlobValue, 0, time.length);
    }

    public AAEAttrValue getAttrValue() {
        return new AAEAttrBlobValue(getBlob());
    }

    public void setAttrValue(AAEAttrValue value) {
        setBlob(((AAEAttrBlobValue)value).getBlob());
    }

    public ABLOB getDesignerValue() {
        return new ABLOB(getBlob());
    }

    public void setDesignerValue(ABLOB value) {
        setBlob(value.getBytes());
    }
}
