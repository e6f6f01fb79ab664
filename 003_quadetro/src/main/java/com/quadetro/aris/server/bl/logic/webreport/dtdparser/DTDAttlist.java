/*
 * Models one ATTLIST declaration as an element name plus an ordered vector of DTDAttribute
 * objects. write and getString produce the same text: a header line, then each attribute on its
 * own indented line, with the closing > after the last one. equals compares the name and the
 * attribute vectors in order, while hashCode uses the name alone, which stays consistent because
 * equal lists share a name.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Vector;

@Arishelp(
        toclocation = TOCLocation.OM,
        tocpath = "DTD")
public class DTDAttlist implements DTDOutput {

	String name;

	Vector attributes;

	DTDAttlist() {
		super();
		name = "";
		attributes = new Vector();
	}

	/**
	 * @param a_sName
	 */
	DTDAttlist(String a_sName) {
		super();
		name = a_sName;
		attributes = new Vector();
	}

	/*
	 * @param a_pw
	 * @throws IOException
	 */
	public void write(PrintWriter a_pw) throws IOException {
		a_pw.print("<!ATTLIST ");
		a_pw.println(name);
		Iterator it = attributes.iterator();

		// For attributes a and b the output is the header, an indented a on its own line, then an
		// indented b followed by >; with no attributes only the header line is written.
		while (it.hasNext()) {
			a_pw.print("           ");
			((DTDAttribute) it.next()).write(a_pw);
			if (it.hasNext())
				a_pw.println();
			else
				a_pw.println(">");
		}
	}

	/**
	 * @return String
	 */
	String getString() {
		StringBuffer sbf = new StringBuffer();
		sbf.append("<!ATTLIST ");
		sbf.append(name + "\n");
		Iterator it = attributes.iterator();
		while (it.hasNext()) {
			sbf.append("           ");
			sbf.append(((DTDAttribute) it.next()).getString());
			if (it.hasNext())
				sbf.append("\n");
			else
				sbf.append(">\n");
		}
		return sbf.toString();
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object a_obj) {
		if (a_obj == this)
			return true;
		if (!(a_obj instanceof DTDAttlist))
			return false;

		DTDAttlist at = (DTDAttlist) a_obj;

		// Two null names count as equal; a null name against a set one, or the reverse, fails.
		if ((name == null) && (at.name != null))
			return false;

		if (name != null) {
			if (!name.equals(at.name))
				return false;
		}

		if (!attributes.equals(at.attributes))
			return false;

		return true;
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return name.hashCode();
	}

	public String getName() {
		return name;
	}

	/**
	 * @param a_sString
	 */
	public void setName(String a_sString) {
		name = a_sString;
	}

	/**
	 * @return DTDAttribute[]
	 */
	public DTDAttribute[] getAttribute() {
		// Returns a fresh array, so resizing it leaves the stored vector unchanged.
		DTDAttribute[] attributeArray = new DTDAttribute[attributes.size()];
		attributes.copyInto(attributeArray);
		return attributeArray;
	}

	/**
	 * @param a_attributes
	 */
	public void setAttribute(DTDAttribute[] a_attributes) {
		attributes = new Vector(a_attributes.length);
		for (int i = 0; i < a_attributes.length; i++)
			attributes.addElement(a_attributes[i]);
	}

	/**
	 * @param a_nIndex
	 * @return DTDAttribute
	 */
	public DTDAttribute getAttribute(int a_nIndex) {
		return (DTDAttribute) attributes.elementAt(a_nIndex);
	}

	/**
	 * @param a_attribute
	 * @param a_nIndex
	 */
	public void setAttribute(DTDAttribute a_attribute, int a_nIndex) {
		// The index must already exist; setElementAt replaces an entry and never grows the vector.
		attributes.setElementAt(a_attribute, a_nIndex);
	}
}
