/*
 * Holds one shared set of search settings for the SAP services view: the query string, the query
 * mode, a flag for whether query criteria apply, and an expanded flag. The node handlers read the
 * mode, the criteria flag and getTrimed to decide whether a node is drawn blue as a match.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import java.util.StringTokenizer;

public class ASAPServicesQueryCriteriaStorer 
{
	private static ASAPServicesQueryCriteriaStorer instance;
	
	/**
	 * Starts empty, so getTrimed returns "" until a query is set; a null query would make
	 * getTrimed throw NullPointerException.
	 */
	private String m_sQueryString = "";
	private int m_iQueryMode;
	private boolean m_bQueryCriteria;
	private boolean m_bExpanded;
	
	private ASAPServicesQueryCriteriaStorer()
	{
		
	}
	
	public static synchronized ASAPServicesQueryCriteriaStorer getInstance()
	{
		if(instance == null)
		{
			instance = new ASAPServicesQueryCriteriaStorer();
		}
		
		return instance;
	}
	
	public void setExpanded(boolean expanded)
	{
		m_bExpanded = expanded;
	}
	
	public boolean isExpanded()
	{
		return m_bExpanded;
	}
	
	public void setQueryString(String queryString)
	{
		m_sQueryString = queryString;
	}
	
	public void setQueryMode(int mode)
	{
		m_iQueryMode = mode;
	}
	
	public void setQueryCriteria(boolean critera)
	{
		m_bQueryCriteria = critera;
	}
	
	public String getQueryString()
	{
		return m_sQueryString;
	}
	
	public int getQueryMode()
	{
		return m_iQueryMode;
	}
	
	public boolean isQueryCriteria()
	{
		return m_bQueryCriteria;
	}
	
	/**
	 * Returns the query string without wildcards: the whole string if it has no '*',
	 * otherwise its first part between '*' characters, or "" if there is none
	 */
	public String getTrimed()
	{
		if(m_sQueryString.indexOf('*') == -1) 
		{
			return m_sQueryString;
		}
		
		// '*' is the delimiter, so no token contains it and the first token is returned. For
		// example, "*ord*er" gives "ord", while "**" yields no tokens and ends with "".
		StringTokenizer token = new StringTokenizer(m_sQueryString,"*",false);
		
		while(token.hasMoreTokens())
		{
			String temp = token.nextToken();
			
			if(temp.indexOf('*') == -1)
			{
				return temp; 
			}
		}
		
		return "";
	}
}
