/*
 * Converts VAttrMapper holders between the CORBA and core packages. Each conversion builds a new
 * holder and converts its contained value through VAttrMapperConvertor. Single, one-dimensional
 * and two-dimensional forms exist for both directions.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VAttrMapperHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder convert(VAttrMapperHolder src)
	{
		// A null holder converts to null; a holder whose value is null gives a new holder whose
		// value is also null.
		if(src==null)
		{
			return null;
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder ret=
				new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder();
			ret.value=VAttrMapperConvertor.convert(src.value);
			return ret;
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[] convert(VAttrMapperHolder[] src)
	{
		// A null array becomes a zero-length array, and null holders inside it stay null.
		if(src==null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[0];
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[]ret= 
				new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[src.length];
			for(int i=0; i<src.length; i++)
			{
				ret[i]=convert(src[i]);
			}
			return ret;
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[][] convert(VAttrMapperHolder[][] src)
	{
		// Rows are converted one by one through the overload above, so a null row becomes a
		// zero-length row.
		if(src==null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[0][];
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[][]ret= 
				new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[src.length][];
			for(int i=0; i<src.length;i++)
			{
				ret[i]=convert(src[i]);
			}
			return ret;
		}
	}

	/**
	 * In the reverse direction, the new CORBA holder's value comes from VAttrMapperConvertor's
	 * CORBA-producing overload.
	 */
	public static VAttrMapperHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder src)
	{
		if(src==null)
		{
			return null;
		}else
		{
			VAttrMapperHolder ret=
				new VAttrMapperHolder();
			ret.value=VAttrMapperConvertor.convert(src.value);
			return ret;
		}
	}

	public static VAttrMapperHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[] src)
	{
		if(src==null)
		{
			return new VAttrMapperHolder[0];
		}else
		{
			VAttrMapperHolder[]ret= 
				new VAttrMapperHolder[src.length];
			for(int i=0; i<src.length; i++)
			{
				ret[i]=convert(src[i]);
			}
			return ret;
		}
	}

	/**
	 * A null outer array yields new VAttrMapperHolder[0][] rather than null.
	 */
	public static VAttrMapperHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapperHolder[][] src)
	{
		if(src==null)
		{
			return new VAttrMapperHolder[0][];
		}else
		{
			VAttrMapperHolder[][]ret= 
				new VAttrMapperHolder[src.length][];
			for(int i=0; i<src.length;i++)
			{
				ret[i]=convert(src[i]);
			}
			return ret;
		}
	}

}
