/*
 * Converts between the CORBA cockpit reference and the core business interface. Wrapping creates a
 * new IBOCockpitAdapter around the reference, and unwrapping takes the stub back out of the
 * adapter. The array overloads apply these conversions to each element.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOCockpitConvertor
{

	public static IBOCockpitBI convert(IBOCockpit param)
	{
		if (param == null) return null;
		// Each call creates a fresh adapter, so converting the same reference twice yields two
		// distinct wrappers.
		return new IBOCockpitAdapter(param);
	}

	public static IBOCockpit convert(IBOCockpitBI param)
	{
		if (param == null) return null;
		// The business object must be an AAdapter instance, otherwise the cast throws
		// ClassCastException. No new remote reference is created; the stored stub is returned.
		IBOCockpit stub = (IBOCockpit)((AAdapter)param)._getStub();
		return stub;
	}

	public static IBOCockpit[] convert(IBOCockpitBI[] param)
	{
		// A null array becomes an empty array, not null. Null elements stay null at their index.
		if (param == null) return new IBOCockpit[0];
		IBOCockpit[] ret = new IBOCockpit[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static IBOCockpit[][] convert(IBOCockpitBI[][] param)
	{
		if (param == null) return new IBOCockpit[0][];
		IBOCockpit[][] ret = new IBOCockpit[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static IBOCockpitBI[] convert(IBOCockpit[] param)
	{
		if (param == null) return new IBOCockpitBI[0];
		IBOCockpitBI[] ret = new IBOCockpitBI[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static IBOCockpitBI[][] convert(IBOCockpit[][] param)
	{
		if (param == null) return new IBOCockpitBI[0][];
		IBOCockpitBI[][] ret = new IBOCockpitBI[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

}
