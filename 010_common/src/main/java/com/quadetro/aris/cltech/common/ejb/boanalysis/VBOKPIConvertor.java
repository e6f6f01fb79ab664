package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VBOKPIConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI _JAVA_TYPE;
	public static VBOKPI _CORBA_TYPE;

	static VBOKPIConvertor _CNV = new VBOKPIConvertor();

	public static VBOKPI convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI value) {
		return (VBOKPI)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI _value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boanalysis/VBOKPI:1.0".equals(_value._getCLID())) {
				VBOKPIImpl _impl = new VBOKPIImpl();
				_impl.m_iKind = _value.m_iKind;
				_impl.m_Name = _value.m_Name;
				_impl.m_NodeId = VNodeIdConvertor.convert(_value.m_NodeId);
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

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI convert(VBOKPI value) {
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBOKPI _value = (VBOKPI)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBOKPIImpl.class) {
				com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI _impl = (com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_iKind = _value.m_iKind;
				_impl.m_Name = _value.m_Name;
				_impl.m_NodeId = VNodeIdConvertor.convert(_value.m_NodeId);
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
	public static VBOKPI[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[] value) {
		if(value == null)
			return new VBOKPI[0];
		VBOKPI[] result = new VBOKPI[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBOKPI[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[][] value) {
		if(value == null)
			return new VBOKPI[0][];
		VBOKPI[][] result = new VBOKPI[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[] convert(VBOKPI[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[][] convert(VBOKPI[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
