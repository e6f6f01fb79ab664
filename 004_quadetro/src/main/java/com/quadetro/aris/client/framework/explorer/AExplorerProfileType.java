/*
 * Defines a fixed set of named profile types as shared constants, one instance per name. Because
 * the constructor is private, no code outside this class can create further instances. equals is
 * not overridden, so instances compare by identity, and callers can test a profile's type with ==.
 * toString returns the name passed at construction, which matches each constant's field name.
 */
package com.quadetro.aris.client.framework.explorer;

public class AExplorerProfileType
{
	private final String m_profileName;
	
	private AExplorerProfileType(String profileName)
	{
		m_profileName = profileName;
	}
	
	/**
	 * Meant for logging and display; the name plays no part in equality.
	 */
	public String toString()
	{
		return m_profileName;
	}
	
	public static final AExplorerProfileType EXPLORER_ONEDB         = new AExplorerProfileType("EXPLORER_ONEDB");        // Nur EINE Datenbank
	public static final AExplorerProfileType EXPLORER_MULTISRV       = new AExplorerProfileType("EXPLORER_MULTISRV");     // Mehre Server angemeldet
	
	/**
	 * Every constant below follows the same pattern, with a name string equal to its field name;
	 * adding a profile type means adding one more constant here, since no other instances can be
	 * made.
	 */
	public static final AExplorerProfileType DESIGNER_ONEDB         = new AExplorerProfileType("DESIGNER_ONEDB");
	public static final AExplorerProfileType DESIGNER_MULTISRV       = new AExplorerProfileType("DESIGNER_MULTISRV");
	public static final AExplorerProfileType MATRIX_ONEDB         	 = new AExplorerProfileType("MATRIX_ONEDB");
	public static final AExplorerProfileType MATRIX_MULTISRV       	 = new AExplorerProfileType("MATRIX_MULTISRV");
	public static final AExplorerProfileType ADMIN                   = new AExplorerProfileType("ADMIN");
	public static final AExplorerProfileType SCRIPTEDITOR            = new AExplorerProfileType("SCRIPTEDITOR");
	public static final AExplorerProfileType BROWSER                 = new AExplorerProfileType("BROWSER");
	public static final AExplorerProfileType BUSINESS_SERVICE_VIEW   = new AExplorerProfileType("BUSINESS_SERVICE_VIEW");
	public static final AExplorerProfileType SOFTWARE_SERVICE_VIEW   = new AExplorerProfileType("SOFTWARE_SERVICE_VIEW");
	
    public static final AExplorerProfileType BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER               = new AExplorerProfileType("BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER");
    public static final AExplorerProfileType BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER               = new AExplorerProfileType("BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER");
    
    public static final AExplorerProfileType BO_EVALUATION                                             = new AExplorerProfileType("BO_EVALUATION");            
    public static final AExplorerProfileType BO_ANALYSIS                                               = new AExplorerProfileType("BO_ANALYSIS");            
    public static final AExplorerProfileType BO_ENTER_DATA                                             = new AExplorerProfileType("BO_ENTER_DATA");            
    public static final AExplorerProfileType BO_ADMIN                                                  = new AExplorerProfileType("BO_ADMIN");            
    public static final AExplorerProfileType BO_DATAMANAGEMENT                                         = new AExplorerProfileType("BO_DATAMANAGEMENT");            
    
    public static final AExplorerProfileType ESR_SERVICES   	                                        = new AExplorerProfileType("ESR_SERVICES");            
}
