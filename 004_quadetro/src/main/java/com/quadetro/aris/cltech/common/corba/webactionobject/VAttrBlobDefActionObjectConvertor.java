/*
 * Converts VAttrBlobDefActionObject values between the CORBA form and the core form. The static
 * single-value methods delegate to a shared instance. That instance first asks the registry for a
 * user-defined convertor for the type id. If there is none, it copies the fields itself only for
 * the exact base implementation, and otherwise hands the value to the convertor the registry holds
 * for that id, so subclasses are converted by their own convertors. The array overloads are built
 * on the single-value conversions.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrBlobDefActionObjectConvertor implements IConvertor
{
	/**
	 * Shared instance that the static single-value convert methods call into.
	 */
	static VAttrBlobDefActionObjectConvertor _CNV = new VAttrBlobDefActionObjectConvertor();
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject _JAVA_TYPE;
	public static VAttrBlobDefActionObject _CORBA_TYPE;
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject convert(VAttrBlobDefActionObject val){return(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject) _CNV.convert((ITLObject)val);}
	public ICLObject convert(ITLObject val)
	{
		try
		{
	// The cast comes before the null check, which works because casting null succeeds; a null
	// input then returns null.
	VAttrBlobDefActionObject valC = (VAttrBlobDefActionObject) val;
	if(valC == null)
		return null;
	// The first truncatable id is the registry key. A registered user-defined convertor takes over
	// the whole conversion.
	IConvertor userDefConvertor = ARegistry.getUserDefConvertor(valC._truncatable_ids()[0]);
	if(userDefConvertor != null)
		return userDefConvertor.convert(val);
	com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject valJ;
	// This is an exact class comparison rather than instanceof, so subclass implementations fall
	// through to their own registry convertor in the else branch.
	if(valC.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObjectImpl.class)
	{
	 // The core class is looked up by name in the registry and created reflectively. The byte
	 // array is assigned, so both objects share the same array, while the id fields are converted
	 // through their own convertors.
	 valJ = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject)(Class.forName(ARegistry.getValueTypeImplementor(valC._truncatable_ids()[0])).newInstance());
	 valJ.m_BlobValue=valC.m_BlobValue;
	valJ.m_ParentID=VActionObjectIdConvertor.convert(valC.m_ParentID);
	valJ.m_LangId=VNodeIdConvertor.convert(valC.m_LangId);
	valJ.m_iAttrType=valC.m_iAttrType;
	valJ.m_ID=VActionObjectIdConvertor.convert(valC.m_ID);
	valJ.m_shActionType=valC.m_shActionType;
	valJ.m_iItemKind=valC.m_iItemKind;
	return valJ;
	}else
		return ARegistry.getValueTypeConvertor(valC._truncatable_ids()[0]).convert(val);
		}catch(IllegalAccessException e)
		{
			// Each of the three reflection failures is rethrown unchecked, wrapped in
			// UnknownException.
			throw new UnknownException(e);
		}
		catch(InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch(ClassNotFoundException e)
		{
			throw new UnknownException(e);
		}
}
	public static VAttrBlobDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject val){return(VAttrBlobDefActionObject) _CNV.convert((ICLObject)val);}
	public ITLObject convert(ICLObject val)
	{
		try
		{
	com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject valJ = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject) val;
	if(valJ == null)
		return null;
	// On the core side, the object reports its type through _getCLID. That value serves as the
	// registry key, just as the truncatable id does in the other direction.
	IConvertor userDefConvertor = ARegistry.getUserDefConvertor(valJ._getCLID());
	if(userDefConvertor != null)
		return userDefConvertor.convert(val);
// Only an object whose id is exactly this type's repository id is built here, as a new
// VAttrBlobDefActionObjectImpl. Any other id goes to the convertor the registry holds for it.
if("IDL:webactionobject/VAttrBlobDefActionObject:1.0".equals(valJ._getCLID()))
{	VAttrBlobDefActionObjectImpl valC = new VAttrBlobDefActionObjectImpl();
 valC.m_BlobValue=valJ.m_BlobValue;
valC.m_ParentID=VActionObjectIdConvertor.convert(valJ.m_ParentID);
valC.m_LangId=VNodeIdConvertor.convert(valJ.m_LangId);
valC.m_iAttrType=valJ.m_iAttrType;
valC.m_ID=VActionObjectIdConvertor.convert(valJ.m_ID);
valC.m_shActionType=valJ.m_shActionType;
valC.m_iItemKind=valJ.m_iItemKind;
return  (com.quadetro.aris.common.cl.framework.ITLObject) (VAttrBlobDefActionObject) valC;
}
else
{
		return ARegistry.getValueTypeConvertor(valJ._getCLID()).convert(val);
}
		}catch(IllegalAccessException e)
		{
			throw new UnknownException(e);
		}
		catch(InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch(ClassNotFoundException e)
		{
			throw new UnknownException(e);
		}
}
	public static VAttrBlobDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[] val)
	{
		// A null array becomes a length-0 array. Each element goes through the single-value
		// convert, so null elements stay null.
		if(val == null)
			return new VAttrBlobDefActionObject[0];
		VAttrBlobDefActionObject res[] = new VAttrBlobDefActionObject[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		return res;
	}
	public static VAttrBlobDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[][] val)
	{
		if(val == null)
			return new VAttrBlobDefActionObject[0][];
		// Rows are converted by the one-level overload, so a null row becomes an empty array
		// instead of staying null.
		VAttrBlobDefActionObject res[][] = new VAttrBlobDefActionObject[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		return res;
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[] convert(VAttrBlobDefActionObject[] val)
	{
		if(val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject res[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		return res;
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[][] convert(VAttrBlobDefActionObject[][] val)
	{
		if(val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject res[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		return res;
	}
}
