package com.quadetro.aris.client.components.jupiter.jupiterom;

/**
 * The interface for the object OEMVersion from the Jupiter database
 */
public interface IOEMVersion extends IJupiterObject {

	/**
	 * @return the shortName
	 */
	public String getShortName();

	/**
	 * @param shortName
	 *            the shortName to set
	 */
	public void setShortName(String shortName);

}
