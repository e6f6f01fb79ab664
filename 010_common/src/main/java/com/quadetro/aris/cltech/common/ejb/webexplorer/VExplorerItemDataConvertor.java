package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class VExplorerItemDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _JAVA_TYPE;
	public static VExplorerItemData _CORBA_TYPE;

	static VExplorerItemDataConvertor _CNV = new VExplorerItemDataConvertor();

	public static VExplorerItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData value) {
		return (VExplorerItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _value = (com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VExplorerItemData:1.0".equals(_value._getCLID())) {
				VExplorerItemDataImpl _impl = new VExplorerItemDataImpl();
				_impl.m_itemTree = VTreeConvertor.convert(_value.m_itemTree);
				_impl.m_nameData = VNameDataConvertor.convert(_value.m_nameData);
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData convert(VExplorerItemData value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VExplorerItemData _value = (VExplorerItemData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VExplorerItemDataImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_itemTree = VTreeConvertor.convert(_value.m_itemTree);
				_impl.m_nameData = VNameDataConvertor.convert(_value.m_nameData);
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
	public static VExplorerItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[] value) {
		if(value == null)
			return new VExplorerItemData[0];
		VExplorerItemData[] result = new VExplorerItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VExplorerItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[][] value) {
		if(value == null)
			return new VExplorerItemData[0][];
		VExplorerItemData[][] result = new VExplorerItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[] convert(VExplorerItemData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[][] convert(VExplorerItemData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
