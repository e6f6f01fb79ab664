package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VSuperiorConnectableDefInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo _JAVA_TYPE;
	public static VSuperiorConnectableDefInfo _CORBA_TYPE;

	static VSuperiorConnectableDefInfoConvertor _CNV = new VSuperiorConnectableDefInfoConvertor();

	public static VSuperiorConnectableDefInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo value) {
		return (VSuperiorConnectableDefInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VSuperiorConnectableDefInfo:1.0".equals(_value._getCLID())) {
				VSuperiorConnectableDefInfoImpl _impl = new VSuperiorConnectableDefInfoImpl();
				_impl.m_OID = VNodeIdConvertor.convert(_value.m_OID);
				_impl.m_typeNum = _value.m_typeNum;
				_impl.m_kindNum = _value.m_kindNum;
				_impl.m_oAttrInfos = VAttributeInfoConvertor.convert(_value.m_oAttrInfos);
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo convert(VSuperiorConnectableDefInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VSuperiorConnectableDefInfo _value = (VSuperiorConnectableDefInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VSuperiorConnectableDefInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_OID = VNodeIdConvertor.convert(_value.m_OID);
				_impl.m_typeNum = _value.m_typeNum;
				_impl.m_kindNum = _value.m_kindNum;
				_impl.m_oAttrInfos = VAttributeInfoConvertor.convert(_value.m_oAttrInfos);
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
	public static VSuperiorConnectableDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] value) {
		if(value == null)
			return new VSuperiorConnectableDefInfo[0];
		VSuperiorConnectableDefInfo[] result = new VSuperiorConnectableDefInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VSuperiorConnectableDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[][] value) {
		if(value == null)
			return new VSuperiorConnectableDefInfo[0][];
		VSuperiorConnectableDefInfo[][] result = new VSuperiorConnectableDefInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] convert(VSuperiorConnectableDefInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[][] convert(VSuperiorConnectableDefInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
