package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import java.util.Comparator;

/**
 * Orders nodes by class name, then by sort key, both ignoring case, so nodes of one kind stay
 * together.
 */
public class TreeNodeComparator implements Comparator {

	public int compare(Object par1GivenObject, Object par2OtherObject) {
		UmlPackageTreeNode eivGivenNode = (UmlPackageTreeNode) par1GivenObject;
		UmlPackageTreeNode eivOtherNode = (UmlPackageTreeNode) par2OtherObject;
		
		// primary sort: on the node class
		int eivRet =
			eivGivenNode.getClass().toString().compareToIgnoreCase(eivOtherNode.getClass().toString());
		if (eivRet != 0)	// if not equal
			return eivRet;
		// secondary sort: on the node string
		return eivGivenNode.getSortKey().compareToIgnoreCase(eivOtherNode.getSortKey());
	}
	
	/**
	 * All instances order alike, so any two comparators are equal.
	 */
	public boolean equals(Object par1Obj) {
		return par1Obj instanceof TreeNodeComparator;
	}
}
