/*
 * Parses the text of a final attribute into an XSDFinal that holds enum constants, and turns it
 * back into a space-separated string. Unlike the block values, substitution is not accepted here.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The list for final in several XSD Nodes. As we only allow
 * definite elements, it was not necessary to implement List(union)
 * Values as objects of a class
 */
public enum XSDFinalValues {
	all("#all"),
	extension("extension"),
	restriction("restriction");
	
	public static final String ALL = "#all";
	public static final String RESTRICTION = "restriction";
	public static final String EXTENSION = "extension";
	
	private String value;
	
	XSDFinalValues(String value) {
		this.value = value;
	}
	
	/**
	 * These checks and getValue are package-private, so only code in this package can call them on
	 * a constant.
	 */
	boolean isAll() {
		return this == all;
	}

	boolean isExtension() {
		return this == extension;
	}

	boolean isRestriction() {
		return this == restriction;
	}
		
	/**
	 * Exactly "#all" gives a list with one entry. Otherwise every whitespace token must be
	 * extension or restriction, or the result is null, so "extension substitution" gives null.
	 * Blank input gives an empty XSDFinal.
	 */
	public static XSDFinal parseValue(String Value) {
		List<XSDFinalValues> list = new ArrayList<XSDFinalValues>();
		
		if (ALL.equals(Value)) {
			list.add(all);
			return new XSDFinal(list);
		}
		StringTokenizer stringTokenizer = new StringTokenizer(Value);
		String token;
		
		while (stringTokenizer.hasMoreTokens()) {
			token = stringTokenizer.nextToken();
			if (EXTENSION.equals(token)) {
				list.add(extension);
				continue;
			}
			if (RESTRICTION.equals(token)) {
				list.add(restriction);
				continue;
			}
			return null;
		} 
		return new XSDFinal(list);
	}
	
	String getValue() {
		return value;
	}
	
	public static class XSDFinal {
		private List<XSDFinalValues> finalValues = new ArrayList<XSDFinalValues>();
		
		/**
		 * Stores the caller's list itself rather than a copy.
		 */
		public XSDFinal(List<XSDFinalValues> liste) {
			finalValues = liste;
		}
		
		public boolean hasAll() {
			return finalValues.contains(all);
		}
		
		public boolean hasExtension() {
			return finalValues.contains(extension);
		}
		
		public boolean hasRestriction() {
			return finalValues.contains(restriction);
		}
		
		public List<XSDFinalValues> getValues() {
			return finalValues;
		}
		
		/**
		 * Appends a space only while another value follows, so [restriction, extension] gives
		 * "restriction extension" with no trailing space.
		 */
		public String getValue() {
			StringBuffer stringBuffer = new StringBuffer();
			Iterator<XSDFinalValues> iterator = finalValues.iterator();
			while (iterator.hasNext()) {
				stringBuffer.append(iterator.next().getValue());
				if (iterator.hasNext()) {
					stringBuffer.append(' ');
				}
			}
			return stringBuffer.toString();
		}
	}
}
