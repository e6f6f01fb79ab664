/*
 * A single name/value pair of an element, written by toString(int) as a self-closing om:Property
 * line indented by the given number of spaces.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

public class ODXProperty {

	private ODXConstants name;
	private String value;

	/**
	 * Leaves name and value null until the setters run.
	 */
	public ODXProperty() {

	}

	public ODXProperty(ODXConstants name, String value) {
		this.name = name;
		this.value = value;
	}

	public ODXConstants getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(ODXConstants name) {
		this.name = name;
	}

	public void setValue(String val) {
		value = val;
	}

	public String toString() {
		return toString(0);
	}

	public String toString(int offset) {
		StringBuilder sb = new StringBuilder();

		// Only the value passes through Utils.xmlNormalise, while the name constant is written as
		// its plain string form.
		sb.append(Utils.addSpace(offset) + "<om:Property Name=\"" + name + "\" Value=\"" + Utils.xmlNormalise(value)
				+ "\"/>\n");
		return sb.toString();
	}

}
