/*
 * Holds the boolean switches that choose which items and details a model comparison covers. The
 * switches fall into four groups: model-level scope, objects, connections, and other graphic
 * elements. Each switch is a plain field with a getter and a setter, and no setter checks or
 * adjusts any other flag. Every flag starts false, as Java initialises boolean fields, until a
 * caller sets it, so a freshly constructed instance has every switch off.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

public class AModelCompOptions {

    // model parameters
    private boolean bModelProperty;
    /**
     * These three choose the sets of items to report: those only in the first model, those only in
     * the second, and those present in both but changed. They are set independently of each other
     * and of the detail flags below.
     */
    private boolean bItemExistingOnlyInFirstModel;
    private boolean bItemExistingOnlyInSecondModel;
    private boolean bModifiedItemsExistingInBothModel;

    // object parameters
    private boolean bObjectDefinition;
    /**
     * The object detail flags are independent fields, so enabling appearance, for example, leaves
     * occurrences, position and size, and attribute placements exactly as they were.
     */
    private boolean bObjectOccurrences;
    private boolean bObjectAppearence;
    private boolean bObjectPositionSize;
    private boolean bObjectAttributePlacements;

    // connection parameter
    private boolean bConnectionDefinition;
    /**
     * The connection flags mirror the object group but are stored separately, so object settings
     * never carry over to connections or the reverse.
     */
    private boolean bConnectionOccurrences;
    private boolean bConnectionAppearences;
    private boolean bConnectionPoints;
    private boolean bConnectionAttributePlacements;

    // other objects
    private boolean bGfxObjects;
    /**
     * These cover graphic objects, OLE objects and free-form texts, kept apart from both the
     * object and connection groups above.
     */
    private boolean bOleObject;
    private boolean bFreeformtTexts;

	/**
	 * Every accessor pair below only reads or overwrites its own field, with no validation,
	 * notification or derived state. The order in which setters are called therefore makes no
	 * difference to the final settings.
	 */
	public boolean isModelProperty() {
		return bModelProperty;
	}

	public void setModelProperty(boolean bModelProperty) {
		this.bModelProperty = bModelProperty;
	}

	public boolean isItemExistingOnlyInFirstModel() {
		return bItemExistingOnlyInFirstModel;
	}

	public void setItemExistingOnlyInFirstModel(boolean bItemExistingOnlyInFirstModel) {
		this.bItemExistingOnlyInFirstModel = bItemExistingOnlyInFirstModel;
	}

	public boolean isItemExistingOnlyInSecondModel() {
		return bItemExistingOnlyInSecondModel;
	}

	public void setItemExistingOnlyInSecondModel(boolean bItemExistingOnlyInSecondModel) {
		this.bItemExistingOnlyInSecondModel = bItemExistingOnlyInSecondModel;
	}

	public boolean isModifiedItemsExistingInBothModel() {
		return bModifiedItemsExistingInBothModel;
	}

	public void setModifiedItemsExistingInBothModel(boolean bModifiedItemsExistingInBothModel) {
		this.bModifiedItemsExistingInBothModel = bModifiedItemsExistingInBothModel;
	}

	public boolean isObjectDefinition() {
		return bObjectDefinition;
	}

	public void setObjectDefinition(boolean bObjectDefinition) {
		this.bObjectDefinition = bObjectDefinition;
	}

	public boolean isObjectOccurrences() {
		return bObjectOccurrences;
	}

	public void setObjectOccurrences(boolean bObjectOccurrences) {
		this.bObjectOccurrences = bObjectOccurrences;
	}

	public boolean isObjectAppearence() {
		return bObjectAppearence;
	}

	public void setObjectAppearence(boolean bObjectAppearence) {
		this.bObjectAppearence = bObjectAppearence;
	}

	public boolean isObjectPositionSize() {
		return bObjectPositionSize;
	}

	public void setObjectPositionSize(boolean bObjectPositionSize) {
		this.bObjectPositionSize = bObjectPositionSize;
	}

	public boolean isObjectAttributePlacements() {
		return bObjectAttributePlacements;
	}

	public void setObjectAttributePlacements(boolean bObjectAttributePlacements) {
		this.bObjectAttributePlacements = bObjectAttributePlacements;
	}

	public boolean isConnectionDefinition() {
		return bConnectionDefinition;
	}

	public void setConnectionDefinition(boolean bConnectionDefinition) {
		this.bConnectionDefinition = bConnectionDefinition;
	}

	public boolean isConnectionOccurrences() {
		return bConnectionOccurrences;
	}

	public void setConnectionOccurrences(boolean bConnectionOccurrences) {
		this.bConnectionOccurrences = bConnectionOccurrences;
	}

	public boolean isConnectionAppearences() {
		return bConnectionAppearences;
	}

	public void setConnectionAppearences(boolean bConnectionAppearences) {
		this.bConnectionAppearences = bConnectionAppearences;
	}

	public boolean isConnectionPoints() {
		return bConnectionPoints;
	}

	public void setConnectionPoints(boolean bConnectionPoints) {
		this.bConnectionPoints = bConnectionPoints;
	}

	public boolean isConnectionAttributePlacements() {
		return bConnectionAttributePlacements;
	}

	public void setConnectionAttributePlacements(boolean bConnectionAttributePlacements) {
		this.bConnectionAttributePlacements = bConnectionAttributePlacements;
	}

	public boolean isGfxObjects() {
		return bGfxObjects;
	}

	public void setGfxObjects(boolean bGfxObjects) {
		this.bGfxObjects = bGfxObjects;
	}

	public boolean isOleObject() {
		return bOleObject;
	}

	public void setOleObject(boolean bOleObject) {
		this.bOleObject = bOleObject;
	}

	public boolean isFreeformtTexts() {
		return bFreeformtTexts;
	}

	/**
	 * Like every other setter, this replaces the stored value outright. Calling it again with the
	 * same value changes nothing, and it never touches the other flags.
	 */
	public void setFreeformtTexts(boolean bFreeformtTexts) {
		this.bFreeformtTexts = bFreeformtTexts;
	}
}
