/*
 * IDL struct pairing a configuration user model with its list of configuration names; the
 * no-argument constructor leaves both public fields null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

final public class VCompleteConfDefModel implements org.omg.CORBA.portable.IDLEntity {
	private static final String repositoryId = "IDL:configcommon/VCompleteConfDefModel:1.0";
	public VConfUserModel m_Model;
	public VConfNameStruct[] m_lstNames;

	public VCompleteConfDefModel() {
	}

	public VCompleteConfDefModel(final VConfUserModel _Model, final VConfNameStruct[] _lstNames) {
		m_Model = _Model;
		m_lstNames = _lstNames;
	}
}
