package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.HashMap;

/**
 * Wizard dialog data container.
 */
public class AMTPatternWizardData {
	/**
	 * The names start as empty strings and the arrays as empty arrays, so a fresh object returns
	 * no null until a setter stores one.
	 */
	private String m_sMainContextModelApiName = "";

	private String m_sMainTargetModelApiName = "";

	private String[] m_MainContextModelApiNames = new String[] {};

	private String[] m_MainTargetModelApiNames = new String[] {};

	// This hash map stores all localized data.
	// The key is the language code.
	HashMap<Integer, AMTNameAndDescription> m_LocalizedData = new HashMap<>();

	IGUID m_GUID;

	/**
	 * Needs the client runtime to be set up when constructed. Until setGUID is called, getGUID
	 * returns the factory's null GUID rather than Java null.
	 */
	public AMTPatternWizardData() {
		// The GUID is initialized with null GUID as default value.
		m_GUID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
	}

	/**
	 * Returns an empty string when the language has no entry; otherwise whatever name the stored
	 * entry holds.
	 */
	public String getName(Integer languageCode) {
		// the name that corresponds to the requested language
		String name = "";

		// check if there is a name for the requested language
		if (m_LocalizedData.containsKey(languageCode)) {
			// there is a name for the requested language
			AMTNameAndDescription nameAndDescription = m_LocalizedData.get(languageCode);
			name = nameAndDescription.getName();
		}

		return name;
	}

	/**
	 * Returns an empty string when the language has no entry; otherwise whatever description the
	 * stored entry holds.
	 */
	public String getDescription(Integer languageCode) {
		// the description that corresponds to the requested language
		String description = "";

		// check if there is a description for the requested language
		if (m_LocalizedData.containsKey(languageCode)) {
			// there is a description for the requested language
			AMTNameAndDescription nameAndDescription = m_LocalizedData.get(languageCode);
			description = nameAndDescription.getDescription();
		}

		return description;
	}

	/**
	 * Returns the live map, so changes made through it change this object.
	 */
	public HashMap<Integer, AMTNameAndDescription> getLocalizedData() {
		return m_LocalizedData;
	}

	public String getMainContextModelApiName() {
		return m_sMainContextModelApiName;
	}

	public String getMainTargetModelApiName() {
		return m_sMainTargetModelApiName;
	}

	public String[] getMainContextModelApiNames() {
		return m_MainContextModelApiNames;
	}

	public String[] getMainTargetModelApiNames() {
		return m_MainTargetModelApiNames;
	}

	/**
	 * Creates the entry on first use, so setName and setDescription for the same language fill one
	 * shared entry.
	 */
	public void setName(Integer languageCode, String name) {
		if (m_LocalizedData.containsKey(languageCode)) {
			// the data for that language code does already exist in the map
			// -> simply set the name
			m_LocalizedData.get(languageCode).setName(name);
		} else {
			// the data for that language code does not yet exist in the map
			// -> a new data object must be created and stored
			AMTNameAndDescription nameAndDescription = new AMTNameAndDescription();
			nameAndDescription.setName(name);
			m_LocalizedData.put(languageCode, nameAndDescription);
		}
	}

	public void setDescription(Integer languageCode, String description) {
		if (m_LocalizedData.containsKey(languageCode)) {
			// the data for that language code does already exist in the map
			// -> simply set the description
			m_LocalizedData.get(languageCode).setDescription(description);
		} else {
			// the data for that language code does not yet exist in the map
			// -> a new data object must be created and stored
			AMTNameAndDescription nameAndDescription = new AMTNameAndDescription();
			nameAndDescription.setDescription(description);
			m_LocalizedData.put(languageCode, nameAndDescription);
		}
	}

	/**
	 * Keeps the given map itself; later setName and setDescription calls write into the caller's
	 * map.
	 */
	public void setLocalizedData(HashMap<Integer, AMTNameAndDescription> localizedData) {
		m_LocalizedData = localizedData;
	}

	public void setMainContextModelApiName(String sMainContextModelApiName) {
		m_sMainContextModelApiName = sMainContextModelApiName;
	}

	public void setMainTargetModelApiName(String sMainTargetModelApiName) {
		m_sMainTargetModelApiName = sMainTargetModelApiName;
	}

	public void setMainContextModelApiNames(String[] MainContextModelApiNames) {
		m_MainContextModelApiNames = MainContextModelApiNames;
	}

	public void setMainTargetModelApiNames(String[] MainTargetModelApiNames) {
		m_MainTargetModelApiNames = MainTargetModelApiNames;
	}

	public IGUID getGUID() {
		return m_GUID;
	}

	public void setGUID(IGUID GUID) {
		m_GUID = GUID;
	}

}
