package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class VPatternConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern _JAVA_TYPE;
	public static VPattern _CORBA_TYPE;

	static VPatternConvertor _CNV = new VPatternConvertor();

	public static VPattern convert(com.quadetro.aris.cltech.common.core.webexplorer.VPattern value) {
		return (VPattern)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VPattern _value = (com.quadetro.aris.cltech.common.core.webexplorer.VPattern)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VPattern:1.0".equals(_value._getCLID())) {
				VPatternImpl _impl = new VPatternImpl();
				_impl.m_iView = _value.m_iView;
				_impl.m_iType = _value.m_iType;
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern convert(VPattern value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VPattern)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VPattern _value = (VPattern)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VPatternImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VPattern _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VPattern)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_iView = _value.m_iView;
				_impl.m_iType = _value.m_iType;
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
	public static VPattern[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] value) {
		if(value == null)
			return new VPattern[0];
		VPattern[] result = new VPattern[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VPattern[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VPattern[][] value) {
		if(value == null)
			return new VPattern[0][];
		VPattern[][] result = new VPattern[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] convert(VPattern[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern[][] convert(VPattern[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VPattern[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
