/*
 * Converts font-style node values between the core Java class and the CORBA valuetype, in both
 * directions. Each single-value conversion first asks ARegistry for a user-defined convertor keyed
 * by the value's type id. Next it copies the five fields directly when the value is exactly the
 * base type; any other type is passed to the registry's valuetype convertor. The array overloads
 * apply the single-value conversion to each element, and reflection failures are rethrown as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VFontStyleNodeInfoConvertor
	implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo _JAVA_TYPE;
	public static VFontStyleNodeInfo _CORBA_TYPE;

	/**
	 * The shared instance lets the static overloads reach the instance methods that IConvertor
	 * requires.
	 */
	static VFontStyleNodeInfoConvertor convertor = new VFontStyleNodeInfoConvertor();

	public static VFontStyleNodeInfo convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo data)
	{
		// The cast to ICLObject selects the instance overload below instead of recursing into this
		// static method.
		return (VFontStyleNodeInfo) convertor.convert((ICLObject) data);
	}

	public ITLObject convert(ICLObject data)
	{
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo d = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo) data;
		try
		{
			if(d == null)
			{
				return null;
			}
			// A user-defined convertor registered for the class id takes precedence over the
			// built-in field copy.
			IConvertor f = ARegistry.getUserDefConvertor(d._getCLID());
			if(f != null)
			{
				return f.convert(d);
			}
			// The built-in copy applies only when the class id is exactly this type's own id; any
			// other id is handed to the registry's valuetype convertor instead.
			if("IDL:webadministrator/VFontStyleNodeInfo:1.0".equals(d._getCLID()))
			{
				// The abstract valuetype cannot be instantiated, so the concrete Impl class
				// receives the copied fields.
				VFontStyleNodeInfoImpl result = new VFontStyleNodeInfoImpl();
				result.m_FontStyleNodeId = VNodeIdConvertor.convert(d.m_FontStyleNodeId);
				result.m_FontStyleSheetId = VNodeIdConvertor.convert(d.m_FontStyleSheetId);
				// The locale id and the name string are copied as they are, while the node ids and
				// the font go through their own convertors.
				result.m_LangId = d.m_LangId;
				result.m_LogFont = VLogFontConvertor.convert(d.m_LogFont);
				result.m_FontStyleSheetName = d.m_FontStyleSheetName;
				return result;
			}
			else
			{
				return ARegistry.getValueTypeConvertor(d._getCLID()).convert(d);
			}
		}
		catch(IllegalAccessException ex)
		{
			// Each of the three checked reflection exceptions is wrapped in UnknownException, so
			// callers deal only with unchecked failures.
			throw new UnknownException(ex);

		}
		catch(InstantiationException ex)
		{
			throw new UnknownException(ex);

		}
		catch(ClassNotFoundException ex)
		{
			throw new UnknownException(ex);

		}
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo convert(VFontStyleNodeInfo data)
	{
		// The cast to ITLObject selects the CORBA-to-core instance overload below.
		return (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo) convertor.convert((ITLObject) data);
	}

	public ICLObject convert(ITLObject data)
	{
		VFontStyleNodeInfo d = (VFontStyleNodeInfo) data;
		try
		{
			if(d == null)
			{
				return null;
			}
			// On the CORBA side the lookup key is the first truncatable id, the repository id,
			// because no class id is available here.
			IConvertor f = ARegistry.getUserDefConvertor(d._truncatable_ids()[0]);
			if(f != null)
			{
				return f.convert(data);
			}
			// An exact class comparison means that subclasses of the Impl fall through to the
			// registry's valuetype convertor.
			if(d.getClass() == VFontStyleNodeInfoImpl.class)
			{
				// The registry names the core implementing class for this repository id, and that
				// class is created reflectively; this is where the caught exceptions can arise.
				com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo result = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo) Class.forName(
						ARegistry.getValueTypeImplementor(d._truncatable_ids()[0])).newInstance();
				result.m_FontStyleNodeId = VNodeIdConvertor.convert(d.m_FontStyleNodeId);
				result.m_FontStyleSheetId = VNodeIdConvertor.convert(d.m_FontStyleSheetId);
				result.m_LangId = d.m_LangId;
				result.m_LogFont = VLogFontConvertor.convert(d.m_LogFont);
				result.m_FontStyleSheetName = d.m_FontStyleSheetName;
				return result;
			}
			else
			{
				return ARegistry.getValueTypeConvertor(d._truncatable_ids()[0]).convert(data);
			}
		}
		catch(IllegalAccessException ex)
		{
			throw new UnknownException(ex);

		}
		catch(InstantiationException ex)
		{
			throw new UnknownException(ex);

		}
		catch(ClassNotFoundException ex)
		{
			throw new UnknownException(ex);

		}
	}

	public static VFontStyleNodeInfo[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[] data)
	{
		// A null array yields an empty array; null elements map to null through the single-value
		// conversion.
		if(data == null)
		{
			return new VFontStyleNodeInfo[0];
		}

		VFontStyleNodeInfo[] result = new VFontStyleNodeInfo[data.length];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static VFontStyleNodeInfo[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[][] data)
	{
		if(data == null)
		{
			return new VFontStyleNodeInfo[0][0];
		}

		// Each zero-length row is a placeholder that gets replaced by its converted row, so a null
		// row becomes an empty row.
		VFontStyleNodeInfo[][] result = new VFontStyleNodeInfo[data.length][0];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[] convert(VFontStyleNodeInfo[] data)
	{
		// Same null rules in the CORBA-to-core direction: a null array gives an empty array, and
		// null elements stay null.
		if(data == null)
		{
			return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[0];
		}

		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[data.length];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[][] convert(VFontStyleNodeInfo[][] data)
	{
		if(data == null)
		{
			return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[0][0];
		}

		// Rows are replaced one by one, as in the core-to-CORBA two-dimensional overload, so a
		// null row again comes back empty.
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[data.length][0];
		for(int index = 0;index < data.length;index++)
		{
			result[index] = convert(data[index]);

		}
		return result;
	}


}
