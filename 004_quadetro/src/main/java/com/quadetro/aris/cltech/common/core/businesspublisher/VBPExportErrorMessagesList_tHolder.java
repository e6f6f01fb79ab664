/*
 * Boxes an array of VBPExportErrorMessages in a public value field; the constructor keeps the
 * caller's array itself, so later changes to its elements show through both references.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportErrorMessagesList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -8636917945665517145L;
    public VBPExportErrorMessages value[];

    public VBPExportErrorMessagesList_tHolder()
    {
    }

    public VBPExportErrorMessagesList_tHolder(VBPExportErrorMessages _value[])
    {
        value = _value;
    }
}
