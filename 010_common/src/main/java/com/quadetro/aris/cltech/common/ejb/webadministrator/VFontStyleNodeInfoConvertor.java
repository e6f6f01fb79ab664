package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VFontStyleNodeInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo _JAVA_TYPE;
	public static VFontStyleNodeInfo _CORBA_TYPE;

	static VFontStyleNodeInfoConvertor _CNV = new VFontStyleNodeInfoConvertor();

	public static VFontStyleNodeInfo convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo value) {
		return (VFontStyleNodeInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo _value = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webadministrator/VFontStyleNodeInfo:1.0".equals(_value._getCLID())) {
				VFontStyleNodeInfoImpl _impl = new VFontStyleNodeInfoImpl();
				_impl.m_FontStyleNodeId = VNodeIdConvertor.convert(_value.m_FontStyleNodeId);
				_impl.m_FontStyleSheetId = VNodeIdConvertor.convert(_value.m_FontStyleSheetId);
				_impl.m_LangId = _value.m_LangId;
				_impl.m_LogFont = VLogFontConvertor.convert(_value.m_LogFont);
				_impl.m_FontStyleSheetName = _value.m_FontStyleSheetName;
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

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo convert(VFontStyleNodeInfo value) {
		return (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VFontStyleNodeInfo _value = (VFontStyleNodeInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VFontStyleNodeInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo _impl = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_FontStyleNodeId = VNodeIdConvertor.convert(_value.m_FontStyleNodeId);
				_impl.m_FontStyleSheetId = VNodeIdConvertor.convert(_value.m_FontStyleSheetId);
				_impl.m_LangId = _value.m_LangId;
				_impl.m_LogFont = VLogFontConvertor.convert(_value.m_LogFont);
				_impl.m_FontStyleSheetName = _value.m_FontStyleSheetName;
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
	public static VFontStyleNodeInfo[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[] value) {
		if(value == null)
			return new VFontStyleNodeInfo[0];
		VFontStyleNodeInfo[] result = new VFontStyleNodeInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VFontStyleNodeInfo[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[][] value) {
		if(value == null)
			return new VFontStyleNodeInfo[0][];
		VFontStyleNodeInfo[][] result = new VFontStyleNodeInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[] convert(VFontStyleNodeInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[0];
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[][] convert(VFontStyleNodeInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[0][];
		com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
