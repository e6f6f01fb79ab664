package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class VTreeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree _JAVA_TYPE;
	public static VTree _CORBA_TYPE;

	static VTreeConvertor _CNV = new VTreeConvertor();

	public static VTree convert(com.quadetro.aris.cltech.common.core.webexplorer.VTree value) {
		return (VTree)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VTree _value = (com.quadetro.aris.cltech.common.core.webexplorer.VTree)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VTree:1.0".equals(_value._getCLID())) {
				VTreeImpl _impl = new VTreeImpl();
				_impl.m_itemData = VItemDataConvertor.convert(_value.m_itemData);
				_impl.m_subTrees = VTreeConvertor.convert(_value.m_subTrees);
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree convert(VTree value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VTree)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VTree _value = (VTree)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VTreeImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VTree _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VTree)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_itemData = VItemDataConvertor.convert(_value.m_itemData);
				_impl.m_subTrees = VTreeConvertor.convert(_value.m_subTrees);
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
	public static VTree[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VTree[] value) {
		if(value == null)
			return new VTree[0];
		VTree[] result = new VTree[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VTree[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VTree[][] value) {
		if(value == null)
			return new VTree[0][];
		VTree[][] result = new VTree[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree[] convert(VTree[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VTree[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VTree[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VTree[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree[][] convert(VTree[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VTree[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VTree[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VTree[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
