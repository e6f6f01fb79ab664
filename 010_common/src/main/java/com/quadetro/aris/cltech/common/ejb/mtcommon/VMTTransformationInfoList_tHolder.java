package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for value objects representing a list of model transformations.<br>
 * Defines a <code>VMTTransformationInfoList_tHolder</code> object with following
 * members:
 * <table border="1" cellpadding="2" cellspacing="0">
 * <tr><td>VMTTransformationInfo[]</td><td>value</td></tr>
 * </table>
 *
 * @see VMTTransformationInfo
 */
public class VMTTransformationInfoList_tHolder implements Serializable, ICLObject {
    /**
     * Keep this value unchanged while the fields stay compatible, or instances serialized by the
     * other side fail to deserialize.
     */
    static final long serialVersionUID = 3708861090839289689L;
    /** Holded value. */
    public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo[] value;

    /**
     * The value stays null until it is set. The convertor turns that null into a zero-length
     * array.
     */
    public VMTTransformationInfoList_tHolder() {
    }

    public VMTTransformationInfoList_tHolder(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo[] value) {
        this.value = value;
    }
}
