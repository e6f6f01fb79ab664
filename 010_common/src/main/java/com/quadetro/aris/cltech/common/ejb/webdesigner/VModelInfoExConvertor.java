package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VModelInfoExConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx _JAVA_TYPE;
	public static VModelInfoEx _CORBA_TYPE;

	static VModelInfoExConvertor _CNV = new VModelInfoExConvertor();

	public static VModelInfoEx convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx value) {
		return (VModelInfoEx)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx _value = (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VModelInfoEx:1.0".equals(_value._getCLID())) {
				VModelInfoExImpl _impl = new VModelInfoExImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_iModelTypeNum = _value.m_iModelTypeNum;
				_impl.m_occOID = VActionObjectIdConvertor.convert(_value.m_occOID);
				_impl.m_iSymbolNum = _value.m_iSymbolNum;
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx convert(VModelInfoEx value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VModelInfoEx _value = (VModelInfoEx)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VModelInfoExImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_iModelTypeNum = _value.m_iModelTypeNum;
				_impl.m_occOID = VActionObjectIdConvertor.convert(_value.m_occOID);
				_impl.m_iSymbolNum = _value.m_iSymbolNum;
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
	public static VModelInfoEx[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] value) {
		if(value == null)
			return new VModelInfoEx[0];
		VModelInfoEx[] result = new VModelInfoEx[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VModelInfoEx[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[][] value) {
		if(value == null)
			return new VModelInfoEx[0][];
		VModelInfoEx[][] result = new VModelInfoEx[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] convert(VModelInfoEx[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[][] convert(VModelInfoEx[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
