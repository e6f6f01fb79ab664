package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VObjDefItemDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData _JAVA_TYPE;
	public static VObjDefItemData _CORBA_TYPE;

	static VObjDefItemDataConvertor _CNV = new VObjDefItemDataConvertor();

	public static VObjDefItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData value) {
		return (VObjDefItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData _value = (com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VObjDefItemData:1.0".equals(_value._getCLID())) {
				VObjDefItemDataImpl _impl = new VObjDefItemDataImpl();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iItemType = _value.m_iItemType;
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
				_impl.m_SubtypeNum = _value.m_SubtypeNum;
				_impl.m_DefaultSymbolNum = _value.m_DefaultSymbolNum;
				_impl.m_ReorgFlags = _value.m_ReorgFlags;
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData convert(VObjDefItemData value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VObjDefItemData _value = (VObjDefItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VObjDefItemDataImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iItemType = _value.m_iItemType;
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
				_impl.m_SubtypeNum = _value.m_SubtypeNum;
				_impl.m_DefaultSymbolNum = _value.m_DefaultSymbolNum;
				_impl.m_ReorgFlags = _value.m_ReorgFlags;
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
	public static VObjDefItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[] value) {
		if(value == null)
			return new VObjDefItemData[0];
		VObjDefItemData[] result = new VObjDefItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VObjDefItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[][] value) {
		if(value == null)
			return new VObjDefItemData[0][];
		VObjDefItemData[][] result = new VObjDefItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[] convert(VObjDefItemData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[][] convert(VObjDefItemData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
