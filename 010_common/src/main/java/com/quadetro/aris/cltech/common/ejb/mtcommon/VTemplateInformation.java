package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Value object representing the information of a model/diagram template.<br>
 * Defines a <code>VTemplateInformation</code> object with following
 * members:
 * <table border="1" cellpadding="2" cellspacing="0">
 * <tr><td>int</td><td>m_lModelType</td></tr>
 * <tr><td>VGUID</td><td>m_TemplateGuid</td></tr>
 * </table>
 */
public class VTemplateInformation implements Serializable, ITLObject {
    /**
     * Keep this value unchanged while the fields stay compatible, or instances serialized by the
     * other side fail to deserialize.
     */
    static final long serialVersionUID = -8436699192529203309L;
    /** type of template model */
    public int m_lModelType;
    /** <code>GUID</code> of the model/diagram template */
    public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_TemplateGuid;

    /**
     * m_lModelType defaults to 0 and m_TemplateGuid to null until they are set.
     */
    public VTemplateInformation() {
    }

    public VTemplateInformation(int m_lModelType,
                                com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_TemplateGuid) {
        this.m_lModelType = m_lModelType;
        this.m_TemplateGuid = m_TemplateGuid;
    }
}
