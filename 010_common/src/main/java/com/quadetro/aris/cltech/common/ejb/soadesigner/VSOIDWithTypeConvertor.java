package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;

public class VSOIDWithTypeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType _JAVA_TYPE;
	public static VSOIDWithType _CORBA_TYPE;

	static VSOIDWithTypeConvertor _CNV = new VSOIDWithTypeConvertor();

	public static VSOIDWithType convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType value) {
		return (VSOIDWithType)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType _value = (com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:soadesigner/VSOIDWithType:1.0".equals(_value._getCLID())) {
				VSOIDWithTypeImpl _impl = new VSOIDWithTypeImpl();
				_impl.m_Vsoid = VSOIDConvertor.convert(_value.m_Vsoid);
				_impl.m_classIdConstant = _value.m_classIdConstant;
				_impl.m_ElementTypeNumber = _value.m_ElementTypeNumber;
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType convert(VSOIDWithType value) {
		return (com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VSOIDWithType _value = (VSOIDWithType)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VSOIDWithTypeImpl.class) {
				com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType _impl = (com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Vsoid = VSOIDConvertor.convert(_value.m_Vsoid);
				_impl.m_classIdConstant = _value.m_classIdConstant;
				_impl.m_ElementTypeNumber = _value.m_ElementTypeNumber;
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
	public static VSOIDWithType[] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] value) {
		if(value == null)
			return new VSOIDWithType[0];
		VSOIDWithType[] result = new VSOIDWithType[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VSOIDWithType[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[][] value) {
		if(value == null)
			return new VSOIDWithType[0][];
		VSOIDWithType[][] result = new VSOIDWithType[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] convert(VSOIDWithType[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[0];
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] result = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[][] convert(VSOIDWithType[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[0][];
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
