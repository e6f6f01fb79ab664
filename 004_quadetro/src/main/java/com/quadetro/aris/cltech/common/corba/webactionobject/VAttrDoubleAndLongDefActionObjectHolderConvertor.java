/*
 * Converts VAttrDoubleAndLongDefActionObject holders in both directions between the core package
 * and this CORBA package, singly and as one- and two-dimensional arrays. The array overloads call
 * the single-holder overloads for each element. Each single conversion builds a new holder and
 * converts the held value with VAttrDoubleAndLongDefActionObjectConvertor. A null holder gives
 * null, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
*	convert
**/
public class VAttrDoubleAndLongDefActionObjectHolderConvertor
{
	/**
	 * Each element is converted separately, so the result has the same length and null holders
	 * stay null.
	 */
	public static VAttrDoubleAndLongDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder obj[])
	{
		VAttrDoubleAndLongDefActionObjectHolder ret[];
		if(obj == null)
		{
			ret = new VAttrDoubleAndLongDefActionObjectHolder[0];
		}
		else
		{
			ret = new VAttrDoubleAndLongDefActionObjectHolder[obj.length];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectHolderConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	public static VAttrDoubleAndLongDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder obj[][])
	{
		VAttrDoubleAndLongDefActionObjectHolder ret[][];
		if(obj == null)
		{
			ret = new VAttrDoubleAndLongDefActionObjectHolder[0][0];
		}
		else
		{
			// The zero-length row placeholders are replaced in the loop; a null row becomes an
			// empty row because the one-dimensional overload returns an empty array for null.
			ret = new VAttrDoubleAndLongDefActionObjectHolder[obj.length][0];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectHolderConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder[] convert(VAttrDoubleAndLongDefActionObjectHolder obj[])
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder ret[];
		if(obj == null)
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder[0];
		}
		else
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder[obj.length];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectHolderConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder[][] convert(VAttrDoubleAndLongDefActionObjectHolder obj[][])
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder ret[][];
		if(obj == null)
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder[0][0];
		}
		else
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder[obj.length][0];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectHolderConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	/**
	 * The result is always a new holder, even when the held value is null; the held value is
	 * converted rather than shared.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder convert(VAttrDoubleAndLongDefActionObjectHolder obj)
	{
		if(obj == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder();
			ret.value = VAttrDoubleAndLongDefActionObjectConvertor.convert(obj.value);
			return ret;
		}
	}

	public static VAttrDoubleAndLongDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObjectHolder obj)
	{
		if(obj == null)
		{
			return null;
		}
		else
		{
			VAttrDoubleAndLongDefActionObjectHolder ret = new VAttrDoubleAndLongDefActionObjectHolder();
			// A null value inside a non-null holder comes back as null, because the value
			// convertor returns null for null.
			ret.value = VAttrDoubleAndLongDefActionObjectConvertor.convert(obj.value);
			return ret;
		}
	}

}
