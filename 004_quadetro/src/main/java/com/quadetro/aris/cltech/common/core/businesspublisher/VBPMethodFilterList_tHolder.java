/*
 * Boxes an array of VGUID values in a public value field, the same element type as the method
 * filter array in VBPExportData; the array is kept by reference.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPMethodFilterList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -4992692262936283402L;
    public VGUID value[];

    public VBPMethodFilterList_tHolder()
    {
    }

    public VBPMethodFilterList_tHolder(VGUID _value[])
    {
        value = _value;
    }
}
