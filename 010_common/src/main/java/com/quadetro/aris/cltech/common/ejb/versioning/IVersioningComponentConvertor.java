/*
 * Maps between the core IVersioningComponentBI and the StubHolder used on the remote side, for
 * single objects and for one- and two-dimensional arrays. A convertor registered in ARegistry
 * under IVersioningComponent's class name takes precedence in both directions. Otherwise the
 * remote-to-core direction wraps the holder's key and stub in an IVersioningComponentAdapter, and
 * the core-to-remote direction unpacks them from the adapter.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IVersioningComponentConvertor
{

	public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI convert(StubHolder ejbObj)
	{
		if(ejbObj == null)
		{
			return null;
		}
		else
		{
			// The registry is queried on every call, so whatever convertor it returns at that
			// moment decides the conversion.
			IConvertor conv = ARegistry.getUserDefConvertor(IVersioningComponent.class.getName());
			if(conv != null)
				return (com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI)conv.convert(ejbObj);
			// The holder's stub must implement IVersioningComponent, or this cast throws
			// ClassCastException.
			return new IVersioningComponentAdapter(ejbObj.getKey(),
			                                       (IVersioningComponent)ejbObj.getStub());
		}
	}


	public static StubHolder convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI coreObj)
	{
		if(coreObj == null)
		{
			return null;
		}
		else
		{
			IConvertor conv = ARegistry.getUserDefConvertor(IVersioningComponent.class.getName());
			if(conv != null)
				return (StubHolder)conv.convert(coreObj);
			// Without a registered convertor, the core object must be an AAdapter such as
			// IVersioningComponentAdapter; any other implementation fails this cast with
			// ClassCastException.
			AAdapter adapter = (AAdapter)coreObj;
			return new StubHolder(adapter._getKey(),
			                      (IVersioningComponent)adapter._getStub());
		}
	}


	public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI coreObj[])
	{
		if(coreObj == null)
		{
			// A null array gives an empty array, while null elements become null through the
			// single-object overload.
			return new StubHolder[0];
		}
		else
		{
			StubHolder ejbObj[] = new StubHolder[coreObj.length];
			for(int _i = 0; _i < coreObj.length; ++_i)
				ejbObj[_i] = convert(coreObj[_i]);

			return ejbObj;
		}
	}


	public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI coreObj[][])
	{
		if(coreObj == null)
		{
			// Null rows come out as empty rows, so {{c}, null} becomes {{s}, {}}.
			return new StubHolder[0][];
		}
		else
		{
			StubHolder ejbObj[][] = new StubHolder[coreObj.length][];
			for(int _i = 0; _i < coreObj.length; ++_i)
				ejbObj[_i] = convert(coreObj[_i]);

			return ejbObj;
		}
	}


	public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI[] convert(StubHolder ejbObj[])
	{
		if(ejbObj == null)
		{
			return new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI coreObj[] = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI[ejbObj.length];
			for(int _i = 0; _i < ejbObj.length; ++_i)
				coreObj[_i] = convert(ejbObj[_i]);

			return coreObj;
		}
	}


	public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI[][] convert(
		StubHolder ejbObj[][])
	{
		if(ejbObj == null)
		{
			return new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI coreObj[][] = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI[ejbObj.length][];
			for(int _i = 0; _i < ejbObj.length; ++_i)
				coreObj[_i] = convert(ejbObj[_i]);

			return coreObj;
		}
	}
}
