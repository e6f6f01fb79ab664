/*
 * Translates this value type between the core bomerge object and its CORBA form, in both
 * directions and for arrays of one and two dimensions. The static overloads route through the
 * shared instance _CNV into the instance convert methods. Those methods first try a user-defined
 * convertor from ARegistry, then copy the three fields themselves for the exact known type, and
 * otherwise hand off to the registry's value-type convertor. Reflection failures are rethrown as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOExSheetIdSetInstanceIdConvertor implements IConvertor {

	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId _JAVA_TYPE;
	static public VBOExSheetIdSetInstanceId _CORBA_TYPE;

	static public VBOExSheetIdSetInstanceId convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId value) {
		return (VBOExSheetIdSetInstanceId) _CNV.convert((ICLObject) value);
	}

	public ITLObject convert(ICLObject value) {
		com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId _value = (com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId) value;
		try {
			if (_value == null) {
				return null;
			}
			// A user-defined convertor registered under the object's CLID takes priority over the
			// built-in copy below, even for this exact type.
			IConvertor ex = ARegistry.getUserDefConvertor(_value._getCLID());
			if (ex != null) {
				return ex.convert(_value);
			}
			// Only an object whose CLID equals this type's repository id is copied here; any other
			// CLID goes to whatever convertor the registry returns for it.
			if (_VBOExSheetIdSetInstanceIdCLID.equals(_value._getCLID())) {
				VBOExSheetIdSetInstanceIdImpl _result = null;
				 _result = new VBOExSheetIdSetInstanceIdImpl();
				// The added field and the two inherited ids are each converted by their own
				// convertors; fields not set here keep the defaults of the new Impl.
				_result.m_SubCategoryIds = VBODimensionPairConvertor.convert(_value.m_SubCategoryIds); 
				_result.m_SheetId = VNodeIdConvertor.convert(_value.m_SheetId); 
				_result.m_SetInstanceId = VNodeIdConvertor.convert(_value.m_SetInstanceId); 
				return _result;
			} else {
				IConvertor _cnv = ARegistry.getValueTypeConvertor(_value._getCLID());
				return _cnv.convert(_value);
			}
		} catch (IllegalAccessException _e) {
			throw new UnknownException(_e);
		} catch (InstantiationException _e) {
			throw new UnknownException(_e);
		} catch (ClassNotFoundException _e) {
			throw new UnknownException(_e);
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId convert(VBOExSheetIdSetInstanceId value) {
		return (com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId) _CNV.convert((ITLObject) value);
	}

	public ICLObject convert(ITLObject value) {
		VBOExSheetIdSetInstanceId _value = (VBOExSheetIdSetInstanceId) value;
		try {
			if (_value == null) {
				return null;
			}
			// The lookup key on this side is the first truncatable id, which is this type's
			// repository id unless a subclass overrides _truncatable_ids.
			IConvertor ex = ARegistry.getUserDefConvertor(_value._truncatable_ids()[0]);
			if (ex != null) {
				return ex.convert(value);
			}
			// This is an exact class check, not instanceof: only the default Impl is copied here,
			// and other subclasses go to the registry convertor.
			if (_value.getClass() == VBOExSheetIdSetInstanceIdImpl.class) {
				// The core-side class name comes from the registry for this repository id, and the
				// class is created by its no-argument constructor, which is where the caught
				// exceptions arise.
				com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId _result = (com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId) Class.forName(ARegistry.getValueTypeImplementor(_value._truncatable_ids()[0])).newInstance();
				_result.m_SubCategoryIds = VBODimensionPairConvertor.convert(_value.m_SubCategoryIds); 
				_result.m_SheetId = VNodeIdConvertor.convert(_value.m_SheetId); 
				_result.m_SetInstanceId = VNodeIdConvertor.convert(_value.m_SetInstanceId); 
				return _result;
			} else {
				IConvertor _cnv = ARegistry.getValueTypeConvertor(_value._truncatable_ids()[0]);
				return _cnv.convert(value);
			}
		} catch (IllegalAccessException _e) {
			throw new UnknownException(_e);
		} catch (InstantiationException _e) {
			throw new UnknownException(_e);
		} catch (ClassNotFoundException _e) {
			throw new UnknownException(_e);
		}
	}

	/**
	 * A null array yields an empty array rather than null; null elements map to null through the
	 * single-value path.
	 */
	static public VBOExSheetIdSetInstanceId[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[] value) {
		if (value == null) {
			return new VBOExSheetIdSetInstanceId[0];
		} else {
			VBOExSheetIdSetInstanceId[] result = new VBOExSheetIdSetInstanceId[value.length];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public VBOExSheetIdSetInstanceId[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[][] value) {
		if (value == null) {
			return new VBOExSheetIdSetInstanceId[0][];
		} else {
			VBOExSheetIdSetInstanceId[][] result = new VBOExSheetIdSetInstanceId[value.length][];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[] convert(VBOExSheetIdSetInstanceId[] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[0];
		} else {
			com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[value.length];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[][] convert(VBOExSheetIdSetInstanceId[][] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[0][];
		} else {
			com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[value.length][];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	/**
	 * Initialised with the class, so it exists before any static convert call delegates to it.
	 */
	static VBOExSheetIdSetInstanceIdConvertor _CNV = new VBOExSheetIdSetInstanceIdConvertor();
	private static final String _VBOExSheetIdSetInstanceIdCLID = "IDL:bomerge/VBOExSheetIdSetInstanceId:1.0";

}
