package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VBONodeDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData _JAVA_TYPE;
	public static VBONodeData _CORBA_TYPE;

	static VBONodeDataConvertor _CNV = new VBONodeDataConvertor();

	public static VBONodeData convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData value) {
		return (VBONodeData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData _value = (com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boexplorer/VBONodeData:1.0".equals(_value._getCLID())) {
				VBONodeDataImpl _impl = new VBONodeDataImpl();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_sName = _value.m_sName;
				_impl.m_accessRights = _value.m_accessRights;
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

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData convert(VBONodeData value) {
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBONodeData _value = (VBONodeData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBONodeDataImpl.class) {
				com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData _impl = (com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_sName = _value.m_sName;
				_impl.m_accessRights = _value.m_accessRights;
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
	public static VBONodeData[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] value) {
		if(value == null)
			return new VBONodeData[0];
		VBONodeData[] result = new VBONodeData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBONodeData[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[][] value) {
		if(value == null)
			return new VBONodeData[0][];
		VBONodeData[][] result = new VBONodeData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] convert(VBONodeData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[][] convert(VBONodeData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[0][];
		com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
