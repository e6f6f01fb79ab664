/*
 * Converts VCxnDefBaseActionObject between the core Java class and the CORBA value type, in both
 * directions, for single objects and for one- and two-dimensional arrays. The static overloads
 * delegate to the shared instance in the convertor field, whose instance methods do the work. Each
 * direction first asks ARegistry for a user-defined convertor. Otherwise it copies the fields one
 * by one when the object is exactly this type, and hands any other type to the registry's value
 * type convertor for that object's id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VCxnDefBaseActionObjectConvertor
	implements IConvertor
{

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject _JAVA_TYPE;
	public static VCxnDefBaseActionObject _CORBA_TYPE;

	public VCxnDefBaseActionObjectConvertor()
	{
	}

	public static VCxnDefBaseActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject javaobject)
	{
		// The result is cast back to the CORBA type, so a registered convertor that returns some
		// other ITLObject makes this cast fail with ClassCastException.
		return (VCxnDefBaseActionObject)convertor.convert((ICLObject)javaobject);
	}

	public ITLObject convert(ICLObject iclobject)
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject javaobject = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject)iclobject;
		try
		{
			// A null input gives a null result before any registry lookup.
			if(javaobject == null)
				return null;
			// A user-defined convertor registered for this CLID takes precedence over the field
			// copy below.
			IConvertor convertor = ARegistry.getUserDefConvertor(javaobject._getCLID());
			if(convertor != null)
				return convertor.convert(javaobject);
			// The CLID must equal this type's repository id exactly, the same string as
			// VCxnDefBaseActionObjectHelper.id(). An object reporting a subclass CLID goes to the
			// else branch and is not cut down to only these fields.
			if("IDL:webactionobject/VCxnDefBaseActionObject:1.0".equals(javaobject._getCLID()))
			{
				VCxnDefBaseActionObjectImpl vcxndefbaseactionobjectimpl = new VCxnDefBaseActionObjectImpl();
				vcxndefbaseactionobjectimpl.m_iTypeNum = javaobject.m_iTypeNum;
				// Id and node-id fields pass through their own convertors, while primitive and
				// boolean fields are assigned directly.
				vcxndefbaseactionobjectimpl.m_FromObjDefID = VActionObjectIdConvertor.convert(javaobject.m_FromObjDefID);
				vcxndefbaseactionobjectimpl.m_ToObjDefID = VActionObjectIdConvertor.convert(javaobject.m_ToObjDefID);
				vcxndefbaseactionobjectimpl.m_iAccessRight = javaobject.m_iAccessRight;
				vcxndefbaseactionobjectimpl.m_ParentGroupID = VActionObjectIdConvertor.convert(javaobject.m_ParentGroupID);
				vcxndefbaseactionobjectimpl.m_iReorgFlags = javaobject.m_iReorgFlags;
				vcxndefbaseactionobjectimpl.m_isCompletelyUmlLoaded = javaobject.m_isCompletelyUmlLoaded;
				vcxndefbaseactionobjectimpl.m_assignedModelIDs = VNodeIdConvertor.convert(javaobject.m_assignedModelIDs);
				vcxndefbaseactionobjectimpl.m_originalObject = VNodeIdConvertor.convert(javaobject.m_originalObject);
				vcxndefbaseactionobjectimpl.m_isFakeObject = javaobject.m_isFakeObject;
				vcxndefbaseactionobjectimpl.m_originalLanguage = VNodeIdConvertor.convert(javaobject.m_originalLanguage);
				vcxndefbaseactionobjectimpl.m_GUID = VGUIDConvertor.convert(javaobject.m_GUID);
				vcxndefbaseactionobjectimpl.m_ID = VActionObjectIdConvertor.convert(javaobject.m_ID);
				vcxndefbaseactionobjectimpl.m_shActionType = javaobject.m_shActionType;
				vcxndefbaseactionobjectimpl.m_iItemKind = javaobject.m_iItemKind;
				return vcxndefbaseactionobjectimpl;
			} else
			{
				// Any other CLID is converted by the value type convertor the registry holds for
				// that id.
				return ARegistry.getValueTypeConvertor(javaobject._getCLID()).convert(javaobject);
			}
		}
		catch(InstantiationException instantiationexception)
		{
			// The checked reflection errors declared by the registry calls are rethrown unchecked
			// as UnknownException.
			throw new UnknownException(instantiationexception);
		}
		catch(IllegalAccessException illegalaccessexception)
		{
			throw new UnknownException(illegalaccessexception);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new UnknownException(classnotfoundexception);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject convert(VCxnDefBaseActionObject corbaobject)
	{
		// Delegates to the shared instance and casts the ICLObject result to the core Java type.
		return (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject)convertor.convert((ITLObject)corbaobject);
	}

	public ICLObject convert(ITLObject itlobject)
	{
		VCxnDefBaseActionObject vcxndefbaseactionobject = (VCxnDefBaseActionObject)itlobject;
		try
		{
			if(vcxndefbaseactionobject == null)
				return null;
			// Index 0 of the truncatable ids is the value's own most-derived repository id, and
			// that id is the key for every registry lookup in this method.
			IConvertor convertor = ARegistry.getUserDefConvertor(vcxndefbaseactionobject._truncatable_ids()[0]);
			if(convertor != null)
				return convertor.convert(itlobject);
			// The check uses exact class equality, not instanceof, so a subclass value falls
			// through to the registry's value type convertor.
			if(vcxndefbaseactionobject.getClass() == VCxnDefBaseActionObjectImpl.class)
			{
				// The Java class to create is looked up in the registry by repository id and built
				// with its no-argument constructor through reflection. A missing class, or one
				// that cannot be instantiated, ends up as UnknownException.
				com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject vcxndefbaseactionobject1 = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject)Class.forName(ARegistry.getValueTypeImplementor(vcxndefbaseactionobject._truncatable_ids()[0])).newInstance();
				vcxndefbaseactionobject1.m_iTypeNum = vcxndefbaseactionobject.m_iTypeNum;
				vcxndefbaseactionobject1.m_FromObjDefID = VActionObjectIdConvertor.convert(vcxndefbaseactionobject.m_FromObjDefID);
				vcxndefbaseactionobject1.m_ToObjDefID = VActionObjectIdConvertor.convert(vcxndefbaseactionobject.m_ToObjDefID);
				vcxndefbaseactionobject1.m_iAccessRight = vcxndefbaseactionobject.m_iAccessRight;
				vcxndefbaseactionobject1.m_ParentGroupID = VActionObjectIdConvertor.convert(vcxndefbaseactionobject.m_ParentGroupID);
				vcxndefbaseactionobject1.m_iReorgFlags = vcxndefbaseactionobject.m_iReorgFlags;
				vcxndefbaseactionobject1.m_isCompletelyUmlLoaded = vcxndefbaseactionobject.m_isCompletelyUmlLoaded;
				vcxndefbaseactionobject1.m_assignedModelIDs = VNodeIdConvertor.convert(vcxndefbaseactionobject.m_assignedModelIDs);
				vcxndefbaseactionobject1.m_originalObject = VNodeIdConvertor.convert(vcxndefbaseactionobject.m_originalObject);
				vcxndefbaseactionobject1.m_isFakeObject = vcxndefbaseactionobject.m_isFakeObject;
				vcxndefbaseactionobject1.m_originalLanguage = VNodeIdConvertor.convert(vcxndefbaseactionobject.m_originalLanguage);
				vcxndefbaseactionobject1.m_GUID = VGUIDConvertor.convert(vcxndefbaseactionobject.m_GUID);
				vcxndefbaseactionobject1.m_ID = VActionObjectIdConvertor.convert(vcxndefbaseactionobject.m_ID);
				vcxndefbaseactionobject1.m_shActionType = vcxndefbaseactionobject.m_shActionType;
				vcxndefbaseactionobject1.m_iItemKind = vcxndefbaseactionobject.m_iItemKind;
				return vcxndefbaseactionobject1;
			} else
			{
				// A value of any other class is handed to the value type convertor registered for
				// its repository id.
				return ARegistry.getValueTypeConvertor(vcxndefbaseactionobject._truncatable_ids()[0]).convert(itlobject);
			}
		}
		catch(InstantiationException instantiationexception)
		{
			throw new UnknownException(instantiationexception);
		}
		catch(IllegalAccessException illegalaccessexception)
		{
			throw new UnknownException(illegalaccessexception);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new UnknownException(classnotfoundexception);
		}
	}

	/**
	 * A null array gives an empty array, not null. A null element stays null, because the
	 * single-object convert returns null for it.
	 */
	public static VCxnDefBaseActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject ajavaobject[])
	{
		if(ajavaobject == null)
			return new VCxnDefBaseActionObject[0];
		VCxnDefBaseActionObject avcxndefbaseactionobject[] = new VCxnDefBaseActionObject[ajavaobject.length];
		for(int i = 0; i < ajavaobject.length; i++)
			avcxndefbaseactionobject[i] = convert(ajavaobject[i]);

		return avcxndefbaseactionobject;
	}

	/**
	 * The outer array keeps its length, and each row goes through the one-dimensional overload.
	 * For example, {{a}, null} becomes {{a'}, {}}, because a null row turns into an empty row.
	 */
	public static VCxnDefBaseActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject aajavaobject[][])
	{
		if(aajavaobject == null)
			return new VCxnDefBaseActionObject[0][];
		VCxnDefBaseActionObject aavcxndefbaseactionobject[][] = new VCxnDefBaseActionObject[aajavaobject.length][];
		for(int i = 0; i < aajavaobject.length; i++)
			aavcxndefbaseactionobject[i] = convert(aajavaobject[i]);

		return aavcxndefbaseactionobject;
	}

	/**
	 * This mirrors the Java-to-CORBA array overload: a null array gives an empty array, and null
	 * elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject[] convert(VCxnDefBaseActionObject avcxndefbaseactionobject[])
	{
		if(avcxndefbaseactionobject == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject ajavaobject[] = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject[avcxndefbaseactionobject.length];
		for(int i = 0; i < avcxndefbaseactionobject.length; i++)
			ajavaobject[i] = convert(avcxndefbaseactionobject[i]);

		return ajavaobject;
	}

	/**
	 * A null outer array gives an empty outer array, and a null row gives an empty row, as in the
	 * opposite direction.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject[][] convert(VCxnDefBaseActionObject aavcxndefbaseactionobject[][])
	{
		if(aavcxndefbaseactionobject == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject aajavaobject[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject[aavcxndefbaseactionobject.length][];
		for(int i = 0; i < aavcxndefbaseactionobject.length; i++)
			aajavaobject[i] = convert(aavcxndefbaseactionobject[i]);

		return aajavaobject;
	}

	/**
	 * This stateless instance is shared by every static overload and is created during class
	 * initialization, so it exists before any static convert runs.
	 */
	static VCxnDefBaseActionObjectConvertor convertor = new VCxnDefBaseActionObjectConvertor();

}
