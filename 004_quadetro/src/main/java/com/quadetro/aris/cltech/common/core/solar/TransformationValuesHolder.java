/*
 * Mutable box whose value field is typed by the TransformationValuesBI interface, so it accepts
 * any implementation; it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransformationValuesHolder
	implements Serializable, ICLObject
{

		static final long serialVersionUID = -2983725416004619396L;

		public TransformationValuesHolder()
		{
		}

		public TransformationValuesHolder(TransformationValuesBI v)
		{
			value = v;
		}

		public TransformationValuesBI value;
}
