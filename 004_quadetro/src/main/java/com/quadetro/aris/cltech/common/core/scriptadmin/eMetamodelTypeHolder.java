/*
 * Mutable wrapper carrying one eMetamodelType in its public value field. The no-argument
 * constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eMetamodelTypeHolder implements Serializable, ICLObject
{
    static final long      serialVersionUID = 3550872025360466677L;

    public eMetamodelType value;

    public eMetamodelTypeHolder()
    {}

    public eMetamodelTypeHolder(eMetamodelType value)
    {
        this.value = value;
    }
}
