/*
 * Builds a tree of named scopes, each with a parent link, a list of JDOM variable elements and
 * child scopes. The parent is fixed by the constructor, and addSubScope does not set it. To link
 * both ways, the caller must pass the parent into the child's constructor and also add the child
 * to the parent. getVariable searches only this scope's own list, not its parents.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Element;

public class ScopeInfo {
	private String scopeName;
	private ScopeInfo parent;
	private ArrayList<Element> variableList;
	private ArrayList<ScopeInfo> subScopes;
	
	public ScopeInfo(String scopeName, ScopeInfo parent) {
		this.parent = parent;
		this.scopeName = scopeName;
		this.variableList = new ArrayList<Element>();
		this.subScopes = new ArrayList<ScopeInfo>();
	}
	
	public String getScopeName() {
		return this.scopeName;
	}
	
	public ScopeInfo getParent () {
		return this.parent;
	}
	
	public ArrayList<Element> getVariableList() {
		return this.variableList;
	}
	
	public ArrayList<ScopeInfo> getSubScopes() {
		return this.subScopes;
	}
	
	public void addVariable(Element varElement) {
		this.variableList.add(varElement);
	}
	
	public void addSubScope(ScopeInfo subScope) {
		this.subScopes.add(subScope);
	}
	
	/**
	 * Compares against each element's tag name from getName(), not its "name" attribute. Returns
	 * the first match, or null when none matches or the list is empty.
	 */
	public Element getVariable(String name) {
		Element varElement = null;
		Iterator <Element> itr = this.variableList.iterator();
		
		while (itr.hasNext()) {
			Element e = itr.next();
			String varName = e.getName();
			
			if (varName.equals(name) == true) {
				varElement = e;
				break;
			}
		}
		
		return varElement;
	}
	
	/**
	 * Prints each variable's "name" attribute followed by ", ", so a trailing separator remains.
	 * An element without that attribute prints as "null".
	 */
	public String toString () {
		StringBuilder builder = new StringBuilder();
		builder.append("\nScope: " + this.scopeName + " Vars: ");
		Iterator <Element> itr = this.variableList.iterator();
		while (itr.hasNext()) {
			Element e = itr.next();
			builder.append(e.getAttributeValue("name") + ", ");
		}
		return builder.toString();
	}

}
