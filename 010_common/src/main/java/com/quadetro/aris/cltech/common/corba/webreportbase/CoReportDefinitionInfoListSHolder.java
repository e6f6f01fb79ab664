/*
 * Holds a CoReportDefinitionInfoS array so it can be passed as a CORBA out or inout argument.
 * Stream reading, writing and the type code come from CoReportDefinitionInfoListSHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoReportDefinitionInfoListSHolder implements org.omg.CORBA.portable.Streamable {

	// instance variable
	public CoReportDefinitionInfoS[] value;

	// constructors
	public CoReportDefinitionInfoListSHolder() {}

	public CoReportDefinitionInfoListSHolder(CoReportDefinitionInfoS[] value) {
		this.value = value;
	}

	/**
	 * The decoded array replaces any earlier value.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = CoReportDefinitionInfoListSHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		CoReportDefinitionInfoListSHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return CoReportDefinitionInfoListSHelper.type();
	}

}
