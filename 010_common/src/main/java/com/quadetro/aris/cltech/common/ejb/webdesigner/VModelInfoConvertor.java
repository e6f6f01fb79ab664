package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VModelInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo _JAVA_TYPE;
	public static VModelInfo _CORBA_TYPE;

	static VModelInfoConvertor _CNV = new VModelInfoConvertor();

	public static VModelInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo value) {
		return (VModelInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VModelInfo:1.0".equals(_value._getCLID())) {
				VModelInfoImpl _impl = new VModelInfoImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_iModelTypeNum = _value.m_iModelTypeNum;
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo convert(VModelInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VModelInfo _value = (VModelInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VModelInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_iModelTypeNum = _value.m_iModelTypeNum;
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
	public static VModelInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] value) {
		if(value == null)
			return new VModelInfo[0];
		VModelInfo[] result = new VModelInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VModelInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[][] value) {
		if(value == null)
			return new VModelInfo[0][];
		VModelInfo[][] result = new VModelInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] convert(VModelInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[][] convert(VModelInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
