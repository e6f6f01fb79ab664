/*
 * Holds one user-defined attribute (an id, an optional friendly name and a value) and writes it as
 * a single empty UserAttribute tag. The getters return the constructor arguments unchanged, and
 * writeXML reads them to build the tag's attributes.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;

public class ASimUserAttribute implements ISimModelXMLSource {
	

	private String id;
	/**
	 * Stays null when the two-argument constructor is used, and writeXML then leaves the
	 * FriendlyName attribute out of the tag.
	 */
	private String friendlyName = null;
	private String value;
	
	public ASimUserAttribute(String id, String friendlyName, String value) {
		this.id = id;
		this.friendlyName = friendlyName;
		this.value = value;
	}
	public ASimUserAttribute(String id, String value) {
		this.id = id;
		this.value = value;
	}
	

	public String getID() {
		return id;
	}
	public String getFriendlyName() {
		return friendlyName;
	}
	public String getValue() {
		return value;
	}
	
	/**
	 * Appends ID, then FriendlyName if present, then Value to the caller's list and writes the
	 * tag. Entries already in attrs end up in the same tag, ahead of these three.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
		attrs.add(new ASimXMLAttr("ID", getID()));
		if (getFriendlyName() != null) attrs.add(new ASimXMLAttr("FriendlyName", getFriendlyName()));
		attrs.add(new ASimXMLAttr("Value", getValue()));
		ASimXMLHelper.writeEmptyTag(writer.getWriter(), "UserAttribute", attrs);
	}
	

}
