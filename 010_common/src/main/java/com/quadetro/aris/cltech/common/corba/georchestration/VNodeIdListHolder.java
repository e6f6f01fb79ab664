package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Class VNodeIdListHolder.
 */
public final class VNodeIdListHolder implements Streamable {

	/** The value. */
	public VNodeId[] value;

	/**
	 * Instantiates a new v node id list holder.
	 */
	public VNodeIdListHolder() {
	}

	/**
	 * Instantiates a new v node id list holder.
	 * 
	 * @param initialValue
	 *            the initial value
	 */
	public VNodeIdListHolder(VNodeId[] initialValue) {
		this.value = initialValue;
	}

	/**
	 * Read.
	 * 
	 * @param input
	 *            the input
	 */
	@Override
	public void _read(final InputStream input) {
		// The field is replaced by a freshly decoded array.
		this.value = VNodeIdListHelper.read(input);
	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            the output
	 */
	@Override
	public void _write(final OutputStream output) {
		// value must be non-null, because the helper writes value.length.
		VNodeIdListHelper.write(output, value);
	}

	/**
	 * Type.
	 * 
	 * @return the type code
	 */
	@Override
	public TypeCode _type() {
		// The helper's cached alias type code is returned.
		return VNodeIdListHelper.type();
	}
}
