/*
 * IDL struct pairing a user-defined configuration attribute with its list of configuration names;
 * with the no-argument constructor both public fields start as null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

final public class VCompleteConfDefAttribute implements org.omg.CORBA.portable.IDLEntity {
	private static final String repositoryId = "IDL:configcommon/VCompleteConfDefAttribute:1.0";
	public VConfUserDefAttr m_Attribute;
	public VConfNameStruct[] m_lstNames;

	public VCompleteConfDefAttribute() {
	}

	public VCompleteConfDefAttribute(final VConfUserDefAttr _Attribute, final VConfNameStruct[] _lstNames) {
		m_Attribute = _Attribute;
		m_lstNames = _lstNames;
	}
}
