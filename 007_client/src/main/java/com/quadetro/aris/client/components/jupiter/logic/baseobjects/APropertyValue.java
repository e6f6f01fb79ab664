package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;

/**
 * one value is a translation of a key
 * corresponds with one line in a translation file
 *
 */
public class APropertyValue extends AJupiterObject implements IPropertyValue {
	/**
	 * Cached key, loaded lazily from keyid on first access.
	 */
	private IPropertyKey key;
	private int keyid;
	private int changelist;
	private ILanguage language;
	private float productversion;
	/**
	 * mnemonic of value
	 */
	private String mnemonic;
	/**
	 * tooltip of translation
	 */
	private String tooltip;
	/**
	 * status of value
	 */
	private PropertyStatus status;
	
	public APropertyValue(int id, int keyid, String name, int changelist, ILanguage language, float productversion, String mnemonic, String tooltip, PropertyStatus status) {
		super(id, name);
		this.keyid = keyid;
		this.changelist = changelist;
		this.language = language;
		this.productversion = productversion;
		this.mnemonic = mnemonic;
		this.tooltip = tooltip;
		this.status = status;
	}
	
	public int getChangelist() {
		return changelist;
	}


	public void setChangelist(int changelist) {
		this.changelist = changelist;
	}


	public IPropertyKey getKey() {
		// If load returns null, the key is fetched again on every later call.
		if (key == null)
			key = APropertyKeyStreamDB.load(keyid);
				
		return key;
	}
	
	public void setKey(IPropertyKey key) {
		this.key = key;
	}
	
	/**
	 * Clears the cached key when the ID changes, so getKey loads the key for the new ID.
	 */
	public void setKeyID(int keyID) {
		if (this.keyid != keyID)
			this.key = null;
		this.keyid = keyID;
	}

	public ILanguage getLanguage() {
		return language;
	}

	public void setLanguage(ILanguage language) {
		this.language = language;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	/**
	 * sets the mnemonic of value
	 * @param mnemonic
	 */
	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}
	
	public String toString() {
		// The language must be non-null here.
		return "ValueID: " + super.getID() + " KeyID: " + keyid + " Value: " + getName()
			+ " Changelist: " + changelist + " Language: " + language.getName() + " Mnemonic: " + mnemonic;
		
	}

	@Override
	public float getProductversion() {
		return productversion;
	}
	
	/**
	 * specify a productversion for value
	 * @param productversion
	 */
	public void setProductversion(float productversion) {
		this.productversion = productversion;
	}

	
	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public PropertyStatus getStatus() {
		return status;
	}

	public void setStatus(PropertyStatus status) {
		this.status = status;
	}

	/**
	 * Takes AJupiterObject rather than Object, so it does not override Object.equals used by
	 * collections. It compares IDs only.
	 */
	public boolean equals(AJupiterObject o) {
		return 
			(o instanceof APropertyValue) && 
			(this.getID() == o.getID());
	}
}
