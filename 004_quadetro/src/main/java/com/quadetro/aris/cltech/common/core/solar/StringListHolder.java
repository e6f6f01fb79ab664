/*
 * Mutable box for a String array in value, null by default.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder for the interface StringList
 */

public class StringListHolder
	implements Serializable, ICLObject
{

		static final long serialVersionUID = -8708122045024776272L;

		public StringListHolder()
		{
		}

		public StringListHolder(String[ ] v)
		{
			// Stores the array reference itself, so later element changes show through the holder.
			value = v;
		}

		public String value[ ];
}
