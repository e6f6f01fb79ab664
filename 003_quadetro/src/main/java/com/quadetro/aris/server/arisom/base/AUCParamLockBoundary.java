/*
 * Use-case parameter carrying an int lock boundary value, stored unchanged.
 */
package com.quadetro.aris.server.arisom.base;

public final class AUCParamLockBoundary extends AUCParam {
	private int m_LockBoundary;

	public AUCParamLockBoundary(int paramVal) {
		this.m_LockBoundary = paramVal;
	}

	public int getParam() {
		return m_LockBoundary;
	}
}
