/*
 * Client-side stub for IItemKind that only reports its repository id through _ids() and records
 * its operations interface in _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class _IItemKindStub extends org.omg.CORBA.portable.ObjectImpl
	implements IItemKind {

	public String[] _ids() {
		return _ob_ids_;
	}

	private final static String _ob_ids_[] =
		{ "IDL:configcommon/IItemKind:1.0" };

	public final static java.lang.Class _ob_opsClass =
		IItemKindOperations.class;

}
