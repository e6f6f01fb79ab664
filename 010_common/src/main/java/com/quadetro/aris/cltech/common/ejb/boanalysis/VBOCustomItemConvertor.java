package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;

public class VBOCustomItemConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem _JAVA_TYPE;
	public static VBOCustomItem _CORBA_TYPE;

	static VBOCustomItemConvertor _CNV = new VBOCustomItemConvertor();

	public static VBOCustomItem convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem value) {
		return (VBOCustomItem)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem _value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boanalysis/VBOCustomItem:1.0".equals(_value._getCLID())) {
				VBOCustomItemImpl _impl = new VBOCustomItemImpl();
				_impl.m_Name = _value.m_Name;
				_impl.m_Children = VBOAnalysisItemConvertor.convert(_value.m_Children);
				_impl.m_iGroup = _value.m_iGroup;
				_impl.m_iStyleId = _value.m_iStyleId;
				_impl.m_iOrderNumX = _value.m_iOrderNumX;
				_impl.m_iOrderNumY = _value.m_iOrderNumY;
				_impl.m_iColumnWidth = _value.m_iColumnWidth;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_ItemId = VActionObjectIdConvertor.convert(_value.m_ItemId);
				_impl.m_ItemType = VBOUserTypeConvertor.convert(_value.m_ItemType);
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

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem convert(VBOCustomItem value) {
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOCustomItem _value = (VBOCustomItem)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOCustomItemImpl.class) {
				com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem _impl = (com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Name = _value.m_Name;
				_impl.m_Children = VBOAnalysisItemConvertor.convert(_value.m_Children);
				_impl.m_iGroup = _value.m_iGroup;
				_impl.m_iStyleId = _value.m_iStyleId;
				_impl.m_iOrderNumX = _value.m_iOrderNumX;
				_impl.m_iOrderNumY = _value.m_iOrderNumY;
				_impl.m_iColumnWidth = _value.m_iColumnWidth;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_ItemId = VActionObjectIdConvertor.convert(_value.m_ItemId);
				_impl.m_ItemType = VBOUserTypeConvertor.convert(_value.m_ItemType);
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
	public static VBOCustomItem[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[] value) {
		if(value == null)
			return new VBOCustomItem[0];
		VBOCustomItem[] result = new VBOCustomItem[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOCustomItem[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[][] value) {
		if(value == null)
			return new VBOCustomItem[0][];
		VBOCustomItem[][] result = new VBOCustomItem[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[] convert(VBOCustomItem[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[][] convert(VBOCustomItem[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
