/*
 * Converts cockpit reference holders between the CORBA and core packages, for single holders,
 * arrays and two-dimensional arrays. The held reference itself is converted through
 * IBOCockpitConvertor. As a result, the value of a CORBA holder becomes a new adapter, and the
 * value of a core holder is unwrapped back to its stub.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public class IBOCockpitHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder convert(IBOCockpitHolder param)
	{
		if (param == null) return null;
		com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder ret = new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder();
		// A holder whose value is null converts to a new holder whose value is also null, because
		// IBOCockpitConvertor maps null to null.
		ret.value = IBOCockpitConvertor.convert(param.value);
		return ret;
	}

	public static IBOCockpitHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder param)
	{
		if (param == null) return null;
		IBOCockpitHolder ret = new IBOCockpitHolder();
		// Each holder conversion produces a new holder object, but when a core value is unwrapped,
		// the stub it returns is the one held by the adapter.
		ret.value = IBOCockpitConvertor.convert(param.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[] convert(IBOCockpitHolder[] param)
	{
		if (param == null) return new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[0];
		com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[] ret = new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[][] convert(IBOCockpitHolder[][] param)
	{
		if (param == null) return new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[0][];
		// A null outer array gives an empty array. A null row inside it gives an empty row through
		// the one-dimensional overload, so {null} converts to {{}}.
		com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[][] ret = new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static IBOCockpitHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[] param)
	{
		if (param == null) return new IBOCockpitHolder[0];
		IBOCockpitHolder[] ret = new IBOCockpitHolder[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static IBOCockpitHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[][] param)
	{
		if (param == null) return new IBOCockpitHolder[0][];
		IBOCockpitHolder[][] ret = new IBOCockpitHolder[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

}
