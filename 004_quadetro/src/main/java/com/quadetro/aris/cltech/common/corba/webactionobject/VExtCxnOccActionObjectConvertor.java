/*
 * Converts VExtCxnOccActionObject values in both directions between the core class in the
 * core.webactionobject package and the CORBA value type in this package. The static convert
 * overloads all go through the shared instance _CNV, which implements the two IConvertor methods.
 * Each of those methods returns null for null input and first asks ARegistry for a user-defined
 * convertor. Next, if the object is exactly this type, it builds the target and copies all
 * thirteen fields, passing nested objects to their own convertors. Otherwise it hands the object
 * to the value-type convertor registered for its type id. The array overloads map element by
 * element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VExtCxnOccActionObjectConvertor implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject _JAVA_TYPE;
	public static VExtCxnOccActionObject _CORBA_TYPE;
	/**
	 * Casting the argument to ICLObject selects the instance method for the core-to-CORBA
	 * direction. The downcast of the result holds only when the convertor that ends up handling
	 * the value returns this CORBA type.
	 */
	public static VExtCxnOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject val)
	{
		return (VExtCxnOccActionObject)_CNV.convert((ICLObject)val);
	}
	public ITLObject convert(ICLObject val) {

		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject val2 = (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject)val;
		try {
			if (val2 == null)
			    return null;
			// A user-defined convertor registered for the id takes priority over the built-in
			// field copy below.
			IConvertor cnv = ARegistry.getUserDefConvertor(val2._getCLID());
			if (cnv != null)
			    return cnv.convert(val2);
			// Only an exact id match is copied here. A subtype reports a different id, falls
			// through, and is handled by the convertor registered for that id.
			if ("IDL:webactionobject/VExtCxnOccActionObject:1.0".equals(val2._getCLID())) {
			VExtCxnOccActionObjectImpl v = new VExtCxnOccActionObjectImpl(); 
			{
				// References such as pen, ids and points go through their own convertors.
				// Primitives such as the access flag, flags, hints, z-order, action type and item
				// kind are assigned directly.
				v.m_Pen = VPenConvertor.convert(val2.m_Pen);
			}
			{
				v.m_FromObjOccID = VActionObjectIdConvertor.convert(val2.m_FromObjOccID);
			}
			{
				v.m_ToObjOccID = VActionObjectIdConvertor.convert(val2.m_ToObjOccID);
			}
			{
				v.m_Points = VPositionConvertor.convert(val2.m_Points);
			}
			{
				v.m_bHasAccess = val2.m_bHasAccess;
			}
			{
				v.m_iFlags = val2.m_iFlags;
			}
			{
				v.m_iHints = val2.m_iHints;
			}
			{
				v.m_DefnId = VActionObjectIdConvertor.convert(val2.m_DefnId);
			}
			{
				v.m_ParentUnionId = VActionObjectIdConvertor.convert(val2.m_ParentUnionId);
			}
			{
				v.m_iZOrder = val2.m_iZOrder;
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
			// When the id matched no branch above, the registry must hold a convertor for it,
			// because the result is used without a null check.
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
	 * Casting to ITLObject selects the CORBA-to-core instance method.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject convert(VExtCxnOccActionObject val)
	{
		return (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject)_CNV.convert((ITLObject)val);
	}
	public ICLObject convert(ITLObject val) {

		VExtCxnOccActionObject val2 = (VExtCxnOccActionObject)val;
		try {
		if (val2 == null)
		    return null;
	    // Element 0 of the truncatable ids is the most-derived repository id. It is the key for
	    // both the user-defined convertor and the implementor lookup.
	    IConvertor cnv = ARegistry.getUserDefConvertor(val2._truncatable_ids()[0]);
	    if (cnv != null)
	        return cnv.convert(val);
	    // The exact class comparison, rather than instanceof, sends subclasses of the Impl to
	    // their registered convertors instead of copying only these fields.
	    if (val2.getClass() == VExtCxnOccActionObjectImpl.class)
	    {
			// The target class is named by the registry for the id and created reflectively. This
			// is where ClassNotFoundException, InstantiationException and IllegalAccessException
			// can arise.
			com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject v = (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject)Class.forName(ARegistry.getValueTypeImplementor(val2._truncatable_ids()[0])).newInstance(); 
			{
				v.m_Pen = VPenConvertor.convert(val2.m_Pen);
			}
			{
				v.m_FromObjOccID = VActionObjectIdConvertor.convert(val2.m_FromObjOccID);
			}
			{
				v.m_ToObjOccID = VActionObjectIdConvertor.convert(val2.m_ToObjOccID);
			}
			{
				v.m_Points = VPositionConvertor.convert(val2.m_Points);
			}
			{
				v.m_bHasAccess = val2.m_bHasAccess;
			}
			{
				v.m_iFlags = val2.m_iFlags;
			}
			{
				v.m_iHints = val2.m_iHints;
			}
			{
				v.m_DefnId = VActionObjectIdConvertor.convert(val2.m_DefnId);
			}
			{
				v.m_ParentUnionId = VActionObjectIdConvertor.convert(val2.m_ParentUnionId);
			}
			{
				v.m_iZOrder = val2.m_iZOrder;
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
	 * A null array gives an empty array, not null. A null element stays null, because convert
	 * returns null for it.
	 */
	public static VExtCxnOccActionObject [] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[] val)
	{
		if (val == null)
			return new VExtCxnOccActionObject [0];
		VExtCxnOccActionObject [] dest = new VExtCxnOccActionObject [val.length];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
	 * example, {null, {a}} becomes {{}, {a'}}.
	 */
	public static VExtCxnOccActionObject [][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[][] val)
	{
		if (val == null)
			return new VExtCxnOccActionObject [0][];
		VExtCxnOccActionObject [][] dest = new VExtCxnOccActionObject [val.length][];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Same mapping in the CORBA-to-core direction: null input gives length 0, and each element is
	 * converted on its own.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject [] convert(VExtCxnOccActionObject[] val)
	{
		if (val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject [0];
		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject [] dest = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject [val.length];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Rows map through the one-dimensional overload, so null rows come back as empty arrays.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject [][] convert(VExtCxnOccActionObject[][] val)
	{
		if (val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject [0][];
		com.quadetro
    .aris
    .cltech
    .common
    .core
    .webactionobject
    .VExtCxnOccActionObject [][] dest = new com.quadetro
    .aris
    .cltech
    .common
    .core
    .webactionobject
    .VExtCxnOccActionObject [val.length][];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	/**
	 * Single shared instance used by every static convert method. It holds no state of its own.
	 */
	static VExtCxnOccActionObjectConvertor _CNV = new VExtCxnOccActionObjectConvertor();
}
