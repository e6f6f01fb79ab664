package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for value object representing the information of
 * a model/diagram template.<br>
 * Defines a <code>VTemplateInformationHolder</code> object with
 * following members:
 * <table border="1" cellpadding="2" cellspacing="0">
 * <tr><td>VTemplateInformation</td><td>value</td></tr>
 * </table>
 *
 * @see VTemplateInformation
 */
public class VTemplateInformationHolder implements Serializable, ICLObject {
    /**
     * Keep this value unchanged while the fields stay compatible, or instances serialized by the
     * other side fail to deserialize.
     */
    static final long serialVersionUID = 397703545094701536L;
    /** Holded value. */
    public com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation value;

    /**
     * The value stays null until it is set.
     */
    public VTemplateInformationHolder() {
    }

    public VTemplateInformationHolder(com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation value) {
        this.value = value;
    }
}
