/*
 * Converts analysis items between the core object model (ICLObject) and the CORBA valuetype
 * (ITLObject), in both directions, for single objects and for one- and two-dimensional arrays. The
 * static single-object overloads route through the shared instance _CNV. Its instance convert
 * methods first ask ARegistry for a user-defined convertor keyed by repository id. Failing that,
 * they copy the nine fields by hand for the base type, or hand derived types to a registry
 * value-type convertor. Item ids and children are converted along the way, so a whole tree of
 * items is translated recursively.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOAnalysisItemConvertor implements IConvertor
{
	/**
	 * Null stays null. The cast to ICLObject makes overload resolution call the instance
	 * convert(ICLObject) rather than a static overload, and the result is cast back to the
	 * valuetype.
	 */
	public static VBOAnalysisItem convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem _objJAVA)
	{
		return _objJAVA!=null?(VBOAnalysisItem)_CNV.convert((ICLObject)_objJAVA):null;
	}

	/**
	 * The argument is cast to the core item type, so any other ICLObject raises
	 * ClassCastException. Checked exceptions from the registry lookups are rethrown wrapped in
	 * UnknownException.
	 */
	public ITLObject convert(ICLObject _objJAVA)
	{
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem corba = (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem )_objJAVA;
		try
		{
			if (corba==null)return (null);
				// A user-defined convertor registered for this id takes precedence over the
				// built-in field copy below.
				IConvertor userDefConvertor = ARegistry.getUserDefConvertor(corba._getCLID());
				if (userDefConvertor!=null)
					return (userDefConvertor.convert(corba));
				// Only an object whose id equals the base repository id exactly gets the
				// field-by-field copy; any other id goes to the registry's value-type convertor.
				if ("IDL:boanalysis/VBOAnalysisItem:1.0".equals(corba._getCLID()))
				{
					VBOAnalysisItemImpl tl=new VBOAnalysisItemImpl();
					VBOAnalysisItemImpl impl = tl;
					impl.m_Name = corba.m_Name;
					impl.m_ItemId = VActionObjectIdConvertor.convert(corba.m_ItemId);
					// Children go through the array overload, which calls back into this method
					// for each element, so a null children array becomes a zero-length array
					// rather than null.
					impl.m_Children = VBOAnalysisItemConvertor.convert(corba.m_Children);
					impl.m_iGroup = corba.m_iGroup;
					impl.m_iStyleId = corba.m_iStyleId;
					impl.m_iOrderNumX = corba.m_iOrderNumX;
					impl.m_iOrderNumY = corba.m_iOrderNumY;
					impl.m_iColumnWidth = corba.m_iColumnWidth;
					impl.m_accessRights = corba.m_accessRights;
					return (tl);
				}
				else
				{
					IConvertor convertor = ARegistry.getValueTypeConvertor(corba._getCLID());
					return (convertor.convert(corba));
				}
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
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem convert(VBOAnalysisItem _objCORBA)
	{
		return _objCORBA!=null?(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem)_CNV.convert((ITLObject)_objCORBA):null;
	}

	public ICLObject convert(ITLObject _objCORBA)
	{
		VBOAnalysisItem tl=(VBOAnalysisItem)_objCORBA;
		try
		{
			if (tl==null)return (null);
				// In this direction the valuetype's first truncatable id is the registry key,
				// where the other direction uses _getCLID.
				IConvertor userDefConvertor = ARegistry.getUserDefConvertor(tl._truncatable_ids()[0]);
				if(userDefConvertor != null)
					return userDefConvertor.convert(_objCORBA);
				// This is an exact class check rather than instanceof, so subclasses of
				// VBOAnalysisItemImpl go to the registry convertor instead of this copy.
				if (tl.getClass() == VBOAnalysisItemImpl.class)
				{
					// The core class is named by the registry and created reflectively, so it
					// needs an accessible no-argument constructor. A missing class, an abstract
					// class or an inaccessible constructor surfaces as UnknownException.
					com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem tl2=(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem)Class.forName(ARegistry.getValueTypeImplementor(tl._truncatable_ids()[0])).newInstance();
					com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem impl = tl2;
					impl.m_Name = tl.m_Name;
					impl.m_ItemId = VActionObjectIdConvertor.convert(tl.m_ItemId);
					impl.m_Children = VBOAnalysisItemConvertor.convert(tl.m_Children);
					impl.m_iGroup = tl.m_iGroup;
					impl.m_iStyleId = tl.m_iStyleId;
					impl.m_iOrderNumX = tl.m_iOrderNumX;
					impl.m_iOrderNumY = tl.m_iOrderNumY;
					impl.m_iColumnWidth = tl.m_iColumnWidth;
					impl.m_accessRights = tl.m_accessRights;
					return (tl2);
				}
				else
				{
					IConvertor convertor = ARegistry.getValueTypeConvertor(tl._truncatable_ids()[0]);
					return (convertor.convert(_objCORBA));
				}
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
	/**
	 * A null array yields an empty array, while null elements stay null; for example, {a, null, b}
	 * gives a length-3 result with null at index 1.
	 */
	public static VBOAnalysisItem[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[] _arrJAVA)
	{
		if(_arrJAVA==null)
			return new VBOAnalysisItem[0];
		VBOAnalysisItem[] _arrCORBA=new VBOAnalysisItem[_arrJAVA.length];
		for(int i=0;i<_arrJAVA.length;i++)
			_arrCORBA[i]=VBOAnalysisItemConvertor.convert(_arrJAVA[i]);
		return _arrCORBA;
	}
	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row.
	 */
	public static VBOAnalysisItem[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[][] _arrJAVA)
	{
		if(_arrJAVA==null)
			return new VBOAnalysisItem[0][];
		VBOAnalysisItem[][] _arrCORBA=new VBOAnalysisItem[_arrJAVA.length][];
		for(int i=0;i<_arrJAVA.length;i++)
			_arrCORBA[i]=convert(_arrJAVA[i]);
		return _arrCORBA;
	}
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[] convert(VBOAnalysisItem[] _arrCORBA)
	{
		if(_arrCORBA==null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[] _arrJAVA=new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[_arrCORBA.length];
		for(int i=0;i<_arrCORBA.length;i++)
			_arrJAVA[i]=VBOAnalysisItemConvertor.convert(_arrCORBA[i]);
		return _arrJAVA;
	}
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[][] convert(VBOAnalysisItem[][] _arrCORBA)
	{
		if(_arrCORBA==null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[][] _arrJAVA=new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[_arrCORBA.length][];
		for(int i=0;i<_arrCORBA.length;i++)
			_arrJAVA[i]=convert(_arrCORBA[i]);
		return _arrJAVA;
	}
	/**
	 * Stateless shared instance that the static single-object overloads call into.
	 */
	static VBOAnalysisItemConvertor _CNV=new VBOAnalysisItemConvertor(); 
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem _JAVA_TYPE=null;
	public static VBOAnalysisItem _CORBA_TYPE=null;
}
