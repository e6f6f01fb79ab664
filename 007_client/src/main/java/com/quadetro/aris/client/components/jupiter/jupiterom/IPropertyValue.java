package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;

/**
 * The interface for the object Propertyvalue from the Jupiter database
 */
public interface IPropertyValue extends IJupiterObject {

	/**
	 * @return the changelist
	 */
	public int getChangelist();

	/**
	 * @param changelist
	 *            the changelist to set
	 */
	public void setChangelist(int changelist);

	/**
	 * @return the key
	 */
	public IPropertyKey getKey();

	/**
	 * @param key
	 *            the key to set
	 */
	public void setKey(IPropertyKey key);

	/**
	 * @param keyID
	 *            the ID of the key, in which this value is
	 */
	public void setKeyID(int keyID);

	/**
	 * @return the language
	 */
	public ILanguage getLanguage();

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(ILanguage language);

	/**
	 * @return the mnemonic
	 */
	public String getMnemonic();

	/**
	 * @param mnemonic
	 *            the mnemonic to set
	 */
	public void setMnemonic(String mnemonic);

	/**
	 * @return the productversion
	 */
	public float getProductversion();

	/**
	 * @param productversion
	 *            the productversion to set
	 */
	public void setProductversion(float productversion);

	/**
	 * @return the tooltip
	 */
	public String getTooltip();

	/**
	 * @param tooltip
	 *            the tooltip to set
	 */
	public void setTooltip(String tooltip);

	/**
	 * @return the status
	 */
	public PropertyStatus getStatus();

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(PropertyStatus status);

}
