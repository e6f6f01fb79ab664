package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Value object representing a model transformation.<br>
 * Defines a <code>VMTTransformationInfo</code> object with following
 * members:
 * <table border="1" cellpadding="2" cellspacing="0">
 * <tr><td>VMTTransformationID</td><td>m_TransformationID</td></tr>
 * <tr><td>VMTLocalizedData[]</td><td>m_NameAndDescription</td></tr>
 * <tr><td>String</td><td>m_sTargetModelTypes</td></tr>
 * <tr><td>String</td><td>m_sContextModelTypes</td></tr>
 * <tr><td>VMTProfileInfo[]</td><td>m_Profiles</td></tr>
 * </table>
 */
public class VMTTransformationInfo implements Serializable, ITLObject {
    /**
     * Keep this value unchanged while the fields stay compatible. Otherwise instances serialized
     * by the other side fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 4461593954265047935L;
    /** ID of transformation */
    public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationID m_TransformationID;
    /** Name and description of transformation */
    public VMTLocalizedData[] m_NameAndDescription;
    /** Target model types of transformation */
    public java.lang.String m_sTargetModelTypes;
    /** The model types of the context models of a transformation */
    public java.lang.String m_sContextModelTypes;
    /** Transformation's profiles */
    public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTProfileInfo[] m_Profiles;

    /**
     * Every field stays null until it is set, so converters and callers must tolerate null
     * members.
     */
    public VMTTransformationInfo() {
    }

    public VMTTransformationInfo(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationID m_TransformationID,
                                 VMTLocalizedData[] m_NameAndDescription, java.lang.String m_sTargetModelTypes,
                                 java.lang.String m_sContextModelTypes,
                                 com.quadetro.aris.cltech.common.ejb.mtcommon.VMTProfileInfo[] m_Profiles) {
        // The arrays are stored by reference, not copied. Later changes to the caller's arrays
        // show through this object.
        this.m_TransformationID = m_TransformationID;
        this.m_NameAndDescription = m_NameAndDescription;
        this.m_sTargetModelTypes = m_sTargetModelTypes;
        this.m_sContextModelTypes = m_sContextModelTypes;
        this.m_Profiles = m_Profiles;
    }
}
