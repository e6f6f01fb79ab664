package com.quadetro.aris.client.serverproxy.changemanagement;

import java.util.Date;

/**
 * Date-Wrapper with an additional String to return the proper String-Representation
 * in client language format.
 * 
 * Has a comparator so lists using this type can get sorted by it.
 */
public class ACMDate implements Comparable{

	/**
	 * May be null for an empty date; compareTo places such dates before all others.
	 */
	private Date m_Date;
	private String m_DateString;



	/**
	 * Constructor
	 * @param date	The Date object 
	 * @param dateString The formatted date in the client language
	 */
	ACMDate(Date date, String dateString){
		this.m_Date = date;
		this.m_DateString = dateString;
	}
	
	/**
	 * Constructor Empty date
	 */
	ACMDate(){
		this.m_Date = null;
		this.m_DateString = "";
	}
	
	/**
	 * Get date in String format
	 */
	public String toString(){
		return m_DateString;
	}
	

	/**
	 * Compare to another ACMDate.
	 * Comparison is done using actual date objects.
	 * 
	 */
	public int compareTo(Object object) {
		// A non-ACMDate argument throws IllegalArgumentException; two empty dates compare equal,
		// and an empty date compares less than any real one.
		int result = -2;

		if (object instanceof ACMDate) {
		    ACMDate otherdate = (ACMDate)object;
		    if( m_Date != null && otherdate.m_Date != null)
		        result = m_Date.compareTo(otherdate.m_Date);
		    else if( m_Date == null && otherdate.m_Date == null )
		        result = 0;
		    else if( m_Date == null )
		        result = -1;
		    else if( otherdate.m_Date == null )
		        result = 1;
		}
		else {
			throw new IllegalArgumentException();
		}
		return result;
	}

}
