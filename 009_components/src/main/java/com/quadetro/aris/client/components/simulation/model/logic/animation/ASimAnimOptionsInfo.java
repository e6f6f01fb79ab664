/*
 * Holds the animation options read for a set of selected objects, identified by their OIDs, in
 * three groups: object animation, attribute animation and attribute placement. Each group is an
 * array of ASimAnimOption, and each option pairs an object type with a value and a supported types
 * group. Lookups by type scan the group linearly and return the first match, or -1 or null when
 * there is none. Setters never change an option in place; they put in a new ASimAnimOption with
 * the new value and keep the old group and type. The placement group is read and written only at
 * index 0.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAttrAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimObjectAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAnimTypesGroup;

public class ASimAnimOptionsInfo {
	private String[] OIDs;
	/**
	 * The arrays are stored as passed. The getters return clone(), which copies only the array, so
	 * the ASimAnimOption elements stay shared.
	 */
	private ASimAnimOption[] objectAnimation;
	private ASimAnimOption[] attributesAnimation;
	private ASimAnimOption[] attributesPlacement;

	public ASimAnimOptionsInfo(String[] OIDs, ASimAnimOption[] objectAnimation,
			ASimAnimOption[] attributesAnimation,
			ASimAnimOption[] attributesPlacement) {
		super();
		this.OIDs = OIDs;
		this.objectAnimation = objectAnimation;
		this.attributesAnimation = attributesAnimation;
		this.attributesPlacement = attributesPlacement;
	}

	public String[] getOIDs() {
		return OIDs.clone();
	}

	/**
	 * An unknown group code gives an empty array, so callers that loop over the result do nothing
	 * for it.
	 */
	public int[] getObjectTypes(int objGroup) {
		// 1001: object animation, 1002: attribute animation, 1003: attribute placement
		switch (objGroup) {
		case 1001: {
			return getObjectTypes(objectAnimation);
		}
		case 1002: {
			return getObjectTypes(attributesAnimation);
		}
		case 1003: {
			return getObjectTypes(attributesPlacement);
		}

		default:
			return new int[] {};
		}
	}

	/**
	 * The types come back in array order, one per element. The array must not hold null elements:
	 * unlike the lookups, this loop calls getObjectType() on every element without a null check.
	 */
	private int[] getObjectTypes(ASimAnimOption[] group) {
		int[] types = new int[group.length];
		for (int i = 0; i < group.length; i++) {
			types[i] = group[i].getObjectType();
		}
		return types;

	}

	public ASimAnimOption[] getObjectAnimOptions() {
		return objectAnimation.clone();
	}

	/**
	 * Entries that are null or whose group is not an ASimObjectAnimTypesGroup are skipped. For
	 * example, with entries for types 2 and 3, asking for type 5 returns -1.
	 */
	public int getObjectAnimOption(int objectType) {
		for (int i = 0; i < objectAnimation.length; i++) {
			if (objectAnimation[i] != null && objectAnimation[i].getSupportedAnimType() instanceof ASimObjectAnimTypesGroup) {
				if (objectAnimation[i].getObjectType() == objectType) {
					return objectAnimation[i].getValue();
				}
			}
		}
		return -1;
	}

	/**
	 * There is no break, so every matching entry is replaced and duplicate types all get val. If
	 * nothing matches, the array is left unchanged.
	 */
	public void setObjectAnimOption(int objectType, int val) {
		for (int i = 0; i < objectAnimation.length; i++) {
			if (objectAnimation[i] != null && objectAnimation[i].getSupportedAnimType() instanceof ASimObjectAnimTypesGroup) {
				if (objectAnimation[i].getObjectType() == objectType) {
					objectAnimation[i] = new ASimAnimOption(objectAnimation[i]
							.getSupportedAnimType(), val, objectAnimation[i]
							.getObjectType());
				}
			}
		}
	}

	public ISimAnimTypesGroup getObjectAnimTypesGroup(int objectType) {
		for (int i = 0; i < objectAnimation.length; i++) {
			if (objectAnimation[i] != null && objectAnimation[i].getSupportedAnimType() instanceof ASimObjectAnimTypesGroup) {
				if (objectAnimation[i].getObjectType() == objectType) {
					return objectAnimation[i].getSupportedAnimType();
				}
			}
		}
		return null;
	}

	public ASimAnimOption[] getAttrAnimOptions() {
		return attributesAnimation.clone();
	}

	/**
	 * This works like getObjectAnimOption, but only entries whose group is an
	 * ASimAttrAnimTypesGroup count.
	 */
	public int getAttrAnimOption(int objectType) {
		for (int i = 0; i < attributesAnimation.length; i++) {
			if (attributesAnimation[i] != null
					&& attributesAnimation[i].getSupportedAnimType() instanceof ASimAttrAnimTypesGroup) {
				if (attributesAnimation[i].getObjectType() == objectType) {
					return attributesAnimation[i].getValue();
				}
			}
		}
		return -1;
	}

	public void setAttrAnimOption(int objectType, int val) {
		for (int i = 0; i < attributesAnimation.length; i++) {
			if (attributesAnimation[i] != null
					&& attributesAnimation[i].getSupportedAnimType() instanceof ASimAttrAnimTypesGroup) {
				if (attributesAnimation[i].getObjectType() == objectType) {
					attributesAnimation[i] = new ASimAnimOption(
							attributesAnimation[i].getSupportedAnimType(), val,
							attributesAnimation[i].getObjectType());
				}
			}
		}
	}

	public ISimAnimTypesGroup getAttrAnimTypesGroup(int objectType) {
		for (int i = 0; i < attributesAnimation.length; i++) {
			if (attributesAnimation[i] != null
					&& attributesAnimation[i].getSupportedAnimType() instanceof ASimAttrAnimTypesGroup) {
				if (attributesAnimation[i].getObjectType() == objectType) {
					return attributesAnimation[i].getSupportedAnimType();
				}
			}
		}
		return null;
	}

	public ASimAnimOption[] getAttrPlacementAnimOptions() {
		return attributesPlacement.clone();
	}

	/**
	 * objectType is not consulted; the value always comes from element 0. An empty placement array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public int getAttrPlacementOption(int objectType) {
		return attributesPlacement[0].getValue();
	}

	/**
	 * Only element 0 is replaced, whatever objectType is passed.
	 */
	public void setAttrPlacementOption(int objectType, int val) {
		attributesPlacement[0] = new ASimAnimOption(attributesPlacement[0]
				.getSupportedAnimType(), val, attributesPlacement[0]
				.getObjectType());
	}

	public ISimAnimTypesGroup getAttrPlacementAnimTypesGroup(int objectType) {
		return attributesPlacement[0].getSupportedAnimType();
	}

}
