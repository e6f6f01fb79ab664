/*
 * Describes one property mapping element with a name, source and target API names, placement flags
 * for models, objects and connections, source-side and target-side flags, a default flag and a
 * tooltip. Values are fixed in the constructor and read through the IMappingViewMapElements
 * getters, matching the shape of AMappingViewMiscs, so both can be handled through the interface.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects;

public class AMappingViewProperties implements IMappingViewMapElements {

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
	
	public AMappingViewProperties( String name, String sourceAPIName, String targetAPIName, 
			boolean allowedOnModel, boolean allowedOnObject, boolean allowedOnConnection,
			boolean nonPersAttrOfSource, boolean nonPersAttrOfTarget, boolean isDefault,
			String tooltip) {
		// The empty and false defaults are overwritten right after by the arguments, so only the
		// argument values remain, null ones included.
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
		this.mName = name;
		this.mSourceAPIName = sourceAPIName;
		this.mTargetAPIName = targetAPIName;
		this.mAllowedOnModel = allowedOnModel;
		this.mAllowedOnObject = allowedOnObject;
		this.mAllowedOnConnection = allowedOnConnection;
		// The arguments named nonPersAttrOfSource and nonPersAttrOfTarget are stored as the
		// source-side and target-side allowance flags.
		this.mIsAllowedOnSourceSide = nonPersAttrOfSource;
		this.mIsAllowedOnTargetSide = nonPersAttrOfTarget;
		this.mIsDefault = isDefault;
		this.mTooltip = tooltip;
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
	 * 
	 * @return the mTooltip
	 */
	public String getTooltip() {
		return mTooltip;
	}
	
	public boolean isAllowedOnSourceSide()
	{
		return mIsAllowedOnSourceSide;
	}
	
	public boolean isAllowedOnTargetSide()
	{
		return mIsAllowedOnTargetSide;
	}
	
	public boolean isDefault() {
		return mIsDefault;
	}
}
