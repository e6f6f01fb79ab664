package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VLangInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo _JAVA_TYPE;
	public static VLangInfo _CORBA_TYPE;

	static VLangInfoConvertor _CNV = new VLangInfoConvertor();

	public static VLangInfo convert(com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo value) {
		return (VLangInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo _value = (com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webadministrator/VLangInfo:1.0".equals(_value._getCLID())) {
				VLangInfoImpl _impl = new VLangInfoImpl();
				_impl.m_langId = VNodeIdConvertor.convert(_value.m_langId);
				_impl.m_localeId = _value.m_localeId;
				_impl.m_langFamilyId = VNodeIdConvertor.convert(_value.m_langFamilyId);
				_impl.m_LogFont = VLogFontConvertor.convert(_value.m_LogFont);
				_impl.m_IsDefaultLanguage = _value.m_IsDefaultLanguage;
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

	public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo convert(VLangInfo value) {
		return (com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VLangInfo _value = (VLangInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VLangInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo _impl = (com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_langId = VNodeIdConvertor.convert(_value.m_langId);
				_impl.m_localeId = _value.m_localeId;
				_impl.m_langFamilyId = VNodeIdConvertor.convert(_value.m_langFamilyId);
				_impl.m_LogFont = VLogFontConvertor.convert(_value.m_LogFont);
				_impl.m_IsDefaultLanguage = _value.m_IsDefaultLanguage;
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
	public static VLangInfo[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] value) {
		if(value == null)
			return new VLangInfo[0];
		VLangInfo[] result = new VLangInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VLangInfo[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[][] value) {
		if(value == null)
			return new VLangInfo[0][];
		VLangInfo[][] result = new VLangInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] convert(VLangInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[0];
		com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[][] convert(VLangInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[0][];
		com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
