/*
 * Copies VServiceInfo structs between this package's CORBA class and the core class of the same
 * name, in both directions. Each direction has overloads for a single value, an array and a
 * two-dimensional array. A single conversion creates a new object and copies ServerID and
 * ServiceID field by field. Each array overload loops over its input and calls the overload one
 * dimension lower. A null struct maps to null, and a null array maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VServiceInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo convert(VServiceInfo corbaVServiceInfo)
	{
		if(corbaVServiceInfo == null)
		{
			return null;
		}
	
		com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo coreVServiceInfo = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo();
		// The result is a new object and the source struct is left unchanged.
		coreVServiceInfo.ServerID = corbaVServiceInfo.ServerID;
		coreVServiceInfo.ServiceID = corbaVServiceInfo.ServiceID;

		return coreVServiceInfo;
	}
	
	public static VServiceInfo convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo coreVServiceInfo)
	{
		if(coreVServiceInfo == null)
		{
			return null;
		}
	
		VServiceInfo corbaVServiceInfo = new VServiceInfo();
		corbaVServiceInfo.ServerID = coreVServiceInfo.ServerID;
		corbaVServiceInfo.ServiceID = coreVServiceInfo.ServiceID;
		
		return corbaVServiceInfo;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[] convert(VServiceInfo[] corbaVServiceInfo)
	{
		if(corbaVServiceInfo == null)
		{
			// A null array becomes a zero-length array, while null elements inside a non-null
			// array stay null in the result.
			return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[0];
		}

		com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[] vServiceInfo = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[corbaVServiceInfo.length];
	
		for(int i = 0; i < corbaVServiceInfo.length; i++)
		{
			vServiceInfo[i] = VServiceInfoConvertor.convert(corbaVServiceInfo[i]);
		}

		return vServiceInfo;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[ ] [ ] convert(VServiceInfo[ ] [ ] corbaVServiceInfo)
	{
		if(corbaVServiceInfo == null)
		{
			return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[0][];
		}

		// For example, {{a, b}, null} converts to {{a', b'}, {}}, because each row passes through
		// the one-dimensional overload, which turns a null row into an empty one.
		com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[ ] [ ] vServiceInfo = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[corbaVServiceInfo.length][];

		for(int i = 0; i < corbaVServiceInfo.length; i++)
		{
			vServiceInfo[i] = VServiceInfoConvertor.convert(corbaVServiceInfo[i]);
		}
	
		return vServiceInfo;
	}

	public static VServiceInfo[] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[] coreVServiceInfo)
	{
		if(coreVServiceInfo == null)
		{
			return new VServiceInfo[0];
		}

		VServiceInfo[] corbaVServiceInfo = new VServiceInfo[coreVServiceInfo.length];
	
		for(int i = 0; i < coreVServiceInfo.length; i++)
		{
			corbaVServiceInfo[i] = VServiceInfoConvertor.convert(coreVServiceInfo[i]);
		}

		return corbaVServiceInfo;
	}
	
	public static VServiceInfo[ ] [ ] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[ ] [ ] coreVServiceInfo)
	{
		if(coreVServiceInfo == null)
		{
			return new VServiceInfo[0][];
		}

		VServiceInfo[ ] [ ] corbaVServiceInfo = new VServiceInfo[coreVServiceInfo.length][];
	
		for(int i = 0; i < coreVServiceInfo.length; i++)
		{
			corbaVServiceInfo[i] = VServiceInfoConvertor.convert(coreVServiceInfo[i]);
		}

		return corbaVServiceInfo;
	}
}
