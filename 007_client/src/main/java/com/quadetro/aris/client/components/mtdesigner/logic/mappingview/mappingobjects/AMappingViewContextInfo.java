package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects;

/**
 * Named context entry with an API name and a flag marking it as the default entry.
 */
public class AMappingViewContextInfo {

	private String mName;
	private String mAPIName;
	private boolean mIsDefault;
	
	public AMappingViewContextInfo (String name, String apiName, boolean isDefault) {
		this.mName = name;
		this.mAPIName = apiName;
		this.mIsDefault = isDefault;
	}

	/**
	 * @return the mName
	 */
	public String getName() {
		return mName;
	}

	/**
	 * @param mName the mName to set
	 */
	public void setName(String mName) {
		this.mName = mName;
	}

	/**
	 * @return the mAPIName
	 */
	public String getApiName() {
		return mAPIName;
	}

	/**
	 * @param mAPIName the mAPIName to set
	 */
	public void setApiName(String mAPIName) {
		this.mAPIName = mAPIName;
	}

	/**
	 * @return the mIsDefault
	 */
	public boolean isDefault() {
		return mIsDefault;
	}

	/**
	 * @param mIsDefault the mIsDefault to set
	 */
	public void setIsDefault(boolean mIsDefault) {
		this.mIsDefault = mIsDefault;
	}
	
	/**
	 * Two context infos are equal if their API names and names are equal.
	 */
	public boolean equals(Object item) {
		boolean isEqual = false;
		if (item instanceof AMappingViewContextInfo) {
			AMappingViewContextInfo ctxInfo = (AMappingViewContextInfo)item;
			// The default flag is ignored, so a default and a non-default info with the same names
			// are equal. The setters change the names this depends on.
			if (ctxInfo.getApiName().equals(getApiName())
					&& ctxInfo.getName().equals(getName()))
				return true;
		}
		return isEqual;
	}
	
	public int hashCode() {
		return java.util.Objects.hash(getApiName(), getName());
	}
}
