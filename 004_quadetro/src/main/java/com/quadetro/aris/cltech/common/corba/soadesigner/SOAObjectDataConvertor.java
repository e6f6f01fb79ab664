/*
 * Translates object data in both directions between the core-side SOAObjectData and the CORBA
 * value type in this package, following the same pattern as the model-data convertor. A
 * user-defined convertor registered for the id wins first. Otherwise the exact base type is copied
 * field by field, including symbolnum, and any other type goes to the registry's value-type
 * convertor. Static overloads route through the shared _CNV instance, arrays are mapped element by
 * element, and reflection failures become UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class SOAObjectDataConvertor implements IConvertor
{

	public SOAObjectDataConvertor()
	{
	}

	public static SOAObjectData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData data)
	{
		// The cast to ICLObject picks the instance method convert(ICLObject) rather than this
		// static overload, so the call does not recurse.
		return (SOAObjectData)_CNV.convert((ICLObject)data);
	}

	public ITLObject convert(ICLObject object)
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData data = (com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData)object;
		try
		{
			if (data == null)
				return null;
			// The core side keys the registry by _getCLID; a non-null user-defined convertor takes
			// over the whole conversion.
			IConvertor userDefConvertor = ARegistry.getUserDefConvertor(data._getCLID());
			if (userDefConvertor != null)
				return userDefConvertor.convert(data);
			// Only an object whose id equals this type's own id is copied here; other ids are
			// handled by the convertor registered for them.
			if ("IDL:soadesigner/SOAObjectData:1.0".equals(data._getCLID()))
			{
				SOAObjectDataImpl impl = new SOAObjectDataImpl();
				impl.typenum = data.typenum;
				impl.symbolnum = data.symbolnum;
				impl.name = data.name;
				impl.description = data.description;
				// The id and group go through their own convertors, while typenum, symbolnum, name
				// and description are assigned directly.
				impl.id = VNodeIdConvertor.convert(data.id);
				impl.group = SOAGroupDataConvertor.convert(data.group);
				return impl;
			}
			return ARegistry.getValueTypeConvertor(data._getCLID()).convert(data);
		}
		catch (IllegalAccessException e)
		{
			throw new UnknownException(e);
		}
		catch (InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData convert(SOAObjectData data)
	{
		return (com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData)_CNV.convert((ITLObject)data);
	}

	public ICLObject convert(ITLObject object)
	{
		SOAObjectData data = (SOAObjectData)object;
		try
		{
			if (data == null)
				return null;
			// The CORBA side has no _getCLID, so the first entry of _truncatable_ids serves as the
			// registry key.
			IConvertor userDefConvertor = ARegistry.getUserDefConvertor(data._truncatable_ids()[0]);
			if (userDefConvertor != null)
				return userDefConvertor.convert(object);
			// This exact class comparison means a subclass of SOAObjectDataImpl is not copied here
			// but passed to the registered value-type convertor.
			if (data.getClass() == com.quadetro.aris.cltech.common.corba.soadesigner.SOAObjectDataImpl.class)
			{
				// The registry names the core-side class for this id, and that class is created by
				// reflection; missing or non-instantiable classes surface as the exceptions caught
				// below.
				com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData impl = (com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData)Class.forName(ARegistry.getValueTypeImplementor(data._truncatable_ids()[0])).newInstance();
				impl.typenum = data.typenum;
				impl.symbolnum = data.symbolnum;
				impl.name = data.name;
				impl.description = data.description;
				impl.id = VNodeIdConvertor.convert(data.id);
				impl.group = SOAGroupDataConvertor.convert(data.group);
				return impl;
			}
			return ARegistry.getValueTypeConvertor(data._truncatable_ids()[0]).convert(object);
		}
		catch (IllegalAccessException e)
		{
			// Checked reflection exceptions are wrapped in the unchecked UnknownException.
			throw new UnknownException(e);
		}
		catch (InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] convert(SOAObjectData datas[])
	{
		// A null input array yields an empty array, while null elements convert to null.
		if (datas == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData converted[] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[datas.length];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[][] convert(SOAObjectData datas[][])
	{
		if (datas == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[0][];
		// Only the outer dimension is allocated, and each row comes from the 1-D overload, so a
		// null row becomes an empty array.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData converted[][] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[datas.length][];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	public static SOAObjectData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData datas[])
	{
		if (datas == null)
			return new SOAObjectData[0];
		SOAObjectData converted[] = new SOAObjectData[datas.length];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	public static SOAObjectData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData datas[][])
	{
		if (datas == null)
			return new SOAObjectData[0][];
		SOAObjectData converted[][] = new SOAObjectData[datas.length][];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	/**
	 * Shared instance used by the static single-value overloads; it holds no state of its own.
	 */
	static SOAObjectDataConvertor _CNV = new SOAObjectDataConvertor();
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData _JAVA_TYPE;
	public static SOAObjectData _CORBA_TYPE;

}
