package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;

public class VFontStyleNodeActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject _JAVA_TYPE;
	public static VFontStyleNodeActionObject _CORBA_TYPE;

	static VFontStyleNodeActionObjectConvertor _CNV = new VFontStyleNodeActionObjectConvertor();

	public static VFontStyleNodeActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject value) {
		return (VFontStyleNodeActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VFontStyleNodeActionObject:1.0".equals(_value._getCLID())) {
				VFontStyleNodeActionObjectImpl _impl = new VFontStyleNodeActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_Font = VLogFontConvertor.convert(_value.m_Font);
				_impl.m_Language = VNodeIdConvertor.convert(_value.m_Language);
				_impl.m_FontStyleSheet = VNodeIdConvertor.convert(_value.m_FontStyleSheet);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject convert(VFontStyleNodeActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VFontStyleNodeActionObject _value = (VFontStyleNodeActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VFontStyleNodeActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_Font = VLogFontConvertor.convert(_value.m_Font);
				_impl.m_Language = VNodeIdConvertor.convert(_value.m_Language);
				_impl.m_FontStyleSheet = VNodeIdConvertor.convert(_value.m_FontStyleSheet);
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
	public static VFontStyleNodeActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[] value) {
		if(value == null)
			return new VFontStyleNodeActionObject[0];
		VFontStyleNodeActionObject[] result = new VFontStyleNodeActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VFontStyleNodeActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[][] value) {
		if(value == null)
			return new VFontStyleNodeActionObject[0][];
		VFontStyleNodeActionObject[][] result = new VFontStyleNodeActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[] convert(VFontStyleNodeActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[][] convert(VFontStyleNodeActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
