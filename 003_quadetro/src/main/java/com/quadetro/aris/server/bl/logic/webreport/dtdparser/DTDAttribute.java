/*
 * Models one attribute definition: a name, a type that setType restricts to a String,
 * DTDEnumeration or DTDNotationList, an optional DTDDecl and an optional default value. write and
 * getString render the same text in that field order. The public Get accessors expose these
 * fields, with GetKind reporting which of the three type classes is held. equals compares all four
 * fields with null treated as a value, while hashCode draws on name and type only.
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
public class DTDAttribute implements DTDOutput, IDTDConstants {

	protected String name;

	protected Object type;

	protected DTDDecl decl;

	protected String defaultValue;

	DTDAttribute() {
		super();
		name = "";
	}

	/**
	 * @param a_sName
	 */
	DTDAttribute(String a_sName) {
		super();
		name = a_sName;
	}

	/*
	 * @param a_pw
	 * @throws IOException
	 */
	public void write(PrintWriter a_pw) throws IOException {
		// A null type or decl prints nothing; for name id, type CDATA, no decl and default x the
		// result is id CDATA "x".
		a_pw.print(name + " ");
		if (type instanceof String)
			a_pw.print((String) type);
		else if (type instanceof DTDEnumeration)
			((DTDEnumeration) type).write(a_pw);
		else if (type instanceof DTDNotationList)
			((DTDNotationList) type).write(a_pw);
		if (decl != null)
			decl.write(a_pw);
		if (defaultValue != null) {
			a_pw.print(" \"");
			a_pw.print(defaultValue);
			a_pw.print("\"");
		}
	}

	/**
	 * @return String
	 */
	String getString() {
		StringBuffer sbf = new StringBuffer();
		sbf.append(name + " ");
		if (type instanceof String)
			sbf.append((String) type);
		else if (type instanceof DTDEnumeration)
			sbf.append(((DTDEnumeration) type).getString());
		else if (type instanceof DTDNotationList)
			sbf.append(((DTDNotationList) type).getString());
		if (decl != null)
			sbf.append(decl.getString());
		if (defaultValue != null) {
			sbf.append(" \"");
			sbf.append(defaultValue);
			sbf.append("\"");
		}
		return sbf.toString();
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object a_obj) {
		if (a_obj == this) return true;
		if (!(a_obj instanceof DTDAttribute)) return false;
		
		DTDAttribute ad = (DTDAttribute) a_obj;
		
		// ************** name
		if (name == null) {
			if (ad.name != null)
				return false;
		}
		else {
			if (! name.equals(ad.name) )
				return false;
		}
		// ************** type
		if (type == null) {
			if (ad.type != null  )
				return false;
		}
		else {
			// A String type compares by text; enumeration and notation list types rely on their
			// own equals.
			if (! type.equals(ad.type) ) 
				return false;		
		}
		// ************** decl		
		if (decl == null) {
			if (ad.decl != null  )
				return false;
		}
		else {
			if (! decl.equals(ad.decl) ) 
				return false;		
		}
		// ************** defaultValue		
		if (defaultValue == null) {
			if (ad.defaultValue != null  )
				return false;
		}
		else {
			if (! defaultValue.equals(ad.defaultValue) ) 
				return false;		
		}

		return true;
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Leaving out decl and default keeps the hash consistent with equals, since equal
		// attributes always share name and type.
		int i = 0;
		if (name != null)
			i += name.hashCode();
		if (type != null)
			i += type.hashCode();
		return i;
	}

	/**
	 * @param a_sName
	 */
	void setName(String a_sName) {
		name = a_sName;
	}

	String getName() {
		return name;
	}

	/**
	 * @param a_type
	 */
	void setType(Object a_type) {
		// null also fails every instanceof test here, so it is rejected with
		// IllegalArgumentException like any other type.
		if ((a_type instanceof String)
				|| (a_type instanceof DTDEnumeration)
				|| (a_type instanceof DTDNotationList))
			type = a_type;
		else
			throw new IllegalArgumentException(
					"Must be String, DTDEnumeration or DTDNotationList");
	}

	Object getType() {
		return type;
	}

	/**
	 * @param a_decl
	 */
	void setDecl(DTDDecl a_decl) {
		decl = a_decl;
	}

	/**
	 * @return DTDDecl
	 */
	DTDDecl getDecl() {
		return decl;
	}

	/**
	 * @param a_sDefaultValue
	 */
	void setDefaultValue(String a_sDefaultValue) {
		defaultValue = a_sDefaultValue;
	}

	/**
	 * @return String
	 */
	String getDefaultValue() {
		// write and getString omit the default when it is null, but this getter turns null into
		// "", so callers cannot tell an absent default from an empty one.
		if (defaultValue == null)
			return "";
		else
			return defaultValue;
	}

	/**
	 * @return String
	 */
	public String GetName() {
		return getName();
	}

	/**
	 * @return String
	 */
	public String GetDeclaration() {
		return decl.name;
	}

	/**
	 * @return String
	 */
	public String GetDefaultValue() {
		return getDefaultValue();
	}

	public String GetType() {
		if (type instanceof String)
			return (String) type;
		else if (type instanceof DTDEnumeration)
			return ((DTDEnumeration) type).getString();
		else if (type instanceof DTDNotationList)
			return ((DTDNotationList) type).getString();
		else
			return "";
	}

	/**
	 * @return int
	 */
	public int GetKind() {
		// The codes are 0 for a String, 2 for an enumeration and 1 for a notation list, so the
		// numbering differs from the branch order; -1 is returned when type is null.
		if (type instanceof String)
			return 0;
		else if (type instanceof DTDEnumeration)
			return 2;
		else if (type instanceof DTDNotationList)
			return 1;
		else
			return -1;
	}

}
