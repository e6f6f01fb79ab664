package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for value object representing a model transformation.<br>
 * Defines a <code>VMTTransformationInfoHolder</code> object with following
 * members:
 * <table border="1" cellpadding="2" cellspacing="0">
 * <tr><td>VMTTransformationInfo</td><td>value</td></tr>
 * </table>
 *
 * @see VMTTransformationInfo
 */
public class VMTTransformationInfoHolder implements Serializable, ICLObject {
    /**
     * Keep this value unchanged while the fields stay compatible, or instances serialized by the
     * other side fail to deserialize.
     */
    static final long serialVersionUID = 8098450877379626104L;
    /** Holded value. */
    public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo value;

    /**
     * The value stays null until it is set.
     */
    public VMTTransformationInfoHolder() {
    }

    public VMTTransformationInfoHolder(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo value) {
        this.value = value;
    }
}
