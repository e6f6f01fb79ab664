package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VBOTreeNodeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode _JAVA_TYPE;
	public static VBOTreeNode _CORBA_TYPE;

	static VBOTreeNodeConvertor _CNV = new VBOTreeNodeConvertor();

	public static VBOTreeNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode value) {
		return (VBOTreeNode)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode _value = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boexplorer/VBOTreeNode:1.0".equals(_value._getCLID())) {
				VBOTreeNodeImpl _impl = new VBOTreeNodeImpl();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_sName = _value.m_sName;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_iUserType = _value.m_iUserType;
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

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode convert(VBOTreeNode value) {
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOTreeNode _value = (VBOTreeNode)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOTreeNodeImpl.class) {
				com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode _impl = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_sName = _value.m_sName;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_iUserType = _value.m_iUserType;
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
	public static VBOTreeNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[] value) {
		if(value == null)
			return new VBOTreeNode[0];
		VBOTreeNode[] result = new VBOTreeNode[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOTreeNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[][] value) {
		if(value == null)
			return new VBOTreeNode[0][];
		VBOTreeNode[][] result = new VBOTreeNode[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[] convert(VBOTreeNode[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[][] convert(VBOTreeNode[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[0][];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
