/*
 * Converts VConnectableOccInfo values between the CORBA-package value type and the core-package
 * class, in both directions. The static overloads go through the shared instance _CNV, whose
 * instance methods choose a path. A user-defined convertor registered in ARegistry for the type id
 * comes first. Next is a field-by-field copy when the object is exactly this base type. Otherwise
 * the convertor registered for the object's own id is used. Array overloads loop over elements and
 * turn null arrays into empty ones. Reflection failures are rethrown wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VConnectableOccInfoConvertor implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo convert( VConnectableOccInfo tl )
	{
		// Casting to ITLObject selects the instance method convert(ITLObject) instead of recursing
		// into this static overload.
		return (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo)_CNV.convert((ITLObject)tl);
	}
	public ICLObject convert( ITLObject obj )
	{
		// The cast runs before the null check. Casting null succeeds in Java, so a null argument
		// still returns null below.
		VConnectableOccInfo tl = (VConnectableOccInfo)obj;
		try
		{
			if ( null == tl ) return null;
			// A registered user convertor for the first truncatable id takes priority over both
			// the direct copy and the registry's value-type convertor.
			IConvertor conv = ARegistry.getUserDefConvertor(tl._truncatable_ids()[0]);
			if ( null != conv ) return conv.convert(obj);
			// This uses exact class equality rather than instanceof, so any subclass of
			// VConnectableOccInfoImpl falls through to the registry convertor in the else branch.
			if ( tl.getClass() == VConnectableOccInfoImpl.class )
			{
				// The core-side class is created reflectively from the implementor name registered
				// for the id, so the result can be any class that casts to the core
				// VConnectableOccInfo. A missing class or failed no-argument construction surfaces
				// as UnknownException.
				com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo _obj = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo)Class.forName(ARegistry.getValueTypeImplementor(tl._truncatable_ids()[0])).newInstance();
				_obj.m_kind = tl.m_kind;
				_obj.m_symbol = tl.m_symbol;
				_obj.m_occID = VNodeIdConvertor.convert(tl.m_occID);
				return _obj;
			}
			else
				return ARegistry.getValueTypeConvertor(tl._truncatable_ids()[0]).convert(obj);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}
	public static VConnectableOccInfo convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo cl )
	{
		return (VConnectableOccInfo)_CNV.convert((ICLObject)cl);
	}
	public ITLObject convert( ICLObject obj )
	{
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo cl = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo)obj;
		try
		{
			if ( null == cl ) return null;
			IConvertor conv = ARegistry.getUserDefConvertor(cl._getCLID());
			if ( null != conv ) return conv.convert(obj);
			// Only an object whose id equals this type's repository id is copied field by field
			// into a new VConnectableOccInfoImpl. Any other id, such as a subtype's, goes to the
			// convertor registered for that id.
			if ( "IDL:webdesigner/VConnectableOccInfo:1.0".equals(cl._getCLID()) )
			{
				VConnectableOccInfoImpl _obj = new VConnectableOccInfoImpl();
				_obj.m_kind = cl.m_kind;
				_obj.m_symbol = cl.m_symbol;
				_obj.m_occID = VNodeIdConvertor.convert(cl.m_occID);
				return _obj;
			}
			else
				return ARegistry.getValueTypeConvertor(cl._getCLID()).convert(obj);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}
	public static VConnectableOccInfo[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] cl_arr )
	{
		// A null array yields an empty array. Null elements stay null, because the single-object
		// path returns null for them.
		if ( null == cl_arr ) return new VConnectableOccInfo[0];
		VConnectableOccInfo[] tl_arr = new VConnectableOccInfo[cl_arr.length];
		for ( int i = 0; i < cl_arr.length; ++i )
			tl_arr[i] = VConnectableOccInfoConvertor.convert(cl_arr[i]);
		return tl_arr;
	}
	public static VConnectableOccInfo[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[][] cl_arr )
	{
		if ( null == cl_arr ) return new VConnectableOccInfo[0][];
		VConnectableOccInfo[][] tl_arr = new VConnectableOccInfo[cl_arr.length][];
		for ( int i = 0; i < cl_arr.length; ++i )
			tl_arr[i] = VConnectableOccInfoConvertor.convert(cl_arr[i]);
		return tl_arr;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] convert( VConnectableOccInfo[] tl_arr )
	{
		if ( null == tl_arr ) return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] cl_arr = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[tl_arr.length];
		for ( int i = 0; i < tl_arr.length; ++i )
			cl_arr[i] = VConnectableOccInfoConvertor.convert(tl_arr[i]);
		return cl_arr;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[][] convert( VConnectableOccInfo[][] tl_arr )
	{
		if ( null == tl_arr ) return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[][] cl_arr = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[tl_arr.length][];
		for ( int i = 0; i < tl_arr.length; ++i )
			cl_arr[i] = VConnectableOccInfoConvertor.convert(tl_arr[i]);
		return cl_arr;
	}

	/** Class-Data */
	static VConnectableOccInfoConvertor _CNV = new VConnectableOccInfoConvertor();

	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo _JAVA_TYPE;
	public static VConnectableOccInfo _CORBA_TYPE;
}
