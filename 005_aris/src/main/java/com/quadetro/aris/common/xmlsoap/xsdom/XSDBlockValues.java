/*
 * Parses the text of a block attribute into an XSDBlock that holds the matching enum constants,
 * and can write it back as a space-separated string. parseValue is the entry point, and XSDBlock
 * then answers which keywords were listed.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implementation of block values after
 * <get>block = (#all | List of (extension | restriction | substitution))</get>
 */
public enum XSDBlockValues {
	all("#all"),
	extension("extension"),
	restriction("restriction"),
	substitution("substitution");
	
	public static final String ALL = "#all";
	public static final String SUBSTITUTION = "substitution";
	public static final String RESTRICTION = "restriction";
	public static final String EXTENSION = "extension";

	private String value;
	
	XSDBlockValues(String value) {
		this.value = value;
	}
	
	public boolean isAll() {
		return this == all;
	}
	
	public boolean isExtension() {
		return this == extension;
	}
	
	public boolean isRestriction() {
		return this == restriction;
	}
	
	public boolean isSubstitution() {
		return this == substitution;
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * Exactly "#all" gives a block with one entry. Otherwise each whitespace-separated token must
	 * be extension, restriction or substitution, and one unknown token (including "#all" mixed
	 * with others) makes the whole result null. Duplicates are kept, blank text gives an empty
	 * block, and a null argument makes the StringTokenizer throw.
	 */
	public static XSDBlock parseValue(String Value) {
		List<XSDBlockValues> list = new ArrayList<XSDBlockValues>();
		if (ALL.equals(Value)) {
			list.add(all);
			return new XSDBlock(list);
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
			if (SUBSTITUTION.equals(token)) {
				list.add(substitution);
				continue;
			}
			return null;
		}
		return new XSDBlock(list);
	}
	
	/**
	 * Keeps the list it is given as its own, so getValues exposes that same list and changes to it
	 * show in every has method.
	 */
	public static class XSDBlock {
		private List<XSDBlockValues> blockValues = new ArrayList<XSDBlockValues>();
		
		public XSDBlock(List<XSDBlockValues> list) {
			blockValues = list;
		}
		
		/**
		 * Joins the stored keywords with single spaces, so [extension, substitution] gives
		 * "extension substitution" and an empty list gives an empty string.
		 */
		public String getValue() {
			StringBuffer stringBuffer = new StringBuffer();
			for(XSDBlockValues value : blockValues) {
				if (stringBuffer.length() > 0) {
					stringBuffer.append(' ');
				}
				stringBuffer.append(value.getValue());
			}
			return stringBuffer.toString();
		}
		
		public List<XSDBlockValues> getValues() {
			return blockValues;
		}
		
		public boolean hasAll() {
			return blockValues.contains(all);
		}
		
		public boolean hasExtension() {
			return blockValues.contains(extension);
		}
		
		public boolean hasRestriction() {
			return blockValues.contains(restriction);
		}
		
		public boolean hasSubstitution() {
			return blockValues.contains(substitution);
		}
	}
}
