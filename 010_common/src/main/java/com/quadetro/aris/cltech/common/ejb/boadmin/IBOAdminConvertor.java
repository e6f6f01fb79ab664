/*
 * Converts in both directions between the wire form of an admin reference, a StubHolder pairing
 * key and stub, and the core IBOAdminBI, including one- and two-dimensional arrays. A convertor
 * registered under IBOAdmin's class name takes over the single-object cases. Otherwise an
 * IBOAdminAdapter is built or taken apart.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOAdminConvertor {

	public static IBOAdminBI convert(StubHolder _sh) {
		if (_sh == null) return null;
		
		IConvertor userDefined = ARegistry.getUserDefConvertor(IBOAdmin.class.getName());
		if (userDefined != null) return (IBOAdminBI)userDefined.convert(_sh);
		
		return new IBOAdminAdapter(_sh.getKey(), (IBOAdmin)_sh.getStub());
	}
	
	public static StubHolder convert(IBOAdminBI _stub) {
		if (_stub == null) return null;
		
		IConvertor userDefined = ARegistry.getUserDefConvertor(IBOAdmin.class.getName());
		if (userDefined != null) return (StubHolder)userDefined.convert(_stub);
		
		// Precondition: the object must be an AAdapter holding an IBOAdmin stub, or these casts
		// throw ClassCastException.
		AAdapter adapter = (AAdapter)_stub;
		return new StubHolder(adapter._getKey(), (IBOAdmin)adapter._getStub());
	}
	
	public static StubHolder[] convert(IBOAdminBI[] _stub) {
		// A null array becomes an empty array, never null, while null elements stay null. In the
		// two-dimensional forms a null row becomes an empty row, so {{x}, null} gives {{h}, {}}.
		if (_stub == null) return new StubHolder[0];
		
		StubHolder[] _ret = new StubHolder[_stub.length];
		for (int _i=0; _i<_stub.length; _i++)
		{
			_ret[_i] = convert(_stub[_i]);
		}
		return _ret;
	}
	
	public static StubHolder[][] convert(IBOAdminBI[][] _stub) {
		if (_stub == null) return new StubHolder[0][];
		
		StubHolder[][] _ret = new StubHolder[_stub.length][];
		for (int _i=0; _i<_stub.length; _i++)
		{
			_ret[_i] = convert(_stub[_i]);
		}
		return _ret;
	}
	
	public static IBOAdminBI[] convert(StubHolder[] _sh) {
		if (_sh == null) return new IBOAdminBI[0];
		
		IBOAdminBI[] _ret = new IBOAdminBI[_sh.length];
		for (int _i=0; _i<_sh.length; _i++)
		{
			_ret[_i] = convert(_sh[_i]);
		}
		return _ret;
	}
	
	public static IBOAdminBI[][] convert(StubHolder[][] _sh) {
		if (_sh == null) return new IBOAdminBI[0][];
		
		IBOAdminBI[][] _ret = new IBOAdminBI[_sh.length][];
		for (int _i=0; _i<_sh.length; _i++)
		{
			_ret[_i] = convert(_sh[_i]);
		}
		return _ret;
	}
}
