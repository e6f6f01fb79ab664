package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VNameDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData _JAVA_TYPE;
	public static VNameData _CORBA_TYPE;

	static VNameDataConvertor _CNV = new VNameDataConvertor();

	public static VNameData convert(com.quadetro.aris.cltech.common.core.webexplorer.VNameData value) {
		return (VNameData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webexplorer.VNameData _value = (com.quadetro.aris.cltech.common.core.webexplorer.VNameData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webexplorer/VNameData:1.0".equals(_value._getCLID())) {
				VNameDataImpl _impl = new VNameDataImpl();
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
				_impl.m_sName = _value.m_sName;
				_impl.m_languageId = VNodeIdConvertor.convert(_value.m_languageId);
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

	public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData convert(VNameData value) {
		return (com.quadetro.aris.cltech.common.core.webexplorer.VNameData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VNameData _value = (VNameData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VNameDataImpl.class) {
				com.quadetro.aris.cltech.common.core.webexplorer.VNameData _impl = (com.quadetro.aris.cltech.common.core.webexplorer.VNameData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_nameId = VNodeIdConvertor.convert(_value.m_nameId);
				_impl.m_sName = _value.m_sName;
				_impl.m_languageId = VNodeIdConvertor.convert(_value.m_languageId);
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
	public static VNameData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] value) {
		if(value == null)
			return new VNameData[0];
		VNameData[] result = new VNameData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VNameData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VNameData[][] value) {
		if(value == null)
			return new VNameData[0][];
		VNameData[][] result = new VNameData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] convert(VNameData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[0];
		com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] result = new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData[][] convert(VNameData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[0][];
		com.quadetro.aris.cltech.common.core.webexplorer.VNameData[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
