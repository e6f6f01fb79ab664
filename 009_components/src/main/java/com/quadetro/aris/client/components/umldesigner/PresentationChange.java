/*
 * Type-safe constant class whose private constructor limits it to exactly the two instances below,
 * so callers can compare values by identity.
 */
package com.quadetro.aris.client.components.umldesigner;

/**
 * Enum fuer Designer-Notifications.
 */
public final class PresentationChange
{

	public static final PresentationChange DELETED = new PresentationChange( "DELETED" );
	public static final PresentationChange UNDELETED = new PresentationChange( "UNDELETED" );
	
	private final String myName;
	
	private PresentationChange( String name )
	{
		myName = name;
	}
	    
    /**
     * Returns the name given at construction, for example "DELETED".
     */
    public final String toString() 
    { 
        return myName; 
    } 
}
