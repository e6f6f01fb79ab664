/*
 * Converts VAttrDoubleAndLongDefActionObject values in both directions between the core-package
 * class (the ICLObject side) and this package's CORBA value type (the ITLObject side), singly and
 * as one- and two-dimensional arrays. The instance convert methods do the work, and the static
 * overloads reach them through the shared _CNV instance. Each instance method first looks for a
 * user-defined convertor in ARegistry by type id. If the object is exactly this type, it copies
 * the fields directly, converting the nested ids with VActionObjectIdConvertor and
 * VNodeIdConvertor. Any other type goes to the registry's value-type convertor for that id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
*	convert
**/
public class VAttrDoubleAndLongDefActionObjectConvertor implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject _JAVA_TYPE;
	public static VAttrDoubleAndLongDefActionObject _CORBA_TYPE;

	/**
	 * The cast to ICLObject picks the instance convert(ICLObject) overload; without it this call
	 * would resolve back to this same static method and recurse.
	 */
	public static VAttrDoubleAndLongDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject obj)
	{
		return (VAttrDoubleAndLongDefActionObject)_CNV.convert((ICLObject)obj);
	}

	public ITLObject convert(ICLObject obj)
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject src = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject)obj;
		IConvertor uc;
		try 
		{
			if(src == null)
			{
				return null;
			}
			// A registered user-defined convertor for the object's id takes precedence over the
			// built-in copy.
			if((uc = ARegistry.getUserDefConvertor(src._getCLID())) != null)
			{
				return uc.convert(src);
			}
			else if("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0".equals(src._getCLID()))
			{
				// The id matched this type's own repository id, so src is not a subclass and its
				// eight fields can be copied one by one; the ParentID, LangId and ID fields are
				// converted by their own convertors rather than shared.
				VAttrDoubleAndLongDefActionObjectImpl trgt = new VAttrDoubleAndLongDefActionObjectImpl();
				trgt.m_dDoubleValue = src.m_dDoubleValue;
				trgt.m_iLongValue = src.m_iLongValue;
				trgt.m_ParentID = VActionObjectIdConvertor.convert(src.m_ParentID);
				trgt.m_LangId = VNodeIdConvertor.convert(src.m_LangId);
				trgt.m_iAttrType = src.m_iAttrType;
				trgt.m_ID = VActionObjectIdConvertor.convert(src.m_ID);
				trgt.m_shActionType = src.m_shActionType;
				trgt.m_iItemKind = src.m_iItemKind;
				return trgt;
			}
			else
			{
				// Ids of other types, such as subclasses, are converted by whatever value-type
				// convertor the registry holds for that id.
				return ARegistry.getValueTypeConvertor(src._getCLID()).convert(src);
			}
		}
		catch(IllegalAccessException iex)
		{
			// These checked reflection exceptions are rethrown wrapped in the framework's
			// UnknownException, as they are in the reverse direction.
			throw new UnknownException(iex);
		}
		catch(InstantiationException iex)
		{
			throw new UnknownException(iex);			
		}
		catch(ClassNotFoundException iex)
		{
			throw new UnknownException(iex);
		}
	}


	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject convert(VAttrDoubleAndLongDefActionObject obj)
	{
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject)_CNV.convert((ITLObject)obj);
	}

	@SuppressWarnings("unchecked")
	public ICLObject convert(ITLObject obj)
	{
		VAttrDoubleAndLongDefActionObject src = (VAttrDoubleAndLongDefActionObject)obj;
		IConvertor uc;
		try 
		{
			if(src == null)
			{
				return null;
			}
			// The first truncatable id is the value's own repository id and serves as the registry
			// key. Objects that are neither covered by a user convertor nor exactly
			// VAttrDoubleAndLongDefActionObjectImpl fall through to the registry's value-type
			// convertor.
			if((uc = ARegistry.getUserDefConvertor(src._truncatable_ids()[0])) != null)
			{
				return uc.convert(obj);
			}
			else if(src.getClass() == VAttrDoubleAndLongDefActionObjectImpl.class)
			{
				// The target class is named by the registry for this id and created reflectively,
				// so it needs an accessible no-argument constructor; a missing class or failed
				// instantiation ends up as UnknownException.
				Class c_trgt = Class.forName(ARegistry.getValueTypeImplementor(src._truncatable_ids()[0]));
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject trgt = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject)c_trgt.newInstance();
				trgt.m_dDoubleValue = src.m_dDoubleValue;
				trgt.m_iLongValue = src.m_iLongValue;
				trgt.m_ParentID = VActionObjectIdConvertor.convert(src.m_ParentID);
				trgt.m_LangId = VNodeIdConvertor.convert(src.m_LangId);
				trgt.m_iAttrType = src.m_iAttrType;
				trgt.m_ID = VActionObjectIdConvertor.convert(src.m_ID);
				trgt.m_shActionType = src.m_shActionType;
				trgt.m_iItemKind = src.m_iItemKind;
				return trgt;
			}
			else return ARegistry.getValueTypeConvertor(src._truncatable_ids()[0]).convert(obj);	
		}
		catch(IllegalAccessException iex)
		{
			throw new UnknownException(iex);
		}
		catch(InstantiationException iex)
		{
			throw new UnknownException(iex);			
		}
		catch(ClassNotFoundException iex)
		{
			throw new UnknownException(iex);
		}
	}

	/**
	 * A null array gives an empty array, not null, and each element goes through the single-object
	 * overload, so null elements stay null.
	 */
	public static VAttrDoubleAndLongDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject obj[])
	{
		VAttrDoubleAndLongDefActionObject ret[];
		if(obj == null)
		{
			ret = new VAttrDoubleAndLongDefActionObject[0];
		}
		else
		{
			ret = new VAttrDoubleAndLongDefActionObject[obj.length];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	public static VAttrDoubleAndLongDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject obj[][])
	{
		VAttrDoubleAndLongDefActionObject ret[][];
		if(obj == null)
		{
			ret = new VAttrDoubleAndLongDefActionObject[0][0];
		}
		else
		{
			// Rows start as zero-length placeholders and are each replaced by the converted row; a
			// null row becomes an empty row, so {{a, b}, null} yields {{a', b'}, {}}.
			ret = new VAttrDoubleAndLongDefActionObject[obj.length][0];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[] convert(VAttrDoubleAndLongDefActionObject obj[])
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject ret[];
		if(obj == null)
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[0];
		}
		else
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[obj.length];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[][] convert(VAttrDoubleAndLongDefActionObject obj[][])
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject ret[][];
		if(obj == null)
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[0][0];
		}
		else
		{
			ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[obj.length][0];
			for(int i0 = 0; i0 < obj.length; i0++)
			{
				ret[i0] = VAttrDoubleAndLongDefActionObjectConvertor.convert(obj[i0]);
			}
		}
		return ret;
	}


	/**
	 * This single instance is created once at class initialization and backs every static convert
	 * overload.
	 */
	static VAttrDoubleAndLongDefActionObjectConvertor _CNV =
		new VAttrDoubleAndLongDefActionObjectConvertor();
}
