/*
 * Serializable box whose public value field carries one VExportConfiguration; the no-argument
 * constructor leaves it null, the other stores the given configuration without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportConfigurationHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -5623800352878482398L;
    public VExportConfiguration value;
    
    public VExportConfigurationHolder() {}
    
    public VExportConfigurationHolder(VExportConfiguration value)
    {
        this.value = value;
    }
}
