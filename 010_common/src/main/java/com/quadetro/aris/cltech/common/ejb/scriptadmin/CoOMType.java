/*
 * Serializable data object that describes a type by its kind, an array flag and a type name
 * string. All three fields are public and are filled by the three-argument constructor or assigned
 * after the default one.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
 *
 * Describes a type: its kind, whether it is an array and its name.
 *
 */
public class CoOMType  extends Object
                       implements java.io.Serializable,
                                  com.quadetro.aris.common.cl.framework.ITLObject
{
    static final long serialVersionUID = -7690493880859453248L;

    public eTypekind m_typekind;
    /**
     * Stays false when the object is built with the no-argument constructor.
     */
    public boolean m_bIsArray;
    public String m_sType;

    public CoOMType()
    {
    }

    public CoOMType(  eTypekind m_typekind_,   boolean m_bIsArray_,   String m_sType_)
    {
        this.m_typekind = m_typekind_;
        this.m_bIsArray = m_bIsArray_;
        this.m_sType = m_sType_;
    }


}
