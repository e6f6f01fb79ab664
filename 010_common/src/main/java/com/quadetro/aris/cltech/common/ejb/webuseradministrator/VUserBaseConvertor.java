package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VUserBaseConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _JAVA_TYPE;
	public static VUserBase _CORBA_TYPE;

	static VUserBaseConvertor _CNV = new VUserBaseConvertor();

	public static VUserBase convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase value) {
		return (VUserBase)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _value = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webuseradministrator/VUserBase:1.0".equals(_value._getCLID())) {
				VUserBaseImpl _impl = new VUserBaseImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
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

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase convert(VUserBase value) {
		return (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VUserBase _value = (VUserBase)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VUserBaseImpl.class) {
				com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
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
	public static VUserBase[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[] value) {
		if(value == null)
			return new VUserBase[0];
		VUserBase[] result = new VUserBase[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VUserBase[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[][] value) {
		if(value == null)
			return new VUserBase[0][];
		VUserBase[][] result = new VUserBase[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[] convert(VUserBase[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[0];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[][] convert(VUserBase[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[0][];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
