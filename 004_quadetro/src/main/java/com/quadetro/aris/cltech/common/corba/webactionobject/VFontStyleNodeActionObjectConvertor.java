/*
 * Converts VFontStyleNodeActionObject values in both directions between the core class and this
 * CORBA value type. Static convert overloads pass through the shared instance _CNV to two
 * IConvertor methods. Each of these returns null for null input and prefers a user-defined
 * convertor from ARegistry. Otherwise it copies the six fields itself when the object is exactly
 * this type, or forwards the object to the convertor registered for its id. The array overloads
 * apply the single-object conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VFontStyleNodeActionObjectConvertor implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject _JAVA_TYPE;
	public static VFontStyleNodeActionObject _CORBA_TYPE;
	/**
	 * The ICLObject cast picks the core-to-CORBA instance method. The downcast assumes that
	 * whichever convertor handles the value returns this CORBA type.
	 */
	public static VFontStyleNodeActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject val)
	{
		return (VFontStyleNodeActionObject)_CNV.convert((ICLObject)val);
	}
	public ITLObject convert(ICLObject val) {

		com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject val2 = (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject)val;
		try {
			if (val2 == null)
			    return null;
			// A registered user-defined convertor replaces the built-in copy entirely.
			IConvertor cnv = ARegistry.getUserDefConvertor(val2._getCLID());
			if (cnv != null)
			    return cnv.convert(val2);
			// Only the exact id triggers the field copy; any other id, such as a subtype's, is
			// passed to its registered convertor below.
			if ("IDL:webactionobject/VFontStyleNodeActionObject:1.0".equals(val2._getCLID())) {
			VFontStyleNodeActionObjectImpl v = new VFontStyleNodeActionObjectImpl(); 
			{
				// The font and both node ids go through their convertors. The inherited id also
				// goes through a convertor, while action type and item kind are primitives copied
				// as they are.
				v.m_Font = VLogFontConvertor.convert(val2.m_Font);
			}
			{
				v.m_Language = VNodeIdConvertor.convert(val2.m_Language);
			}
			{
				v.m_FontStyleSheet = VNodeIdConvertor.convert(val2.m_FontStyleSheet);
			}
			{
				v.m_ID = VActionObjectIdConvertor.convert(val2.m_ID);
			}
			{
				v.m_shActionType = val2.m_shActionType;
			}
			{
				v.m_iItemKind = val2.m_iItemKind;
			}
				return v;
			}
			// Every other id reaching this point must have a registered convertor, since its
			// result is used directly.
			IConvertor cnv2 = ARegistry.getValueTypeConvertor(val2._getCLID()); // versuche den richtigen Konvertierer zu finden
			return cnv2.convert(val2);
		} catch (IllegalAccessException e) {
		    throw new UnknownException(e);
		} catch (InstantiationException e) {
		    throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
		    throw new UnknownException(e);
		}
		}
	/**
	 * The ITLObject cast picks the CORBA-to-core instance method.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject convert(VFontStyleNodeActionObject val)
	{
		return (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject)_CNV.convert((ITLObject)val);
	}
	public ICLObject convert(ITLObject val) {

		VFontStyleNodeActionObject val2 = (VFontStyleNodeActionObject)val;
		try {
		if (val2 == null)
		    return null;
	    // Element 0 of the truncatable ids, this type's repository id, keys every registry lookup
	    // in this method.
	    IConvertor cnv = ARegistry.getUserDefConvertor(val2._truncatable_ids()[0]);
	    if (cnv != null)
	        return cnv.convert(val);
	    // Exact class equality means subclasses of the Impl are not copied here; they go to the
	    // convertor registered for their id.
	    if (val2.getClass() == VFontStyleNodeActionObjectImpl.class)
	    {
			// The registry names the core class to build for this id, and it is created
			// reflectively. Its failures are the exceptions caught below.
			com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject v = (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject)Class.forName(ARegistry.getValueTypeImplementor(val2._truncatable_ids()[0])).newInstance(); 
			{
				v.m_Font = VLogFontConvertor.convert(val2.m_Font);
			}
			{
				v.m_Language = VNodeIdConvertor.convert(val2.m_Language);
			}
			{
				v.m_FontStyleSheet = VNodeIdConvertor.convert(val2.m_FontStyleSheet);
			}
			{
				v.m_ID = VActionObjectIdConvertor.convert(val2.m_ID);
			}
			{
				v.m_shActionType = val2.m_shActionType;
			}
			{
				v.m_iItemKind = val2.m_iItemKind;
			}
		return v;
	    }
	    else
	    {
	    	IConvertor cnv2 = ARegistry.getValueTypeConvertor(val2._truncatable_ids()[0]); // versuche den richtigen Konvertierer zu finden
			return cnv2.convert(val);
		}
	    }
	    catch (IllegalAccessException e) {
		    throw new UnknownException(e);
		} catch (InstantiationException e) {
		    throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
		    throw new UnknownException(e);
		}
	}
	
	/**
	 * Null input gives a zero-length array, and null elements stay null.
	 */
	public static VFontStyleNodeActionObject [] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[] val)
	{
		if (val == null)
			return new VFontStyleNodeActionObject [0];
		VFontStyleNodeActionObject [] dest = new VFontStyleNodeActionObject [val.length];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Each row goes through the one-dimensional overload, turning null rows into empty rows.
	 */
	public static VFontStyleNodeActionObject [][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[][] val)
	{
		if (val == null)
			return new VFontStyleNodeActionObject [0][];
		VFontStyleNodeActionObject [][] dest = new VFontStyleNodeActionObject [val.length][];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Same element-wise mapping from CORBA to core, with length 0 for null input.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject [] convert(VFontStyleNodeActionObject[] val)
	{
		if (val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject [0];
		com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject [] dest = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject [val.length];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * A null row maps to an empty row, because rows go through the one-dimensional overload.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject [][] convert(VFontStyleNodeActionObject[][] val)
	{
		if (val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject [0][];
		com.quadetro
    .aris
    .cltech
    .common
    .core
    .webactionobject
    .VFontStyleNodeActionObject [][] dest = new com.quadetro
    .aris
    .cltech
    .common
    .core
    .webactionobject
    .VFontStyleNodeActionObject [val.length][];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	/**
	 * Single shared, stateless instance that every static convert method delegates to.
	 */
	static VFontStyleNodeActionObjectConvertor _CNV = new VFontStyleNodeActionObjectConvertor();
}
