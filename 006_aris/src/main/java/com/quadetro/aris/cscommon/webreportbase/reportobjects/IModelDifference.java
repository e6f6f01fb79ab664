/*
 * One entry of the array that IModelDifferenceInfo.getDifferences returns. It carries integer
 * codes for type, subtype and kind, the compared elements and sub-elements from each side as
 * IArisObject values, and text that describes each of them.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IModelDifference
{
	int getDifferenceType();

	int getDifferenceSubType();

	int getDifferenceKind();

	IArisObject getLeft();

	IArisObject getRight();

	IArisObject getExistingElement();

	String getDifferenceDescription();

	String getElementDescription();

	String getElementDescriptionLeft();

	String getElementDescriptionRight();

	String getSubElementDescription();

	IArisObject getSubElementLeft();

	IArisObject getSubElementRight();

	String getValueDescriptionLeft();

	String getValueDescriptionRight();

	boolean isSubElementChanged();
}
