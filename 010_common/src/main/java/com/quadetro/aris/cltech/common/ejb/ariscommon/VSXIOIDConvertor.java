package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class VSXIOIDConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID _JAVA_TYPE;
	public static VSXIOID _CORBA_TYPE;

	static VSXIOIDConvertor _CNV = new VSXIOIDConvertor();

	public static VSXIOID convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID value) {
		return (VSXIOID)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID _value = (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:ariscommon/VSXIOID:1.0".equals(_value._getCLID())) {
				VSXIOIDImpl _impl = new VSXIOIDImpl();
				_impl.m_TableID = _value.m_TableID;
				_impl.m_LVal = _value.m_LVal;
				_impl.m_HVal = _value.m_HVal;
				_impl.m_Swcv = _value.m_Swcv;
				_impl.m_swcvOriginal = _value.m_swcvOriginal;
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

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID convert(VSXIOID value) {
		return (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VSXIOID _value = (VSXIOID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VSXIOIDImpl.class) {
				com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID _impl = (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_TableID = _value.m_TableID;
				_impl.m_LVal = _value.m_LVal;
				_impl.m_HVal = _value.m_HVal;
				_impl.m_Swcv = _value.m_Swcv;
				_impl.m_swcvOriginal = _value.m_swcvOriginal;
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
	public static VSXIOID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[] value) {
		if(value == null)
			return new VSXIOID[0];
		VSXIOID[] result = new VSXIOID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VSXIOID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[][] value) {
		if(value == null)
			return new VSXIOID[0][];
		VSXIOID[][] result = new VSXIOID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[] convert(VSXIOID[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[0];
		com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[][] convert(VSXIOID[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[0][];
		com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
