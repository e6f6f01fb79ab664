/*
 * Copies lock-info records between the CORBA type in this package and the core type of the same
 * name, in both directions. Each single-value convert creates a new target object and assigns its
 * six fields one by one. The array and two-level array forms convert each slot through the
 * overload one level down, and Java overload resolution picks the direction from the argument's
 * static type. A null record converts to null, but a null array converts to an empty array, so
 * after conversion a caller cannot tell a null array from an empty one.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class CoLockInfoConvertor
{
	public CoLockInfoConvertor()
	{
	}
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoLockInfo convert(com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo v)
	{
		// A null record stays null, so a null element inside an array also comes out as null in
		// the converted array.
		if(v == null) return null;
		com.quadetro.aris.cltech.server.core.rpts.CoLockInfo res = new com.quadetro.aris.cltech.server.core.rpts.CoLockInfo();
		res. m_sClientID = v. m_sClientID;
		res. m_sUserName = v. m_sUserName;
		res. m_sHostName = v. m_sHostName;
		res. m_sIPAdress = v. m_sIPAdress;
		res. m_GUILocale = v. m_GUILocale;
		res. bCheckLockOnly = v. bCheckLockOnly;
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo convert(com.quadetro.aris.cltech.server.core.rpts.CoLockInfo v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo res = new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo();
		res. m_sClientID = v. m_sClientID;
		res. m_sUserName = v. m_sUserName;
		res. m_sHostName = v. m_sHostName;
		res. m_sIPAdress = v. m_sIPAdress;
		res. m_GUILocale = v. m_GUILocale;
		res. bCheckLockOnly = v. bCheckLockOnly;
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[] convert(com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[] val)
	{
		// A null array becomes a zero-length array rather than null, unlike the single-value forms
		// above.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[0];
		com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[] res = new com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[][] convert(com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[][] val)
	{
		// The inner dimension is left open because each row is filled by the one-level overload,
		// so a null row turns into an empty row: {null, {a}} becomes {{}, {a'}}.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[0][];
		com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[][] res = new com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[] convert(com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[] val)
	{
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[0];
		com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[] res = new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[][] convert(com.quadetro.aris.cltech.server.core.rpts.CoLockInfo[][] val)
	{
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[0][];
		com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[][] res = new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
}
