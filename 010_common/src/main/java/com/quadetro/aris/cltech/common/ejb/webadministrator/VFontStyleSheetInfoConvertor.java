package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VFontStyleSheetInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo _JAVA_TYPE;
	public static VFontStyleSheetInfo _CORBA_TYPE;

	static VFontStyleSheetInfoConvertor _CNV = new VFontStyleSheetInfoConvertor();

	public static VFontStyleSheetInfo convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo value) {
		return (VFontStyleSheetInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo _value = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webadministrator/VFontStyleSheetInfo:1.0".equals(_value._getCLID())) {
				VFontStyleSheetInfoImpl _impl = new VFontStyleSheetInfoImpl();
				_impl.m_FontStyleSheetId = VNodeIdConvertor.convert(_value.m_FontStyleSheetId);
				_impl.m_FontStyleSheetIdentifier = _value.m_FontStyleSheetIdentifier;
				_impl.m_IsStandard = _value.m_IsStandard;
				_impl.m_FontStyleNodes = VFontStyleNodeInfoConvertor.convert(_value.m_FontStyleNodes);
				_impl.m_FontGUID = VGUIDConvertor.convert(_value.m_FontGUID);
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

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo convert(VFontStyleSheetInfo value) {
		return (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VFontStyleSheetInfo _value = (VFontStyleSheetInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VFontStyleSheetInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo _impl = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_FontStyleSheetId = VNodeIdConvertor.convert(_value.m_FontStyleSheetId);
				_impl.m_FontStyleSheetIdentifier = _value.m_FontStyleSheetIdentifier;
				_impl.m_IsStandard = _value.m_IsStandard;
				_impl.m_FontStyleNodes = VFontStyleNodeInfoConvertor.convert(_value.m_FontStyleNodes);
				_impl.m_FontGUID = VGUIDConvertor.convert(_value.m_FontGUID);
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
	public static VFontStyleSheetInfo[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] value) {
		if(value == null)
			return new VFontStyleSheetInfo[0];
		VFontStyleSheetInfo[] result = new VFontStyleSheetInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VFontStyleSheetInfo[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[][] value) {
		if(value == null)
			return new VFontStyleSheetInfo[0][];
		VFontStyleSheetInfo[][] result = new VFontStyleSheetInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] convert(VFontStyleSheetInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[0];
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[][] convert(VFontStyleSheetInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[0][];
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
