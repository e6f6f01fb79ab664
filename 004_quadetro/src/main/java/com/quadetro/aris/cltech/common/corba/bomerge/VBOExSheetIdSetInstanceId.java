/*
 * Abstract value type that adds a sub-category pair to the ids it inherits. _read and _write
 * handle the base fields first and then m_SubCategoryIds, so the added field always follows the
 * inherited ones on the stream.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBOExSheetIdSetInstanceId extends VBOSheetIdSetInstanceId {

	public VBODimensionPair m_SubCategoryIds;
	private static String[] _OB_truncatableIds_ = {
		VBOExSheetIdSetInstanceIdHelper.id()
	};

	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}

	public void _read(InputStream is) {
		super._read(is);
		m_SubCategoryIds = VBODimensionPairHelper.read(is);
	}

	public void _write(OutputStream os) {
		super._write(os);
		VBODimensionPairHelper.write(os, m_SubCategoryIds);
	}

	public TypeCode _type() {
		return VBOExSheetIdSetInstanceIdHelper.type();
	}

}
