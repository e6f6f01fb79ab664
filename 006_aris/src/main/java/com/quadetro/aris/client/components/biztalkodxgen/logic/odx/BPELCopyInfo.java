/*
 * Mutable holder for one BPEL copy: source and target names, parts and queries, an optional
 * expression, a message-construction flag, a position and a prefix map, with a one-line debug
 * summary.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import java.util.HashMap;

/**
 * Java representation of BPEL:Copy tag
 * 
 */
public class BPELCopyInfo {
	public String name;
	public String fromName;
	public String fromNameURI;
	public String fromPart;
	public String fromExpression;
	public String fromQuery;
	public String toName;
	public String toNameURI;
	public String toPart;
	public String toQuery;
	public boolean constructMessage;
	public int position;
	public HashMap<String, String> namespaces = new HashMap<String, String>();

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Null fields print as "null", and the name and the query are joined with no separator
		// between them.
		sb.append("Name: " + name + ", from: " + fromName + fromQuery);
		if (fromExpression != null) {
			sb.append(", exp: " + fromExpression);
		}
		sb.append(", to: " + toName + toQuery + ", isMsgAssign: "
				+ constructMessage + ", Position: " + position);
		return sb.toString();
	}
}
