/*
 * Wraps an array of VExportFormatFromConfigFile, the element type getExportFormats returns, in a
 * serializable object whose value field is public.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportFormatsFromConfigFile_tHolder
    implements Serializable, ICLObject
{

    public VExportFormatsFromConfigFile_tHolder()
    {
    }

    /**
     * Keeps the caller's array rather than a copy, so replacing an element in either place changes
     * both.
     */
    public VExportFormatsFromConfigFile_tHolder(VExportFormatFromConfigFile value[])
    {
        this.value = value;
    }

    public VExportFormatFromConfigFile value[];
    static final long serialVersionUID = -5088103525319745751L;
}
