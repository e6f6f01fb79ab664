/*
 * Serializable holder that carries an array of VTemplateInformation in a public, mutable field.
 * The constructor stores the given array reference without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VTemplateInformationList_tHolder
       implements java.io.Serializable, ICLObject
{

    static final long serialVersionUID = -7577268073791444337L;

    public VTemplateInformation[] value;

    public VTemplateInformationList_tHolder()
    {
    }

    public VTemplateInformationList_tHolder(VTemplateInformation[] p_value)
    {
        value = p_value;
    }

}
