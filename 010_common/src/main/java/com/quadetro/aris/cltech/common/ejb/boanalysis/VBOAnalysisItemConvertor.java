package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;

public class VBOAnalysisItemConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem _JAVA_TYPE;
	public static VBOAnalysisItem _CORBA_TYPE;

	static VBOAnalysisItemConvertor _CNV = new VBOAnalysisItemConvertor();

	public static VBOAnalysisItem convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem value) {
		return (VBOAnalysisItem)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem _value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boanalysis/VBOAnalysisItem:1.0".equals(_value._getCLID())) {
				VBOAnalysisItemImpl _impl = new VBOAnalysisItemImpl();
				_impl.m_Name = _value.m_Name;
				_impl.m_Children = VBOAnalysisItemConvertor.convert(_value.m_Children);
				_impl.m_iGroup = _value.m_iGroup;
				_impl.m_iStyleId = _value.m_iStyleId;
				_impl.m_iOrderNumX = _value.m_iOrderNumX;
				_impl.m_iOrderNumY = _value.m_iOrderNumY;
				_impl.m_iColumnWidth = _value.m_iColumnWidth;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_ItemId = VActionObjectIdConvertor.convert(_value.m_ItemId);
				return _impl;
			}
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(_value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem convert(VBOAnalysisItem value) {
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOAnalysisItem _value = (VBOAnalysisItem)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOAnalysisItemImpl.class) {
				com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem _impl = (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Name = _value.m_Name;
				_impl.m_Children = VBOAnalysisItemConvertor.convert(_value.m_Children);
				_impl.m_iGroup = _value.m_iGroup;
				_impl.m_iStyleId = _value.m_iStyleId;
				_impl.m_iOrderNumX = _value.m_iOrderNumX;
				_impl.m_iOrderNumY = _value.m_iOrderNumY;
				_impl.m_iColumnWidth = _value.m_iColumnWidth;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_ItemId = VActionObjectIdConvertor.convert(_value.m_ItemId);
				return _impl;
			}
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}
	public static VBOAnalysisItem[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[] value) {
		if(value == null)
			return new VBOAnalysisItem[0];
		VBOAnalysisItem[] result = new VBOAnalysisItem[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOAnalysisItem[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[][] value) {
		if(value == null)
			return new VBOAnalysisItem[0][];
		VBOAnalysisItem[][] result = new VBOAnalysisItem[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[] convert(VBOAnalysisItem[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[][] convert(VBOAnalysisItem[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
