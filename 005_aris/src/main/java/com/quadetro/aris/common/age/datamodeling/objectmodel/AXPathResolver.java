/*
 * Builds a slash-separated path string for a property node by prepending each ancestor's QName
 * path to the node's own technical name.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class AXPathResolver {

	private AXPathResolver() { }

	/**
	 * Example: the node's name is {n}c and its parent's path is [{n}a, {n}b] with no grandparent,
	 * so the result is "{n}a/{n}b/{n}c". A null technical name gives a path ending in "/".
	 */
	public static String getPathAsString(ADFPropertyNode sourcePropertyNode) {
		QName technicalName = sourcePropertyNode.getTechnicalName();
		String sourcePath = technicalName!=null ? technicalName.toString() : "";

		ADFPropertyNode currentNode = sourcePropertyNode;
		while (currentNode.getParentProperty()!=null) {
			sourcePath = pathAsString(currentNode.getParentProperty().getPath()) +"/"+sourcePath;
			currentNode = currentNode.getParentProperty();
		}
		return sourcePath.toString();
	}

	/**
	 * Joins QNames with "/" and no trailing slash; null or empty input gives "".
	 */
	private static String pathAsString(List<QName> sourcePath) {
		String s = "";
		if (sourcePath==null) return s;

		Iterator<QName> iter = sourcePath.iterator();
		while (iter.hasNext()) {
			QName path = iter.next();
			s += path.toString();
			if (iter.hasNext()) s   += "/";
		}
		return s;
	}
}
