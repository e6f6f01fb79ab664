/*
 * Fixed-size wrapper over an array of users, as returned by ABOSubject.getResponsibles.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOUser;

public class ABOUserList
{
	private ABOUser[] m_objects;
	
	
	/**********************************************************************************
	 *	public ABOUserList(ABOUser[] arrayBOUser)
	 **********************************************************************************/
	public ABOUserList(ABOUser[] arrayBOUser)
	{
		// The array is kept as given, not copied, so the caller shares it with this list.
		m_objects = arrayBOUser;
	}
	
	
	/**********************************************************************************
	 *	public int length()
	 **********************************************************************************/
	public int length()
	{
		return m_objects.length;
	}
	
	
	/**********************************************************************************
	 *	public ABOUser get(int i)
	 **********************************************************************************/
	public ABOUser get(int i)
	{
		// Valid indexes run from 0 to length() - 1, and any other value throws
		// ArrayIndexOutOfBoundsException.
		return m_objects[i];
	}	
	
	
	/**********************************************************************************
	 *	public ABOReportObject[] toArray()
	 **********************************************************************************/
	public ABOReportObject[] toArray()
	{
		// The cast returns the same array object rather than a copy.
		return (ABOReportObject[])m_objects;
	}	
}
