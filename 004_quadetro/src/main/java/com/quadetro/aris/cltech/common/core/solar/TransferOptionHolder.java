/*
 * Mutable box for one TransferOption in public value, null after the no-argument constructor;
 * reassigning value is seen by all who share the holder.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransferOptionHolder
	implements Serializable, ICLObject
{

		static final long serialVersionUID = 3571267756341280716L;

		public TransferOptionHolder()
		{
		}

		public TransferOptionHolder(TransferOption v)
		{
			value = v;
		}

		public TransferOption value;
}
