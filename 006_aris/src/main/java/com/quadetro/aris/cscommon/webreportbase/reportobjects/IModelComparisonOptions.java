/*
 * Boolean switches, one setter each, that choose which model content a comparison covers, from
 * model properties and one-sided or modified items to definitions, occurrences, appearance,
 * positions, attribute placements, graphic and OLE objects, and free-form texts. An instance comes
 * from IModel.createEmptyComparisonOptions and goes to IModel.compareModel; no getters are
 * declared.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IModelComparisonOptions
{

	void setModelProperties(boolean enabled);

	void setItemExistingOnlyInFirstModel(boolean enabled);

	void setItemExistingOnlyInSecondModel(boolean enabled);

	void setModifiedItemsExistingInBothModel(boolean enabled);

	void setObjectDefinition(boolean enabled);

	void setObjectOccurrences(boolean enabled);

	void setObjectAppearence(boolean enabled);

	void setObjectPositionSize(boolean enabled);

	void setObjectAttributePlacements(boolean enabled);

	void setConnectionDefinition(boolean enabled);

	void setConnectionOccurrences(boolean enabled);

	void setConnectionAppearences(boolean enabled);

	void setConnectionPoints(boolean enabled);

	void setConnectionAttributePlacements(boolean enabled);

	void setGfxObjects(boolean enabled);

	void setOleObjects(boolean enabled);

	void setFreeformtTexts(boolean enabled);
}
