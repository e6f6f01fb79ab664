/*
 * Client stub for IVariantsError that adds no operations; _ids lists its repository id and that of
 * the inherited interface.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.CORBA.portable.ObjectImpl;

public class _IVariantsErrorStub extends ObjectImpl implements IVariantsError {

	private final static String[] _ob_ids_ = {
		"IDL:variants/IVariantsError:1.0",
		"IDL:errorcommon/IErrorCommon:1.0"
	};

	public String[] _ids() { return _ob_ids_; }

	public final static Class _ob_opsClass = IVariantsErrorOperations.class;

}
