/*
 * Converts VAttributeInfo values both ways between the core form and the CORBA value form. In each
 * direction a user-defined convertor from ARegistry wins. Next, an exact match on the plain type
 * copies the int and the string directly. Otherwise the registry's value-type convertor for the id
 * does the work. Static overloads delegate to the shared _CNV instance and convert one- and
 * two-dimensional arrays element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;

public class VAttributeInfoConvertor implements IConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo _JAVA_TYPE;
	public static VAttributeInfo _CORBA_TYPE;

	/**
	 * Casting to ICLObject selects the instance method; without the cast this static overload
	 * would call itself.
	 */
	public static VAttributeInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo src)
	{
		return (VAttributeInfo)_CNV.convert((ICLObject)src);
	}
	public ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject obj)
	{
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo src= (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo)obj;
		try
		{
			if(src==null)
			{
				return null;
			}else
			{
				// The CL id of the source object is the lookup key for a user-defined convertor.
				com.quadetro.aris.common.cl.framework.IConvertor cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(src._getCLID());
				if(cnv!=null)
				{
					return cnv.convert(src);
				}else
				{
					// Only this exact repository id gets the direct field copy; other ids fall to
					// the value-type convertor.
					if("IDL:webdesigner/VAttributeInfo:1.0".equals(src._getCLID()))
					{
						VAttributeInfoImpl apObj= new VAttributeInfoImpl();
						apObj.m_attrTypeNum = src.m_attrTypeNum;
							// The string reference is assigned, not copied, so both objects share
							// one immutable String.
							apObj.m_value = src.m_value;
						return apObj;
					}
					cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(src._getCLID());
					return cnv.convert(obj);
				}
			}
		}catch(IllegalAccessException ex)
		{
			throw new UnknownException(ex);
		}catch(InstantiationException ex)
		{
			throw new UnknownException(ex);
		}catch(ClassNotFoundException ex)
		{
			throw new UnknownException(ex);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo convert(VAttributeInfo src)
	{
		return (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo)_CNV.convert((ITLObject)src);
	}
	public ICLObject convert(ITLObject obj)
	{
		VAttributeInfo src= (VAttributeInfo)obj;
		try
		{
			if(src==null)
			{
				return null;
			}else
			{
				// The first truncatable id is the key for both registry lookups in this direction.
				com.quadetro.aris.common.cl.framework.IConvertor cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(src._truncatable_ids()[0]);
				if(cnv!=null)
				{
					return cnv.convert(obj);
				}else
				{
					// Exact class equality, so subclasses of VAttributeInfoImpl are handled by the
					// registry convertor instead.
					if(src.getClass()==VAttributeInfoImpl.class)
					{
						// The core class to create is named by ARegistry for the repository id and
						// built by reflection; it must be a core VAttributeInfo for the cast to
						// succeed.
						Object o= Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(src._truncatable_ids()[0])).newInstance();
						com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo apObj = 
							(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo)o;
							apObj.m_attrTypeNum = src.m_attrTypeNum;
						apObj.m_value = src.m_value;
						return apObj;
					}
					cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(src._truncatable_ids()[0]);
					return cnv.convert(obj);
				}
			}
		}catch(IllegalAccessException ex)
		{
			// Reflection failures are wrapped in UnknownException because the method declares no
			// checked exceptions.
			throw new UnknownException(ex);
		}catch(InstantiationException ex)
		{
			throw new UnknownException(ex);
		}catch(ClassNotFoundException ex)
		{
			throw new UnknownException(ex);
		}
	}


	/**
	 * A null array gives a zero-length array, and each element, null included, goes through the
	 * single-object convert.
	 */
	public static VAttributeInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[] h)
	{
		if(h==null)
		{
			return new VAttributeInfo[0];
		}else
		{
			VAttributeInfo[] ret= new VAttributeInfo[h.length];
			for(int i=0; i<h.length; i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}

	/**
	 * A null row becomes a zero-length row through the one-dimensional overload: {null, {x}}
	 * becomes {{}, {X}}.
	 */
	public static VAttributeInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[][] h)
	{
		if(h==null)
		{
			return new VAttributeInfo[0][];
		}else
		{
			VAttributeInfo[][] ret= new VAttributeInfo[h.length][];
			for(int i=0; i<h.length;i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}


	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[] convert(VAttributeInfo[] h)
	{
		if(h==null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[0];
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[] ret= new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[h.length];
			for(int i=0; i<h.length; i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[][] convert(VAttributeInfo[][] h)
	{
		if(h==null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[0][];
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[][] ret= new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[h.length][];
			for(int i=0; i<h.length;i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}

	/**
	 * Shared convertor instance used by every static overload.
	 */
	static VAttributeInfoConvertor _CNV= new VAttributeInfoConvertor();
}
