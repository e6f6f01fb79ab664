/*
 * Fixed-size, read-only view over an array of subjects, such as the parents or children ABOSubject
 * builds. It keeps the given array without copying it, so later changes to that array show
 * through.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABOSubjectList
{
	private ABOSubject[] m_objects;
	
	
	/**********************************************************************************
	 *	public ABOSubjectList(ABOSubject[] arrayBOSubject)
	 **********************************************************************************/
	public ABOSubjectList(ABOSubject[] arrayBOSubject)
	{
		m_objects 	= arrayBOSubject;
	}
	
	
	/**********************************************************************************
	 *	public int length()
	 **********************************************************************************/
	public int length()
	{
		return m_objects.length;
	}
	
	
	/**********************************************************************************
	 *	public ABOSubject get(int i)
	 **********************************************************************************/
	public ABOSubject get(int i)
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
		// The cast returns the same array object typed as its superclass. Storing a non-ABOSubject
		// element into the result throws ArrayStoreException.
		return (ABOReportObject[])m_objects;
	}
}
