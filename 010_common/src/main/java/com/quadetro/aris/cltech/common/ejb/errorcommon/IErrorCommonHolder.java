package com.quadetro.aris.cltech.common.ejb.errorcommon;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//==========================================================================
// Holder for interface 'IErrorCommonBI'
//
public class IErrorCommonHolder
	implements Serializable, ICLObject
{
	/**
	 * The fixed serial version keeps serialized holders readable across builds; change it only
	 * when the serialized form must break.
	 */
	static final long serialVersionUID = 2564845360544592076L;

	/**
	 * The value.
	 */
	public StubHolder value;
	
	/**
	 * Create an empty holder object.
	 */
	public
	IErrorCommonHolder()
	{
	}

	/**
	 * Create a holder object with given value.
	 */
    public
    IErrorCommonHolder(StubHolder value)
    {
        // The reference is stored as given, not copied.
        this.value = value;
    }
}
