/*
 * Converts action objects between the core VActionObject and this package's CORBA VActionObject.
 * The static overloads call a shared instance's IConvertor methods. In each direction a
 * user-defined convertor that ARegistry holds for the object's type id is tried first. Next, the
 * exact base type is handled here by copying its three fields. Anything else is passed to the
 * value-type convertor that ARegistry has registered for that id. Reflection failures while
 * creating the target are rethrown as UnknownException, and the array overloads convert element by
 * element, mapping a null array to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VActionObjectConvertor implements IConvertor
{
	/**
	 * Neither field is assigned or read in this class; their declared types name the core and
	 * CORBA types this convertor pairs.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObject _JAVA_TYPE;
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject _CORBA_TYPE;
	
	/**
	 * Shared instance used by every static overload; it holds no fields of its own.
	 */
	static VActionObjectConvertor _CNV = new VActionObjectConvertor();
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObject value)
	{
		// The casts select the ICLObject overload, which is the core-to-CORBA direction.
		return (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject)_CNV.convert((ICLObject)value);
	}
	
	public ITLObject convert(ICLObject value)
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject fb;
		
		// The cast runs before the try block, so a non-null value of another core type fails with
		// ClassCastException, while null passes through to the null check.
		fb = (com.quadetro.aris.cltech.common.core.webactionobject.VActionObject)value;
		
		try
		{
			if (fb == null)
			{
				return null;
			}
			else
			{
				// A registered user-defined convertor for this type id takes precedence over both
				// the built-in copy and the value-type convertor.
				IConvertor alias = ARegistry.getUserDefConvertor(fb._getCLID());
				
				if (alias != null)
					return alias.convert(fb);
				
				// Only an object whose core id is exactly the base repository id is built here.
				// For example, such an object gives a VActionObjectImpl whose m_ID is converted by
				// VActionObjectIdConvertor and whose m_shActionType and m_iItemKind are copied
				// unchanged. Subtypes with other ids take the else branch.
				if ("IDL:webactionobject/VActionObject:1.0".equals(fb._getCLID()))
				{
					VActionObjectImpl instance = new VActionObjectImpl();
					
					instance.m_ID = VActionObjectIdConvertor.convert(fb.m_ID);
					instance.m_shActionType = fb.m_shActionType;
					instance.m_iItemKind = fb.m_iItemKind;
					
					return instance;
				}
				else
				{
					// Subtypes are converted by whatever value-type convertor ARegistry returns
					// for their core id.
					IConvertor conv = ARegistry.getValueTypeConvertor(fb._getCLID());
					
					return conv.convert(fb);
				}
			}
		}
		catch (IllegalAccessException ex)
		{
			throw new UnknownException(ex);
		}
		catch (InstantiationException ex)
		{
			throw new UnknownException(ex);
		}
		catch (ClassNotFoundException ex)
		{
			throw new UnknownException(ex);
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObject convert(com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject value)
	{
		return (com.quadetro.aris.cltech.common.core.webactionobject.VActionObject)_CNV.convert((ITLObject)value);
	}
	
	public ICLObject convert(ITLObject value)
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject subInstance;
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject fb;
		
		// As in the other direction, the cast precedes the try block and the null check.
		fb = (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject)value;
		
		try
		{
			if (fb == null)
			{
				return null;
			}
			else
			{
				// On the CORBA side the lookup key is the first truncatable id, which for the base
				// class is VActionObjectHelper.id().
				IConvertor alias = ARegistry.getUserDefConvertor(fb._truncatable_ids()[0]);
				
				if (alias != null)
					return alias.convert(value);
				
				// This compares the exact runtime class rather than using instanceof, so
				// subclasses of VActionObjectImpl go to their registered convertor instead of this
				// copy.
				if (fb.getClass() == VActionObjectImpl.class)
				{
					// The core class to instantiate is looked up by type id in ARegistry and
					// created through its no-argument constructor; a missing class or failed
					// construction surfaces as UnknownException.
					Class subClass = Class.forName(ARegistry.getValueTypeImplementor(fb._truncatable_ids()[0]));
					
					subInstance = (com.quadetro.aris.cltech.common.core.webactionobject.VActionObject)subClass.newInstance();
					
					// Copies the same three fields as the core-to-CORBA direction, with m_ID going
					// through VActionObjectIdConvertor.
					subInstance.m_ID = VActionObjectIdConvertor.convert(fb.m_ID);
					subInstance.m_shActionType = fb.m_shActionType;
					subInstance.m_iItemKind = fb.m_iItemKind;
					
					return subInstance;
				}
				else
				{
					IConvertor conv = ARegistry.getValueTypeConvertor(fb._truncatable_ids()[0]);
					
					return conv.convert(value);
				}
			}
		}
		catch (IllegalAccessException ex)
		{
			throw new UnknownException(ex);
		}
		catch (InstantiationException ex)
		{
			throw new UnknownException(ex);
		}
		catch (ClassNotFoundException ex)
		{
			throw new UnknownException(ex);
		}
	}
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] value)
	{
		// A null array yields an empty array; null elements stay null because the single overload
		// returns null for them.
		if (value == null)
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[0];
		
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] instance = new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[0][];
		
		// Only the outer dimension is allocated here; each row comes from the one-level overload,
		// so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[][] instance = new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[0];
		
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[][] value)
	{
		// Mirrors the core-to-CORBA two-level overload, with rows converted by the CORBA-to-core
		// one-level overload.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[0][];
		
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[][] instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
}
