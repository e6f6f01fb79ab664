/*
 * Converts action object ids between the core VActionObjectId and this package's CORBA
 * VActionObjectId. Unlike VActionObjectConvertor, there is no built-in case: each non-null id goes
 * either to a user-defined convertor or to the value-type convertor that ARegistry has registered
 * for its type id. The static overloads call a shared instance, and the array overloads convert
 * element by element, mapping a null array to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VActionObjectIdConvertor implements IConvertor
{
	/**
	 * Neither field is assigned or read in this class; their declared types name the core and
	 * CORBA id types this convertor pairs.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId _JAVA_TYPE;
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId _CORBA_TYPE;
	
	/**
	 * Shared instance used by every static overload; it holds no fields of its own.
	 */
	static VActionObjectIdConvertor _CNV = new VActionObjectIdConvertor();
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId value)
	{
		// The casts select the ICLObject overload, which is the core-to-CORBA direction.
		return (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId)_CNV.convert((ICLObject)value);
	}
	
	public ITLObject convert(ICLObject value)
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId fb;
		
		// The cast precedes the null check, so null passes through while a different core type
		// fails with ClassCastException.
		fb = (com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId)value;
		
		try
		{
			if (fb == null)
			{
				return null;
			}
			else
			{
				// On the core side the lookup key is the id object's _getCLID(), and a registered
				// user-defined convertor takes precedence.
				IConvertor alias = ARegistry.getUserDefConvertor(fb._getCLID());
				
				if (alias != null)
					return alias.convert(fb);
				else
				{
					// Every id without a user-defined convertor is converted by the value-type
					// convertor registered for its core id.
					IConvertor conv = ARegistry.getValueTypeConvertor(fb._getCLID());
					
					return conv.convert(fb);
				}
			}
		}
		catch (IllegalAccessException ex)
		{
			// The reflection exceptions raised in the try block are rethrown wrapped in
			// UnknownException.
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
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId convert(com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId value)
	{
		// The casts select the ITLObject overload, which is the CORBA-to-core direction.
		return (com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId)_CNV.convert((ITLObject)value);
	}
	
	public ICLObject convert(ITLObject value)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId fb;
		
		fb = (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId)value;
		
		try
		{
			if (fb == null)
			{
				return null;
			}
			else
			{
				// On the CORBA side the lookup key is the first truncatable id of the value.
				IConvertor alias = ARegistry.getUserDefConvertor(fb._truncatable_ids()[0]);
				
				if (alias != null)
					return alias.convert(value);
				else
				{
					// As in the other direction, the registered value-type convertor does all the
					// conversion work.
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
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[] value)
	{
		// A null array yields an empty array; null elements stay null because the single overload
		// returns null for them.
		if (value == null)
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[0];
		
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[] instance = new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[0][];
		
		// Only the outer dimension is allocated; rows come from the one-level overload, so a null
		// row becomes an empty row.
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[][] instance = new com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[] value)
	{
		// Mirrors the core-to-CORBA array overload, converting each element through the
		// CORBA-to-core single overload.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[0];
		
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[] instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[0][];
		
		// Mirrors the core-to-CORBA two-level overload, with each row converted by the
		// CORBA-to-core one-level overload.
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[][] instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
}
