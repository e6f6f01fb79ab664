/*
 * Streamable wrapper that lets VContentFilteringOptions travel as an out or inout CORBA argument;
 * _read replaces value from the stream, and _write sends the current value, both through
 * VContentFilteringOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

/**
* IDL:contentfiltering/VContentFilteringOptions:1.0
*/
public final class VContentFilteringOptionsHolder implements org.omg.CORBA.portable.Streamable
{
	public VContentFilteringOptions value;

	public VContentFilteringOptionsHolder(VContentFilteringOptions object) {
		value = object;
	}

	public VContentFilteringOptionsHolder() {
	}

	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = VContentFilteringOptionsHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) {
		VContentFilteringOptionsHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VContentFilteringOptionsHelper.type();
	}
}
