/*
 * Mutable box for one SpecialOption in public value, null after the no-argument constructor;
 * reassigning value is visible to all who share the holder.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SpecialOptionHolder
	implements Serializable, ICLObject
{

		static final long serialVersionUID = -9089771253986886141L;

		public SpecialOptionHolder()
		{
		}

		public SpecialOptionHolder(SpecialOption v)
		{
			value = v;
		}

		public SpecialOption value;
}
