/*
 * Mutable box for one WebSolarException in public value, null after the no-argument constructor;
 * code handed the holder can set value and the change is visible.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder for the exception WebSolarException
 */

public class WebSolarExceptionHolder
	implements Serializable, ICLObject
{

		static final long serialVersionUID = 7389045123908378132L;

		public WebSolarExceptionHolder()
		{
		}

		public WebSolarExceptionHolder(WebSolarException v)
		{
			value = v;
		}

		public WebSolarException value;
}
