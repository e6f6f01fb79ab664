/*
 * Boxes a single VBPExportErrorMessages in a public, replaceable value field, which stays null
 * when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportErrorMessagesHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -7835244571107953777L;
    public VBPExportErrorMessages value;

    public VBPExportErrorMessagesHolder()
    {
    }

    public VBPExportErrorMessagesHolder(VBPExportErrorMessages _value)
    {
        value = _value;
    }
}
