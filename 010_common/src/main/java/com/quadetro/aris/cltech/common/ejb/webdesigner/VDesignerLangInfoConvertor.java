package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VDesignerLangInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo _JAVA_TYPE;
	public static VDesignerLangInfo _CORBA_TYPE;

	static VDesignerLangInfoConvertor _CNV = new VDesignerLangInfoConvertor();

	public static VDesignerLangInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo value) {
		return (VDesignerLangInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VDesignerLangInfo:1.0".equals(_value._getCLID())) {
				VDesignerLangInfoImpl _impl = new VDesignerLangInfoImpl();
				_impl.m_langId = VNodeIdConvertor.convert(_value.m_langId);
				_impl.m_localeId = _value.m_localeId;
				_impl.m_langFamilyId = VNodeIdConvertor.convert(_value.m_langFamilyId);
				_impl.m_IsDefaultLanguage = _value.m_IsDefaultLanguage;
				_impl.m_logFont = VLogFontConvertor.convert(_value.m_logFont);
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo convert(VDesignerLangInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VDesignerLangInfo _value = (VDesignerLangInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VDesignerLangInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_langId = VNodeIdConvertor.convert(_value.m_langId);
				_impl.m_localeId = _value.m_localeId;
				_impl.m_langFamilyId = VNodeIdConvertor.convert(_value.m_langFamilyId);
				_impl.m_IsDefaultLanguage = _value.m_IsDefaultLanguage;
				_impl.m_logFont = VLogFontConvertor.convert(_value.m_logFont);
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
	public static VDesignerLangInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] value) {
		if(value == null)
			return new VDesignerLangInfo[0];
		VDesignerLangInfo[] result = new VDesignerLangInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VDesignerLangInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[][] value) {
		if(value == null)
			return new VDesignerLangInfo[0][];
		VDesignerLangInfo[][] result = new VDesignerLangInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] convert(VDesignerLangInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[][] convert(VDesignerLangInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
