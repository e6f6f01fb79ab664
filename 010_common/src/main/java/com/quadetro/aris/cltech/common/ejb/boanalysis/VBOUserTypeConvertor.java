package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;

public class VBOUserTypeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType _JAVA_TYPE;
	public static VBOUserType _CORBA_TYPE;

	static VBOUserTypeConvertor _CNV = new VBOUserTypeConvertor();

	public static VBOUserType convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType value) {
		return (VBOUserType)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType _value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boanalysis/VBOUserType:1.0".equals(_value._getCLID())) {
				VBOUserTypeImpl _impl = new VBOUserTypeImpl();
				_impl.m_iKind = _value.m_iKind;
				_impl.m_Name = _value.m_Name;
				_impl.m_Pattern = _value.m_Pattern;
				_impl.m_NodeId = VActionObjectIdConvertor.convert(_value.m_NodeId);
				_impl.m_iStyleId = _value.m_iStyleId;
				_impl.m_calcNode = VBOCalcNodeConvertor.convert(_value.m_calcNode);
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

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType convert(VBOUserType value) {
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOUserType _value = (VBOUserType)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOUserTypeImpl.class) {
				com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType _impl = (com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_iKind = _value.m_iKind;
				_impl.m_Name = _value.m_Name;
				_impl.m_Pattern = _value.m_Pattern;
				_impl.m_NodeId = VActionObjectIdConvertor.convert(_value.m_NodeId);
				_impl.m_iStyleId = _value.m_iStyleId;
				_impl.m_calcNode = VBOCalcNodeConvertor.convert(_value.m_calcNode);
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
	public static VBOUserType[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[] value) {
		if(value == null)
			return new VBOUserType[0];
		VBOUserType[] result = new VBOUserType[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOUserType[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[][] value) {
		if(value == null)
			return new VBOUserType[0][];
		VBOUserType[][] result = new VBOUserType[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[] convert(VBOUserType[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[][] convert(VBOUserType[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
