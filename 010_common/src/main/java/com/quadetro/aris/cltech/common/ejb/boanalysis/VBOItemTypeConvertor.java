package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOItemTypeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType _JAVA_TYPE;
	public static VBOItemType _CORBA_TYPE;

	static VBOItemTypeConvertor _CNV = new VBOItemTypeConvertor();

	public static VBOItemType convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType value) {
		return (VBOItemType)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType _value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boanalysis/VBOItemType:1.0".equals(_value._getCLID())) {
				VBOItemTypeImpl _impl = new VBOItemTypeImpl();
				_impl.m_iKind = _value.m_iKind;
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

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType convert(VBOItemType value) {
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOItemType _value = (VBOItemType)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOItemTypeImpl.class) {
				com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType _impl = (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_iKind = _value.m_iKind;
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
	public static VBOItemType[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[] value) {
		if(value == null)
			return new VBOItemType[0];
		VBOItemType[] result = new VBOItemType[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOItemType[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[][] value) {
		if(value == null)
			return new VBOItemType[0][];
		VBOItemType[][] result = new VBOItemType[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[] convert(VBOItemType[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[][] convert(VBOItemType[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
