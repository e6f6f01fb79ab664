package com.quadetro.aris.client.components.jupiter.jupiterom;

/**
 * The interface for the object Language from the Jupiter database
 */
public interface ILanguage extends IJupiterObject {

	/**
	 * @return the shortname of the language
	 */
	public String getShortName();

	/**
	 * @param shortName
	 *            the shortname to set
	 */
	public void setShortName(String shortName);
}
