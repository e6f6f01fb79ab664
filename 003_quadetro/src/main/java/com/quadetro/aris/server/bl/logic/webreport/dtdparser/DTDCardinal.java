/*
 * Represents the cardinality suffix of a DTD content item through four shared instances with type
 * codes 0 to 3. write, getString and getSymbol pick their output by identity against these
 * constants, while equals and hashCode use the type code alone.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;

import java.io.IOException;
import java.io.PrintWriter;

@Arishelp(
        toclocation = TOCLocation.OM,
        tocpath = "DTD")
public class DTDCardinal implements DTDOutput, IDTDConstants {
	static final DTDCardinal NONE = new DTDCardinal(0, "NONE");

	static final DTDCardinal OPTIONAL = new DTDCardinal(1, "OPTIONAL");

	static final DTDCardinal ZEROMANY = new DTDCardinal(2, "ZEROMANY");

	static final DTDCardinal ONEMANY = new DTDCardinal(3, "ONEMANY");

	int type;

	String name;

	DTDCardinal(int nType, String sName) {
		type = nType;
		name = sName;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object a_obj) {
		if (a_obj == null) 
			return false;
		if (a_obj == this) 
			return true;
		if (! (a_obj instanceof DTDCardinal) ) 
			return false;
		return ( ((DTDCardinal) a_obj).type == type );
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return type;
	}

	/*
	 * @param a_pw
	 * @throws IOException
	 */
	public void write(PrintWriter a_pw) throws IOException {
		// NONE writes nothing, as does any instance other than the four constants, even one that
		// equals a constant by type code.
		if (this == NONE) {
			return;
		}
		if (this == OPTIONAL)
			a_pw.print("?");
		else if (this == ZEROMANY)
			a_pw.print("*");
		else if (this == ONEMANY)
			a_pw.print("+");
	}

	
	/**
	 * Unlike getString, NONE yields the character '0' here, and an instance that is not one of the
	 * constants yields a space.
	 */
	public char getSymbol() {
		if (this == NONE) {
			return '0';
		}
		if (this == OPTIONAL) {
			return '?';
		}

		if (this == ZEROMANY) {
			return '*';
		}
		if (this == ONEMANY) {
			return '+';
		}		
		return ' ';
	}
	
	/**
	 * @return String
	 */
	String getString() {
		if (this == NONE) {
			return "";
		}
		if (this == OPTIONAL) {
			return "?";
		}

		if (this == ZEROMANY) {
			return "*";
		}
		if (this == ONEMANY) {
			return "+";
		}
		
		return "";
	}
    
}
