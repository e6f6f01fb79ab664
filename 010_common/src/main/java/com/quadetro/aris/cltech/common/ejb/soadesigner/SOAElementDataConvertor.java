package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class SOAElementDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData _JAVA_TYPE;
	public static SOAElementData _CORBA_TYPE;

	static SOAElementDataConvertor _CNV = new SOAElementDataConvertor();

	public static SOAElementData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData value) {
		return (SOAElementData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData _value = (com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:soadesigner/SOAElementData:1.0".equals(_value._getCLID())) {
				SOAElementDataImpl _impl = new SOAElementDataImpl();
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData convert(SOAElementData value) {
		return (com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		SOAElementData _value = (SOAElementData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == SOAElementDataImpl.class) {
				com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData _impl = (com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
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
	public static SOAElementData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[] value) {
		if(value == null)
			return new SOAElementData[0];
		SOAElementData[] result = new SOAElementData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static SOAElementData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[][] value) {
		if(value == null)
			return new SOAElementData[0][];
		SOAElementData[][] result = new SOAElementData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[] convert(SOAElementData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[][] convert(SOAElementData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[0][];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
