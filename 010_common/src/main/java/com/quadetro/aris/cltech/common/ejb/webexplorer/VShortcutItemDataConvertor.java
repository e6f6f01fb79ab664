package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VShortcutItemDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData _JAVA_TYPE;
	public static VShortcutItemData _CORBA_TYPE;

	static VShortcutItemDataConvertor _CNV = new VShortcutItemDataConvertor();

	public static VShortcutItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData value) {
		return (VShortcutItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData _value = (com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VShortcutItemData:1.0".equals(_value._getCLID())) {
				VShortcutItemDataImpl _impl = new VShortcutItemDataImpl();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iItemType = _value.m_iItemType;
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
				_impl.m_TargetId = VNodeIdConvertor.convert(_value.m_TargetId);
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData convert(VShortcutItemData value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VShortcutItemData _value = (VShortcutItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VShortcutItemDataImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iItemType = _value.m_iItemType;
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
				_impl.m_TargetId = VNodeIdConvertor.convert(_value.m_TargetId);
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
	public static VShortcutItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[] value) {
		if(value == null)
			return new VShortcutItemData[0];
		VShortcutItemData[] result = new VShortcutItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VShortcutItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[][] value) {
		if(value == null)
			return new VShortcutItemData[0][];
		VShortcutItemData[][] result = new VShortcutItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[] convert(VShortcutItemData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[][] convert(VShortcutItemData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
