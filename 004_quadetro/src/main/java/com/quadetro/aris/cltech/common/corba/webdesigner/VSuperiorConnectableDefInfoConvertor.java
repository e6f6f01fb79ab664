/*
 * Converts VSuperiorConnectableDefInfo values between the core webdesigner classes (ICLObject
 * side) and the CORBA valuetypes in this package (ITLObject side). The static convert methods
 * forward to the shared instance _CNV, whose two instance methods implement IConvertor. Each
 * direction first asks ARegistry for a user-defined convertor. It copies the fields itself only
 * for the exact VSuperiorConnectableDefInfo type, and otherwise hands the object to the registry's
 * valuetype convertor.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converter class for VSuperiorConnectableDefInfo
 */
public class VSuperiorConnectableDefInfoConvertor
	implements	IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo _JAVA_TYPE = null;
	public static VSuperiorConnectableDefInfo _CORBA_TYPE = null;

    public static VSuperiorConnectableDefInfo convert( com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo from)
    {
		// The cast to ICLObject selects the instance method; without it this static overload would
		// be the most specific match and would call itself.
		return ( VSuperiorConnectableDefInfo)_CNV.convert( (ICLObject) from);
    }
	
	public ITLObject convert( ICLObject from)
	{
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo clCls = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo)from;
		
		try
		{
			
			if (clCls == null)
				return null;

			// A convertor registered for this CL id takes precedence over the built-in copying
			// below.
			IConvertor cnv = ARegistry.getUserDefConvertor( clCls._getCLID());
			if ( cnv != null)
				return cnv.convert( clCls);
			
			// Only the exact repository id is copied here; any other id, such as a subtype's, is
			// passed to the convertor registered for that id.
			if ("IDL:webdesigner/VSuperiorConnectableDefInfo:1.0".equals( clCls._getCLID())){
				VSuperiorConnectableDefInfoImpl result = new VSuperiorConnectableDefInfoImpl();
				// m_oAttrInfos is declared in VSuperiorConnectableDefInfo, while the id and the
				// two numbers come from the base class chain; the reverse direction copies the
				// same four fields.
				result.m_oAttrInfos = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor.convert(clCls.m_oAttrInfos);
				result.m_OID = VNodeIdConvertor.convert(clCls.m_OID);
				result.m_kindNum = clCls.m_kindNum;
				result.m_typeNum = clCls.m_typeNum;
				return result;
			}else{
				IConvertor conv = ARegistry.getValueTypeConvertor(clCls._getCLID());
				return conv.convert(clCls);
			}

		}
      	catch (IllegalAccessException e)
		{
      		throw new UnknownException( e);
		}
		catch (InstantiationException e) 
		{ 
				throw new UnknownException( e);
			}
		catch (ClassNotFoundException e) 
		{ 
			throw new UnknownException( e);			
		}
    }
	
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo convert( VSuperiorConnectableDefInfo from)
    {
		return ( com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo)_CNV.convert( (ITLObject) from);
    }
	
	
	public ICLObject convert( ITLObject from)
	{
		VSuperiorConnectableDefInfo tlCls = (VSuperiorConnectableDefInfo)from;
		
		try
		{
			
			if (tlCls == null)
				return null;

			// The CORBA side carries no CL id, so the first truncatable id serves as the registry
			// key; for this class that is VSuperiorConnectableDefInfoHelper.id().
			IConvertor cnv = ARegistry.getUserDefConvertor( tlCls._truncatable_ids()[0]);
			if ( cnv != null)
				return cnv.convert( from);
		
			// The comparison tests the exact class rather than using instanceof, so subclasses of
			// the Impl go to the registry convertor instead of losing their extra fields here.
			if (tlCls.getClass() == com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorConnectableDefInfoImpl.class){
				// The core class to instantiate is looked up by repository id in ARegistry and
				// created reflectively, which is where the caught ClassNotFound, Instantiation and
				// IllegalAccess exceptions come from.
				com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo result = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo)Class.forName(ARegistry.getValueTypeImplementor(tlCls._truncatable_ids()[0])).newInstance();
				result.m_oAttrInfos = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor.convert(tlCls.m_oAttrInfos);
				result.m_OID = VNodeIdConvertor.convert(tlCls.m_OID);
				result.m_kindNum = tlCls.m_kindNum;
				result.m_typeNum = tlCls.m_typeNum;
				return result;
			}else{
				IConvertor conv = ARegistry.getValueTypeConvertor(tlCls._truncatable_ids()[0]);
				return conv.convert(from);
			}

		}
      	catch (IllegalAccessException e)
		{
      		throw new UnknownException( e);
		}
		catch (InstantiationException e) 
		{ 
				throw new UnknownException( e);
			}
		catch (ClassNotFoundException e) 
		{ 
			throw new UnknownException( e);			
		}
	}
	
	public static VSuperiorConnectableDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] from)
	{
		// Null input yields an empty array; null elements reach the single-value convert, whose
		// instance method returns null for them.
		if (from == null)
			return new VSuperiorConnectableDefInfo[0];

		VSuperiorConnectableDefInfo[] to = new VSuperiorConnectableDefInfo[from.length];
		for (int i=0;i<from.length;i++){
			to[i] = convert(from[i]);
		}
		return to;
	}		
	
	public static VSuperiorConnectableDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[][] from)
	{
		if (from == null)
			return new VSuperiorConnectableDefInfo[0][];

		VSuperiorConnectableDefInfo[][] to = new VSuperiorConnectableDefInfo[from.length][];
		for (int i=0;i<from.length;i++){
			to[i] = convert(from[i]);
		}
		return to;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] convert(VSuperiorConnectableDefInfo[] from)
	{
		if (from == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[0];

		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] to = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[from.length];
		for (int i=0;i<from.length;i++){
			to[i] = convert(from[i]);
		}
		return to;
	}		
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[][] convert(VSuperiorConnectableDefInfo[][] from)
	{
		if (from == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[0][];

		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[][] to = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[from.length][];
		for (int i=0;i<from.length;i++){
			to[i] = convert(from[i]);
		}
		return to;
	}
	
	
	/**
	 * Shared instance with no per-instance state, used by every static convert method; it is
	 * created during class initialisation, before any static method can run.
	 */
	static	VSuperiorConnectableDefInfoConvertor	_CNV	= new VSuperiorConnectableDefInfoConvertor();
}
