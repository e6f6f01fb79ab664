/*
 * CORBA struct for one property, holding a key string and its Value, which KVPairHelper reads and
 * writes in that order.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.portable.IDLEntity;

/** _IDL:propertyservice/KVPair:1.0 */
public final class KVPair implements IDLEntity {
	private static final String	_ob_id	= "IDL:propertyservice/KVPair:1.0";

	// Instance variables
	public String				m_Key;

	public Value				m_Value;

	// Constructors
	public KVPair(final String m_Key, final Value m_Value) {
		this.m_Key = m_Key;
		this.m_Value = m_Value;
	}

	public KVPair() {
	}
}
