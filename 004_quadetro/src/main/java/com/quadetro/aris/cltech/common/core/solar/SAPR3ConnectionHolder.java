/*
 * Mutable box for one SAPR3Connection in public value, which is null after the no-argument
 * constructor; code sharing the holder sees any reassignment of value.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder for the interface SAPR3Connection
 */

public class SAPR3ConnectionHolder
	implements Serializable, ICLObject
{

		static final long serialVersionUID = 5799447396036124766L;

		public SAPR3ConnectionHolder()
		{
		}

		public SAPR3ConnectionHolder(SAPR3Connection v)
		{
			value = v;
		}

		public SAPR3Connection value;
}
