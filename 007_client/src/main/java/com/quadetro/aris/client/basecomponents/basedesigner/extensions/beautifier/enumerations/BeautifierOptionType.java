/*
 * Names the option types that a beautifier option pair can carry, as stateless constants compared
 * by identity. isOptionTypeParametrized sorts them into the parametrized ones and the rest.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Diese Klasse definiert Konstanten, welche benannte Standard-Optionen aller zeichenbaren Features darstellen.
 * Die in den Optionen definierten Informationen helfen Features aufzurufen 
 */
public class BeautifierOptionType implements IEnumeration {
	
	public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_THRESHOLD = new BeautifierOptionType();
	public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_SPACEGAP = new BeautifierOptionType();
	public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_ADJUSTSIZE = new BeautifierOptionType();
	public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_ALIGN = new BeautifierOptionType();
	public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_EDGES_GATHER = new BeautifierOptionType();
	public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP = new BeautifierOptionType();
	
	/**
	 * Returns true only for THRESHOLD, SPACEGAP and EDGES_SPACE_GAP. ADJUSTSIZE, ALIGN,
	 * EDGES_GATHER and any other instance give false, because equals here is Object identity.
	 */
	public boolean isOptionTypeParametrized(){
		if ( this.equals(BEAUTIFIER_OPTION_TYPE_THRESHOLD) || 
			 this.equals(BEAUTIFIER_OPTION_TYPE_SPACEGAP) ||
			 this.equals(BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
}
