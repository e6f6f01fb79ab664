package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOConstConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst _JAVA_TYPE;
	public static VBOConst _CORBA_TYPE;

	static VBOConstConvertor _CNV = new VBOConstConvertor();

	public static VBOConst convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConst value) {
		return (VBOConst)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOConst _value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOConst)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boanalysis/VBOConst:1.0".equals(_value._getCLID())) {
				VBOConstImpl _impl = new VBOConstImpl();
				_impl.m_iKind = _value.m_iKind;
				_impl.m_iOpCode = _value.m_iOpCode;
				_impl.m_dValue = _value.m_dValue;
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

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst convert(VBOConst value) {
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOConst)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOConst _value = (VBOConst)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOConstImpl.class) {
				com.quadetro.aris.cltech.common.core.boanalysis.VBOConst _impl = (com.quadetro.aris.cltech.common.core.boanalysis.VBOConst)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_iKind = _value.m_iKind;
				_impl.m_iOpCode = _value.m_iOpCode;
				_impl.m_dValue = _value.m_dValue;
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
	public static VBOConst[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[] value) {
		if(value == null)
			return new VBOConst[0];
		VBOConst[] result = new VBOConst[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOConst[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[][] value) {
		if(value == null)
			return new VBOConst[0][];
		VBOConst[][] result = new VBOConst[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[] convert(VBOConst[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[][] convert(VBOConst[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
