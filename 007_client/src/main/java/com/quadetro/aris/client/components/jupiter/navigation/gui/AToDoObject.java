/*
 * Holds a branch, a component, a properties set and a property key as one sortable entry. Entries
 * are ordered by comparing those four fields in that order. The no-argument constructor and the
 * setters let callers fill the fields later. Because compareTo calls compareTo on each of this
 * entry's fields, all four must be set before entries are sorted.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;
import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;

import java.util.Comparator;

public class AToDoObject implements Comparable<AToDoObject> {

	private IBranch branch;
	private IComponent component;
	private IPropertiesSet propertiesSet;
	private IPropertyKey key;

	public AToDoObject(IBranch branch, IComponent component, IPropertiesSet propertiesSet, IPropertyKey key) {
		super();
		this.branch = branch;
		this.component = component;
		this.propertiesSet = propertiesSet;
		this.key = key;
	}

	public AToDoObject() {
		super();
	}

	public IBranch getBranch() {
		return branch;
	}

	public void setBranch(IBranch branch) {
		this.branch = branch;
	}

	public IComponent getComponent() {
		return component;
	}

	public void setComponent(IComponent component) {
		this.component = component;
	}

	public IPropertiesSet getPropertiesSet() {
		return propertiesSet;
	}

	public void setPropertiesSet(IPropertiesSet propertiesSet) {
		this.propertiesSet = propertiesSet;
	}

	public IPropertyKey getKey() {
		return key;
	}

	public void setKey(IPropertyKey key) {
		this.key = key;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Comparator<AToDoObject> getComparator() {		
		// Delegates to compareTo, so sorting with this comparator gives the same order as natural
		// ordering.
		Comparator<AToDoObject> aToDoObjectComparator = new Comparator<AToDoObject>() {
			public int compare(AToDoObject o1, AToDoObject o2) {
				return o1.compareTo(o2);
			}
		};
		return aToDoObjectComparator;
	}

	@Override
	public int compareTo(AToDoObject o) {

		// Fields are compared lexicographically and the first non-zero result wins. For example,
		// with equal branches and components but different property sets, the property-set result
		// is returned and the keys are never compared.
		int nCompare = this.branch.compareTo(o.getBranch());

		if (nCompare != 0) {
			return nCompare;
		}
		
		nCompare = this.component.compareTo(o.getComponent());

		if (nCompare != 0) {
			return nCompare;
		}
		
		nCompare = this.propertiesSet.compareTo(o.getPropertiesSet());

		if (nCompare != 0) {
			return nCompare;
		}

		return this.key.compareTo(o.getKey());
	}

}
