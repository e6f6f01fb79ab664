/*
 * Translates model data in both directions between the core-side SOAModelData and the CORBA value
 * type in this package. Each direction first asks ARegistry for a user-defined convertor keyed by
 * the type's id. Failing that, it copies the fields itself only for the exact base type, and for
 * any other id or class it hands off to the value-type convertor the registry holds. The static
 * single-value overloads go through the shared _CNV instance, the array overloads map element by
 * element, and reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class SOAModelDataConvertor implements IConvertor
{

	public SOAModelDataConvertor()
	{
	}

	/**
	 * The cast to ICLObject selects the instance method convert(ICLObject) instead of recursing
	 * into this static overload.
	 */
	public static SOAModelData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData data)
	{
		return (SOAModelData)_CNV.convert((ICLObject)data);
	}

	public ITLObject convert(ICLObject object)
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData data = (com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData)object;
		try
		{
			if (data == null)
				return null;
			// A registered user-defined convertor takes priority over the built-in copy for any
			// id, including this type's own id.
			IConvertor userDefConvertor = ARegistry.getUserDefConvertor(data._getCLID());
			if (userDefConvertor != null)
				return userDefConvertor.convert(data);
			// The field copy runs only when the id equals this type's own id; objects carrying
			// another id are converted by whatever the registry holds for that id.
			if ("IDL:soadesigner/SOAModelData:1.0".equals(data._getCLID()))
			{
				SOAModelDataImpl impl = new SOAModelDataImpl();
				impl.typenum = data.typenum;
				impl.name = data.name;
				impl.description = data.description;
				// The id and group are converted by their own convertors, while typenum, name and
				// description are assigned directly.
				impl.id = VNodeIdConvertor.convert(data.id);
				impl.group = SOAGroupDataConvertor.convert(data.group);
				return impl;
			}
			return ARegistry.getValueTypeConvertor(data._getCLID()).convert(data);
		}
		catch (IllegalAccessException e)
		{
			// Checked reflection exceptions are wrapped in UnknownException, so callers of convert
			// see no checked exceptions.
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData convert(SOAModelData data)
	{
		return (com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData)_CNV.convert((ITLObject)data);
	}

	public ICLObject convert(ITLObject object)
	{
		SOAModelData data = (SOAModelData)object;
		try
		{
			if (data == null)
				return null;
			// On the CORBA side the first entry of _truncatable_ids serves as the registry key,
			// where the core side uses _getCLID.
			IConvertor userDefConvertor = ARegistry.getUserDefConvertor(data._truncatable_ids()[0]);
			if (userDefConvertor != null)
				return userDefConvertor.convert(object);
			// This is an exact class comparison, not instanceof, so only plain SOAModelDataImpl
			// objects are copied here and any subclass falls through to the registered convertor.
			if (data.getClass() == com.quadetro.aris.cltech.common.corba.soadesigner.SOAModelDataImpl.class)
			{
				// The core-side class is looked up by id in the registry and created reflectively;
				// this is where the IllegalAccessException, InstantiationException and
				// ClassNotFoundException caught below can arise.
				com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData impl = (com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData)Class.forName(ARegistry.getValueTypeImplementor(data._truncatable_ids()[0])).newInstance();
				impl.typenum = data.typenum;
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[] convert(SOAModelData datas[])
	{
		// A null input array gives an empty array, while null elements convert to null through the
		// single-value overload.
		if (datas == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData converted[] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[datas.length];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[][] convert(SOAModelData datas[][])
	{
		if (datas == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[0][];
		// Only the outer dimension is allocated; each row comes from the 1-D overload, so a null
		// row becomes an empty array.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData converted[][] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[datas.length][];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	public static SOAModelData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData datas[])
	{
		if (datas == null)
			return new SOAModelData[0];
		SOAModelData converted[] = new SOAModelData[datas.length];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	public static SOAModelData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData datas[][])
	{
		if (datas == null)
			return new SOAModelData[0][];
		SOAModelData converted[][] = new SOAModelData[datas.length][];
		for (int i = 0; i < datas.length; i++)
			converted[i] = convert(datas[i]);

		return converted;
	}

	/**
	 * Shared instance used by the static single-value overloads; it holds no state of its own.
	 */
	static SOAModelDataConvertor _CNV = new SOAModelDataConvertor();
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData _JAVA_TYPE;
	public static SOAModelData _CORBA_TYPE;

}
