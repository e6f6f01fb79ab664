/*
 * Wraps a single privilege bit and converts between an int bit mask and arrays of these wrappers.
 * Equality and hash code both use the bit value, so a set of privileges holds each bit once.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;

import java.util.ArrayList;

public class AFunctionPrivilege implements IFunctionPrivilege {
	private int m_constant;
	
	public AFunctionPrivilege(int constant)
	{
		m_constant = constant;
	}
	
	public int getConstant()
	{
		return m_constant;
	}

	public boolean equals(Object other)
	{
		if (!(other instanceof AFunctionPrivilege))
			return false;
		return ((AFunctionPrivilege) other).m_constant == m_constant;
	}

	public int hashCode()
	{
		return m_constant;
	}

	public static IFunctionPrivilege[] convert(int iPrivileges) {
		ArrayList hmPrivileges = new ArrayList();
		// n doubles on each pass (1, 2, 4, ...) across 31 passes, testing the low 31 bits; for
		// example, a mask of 5 yields privileges with constants 1 and 4.
		for (int i = 1, n = 1; i < 32; i++, n += n)
			if ((n & iPrivileges) != 0)
				hmPrivileges.add(new AFunctionPrivilege(n));
				
		return (IFunctionPrivilege[])hmPrivileges.toArray(new IFunctionPrivilege[hmPrivileges.size()]);
	}
	
	public static int convert(IFunctionPrivilege[] privileges) {
		if (privileges == null)
			return 0;
		int iResult = 0;
		// Because the constants are OR-ed together, a privilege that appears twice in the array
		// has the same effect as one that appears once.
		for (int i = 0; i < privileges.length; i++) 
			iResult |= privileges[i].getConstant();
			
		return iResult;
	}
}
