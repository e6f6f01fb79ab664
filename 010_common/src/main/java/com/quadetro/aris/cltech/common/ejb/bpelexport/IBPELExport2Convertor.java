/*
 * Maps between the core IBPELExport2BI interface and the StubHolder that carries a remote
 * IBPELExport2 stub with its key, for single values and one- and two-dimensional arrays. If
 * ARegistry has a user-defined convertor registered under IBPELExport2's class name, both
 * single-value directions hand the work to it. Otherwise, StubHolder-to-interface wraps the stub
 * in an IBPELExport2Adapter, and the reverse direction reads the key and stub back out of that
 * adapter. The array forms delegate per element, and a null array gives a zero-length one.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBPELExport2Convertor
{

	public static IBPELExport2BI convert(StubHolder ejbHolder)
	{
		if( ejbHolder == null )
			return null;
		// a registered user-defined convertor takes precedence
		IConvertor uDef = ARegistry.getUserDefConvertor(IBPELExport2.class.getName());
		if (uDef != null)
			return (IBPELExport2BI)uDef.convert(ejbHolder);

		IBPELExport2BI ibpelexport2 = new IBPELExport2Adapter( ejbHolder.getKey(), (IBPELExport2)ejbHolder.getStub() );

    return ibpelexport2;
	}

	public static StubHolder convert(IBPELExport2BI ibpelexport2)
	{
		if( ibpelexport2 == null )
			return null;
		IConvertor uDef = ARegistry.getUserDefConvertor(IBPELExport2.class.getName());
		if (uDef != null)
			return (StubHolder)uDef.convert(ibpelexport2);

		// Without a user-defined convertor, the argument must be an AAdapter, such as the
		// IBPELExport2Adapter built above; any other implementation fails this cast with
		// ClassCastException.
		AAdapter aAdapter = (AAdapter)ibpelexport2;
    // The stub is cast back to IBPELExport2, so the adapter must hold a stub of that type.
    StubHolder ejbHolder = new StubHolder(aAdapter._getKey(), (IBPELExport2)aAdapter._getStub());
		return ejbHolder;
	}

	public static StubHolder[] convert(IBPELExport2BI[] theArray)
	{
		if( theArray == null )
			return new StubHolder[0];

		StubHolder[] theHArray = new StubHolder[theArray.length];
		// A null element stays null, since the single-value overload returns null for null input.
		for( int i = 0; i<theArray.length; i++ )
			theHArray[i] = convert(theArray[i]);

		return theHArray;
	}

	public static StubHolder[][] convert(IBPELExport2BI[][] theArray)
	{
		if( theArray == null )
			return new StubHolder[0][];

		StubHolder[][] theHArray = new StubHolder[theArray.length][];
		// A null row turns into a zero-length row through the 1-D overload.
		for( int i = 0; i<theArray.length; i++ )
			theHArray[i] = convert(theArray[i]);

		return theHArray;
	}


	public static IBPELExport2BI[] convert(StubHolder[] theHArray)
	{
		if( theHArray == null )
			return new IBPELExport2BI[0];

		IBPELExport2BI[] theArray = new IBPELExport2BI[theHArray.length];
		for( int i = 0; i<theHArray.length; i++ )
			theArray[i] = convert(theHArray[i]);

		return theArray;
	}

	public static IBPELExport2BI[][] convert(StubHolder[][] theHArray)
	{
		if( theHArray == null )
			return new IBPELExport2BI[0][];

		IBPELExport2BI[][] theArray = new IBPELExport2BI[theHArray.length][];
		for( int i = 0; i<theHArray.length; i++ )
			theArray[i] = convert(theHArray[i]);

		return theArray;
	}

}
