/*
 * Serializable ICLObject wrapper carrying one VBOTemplateNode in a public, reassignable value
 * field.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateNodeHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -4735959645077928244L;
    public VBOTemplateNode value;

    public VBOTemplateNodeHolder()
    {
    }

    public VBOTemplateNodeHolder(VBOTemplateNode value)
    {
        this.value = value;
    }
}
