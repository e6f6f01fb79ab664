package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of the provided/required port types associated with a partner link.
 */
public class PortTypes {

    /** The chosen partner link (object). */
    private IBaseObject partnerLinkObject = null;
    /** The definition of the partner link. */
    private String partnerLinkDefinition = "";
    /** The name of the partner link. */
    private String partnerLinkName = "";
    
	/** List of port types. */    
	private ArrayList portTypes = new ArrayList();
    
	/**
	 * Get partner link definition.
	 * @return Value of partner link definition.
	 */
	public String getPartnerLinkDefinition() {
		return partnerLinkDefinition;
	}
	
	/**
	 * Set partner link definition.
	 * @param value   New value of partner link definition.
	 */
	public void setPartnerLinkDefinition( String value ) {
		partnerLinkDefinition = value;
	}

	/**
	 * Get partner link name.
	 * @return Value of partner link name.
	 */
	public String getPartnerLinkName() {
		return partnerLinkName;
	}
	
	/**
	 * Set partner link name.
	 * @param value   New value of partner link name.
	 */
	public void setPartnerLinkName( String value ) {
		partnerLinkName = value;
	}

	/**
	 * Get partner link object.
	 * @return Value of partner link object.
	 */
	public IBaseObject getPartnerLinkObject() {
		return partnerLinkObject;
	}
	
	/**
	 * Set partner link object.
	 * @param value   New value of partner link object.
	 */
	public void setPartnerLinkObject( IBaseObject value ) {
		partnerLinkObject = value;
	}

	/**
     * Sets the value of the portTypes property.
     * 
     * @param aPortTypes the ArrayList of portTypes to set
     */
    public void setPortTypes( ArrayList aPortTypes ) {

        // Keeps the given list itself, not a copy. Later addPortType calls go into the caller's
        // list, and a null list makes the size checks throw.
        portTypes = aPortTypes;
    }

    /**
     * Returns the list of portTypes
     * @return ArrayList the portTypes which have been set
     */
    public ArrayList getPortTypes() {

        // Returns the live list. Entries added through it bypass the by-name duplicate check of
        // addPortType.
        return portTypes;
    }

    /**
     * Get the port type at the supplied position in the list.
     * @param index the index to get the port type for
     * @return the port type, or null if no port type is at the specified index
     */
    public PortType getPortTypeAt( int index ) {

    	PortType pt = null;
    	// An out-of-range index, including any index on an empty list, yields null instead of
    	// throwing.
    	if ( index >= 0 && index < portTypes.size() ) {
    		pt = ( PortType )portTypes.get( index );
    	}
    	return pt;
    }
    
    /**
     * Returns true if a single port type is available.
     */
    public boolean uniquePortType() {
    	
    	return portTypes.size() == 1;
    }

    /**
     * Returns true if no port type is available.
     */
    public boolean noPortType() {
    	
    	return portTypes.size() == 0;
    }

    /**
     * Returns true if one or more port types are available.
     */
    public boolean hasPortTypes() {
    	
    	return portTypes.size() > 0;
    }
    
    /**
     * Add a port type to the list.
     * @param pto the port type if available
     * @param name the name of the port type
     * @param definition the definition of the port type
     */
    public void addPortType( IBaseObject pto, String name, String definition ) {

    	PortType pt = new PortType( pto );
    	pt.setName( name );
    	pt.setDefinition( definition );
    	// Duplicates are decided by name only, so a later port type with the same name but another
    	// object or definition is dropped and the first one is kept.
    	if ( !containsPortType( pt ) ) {
            portTypes.add( pt );
    	}
    }
    
	/**
	 * Checks if the specified port type is in the list.
	 * @param pt the port type to check
	 * @return true if the list contains the specified port type
	 */
	public boolean containsPortType( PortType pt ) {

		boolean contained = false;
		Iterator it = portTypes.iterator();
		while ( it.hasNext() ) {
			PortType portType = ( PortType )it.next();
			// The name of pt is dereferenced here, so the argument must carry a non-null name; the
			// comparison is case-sensitive.
			if ( pt.getName().equals( portType.getName() ) ) {
				contained = true;
				break;
			}
		}
		return contained;
	}
	
}
