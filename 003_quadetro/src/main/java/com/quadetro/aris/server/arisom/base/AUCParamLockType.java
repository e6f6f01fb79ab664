/*
 * Use-case parameter that carries an ALockType value and returns it unchanged.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.dl.ALockType;

public final class AUCParamLockType extends AUCParam {
	private ALockType m_lockType;

	public AUCParamLockType(ALockType paramVal) {
		this.m_lockType = paramVal;
	}

	public ALockType getParam() {
		return m_lockType;
	}
}
