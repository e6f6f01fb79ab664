package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VActionObjectIdConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId _JAVA_TYPE;
	public static VActionObjectId _CORBA_TYPE;

	static VActionObjectIdConvertor _CNV = new VActionObjectIdConvertor();

	public static VActionObjectId convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId value) {
		return (VActionObjectId)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId _value = (com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(_value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId convert(VActionObjectId value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VActionObjectId _value = (VActionObjectId)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}
	public static VActionObjectId[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[] value) {
		if(value == null)
			return new VActionObjectId[0];
		VActionObjectId[] result = new VActionObjectId[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VActionObjectId[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[][] value) {
		if(value == null)
			return new VActionObjectId[0][];
		VActionObjectId[][] result = new VActionObjectId[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[] convert(VActionObjectId[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[][] convert(VActionObjectId[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
