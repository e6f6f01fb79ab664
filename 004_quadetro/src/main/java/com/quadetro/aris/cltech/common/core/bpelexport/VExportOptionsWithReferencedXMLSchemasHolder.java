/*
 * Boxes one VExportOptionsWithReferencedXMLSchemas in a public mutable field, so a callee can
 * replace the whole options object. The caller sees the new object through the same holder.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportOptionsWithReferencedXMLSchemasHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -6817788280116215383L;
    public VExportOptionsWithReferencedXMLSchemas value;

    public VExportOptionsWithReferencedXMLSchemasHolder() {}

    public VExportOptionsWithReferencedXMLSchemasHolder(VExportOptionsWithReferencedXMLSchemas value)
    {
        this.value = value;
    }
}
