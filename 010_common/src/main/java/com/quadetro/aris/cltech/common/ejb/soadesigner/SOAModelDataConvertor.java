package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class SOAModelDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData _JAVA_TYPE;
	public static SOAModelData _CORBA_TYPE;

	static SOAModelDataConvertor _CNV = new SOAModelDataConvertor();

	public static SOAModelData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData value) {
		return (SOAModelData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData _value = (com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:soadesigner/SOAModelData:1.0".equals(_value._getCLID())) {
				SOAModelDataImpl _impl = new SOAModelDataImpl();
				_impl.name = _value.name;
				_impl.description = _value.description;
				_impl.id = VNodeIdConvertor.convert(_value.id);
				_impl.group = SOAGroupDataConvertor.convert(_value.group);
				_impl.typenum = _value.typenum;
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData convert(SOAModelData value) {
		return (com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		SOAModelData _value = (SOAModelData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == SOAModelDataImpl.class) {
				com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData _impl = (com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.name = _value.name;
				_impl.description = _value.description;
				_impl.id = VNodeIdConvertor.convert(_value.id);
				_impl.group = SOAGroupDataConvertor.convert(_value.group);
				_impl.typenum = _value.typenum;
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
	public static SOAModelData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[] value) {
		if(value == null)
			return new SOAModelData[0];
		SOAModelData[] result = new SOAModelData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static SOAModelData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[][] value) {
		if(value == null)
			return new SOAModelData[0][];
		SOAModelData[][] result = new SOAModelData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[] convert(SOAModelData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[][] convert(SOAModelData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[0][];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
