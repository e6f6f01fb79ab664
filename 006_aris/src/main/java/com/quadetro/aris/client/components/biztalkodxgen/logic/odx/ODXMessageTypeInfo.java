/*
 * Pairs a message type name with its list of WSDL parts, keeping the caller's list by reference so
 * later changes to that list show through getPartInfos.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import java.util.ArrayList;

import javax.wsdl.Part;

public class ODXMessageTypeInfo {
	private String typeName;
	private ArrayList<Part> partInfos;

	public ODXMessageTypeInfo(String typeName, ArrayList<Part> parts) {
		this.typeName = typeName;
		this.partInfos = parts;
	}

	public ArrayList<Part> getPartInfos() {
		return partInfos;
	}

	public String getTypeName() {
		return typeName;
	}
}
