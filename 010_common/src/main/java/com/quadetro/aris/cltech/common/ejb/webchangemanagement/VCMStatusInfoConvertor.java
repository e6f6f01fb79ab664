package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

public class VCMStatusInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _JAVA_TYPE;
	public static VCMStatusInfo _CORBA_TYPE;

	static VCMStatusInfoConvertor _CNV = new VCMStatusInfoConvertor();

	public static VCMStatusInfo convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo value) {
		return (VCMStatusInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _value = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webchangemanagement/VCMStatusInfo:1.0".equals(_value._getCLID())) {
				VCMStatusInfoImpl _impl = new VCMStatusInfoImpl();
				_impl.m_lNumber = _value.m_lNumber;
				_impl.m_sName = _value.m_sName;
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

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo convert(VCMStatusInfo value) {
		return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCMStatusInfo _value = (VCMStatusInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCMStatusInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo _impl = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_lNumber = _value.m_lNumber;
				_impl.m_sName = _value.m_sName;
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
	public static VCMStatusInfo[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[] value) {
		if(value == null)
			return new VCMStatusInfo[0];
		VCMStatusInfo[] result = new VCMStatusInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCMStatusInfo[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[][] value) {
		if(value == null)
			return new VCMStatusInfo[0][];
		VCMStatusInfo[][] result = new VCMStatusInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[] convert(VCMStatusInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[][] convert(VCMStatusInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
