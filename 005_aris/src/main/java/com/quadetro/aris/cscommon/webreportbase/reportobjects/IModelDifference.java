package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Object represent single difference between two models
 *
 */
@Arishelp
public interface IModelDifference {
	/**
	 * Type of difference
	 * defining differences between models on a various levels
	 */
	public int getDifferenceType();
	/**
	 * Subtype and kind refine getDifferenceType; they are plain ints with no constants declared
	 * here.
	 */
	public int getDifferenceSubType();
	public int getDifferenceKind();

	/**
	 * As getExistingElement notes, both sides need not exist when one model is unavailable, so
	 * either may be null.
	 */
	public IArisObject getLeft();
	public IArisObject getRight();

	/**
	 * object that is representing change (in some cases can be null)
	 * for example Added object occurrence - it is representative object occurrence from the source model
	 * Note, that if one of the model is not available (in case of missing model during deleted group version comparison do not exists both objects)
	 */
	public IArisObject getExistingElement();

	public String getDifferenceDescription();

	public String getElementDescription();
	public String getElementDescriptionLeft();
	public String getElementDescriptionRight();


	/**
	 * The sub element getters describe a part within the element; isSubElementChanged tells
	 * whether a sub element is involved.
	 */
	public String getSubElementDescription();
	public IArisObject getSubElementLeft();
	public IArisObject getSubElementRight();

	public String getValueDescriptionLeft();
	public String getValueDescriptionRight();

	public boolean isSubElementChanged();
}
