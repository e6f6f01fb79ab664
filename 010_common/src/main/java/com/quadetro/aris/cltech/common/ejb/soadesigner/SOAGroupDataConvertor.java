package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class SOAGroupDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData _JAVA_TYPE;
	public static SOAGroupData _CORBA_TYPE;

	static SOAGroupDataConvertor _CNV = new SOAGroupDataConvertor();

	public static SOAGroupData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData value) {
		return (SOAGroupData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData _value = (com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:soadesigner/SOAGroupData:1.0".equals(_value._getCLID())) {
				SOAGroupDataImpl _impl = new SOAGroupDataImpl();
				_impl.name = _value.name;
				_impl.description = _value.description;
				_impl.id = VNodeIdConvertor.convert(_value.id);
				_impl.group = SOAGroupDataConvertor.convert(_value.group);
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData convert(SOAGroupData value) {
		return (com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		SOAGroupData _value = (SOAGroupData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == SOAGroupDataImpl.class) {
				com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData _impl = (com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.name = _value.name;
				_impl.description = _value.description;
				_impl.id = VNodeIdConvertor.convert(_value.id);
				_impl.group = SOAGroupDataConvertor.convert(_value.group);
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
	public static SOAGroupData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[] value) {
		if(value == null)
			return new SOAGroupData[0];
		SOAGroupData[] result = new SOAGroupData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static SOAGroupData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[][] value) {
		if(value == null)
			return new SOAGroupData[0][];
		SOAGroupData[][] result = new SOAGroupData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[] convert(SOAGroupData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[][] convert(SOAGroupData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[0][];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
