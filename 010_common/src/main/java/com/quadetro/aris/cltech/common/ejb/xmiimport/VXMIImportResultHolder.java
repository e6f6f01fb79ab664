/*
 * Serializable mutable wrapper around one XMI import result, held in a public field that stays
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VXMIImportResultHolder implements java.io.Serializable, ICLObject
{
    public VXMIImportResultHolder()
    {
    }

    public VXMIImportResultHolder(VXMIImportResult value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 9213597542182290996L;

    public VXMIImportResult value;

}
