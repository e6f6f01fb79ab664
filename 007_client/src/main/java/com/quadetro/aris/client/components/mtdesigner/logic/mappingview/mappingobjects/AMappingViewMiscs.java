/*
 * Describes one miscellaneous mapping element: a name, source-side and target-side API names,
 * flags for whether it applies to models, objects and connections, flags for the source and target
 * side, a default flag and a tooltip. All fields are private and have only getters, so an instance
 * keeps the values it was built with. It exposes them through IMappingViewMapElements, the same
 * interface AMappingViewProperties implements, so callers can handle both kinds alike.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects;

public class AMappingViewMiscs implements IMappingViewMapElements {

	private String mName;
	private String mSourceAPIName;
	private String mTargetAPIName;
	private boolean mAllowedOnModel;
	private boolean mAllowedOnObject;
	private boolean mAllowedOnConnection;
	private boolean mIsAllowedOnSourceSide;
	private boolean mIsAllowedOnTargetSide;
	private boolean mIsDefault;
	private String mTooltip;
	
	public AMappingViewMiscs(String name, String sourceAPIName, String targetAPIName, 
			boolean allowedOnModel, boolean allowedOnObject, boolean allowedOnConnection,
			boolean nonPersAttrOfSource, boolean nonPersAttrOfTarget, boolean isDefault,
			String tooltip)
	{
		// Each field first gets an empty or false default and is then overwritten by its argument
		// below, so the defaults never survive construction and a null argument is stored as null.
		mName = "";
		mSourceAPIName = "";
		mTargetAPIName = "";
		mAllowedOnModel = false;
		mAllowedOnObject = false;
		mAllowedOnConnection = false;
		mIsAllowedOnSourceSide = false;
		mIsAllowedOnTargetSide = false;
		mIsDefault = false;
		mTooltip = "";
		mName = name;
		mSourceAPIName = sourceAPIName;
		mTargetAPIName = targetAPIName;
		mAllowedOnModel = allowedOnModel;
		mAllowedOnObject = allowedOnObject;
		mAllowedOnConnection = allowedOnConnection;
		// The nonPersAttrOfSource and nonPersAttrOfTarget arguments become the flags returned by
		// isAllowedOnSourceSide and isAllowedOnTargetSide.
		mIsAllowedOnSourceSide = nonPersAttrOfSource;
		mIsAllowedOnTargetSide = nonPersAttrOfTarget;
		mIsDefault = isDefault;
		mTooltip = tooltip;
	}

	/**
	 * @return the mName
	 */
	public String getName() {
		return mName;
	}

	/**
	 * @return the mSourceAPIName
	 */
	public String getSourceAPIName() {
		return mSourceAPIName;
	}

	/**
	 * @return the mTargetAPIName
	 */
	public String getTargetAPIName() {
		return mTargetAPIName;
	}

	/**
	 * @return the mAllowedOnModel
	 */
	public boolean isAllowedOnModel() {
		return mAllowedOnModel;
	}

	/**
	 * @return the mAllowedOnObject
	 */
	public boolean isAllowedOnObject() {
		return mAllowedOnObject;
	}

	/**
	 * @return the mAllowedOnConnection
	 */
	public boolean isAllowedOnConnection() {
		return mAllowedOnConnection;
	}

	/**
	 * @return the mIsAllowedOnSourceSide
	 */
	public boolean isAllowedOnSourceSide() {
		return mIsAllowedOnSourceSide;
	}

	/**
	 * @return the mIsAllowedOnTargetSide
	 */
	public boolean isAllowedOnTargetSide() {
		return mIsAllowedOnTargetSide;
	}

	/**
	 * @return the mIsDefault
	 */
	public boolean isDefault() {
		return mIsDefault;
	}
	
	/**
	 * @return the mTooltip
	 */
	public String getTooltip() {
		return mTooltip;
	}
}
