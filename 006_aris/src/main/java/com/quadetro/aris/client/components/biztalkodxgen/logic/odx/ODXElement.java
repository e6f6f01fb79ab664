/*
 * A node in a tree of typed elements. Each node has an OID, a type constant, an optional parent
 * link, a list of name/value properties and a list of child elements. toString(int) writes the
 * whole subtree as nested om:Element markup, with properties before children. The three-argument
 * constructor derives depth from the parent, but addChild and setParent each set only one side of
 * the link, so callers that need both must set each one.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.util.ArrayList;

public class ODXElement {
	private String OID;
	private int depth;
	private String parentLink;
	private ODXConstants type;
	private ArrayList<ODXProperty> properties;
	private ArrayList<ODXElement> children;
	private ODXElement parent;

	/**
	 * Leaves type, parent and parentLink null, and takes depth as given rather than deriving it.
	 */
	public ODXElement(String OID, int depth) {
		this.OID = OID;
		properties = new ArrayList<ODXProperty>();
		children = new ArrayList<ODXElement>();
		this.depth = depth;
	}

	/**
	 * Removes the first entry equal to p. ODXProperty keeps Object.equals, so only the same
	 * instance matches.
	 */
	public void removeProperty(ODXProperty p) {
		properties.remove(p);
	}

	public int getDepth() {
		return depth;
	}

	public boolean hasChild(ODXConstants childType) {
		if (getChildren(childType).size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns a new list, so changing the result leaves this element's children untouched. When no
	 * child has that type, the result is an empty list, not null.
	 */
	public ArrayList<ODXElement> getChildren(ODXConstants childType) {
		ArrayList<ODXElement> result = new ArrayList<ODXElement>();
		ODXElement child;

		for (int i = 0; i < children.size(); i++) {
			child = children.get(i);
			if (child.getType() == childType) {
				result.add(child);
			}
		}
		return result;
	}

	/**
	 * Returns the first matching child in list order, or null.
	 */
	public ODXElement getChild(ODXConstants type) {
		ODXElement child;
		for (int i = 0; i < children.size(); i++) {
			child = children.get(i);
			if (child.getType() == type) {
				return child;
			}
		}
		return null;

	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * Names are matched with ==. Every existing property with that name takes p's value, and p
	 * itself is appended only when none matched, so p is not stored when a matching entry exists.
	 */
	public void setProperty(ODXProperty p) {
		boolean propertySet = false;
		for (ODXProperty propertyEntry : properties) {
			if (propertyEntry.getName() == p.getName()) {
				propertyEntry.setValue(p.getValue());
				propertySet = true;
			}
		}
		if (propertySet == false) {
			properties.add(p);
		}
	}

	/**
	 * Depth counts from 1 at a parentless root, so a child of a depth-2 element gets 3.
	 */
	public ODXElement(ODXConstants type, String OID, ODXElement parent) {
		properties = new ArrayList<ODXProperty>();
		children = new ArrayList<ODXElement>();
		this.OID = OID;
		this.type = type;
		this.parent = parent;
		parentLink = null;
		if (parent != null) {
			depth = parent.getDepth() + 1;
		} else {
			depth = 1;
		}
	}

	/**
	 * Depth is not recomputed here, and this element is not added to the new parent's children.
	 */
	public void setParent(ODXElement parent) {
		this.parent = parent;
	}

	/**
	 * Null is ignored, and the child's own parent and depth are left unchanged.
	 */
	public void addChild(ODXElement e) {
		if (e != null) {
			children.add(e);
		}
	}

	/**
	 * The old list is cleared before it is replaced, so any list obtained earlier from
	 * getChildren() becomes empty instead of still holding the children.
	 */
	public void addFirstChild(ODXElement e) {
		if (e != null) {
			ArrayList<ODXElement> newChildren = new ArrayList<ODXElement>();
			newChildren.add(e);
			newChildren.addAll(children);
			children.clear();
			children = newChildren;
		}
	}

	public ODXElement getParent() {
		return parent;
	}

	/**
	 * Returns the live list, so changes to it change this element's children.
	 */
	public ArrayList<ODXElement> getChildren() {
		return children;
	}

	public String getOID() {
		return OID;

	}

	public String getParentLink() {
		return parentLink;
	}

	public void setParentLink(String parentLink) {
		this.parentLink = parentLink;
	}

	public void setType(ODXConstants type) {
		this.type = type;
	}

	public ODXConstants getType() {
		return type;
	}

	/**
	 * Appends without checking for an existing name, unlike setProperty, so duplicates can arise
	 * and getProperty then returns the first one.
	 */
	public void addProperty(ODXProperty property) {
		properties.add(property);
	}

	/**
	 * Returns the first property with that name (matched by ==), or null. Callers that chain
	 * getValue() need the property to be present.
	 */
	public ODXProperty getProperty(ODXConstants name) {
		ODXProperty p = null;

		for (ODXProperty property : properties) {
			if (property.getName() == name) {
				p = property;
				break;
			}
		}
		return p;
	}

	public ArrayList<ODXProperty> getProperties() {
		return properties;
	}

	public String toString() {
		return toString(0);
	}

	/**
	 * Each nesting level adds two spaces: at offset 2, properties and children start at 4 and a
	 * grandchild's properties at 6. On an exception both log calls run and the text built so far
	 * is returned.
	 */
	public String toString(int offset) {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append(Utils.addSpace(offset) + "<om:Element Type=\"" + type + "\" OID=\"" + OID + "\"");
			if (parentLink != null) {
				sb.append(" ParentLink=\"" + parentLink + "\">\n");
			} else {
				sb.append(">\n");
			}

			for (ODXProperty property : properties) {
				sb.append(property.toString(offset + 2));
			}

			for (ODXElement child : children) {
				sb.append(child.toString(offset + 2));
			}

			sb.append(Utils.addSpace(offset) + "</om:Element>\n");
		} catch (Exception e) {
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().error("GENERAL.errorLocation.ERR", "ODX element " + type);
		}
		return sb.toString();
	}
}
