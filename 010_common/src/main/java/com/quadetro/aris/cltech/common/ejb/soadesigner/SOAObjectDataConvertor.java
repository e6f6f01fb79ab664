package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class SOAObjectDataConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData _JAVA_TYPE;
	public static SOAObjectData _CORBA_TYPE;

	static SOAObjectDataConvertor _CNV = new SOAObjectDataConvertor();

	public static SOAObjectData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData value) {
		return (SOAObjectData)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData _value = (com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:soadesigner/SOAObjectData:1.0".equals(_value._getCLID())) {
				SOAObjectDataImpl _impl = new SOAObjectDataImpl();
				_impl.name = _value.name;
				_impl.description = _value.description;
				_impl.id = VNodeIdConvertor.convert(_value.id);
				_impl.group = SOAGroupDataConvertor.convert(_value.group);
				_impl.typenum = _value.typenum;
				_impl.symbolnum = _value.symbolnum;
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

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData convert(SOAObjectData value) {
		return (com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		SOAObjectData _value = (SOAObjectData)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == SOAObjectDataImpl.class) {
				com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData _impl = (com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.name = _value.name;
				_impl.description = _value.description;
				_impl.id = VNodeIdConvertor.convert(_value.id);
				_impl.group = SOAGroupDataConvertor.convert(_value.group);
				_impl.typenum = _value.typenum;
				_impl.symbolnum = _value.symbolnum;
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
	public static SOAObjectData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] value) {
		if(value == null)
			return new SOAObjectData[0];
		SOAObjectData[] result = new SOAObjectData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static SOAObjectData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[][] value) {
		if(value == null)
			return new SOAObjectData[0][];
		SOAObjectData[][] result = new SOAObjectData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] convert(SOAObjectData[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[][] convert(SOAObjectData[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[0][];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
