package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VBOKPIGroupConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup _JAVA_TYPE;
	public static VBOKPIGroup _CORBA_TYPE;

	static VBOKPIGroupConvertor _CNV = new VBOKPIGroupConvertor();

	public static VBOKPIGroup convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup value) {
		return (VBOKPIGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup _value = (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boexplorer/VBOKPIGroup:1.0".equals(_value._getCLID())) {
				VBOKPIGroupImpl _impl = new VBOKPIGroupImpl();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_sName = _value.m_sName;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_sFID = _value.m_sFID;
				_impl.m_iOrderNum = _value.m_iOrderNum;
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

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup convert(VBOKPIGroup value) {
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOKPIGroup _value = (VBOKPIGroup)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOKPIGroupImpl.class) {
				com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup _impl = (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nodeId = VNodeIdConvertor.convert(_value.m_nodeId);
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_sName = _value.m_sName;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_sFID = _value.m_sFID;
				_impl.m_iOrderNum = _value.m_iOrderNum;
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
	public static VBOKPIGroup[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[] value) {
		if(value == null)
			return new VBOKPIGroup[0];
		VBOKPIGroup[] result = new VBOKPIGroup[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOKPIGroup[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[][] value) {
		if(value == null)
			return new VBOKPIGroup[0][];
		VBOKPIGroup[][] result = new VBOKPIGroup[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[] convert(VBOKPIGroup[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[][] convert(VBOKPIGroup[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[0][];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
