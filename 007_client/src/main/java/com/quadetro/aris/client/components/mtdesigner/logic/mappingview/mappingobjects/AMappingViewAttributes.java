/*
 * Holds one attribute entry for the mapping view: a display name, an API name and an attribute
 * type number, all set once in the constructor. Equality and hashing both use all three values, so
 * entries built from the same values match in hash-based collections.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects;

public class AMappingViewAttributes {

	private String mName;
	private String mApiName;
	private int mAttrNum;
	
	public AMappingViewAttributes(String name, String apiName, int attrTypeNum)
	{
		mName = name;
		mApiName = apiName;
		mAttrNum = attrTypeNum;
	}

	/**
	 * @return the mName
	 */
	public String getName() {
		return mName;
	}

	/**
	 * @return the mApiName
	 */
	public String getApiName() {
		return mApiName;
	}
	
	public int getAttrNum()	{
		return mAttrNum;
	}
	
	public boolean equals(Object item) {
		boolean isEqual = false;
		if (item instanceof AMappingViewAttributes) {
			AMappingViewAttributes profileItem = (AMappingViewAttributes)item;
			if (profileItem.getApiName().equals(getApiName())
					&& profileItem.getAttrNum() == getAttrNum()
					&& profileItem.getName().equals(getName()))
				return true;
		}
		return isEqual;
	}
	
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal entries get equal hash
		// codes.
		return java.util.Objects.hash(mApiName, mAttrNum, mName);
	}
}
