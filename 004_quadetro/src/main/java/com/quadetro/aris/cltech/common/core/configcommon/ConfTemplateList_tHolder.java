/*
 * Wraps a VConfTemplate array in a public field that callers may swap out at any time. Passing an
 * array to the constructor shares it rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of template objects
 */
public class ConfTemplateList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -228651992032009014L;
    public VConfTemplate value[];

    public ConfTemplateList_tHolder()
    {
    }

    public ConfTemplateList_tHolder(VConfTemplate[] value)
    {
	this.value = value;
    }
}
