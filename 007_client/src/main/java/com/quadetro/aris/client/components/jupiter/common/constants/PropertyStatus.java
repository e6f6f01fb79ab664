package com.quadetro.aris.client.components.jupiter.common.constants;

import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

/**
 * An enumeration, which contains all property statuses, which 
 * have numbers 0 to 9 in StatusField in the property data store.
 */
public enum PropertyStatus {
	
//the empty status, which has correct representation for tree node
EMPTY_STATUS(-1, " "),
/**
 * Ids 0 to 9 match the numbers in StatusField, and EMPTY_STATUS at -1 lies outside that range.
 */
INACTIVE(0, "Inactive"),
READY_FOR_DOCUMENTATION(1, "Ready for documentation"),
TO_CLARIFY_WITH_DEVELOPMENT(2, "To clarify with development"),
MARKED_FOR_CANCELLATION(3, "Marked for cancellation"),
RECOMMEND_REUSAGE(4, "Recommend reusage"),
FINNISHED(5, "Finnished"),
TO_VALIDATE_FROM_DEVELOPMENT(6, "To validate from development"),
TO_CLARIFY_WITH_DOCUMENTATION(7, "To clarify with documentation"),
ACCEPTED(8, "Accepted"),
TO_CLARIFY_WITH_LOCALIZATION(9, "To clarify with localization");
	
	//the id of the property status
	private int m_statusNum;
	
	//the english name of the property status
	private String m_name;
	
	//the resource bundle to get localized strings
	private IResourceBundle m_bundle = AContentBundle.getBundle(ALocale.getInterfaceLocale(null));

	/**
	 * This map contains a relation between ids of property statuses and property statuses
	 */
	private static Map<Integer, PropertyStatus> idToStatus = new HashMap<Integer, PropertyStatus>();
	static {
		// Runs after every constant exists, and an id used twice would keep only the later status.
		for (PropertyStatus status : PropertyStatus.values()) {
			idToStatus.put(status.getStatusNum(), status);
		}
	}

	/**
	 * constructor
	 * 
	 * @param statusNum the id of the status
	 * @param name the english name of the status
	 */
	private PropertyStatus(int statusNum, String name){
		this.m_statusNum = statusNum;
		this.m_name = name;
	}

	/**
	 * returns the id of the property status
	 * 
	 * @return the id of the property status
	 */
	public int getStatusNum() {
		return m_statusNum;
	}

	/**
	 * returns the english name of the property status
	 * 
	 * @return the english name of the property status
	 */
	public String getName() {
		// Gives the fixed English text, whereas toString returns the localized one.
		return m_name;
	}

	/**
	 * returns the property status corresponding to the id
	 * 
	 * @param id the id of the status
	 * @return the property status corresponding to the id
	 */
	public static PropertyStatus getStatusById(int id){
		// Returns null for any id outside -1 to 9.
		return idToStatus.get(id);
	}

	/**
	 * returns the name of the property status, which is displayed in the combo box in the content panel
	 * 
	 * @return the name of the property status
	 */
	@Override
	public String toString(){
		// The key comes from the constant's name, for example "CONTENT_PANEL_STATUS_ACCEPTED.DBI",
		// so renaming a constant changes the key; EMPTY_STATUS also goes through the bundle.
		String name = m_bundle.getString("CONTENT_PANEL_STATUS_" + this.name() +".DBI");
		return name;
	}
}
