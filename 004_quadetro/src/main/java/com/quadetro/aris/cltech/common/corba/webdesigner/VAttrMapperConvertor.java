/*
 * Converts VAttrMapper values both ways between the core form, identified by its CL id, and the
 * CORBA value form, identified by its first truncatable id. Each direction first asks ARegistry
 * for a user-defined convertor. Failing that, it copies the three fields itself when the type is
 * exactly the plain VAttrMapper. Anything else goes to the registry's value-type convertor. Static
 * overloads send single objects through the shared _CNV instance and map one- and two-dimensional
 * arrays element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;

public class VAttrMapperConvertor implements IConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper _JAVA_TYPE;
	public static VAttrMapper _CORBA_TYPE;

	/**
	 * The cast to ICLObject picks the instance convert(ICLObject) instead of this static overload;
	 * without it the call would resolve to itself and recurse without end.
	 */
	public static VAttrMapper convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper src)
	{
		return (VAttrMapper)_CNV.convert((ICLObject)src);
	}
	public ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject obj)
	{
		com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper src= (com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper)obj;
		try
		{
			if(src==null)
			{
				return null;
			}else
			{
				// A convertor registered for this CL id takes priority over the built-in copy
				// below.
				com.quadetro.aris.common.cl.framework.IConvertor cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(src._getCLID());
				if(cnv!=null)
				{
					return cnv.convert(src);
				}else
				{
					// Only a CL id equal to this exact repository id is copied field by field; any
					// other id falls through to the registry's value-type convertor.
					if("IDL:webdesigner/VAttrMapper:1.0".equals(src._getCLID()))
					{
						VAttrMapperImpl apObj= new VAttrMapperImpl();
						apObj.m_iTypeNum = src.m_iTypeNum;
							// Nested values go through their own convertors, so the copy holds
							// their CORBA forms rather than the core objects.
							apObj.m_language = VNodeIdConvertor.convert(src.m_language);
							apObj.m_oAttrDef = VAttrDefActionObjectConvertor.convert(src.m_oAttrDef);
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

	/**
	 * Casting to ITLObject picks the instance convert(ITLObject), the same trick as the
	 * core-to-CORBA overload above.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper convert(VAttrMapper src)
	{
		return (com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper)_CNV.convert((ITLObject)src);
	}
	public ICLObject convert(ITLObject obj)
	{
		VAttrMapper src= (VAttrMapper)obj;
		try
		{
			if(src==null)
			{
				return null;
			}else
			{
				// The first truncatable id is the registry key for this value in every lookup of
				// this direction.
				com.quadetro.aris.common.cl.framework.IConvertor cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(src._truncatable_ids()[0]);
				if(cnv!=null)
				{
					return cnv.convert(obj);
				}else
				{
					// The test is on the exact class, not instanceof, so a subclass of
					// VAttrMapperImpl is left to the registry convertor.
					if(src.getClass()==VAttrMapperImpl.class)
					{
						// ARegistry names the core implementor class for the repository id, which
						// is loaded and built through its no-argument constructor; if it is not a
						// core VAttrMapper, the cast below throws ClassCastException.
						Object o= Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(src._truncatable_ids()[0])).newInstance();
						com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper apObj = 
							(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper)o;
							apObj.m_iTypeNum = src.m_iTypeNum;
						apObj.m_language = VNodeIdConvertor.convert(src.m_language);
							apObj.m_oAttrDef = VAttrDefActionObjectConvertor.convert(src.m_oAttrDef);
						return apObj;
					}
					cnv=com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(src._truncatable_ids()[0]);
					return cnv.convert(obj);
				}
			}
		}catch(IllegalAccessException ex)
		{
			// Failures from loading or instantiating the implementor are rethrown inside
			// UnknownException, since the method declares no checked exceptions.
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
	 * A null array yields a zero-length array rather than null, while null elements map to null
	 * through the single-object convert.
	 */
	public static VAttrMapper[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[] h)
	{
		if(h==null)
		{
			return new VAttrMapper[0];
		}else
		{
			VAttrMapper[] ret= new VAttrMapper[h.length];
			for(int i=0; i<h.length; i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row:
	 * {{a, null}, null} becomes {{A, null}, {}}.
	 */
	public static VAttrMapper[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[][] h)
	{
		if(h==null)
		{
			return new VAttrMapper[0][];
		}else
		{
			VAttrMapper[][] ret= new VAttrMapper[h.length][];
			for(int i=0; i<h.length;i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}


	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[] convert(VAttrMapper[] h)
	{
		if(h==null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[0];
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[] ret= new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[h.length];
			for(int i=0; i<h.length; i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[][] convert(VAttrMapper[][] h)
	{
		if(h==null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[0][];
		}else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[][] ret= new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[h.length][];
			for(int i=0; i<h.length;i++)
			{
				ret[i]=convert(h[i]);
			}
			return ret;
		}
	}

	/**
	 * Shared instance that all the static overloads delegate to.
	 */
	static VAttrMapperConvertor _CNV= new VAttrMapperConvertor();
}
