/*
 * Boxes an array of VBPExportInfo in a public value field, keeping the passed array by reference
 * rather than as a copy.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportInfoList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -1613809568073515182L;
    public VBPExportInfo value[];

    public VBPExportInfoList_tHolder()
    {
    }

    public VBPExportInfoList_tHolder(VBPExportInfo _value[])
    {
        value = _value;
    }
}
