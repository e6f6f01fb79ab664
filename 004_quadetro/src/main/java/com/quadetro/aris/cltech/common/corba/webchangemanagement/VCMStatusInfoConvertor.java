/*
 * Converts VCMStatusInfo values between the core model type and the CORBA value type in both
 * directions, singly or as one- and two-dimensional arrays. Every static overload sends single
 * objects through the shared instance's two interface methods. Each of those first tries a
 * user-defined convertor registered for the object's CLID, then copies m_sName and m_lNumber for
 * the exact type, and otherwise hands off to the registered value-type convertor. Array overloads
 * turn a null array into an empty one and convert element by element.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VCMStatusInfoConvertor implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _JAVA_TYPE;
	public static VCMStatusInfo _CORBA_TYPE;

	/**
	 * Shared instance that the static overloads call through; the class has no instance fields, so
	 * it carries no state.
	 */
	static VCMStatusInfoConvertor instance = new VCMStatusInfoConvertor();

	/**
	 * CORBA to core: the cast to ITLObject selects the convert(ITLObject) overload below.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo convert(VCMStatusInfo _Source)
	{
		return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo) instance.convert((ITLObject)_Source);
	}

	/**
	 * Core to CORBA. A user-defined convertor found for the CLID wins over the built-in copy, so
	 * registering one replaces this mapping for that CLID.
	 */
	public ITLObject convert(ICLObject _Parameter)
	{
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _JAVASource = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo) _Parameter;
		com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoImpl ret = null;
		try
		{
			if (_JAVASource == null)
				return null;
			String clid;
			clid = _JAVASource._getCLID();
			IConvertor ucc = ARegistry.getUserDefConvertor(clid);
			if (ucc != null)
				return ucc.convert(_JAVASource);
			// Only this exact repository id gets the field copy into a new VCMStatusInfoImpl; any
			// other CLID goes to the value-type convertor registered for it.
			if ("IDL:webchangemanagement/VCMStatusInfo:1.0".equals(clid))
			{
				ret = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoImpl();
				ret.m_sName = _JAVASource.m_sName;
				ret.m_lNumber = _JAVASource.m_lNumber;
				return ret;
			}
			return ARegistry.getValueTypeConvertor(_JAVASource._getCLID()).convert(_JAVASource);
		}
		catch (IllegalAccessException e)
		{
			throw new UnknownException(e);
		}
		catch (InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException ve)
		{
			throw new UnknownException(ve);
		}
	}


	public static VCMStatusInfo convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _Source)
	{
		return (VCMStatusInfo) instance.convert((ICLObject)_Source);
	}

	public ICLObject convert(ITLObject _Parameter)
	{
		com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfo _CORBASource = (com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfo) _Parameter;
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo ret = null;
		try
		{
			if (_CORBASource == null)
				return null;
			// The first truncatable id is the most derived repository id of the value, and it
			// serves as the CLID for all three registry lookups below.
			String clid = _CORBASource._truncatable_ids()[0];
			IConvertor ucc = ARegistry.getUserDefConvertor(clid);
			if (ucc != null)
				return ucc.convert(_Parameter);
			// Only an object whose class is exactly VCMStatusInfoImpl gets the built-in copy;
			// subclasses fall through to the registered value-type convertor.
			if (_CORBASource.getClass() == com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoImpl.class)
			{
				// The core class is looked up by name in the registry and created by reflection,
				// which is where the caught reflection exceptions can come from.
				ret = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo)Class.forName(ARegistry.getValueTypeImplementor(_CORBASource._truncatable_ids()[0])).newInstance();
				ret.m_sName = _CORBASource.m_sName;
				ret.m_lNumber = _CORBASource.m_lNumber;
				return ret;
			}
			return ARegistry.getValueTypeConvertor(_CORBASource._truncatable_ids()[0]).convert(_Parameter);
		}
		catch (IllegalAccessException e)
		{
			// Reflection failures are rethrown unchecked, wrapped in UnknownException, since the
			// method declares no checked exceptions.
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


	/**
	 * A null array yields an empty array, not null; null elements stay null because the
	 * single-object convert returns null for them.
	 */
	public static VCMStatusInfo[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _Source[])
	{
		if (_Source == null)
			return new VCMStatusInfo[0];
		VCMStatusInfo returnVal[] = new VCMStatusInfo[_Source.length];
		for (int i = 0; i < _Source.length; i++)
			returnVal[i] = convert(_Source[i]);

		return returnVal;
	}


	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
	 * null} turns into {{a'}, {}}.
	 */
	public static VCMStatusInfo[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _Source[][])
	{
		if (_Source == null)
			return new VCMStatusInfo[0][];
		VCMStatusInfo returnVal[][] = new VCMStatusInfo[_Source.length][];
		for (int i = 0; i < _Source.length; i++)
			returnVal[i] = convert(_Source[i]);

		return returnVal;
	}


	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[] convert(VCMStatusInfo _Source[])
	{
		if (_Source == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo returnVal[] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[_Source.length];
		for (int i = 0; i < _Source.length; i++)
			returnVal[i] = convert(_Source[i]);

		return returnVal;
	}


	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[][] convert(VCMStatusInfo _Source[][])
	{
		if (_Source == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo returnVal[][] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[_Source.length][];
		for (int i = 0; i < _Source.length; i++)
			returnVal[i] = convert(_Source[i]);

		return returnVal;
	}


	public VCMStatusInfoConvertor()
	{
	}

	static
	{
		_JAVA_TYPE = null;
		_CORBA_TYPE = null;
	}
}
