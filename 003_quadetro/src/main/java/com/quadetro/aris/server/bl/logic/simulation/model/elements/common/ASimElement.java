/*
 * Base class for simulation model elements, holding an ID, a friendly name and optional user
 * attributes, and comparing elements by ID. Subclasses write XML in two steps. First the
 * two-argument writeXML adds ID and FriendlyName to the caller's attribute list. Then the tagged
 * writeXML writes the element with those attributes and one child for each user attribute.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;

public abstract class ASimElement implements ISimModelXMLSource {

    /**
     * Fixed at construction as the ID's LVal plus HVal, so 3 and 4 give 7; the sum may overflow
     * and wrap, which hashing tolerates.
     */
    private final int hashCode;
	private IOID id;
	private String friendlyName = "";
	private ASimUserAttribute[] userAttributes = null;

	protected ASimElement(IOID id, String friendlyName){
		this.id = id;
		this.friendlyName = friendlyName;
		// Dereferences id, so a null ID fails here with a NullPointerException.
		this.hashCode = (id.getLVal()+id.getHVal());
	}


	protected ASimElement(IOID id,  String friendlyName, ASimUserAttribute[] attributes){
		this(id, friendlyName);
		this.userAttributes = attributes;
	}

	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList outerAttr) {
		// The ID attribute comes from getUniqueName rather than from the IOID's own toString, so a
		// suffix such as the one ASimDummyOID carries is not part of it.
		outerAttr.add(new ASimXMLHelper.ASimXMLAttr("ID", getUniqueName()));
		outerAttr.add(new ASimXMLHelper.ASimXMLAttr("FriendlyName", getFriendlyName()));
	}

	public IOID getID() {
		return id;
	}
	
  public String getUniqueName() 
  {
		// Produces L#H#T from the ID's parts, for example 12#34#5; the capacity of 50 is only a
		// starting size.
		StringBuilder builder = new StringBuilder(50);
		builder.append(id.getLVal());
		builder.append('#');
		builder.append(id.getHVal());
		builder.append('#');
		builder.append(id.getTableID());
		return builder.toString();
  }

	public String getFriendlyName() {
		return friendlyName;
	}

	protected ASimUserAttribute[] getUserAttributes() {
		return userAttributes;
	}

	public void setUserAttributes(ASimUserAttribute[] userAttributes) {
		this.userAttributes = userAttributes;
	}

	protected void writeXML(ISimModelXMLWriter xmlWriter, String tagName, ArrayList outerAttr) {
		boolean userAttrPresent = false;
		// Null and an empty array are treated alike, and both give an empty element.
		if (getUserAttributes() != null && getUserAttributes().length > 0) {
			userAttrPresent = true; 
		}
		if (userAttrPresent) {		
			ASimXMLHelper.writeOpenTag(xmlWriter.getWriter(), tagName,outerAttr);
			for(int i = 0; i < getUserAttributes().length; i++) {
				ASimUserAttribute attr = getUserAttributes()[i];
				// Each user attribute writes itself as a child with its own fresh attribute list.
				attr.writeXML(xmlWriter, new ArrayList());
			}		

			ASimXMLHelper.writeCloseTag(xmlWriter.getWriter(), tagName);
		} else {
			ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), tagName, outerAttr);
		}

	}

	public boolean equals(Object o) {
		if (o instanceof ASimElement) {
			// Equality rests on IOID.equals alone; the friendly name and the user attributes are
			// ignored.
			return this.id.equals(((ASimElement)o).getID());
		} else {
			return false;
		}
	}

	public int hashCode() {
		return hashCode;
	} 
}
