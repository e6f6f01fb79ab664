package com.quadetro.aris.cltech.common.ejb.bocube;

public class VRangeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.bocube.VRange _JAVA_TYPE;
	public static VRange _CORBA_TYPE;

	static VRangeConvertor _CNV = new VRangeConvertor();

	public static VRange convert(com.quadetro.aris.cltech.common.core.bocube.VRange value) {
		return (VRange)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.bocube.VRange _value = (com.quadetro.aris.cltech.common.core.bocube.VRange)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:bocube/VRange:1.0".equals(_value._getCLID())) {
				VRangeImpl _impl = new VRangeImpl();
				_impl.from = _value.from;
				_impl.to = _value.to;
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

	public static com.quadetro.aris.cltech.common.core.bocube.VRange convert(VRange value) {
		return (com.quadetro.aris.cltech.common.core.bocube.VRange)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VRange _value = (VRange)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VRangeImpl.class) {
				com.quadetro.aris.cltech.common.core.bocube.VRange _impl = (com.quadetro.aris.cltech.common.core.bocube.VRange)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.from = _value.from;
				_impl.to = _value.to;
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
	public static VRange[] convert(com.quadetro.aris.cltech.common.core.bocube.VRange[] value) {
		if(value == null)
			return new VRange[0];
		VRange[] result = new VRange[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VRange[][] convert(com.quadetro.aris.cltech.common.core.bocube.VRange[][] value) {
		if(value == null)
			return new VRange[0][];
		VRange[][] result = new VRange[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VRange[] convert(VRange[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VRange[0];
		com.quadetro.aris.cltech.common.core.bocube.VRange[] result = new com.quadetro.aris.cltech.common.core.bocube.VRange[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VRange[][] convert(VRange[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VRange[0][];
		com.quadetro.aris.cltech.common.core.bocube.VRange[][] result = new com.quadetro.aris.cltech.common.core.bocube.VRange[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
