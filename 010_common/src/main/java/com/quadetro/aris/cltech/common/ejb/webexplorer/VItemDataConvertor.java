package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VItemDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData _JAVA_TYPE;
	public static VItemData _CORBA_TYPE;

	static VItemDataConvertor _CNV = new VItemDataConvertor();

	public static VItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemData value) {
		return (VItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VItemData _value = (com.quadetro.aris.cltech.common.core.webexplorer.VItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VItemData:1.0".equals(_value._getCLID())) {
				VItemDataImpl _impl = new VItemDataImpl();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iItemType = _value.m_iItemType;
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData convert(VItemData value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VItemData _value = (VItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VItemDataImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VItemData _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VItemData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iItemType = _value.m_iItemType;
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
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
	public static VItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] value) {
		if(value == null)
			return new VItemData[0];
		VItemData[] result = new VItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemData[][] value) {
		if(value == null)
			return new VItemData[0][];
		VItemData[][] result = new VItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] convert(VItemData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData[][] convert(VItemData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VItemData[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
