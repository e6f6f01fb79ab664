package com.quadetro.aris.client.common.gui.registryHelper;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.container.data.component.AGuiPattern;

import java.util.Collection;

/**
 * This registry helper is responsible to manage states of dockable frames
 * related to the info-section.
 */
public final class AInfoComponentStateRegistryHelper
{

	private static final AUserSectionType USER_SECTION_TYPE = AUserSectionType.INFO;
	private static final AUserPropertyType USER_PROPERTY_TYPE = AUserPropertyType.INFO_COMPONENT_STATES;
	private static String SEP = ":"; 																	//$NON-NLS-1$
	
	
	private static final String NOTSET = "NOTSET";   //$NON-NLS-1$
	
	private AInfoComponentStateRegistryHelper() {
		// never
	}
	
	
	/**
	 * Stores the state of the specified dockable frames
	 * 
	 * @param pat The currently active gui pattern
	 * @param id The id for the infoComponent index
	 * @param groupIds The group ids used by the infoComponent 
	 * @param state the state to be stored
	 */
	public static void setDockableState(AGuiPattern pat, int id, Collection<Integer> groupIds, String state) {
		ARegistry reg = ARegistry.getInstance();
		String sec = encodeSection( pat, id );
		String prop = encodeProperty( id, groupIds );
		reg.setProperty( sec, prop, state );
	}
	
	/**
	 * Retrieves the states of a dockable frame
	 */
	public static String getDockableState(AGuiPattern pat, int id, Collection<Integer> groupIds) {
		ARegistry reg = ARegistry.getInstance();
		
		/* no groupIds ? no states ! */
		if(groupIds.isEmpty()) {
			return null;
		}
		
		String sec = encodeSection( pat, id );
		String prop = encodeProperty( id, groupIds );
		
		String result = reg.getStringProperty( sec, prop, NOTSET );
		// A stored value equal to "NOTSET" also reads back as null.
		if ( result.equals( NOTSET ) ) {
			return null;
		}
		
		return result;
	}

	
	/**
	 * Clears all those states from {@link ARegistry}
	 * @param pat The pattern id, where the given <tt>id</tt> is one of its component
	 * @param id The info-component <tt>id</tt>
	 */
	public static void clearStates(AGuiPattern pat, int id)
	{
		ARegistry reg = ARegistry.getInstance();
		String sec = encodeSection(pat, id);
		reg.deleteNode( new String[] {sec} );
	}

	/**
	 * The key is the property type, the id and each group id, each followed by ":". Id 5 with
	 * groups [1,2] gives "<type>:5:1:2:", so the same groups in another order form a different
	 * key.
	 */
	private static String encodeProperty(int id, Collection<Integer> groupIds) {
		StringBuilder retVal = new StringBuilder( USER_PROPERTY_TYPE.toString( ) + SEP + id + SEP );
		
		for(Integer gid : groupIds) {
			retVal.append( gid ).append( SEP );
		}
		
		return retVal.toString();
	}
	
	/**
	 * All group states of one component share the section "<section>:<pattern id>:<id>", which
	 * lets clearStates remove them with one deleteNode.
	 */
	private static String encodeSection(AGuiPattern pat, int id) {
		return USER_SECTION_TYPE.toString( ) + SEP + pat.getId() + SEP + id;
	}	
}
