package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBORootDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData _JAVA_TYPE;
	public static VBORootData _CORBA_TYPE;

	static VBORootDataConvertor _CNV = new VBORootDataConvertor();

	public static VBORootData convert(com.quadetro.aris.cltech.common.core.boexplorer.VBORootData value) {
		return (VBORootData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBORootData _value = (com.quadetro.aris.cltech.common.core.boexplorer.VBORootData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:boexplorer/VBORootData:1.0".equals(_value._getCLID())) {
				VBORootDataImpl _impl = new VBORootDataImpl();
				_impl.m_sName = _value.m_sName;
				_impl.m_Items = VBONodeDataConvertor.convert(_value.m_Items);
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

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData convert(VBORootData value) {
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBORootData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VBORootData _value = (VBORootData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VBORootDataImpl.class) {
				com.quadetro.aris.cltech.common.core.boexplorer.VBORootData _impl = (com.quadetro.aris.cltech.common.core.boexplorer.VBORootData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_sName = _value.m_sName;
				_impl.m_Items = VBONodeDataConvertor.convert(_value.m_Items);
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
	public static VBORootData[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[] value) {
		if(value == null)
			return new VBORootData[0];
		VBORootData[] result = new VBORootData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VBORootData[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[][] value) {
		if(value == null)
			return new VBORootData[0][];
		VBORootData[][] result = new VBORootData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[] convert(VBORootData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[][] convert(VBORootData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[0][];
		com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
