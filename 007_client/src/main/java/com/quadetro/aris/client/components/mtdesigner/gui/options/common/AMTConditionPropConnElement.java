/*
 * A plain mutable holder of three strings: a display name, an API name and a base type name. The
 * constructor sets them and each has a setter.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

/**
 * Element described by its name, API name and base type name
 */
public class AMTConditionPropConnElement{

	/**
	 * The fields are package-private, so other classes in this package can also read and write
	 * them directly.
	 */
	String mName;
	String mAPIName;
	String mBaseTYpeName;
	
	
	public AMTConditionPropConnElement(String name, String apiName, String baseTypeName){
		mName = name;
		mAPIName = apiName;
		mBaseTYpeName = baseTypeName;
	}


	
	public String getName() {
		return mName;
	}



	public void setName(String name) {
		this.mName = name;
	}



	public String getAPIName() {
		return mAPIName;
	}



	public void setAPIName(String aPIName) {
		mAPIName = aPIName;
	}



	public String getBaseTYpeName() {
		return mBaseTYpeName;
	}



	public void setBaseTypeName(String baseTYpeName) {
		mBaseTYpeName = baseTYpeName;
	}
}
