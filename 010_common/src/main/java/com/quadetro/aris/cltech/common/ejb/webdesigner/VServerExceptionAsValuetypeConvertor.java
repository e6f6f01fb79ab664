package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VServerExceptionAsValuetypeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype _JAVA_TYPE;
	public static VServerExceptionAsValuetype _CORBA_TYPE;

	static VServerExceptionAsValuetypeConvertor _CNV = new VServerExceptionAsValuetypeConvertor();

	public static VServerExceptionAsValuetype convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype value) {
		return (VServerExceptionAsValuetype)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype _value = (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VServerExceptionAsValuetype:1.0".equals(_value._getCLID())) {
				VServerExceptionAsValuetypeImpl _impl = new VServerExceptionAsValuetypeImpl();
				_impl.m_shErrorCode = _value.m_shErrorCode;
				_impl.m_sErrorMessage = _value.m_sErrorMessage;
				_impl.m_sErrorTrace = _value.m_sErrorTrace;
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype convert(VServerExceptionAsValuetype value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VServerExceptionAsValuetype _value = (VServerExceptionAsValuetype)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VServerExceptionAsValuetypeImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_shErrorCode = _value.m_shErrorCode;
				_impl.m_sErrorMessage = _value.m_sErrorMessage;
				_impl.m_sErrorTrace = _value.m_sErrorTrace;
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
	public static VServerExceptionAsValuetype[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[] value) {
		if(value == null)
			return new VServerExceptionAsValuetype[0];
		VServerExceptionAsValuetype[] result = new VServerExceptionAsValuetype[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VServerExceptionAsValuetype[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[][] value) {
		if(value == null)
			return new VServerExceptionAsValuetype[0][];
		VServerExceptionAsValuetype[][] result = new VServerExceptionAsValuetype[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[] convert(VServerExceptionAsValuetype[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[][] convert(VServerExceptionAsValuetype[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
