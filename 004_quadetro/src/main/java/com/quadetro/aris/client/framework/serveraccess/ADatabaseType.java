/*
 * Fixes the database types at two shared instances, ARIS with login type 0 and BO with 1; the
 * private constructor allows no others, and both ordering and equality use only that number.
 */
package com.quadetro.aris.client.framework.serveraccess;

/**
 * Represents the type of a database on the ARIS Server.
 *
 */
public class ADatabaseType implements Comparable {
	
	public static final ADatabaseType ARIS = new ADatabaseType(0);
	public static final ADatabaseType BO = new ADatabaseType(1);
	
	private final int m_loginType;
	
	private ADatabaseType(int loginType) {
		m_loginType = loginType;
	}

	public int getLoginType() {
		return m_loginType;
	}
	
	/**
	 * Puts ARIS before BO since 0 - 1 = -1; null or any other type also gives -1.
	 */
	public int compareTo(Object o) {
		if (o != null && (o instanceof ADatabaseType)) {
			return this.getLoginType() - ((ADatabaseType)o).getLoginType();
		}
		return -1;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ADatabaseType)) {
			return false;
		}
		ADatabaseType dbType = (ADatabaseType)obj;
		return m_loginType == dbType.m_loginType;
	}
}
