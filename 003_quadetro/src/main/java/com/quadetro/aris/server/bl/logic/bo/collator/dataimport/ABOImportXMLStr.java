/*
 * Writes XML tags for the import format from a fixed table of element rows, picked by the public
 * int constants, which are row indexes. Callers get the shared object from instance(); the first
 * call fills the cached attribute counts. A caller fills a list from createList in attribute
 * order, then passes it to createOpenTag, createEmptyTag or createMsgEmptyTag, and later closes an
 * opened tag with createCloseTag using the same id. Attribute values are written with &, <, > and
 * " turned into entities.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.utils.text.ATextHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class ABOImportXMLStr {

	/**
	 * Row index is the element id; column 0 is the tag name and the other columns are attribute
	 * names in output order. Rows 2 and 23 hold only an empty string, so they have no attributes.
	 * Several rows share a tag name but differ in attributes: rows 14, 16, 31 and 32 all write
	 * "KPI".
	 */
	private static final String[][] m_ElementStructure = {
				// BO
		{"BO", "Ver", "NoE", "Mode", "Match", "Src"}, // 0
				// Object
		{"Obj", "Id", "Name", "TName", "FID", "Sel"},
				// Content
		{""}, // 2
				// Set
		{"Set", "Id", "Name"},
				// Tree Connection
		{"Tree", "Id", "Src", "Dest"},
						// BFmt
		{"BFmt", "Id", "Name", "True", "False"},
						// FFmt
		{"FFmt", "Id", "Name", "Disp", "Min"},
				// Boolean Format
		{"Boolean", "Format.Id", "Name", "True", "False"}, // 7
				// Fixed.Point
		{"Fixed.Point", "Format.Id", "Name", "Disp", "Min", "Range.Ref" },
				// Definition
		{"Def", "Id", "Name", "Const", "Vis", "VType", "GType", "FID"},
				// Complex Definition
		{"CDef", "Id", "Name", "Vis", "VType", "GType", "Op", "FID"},
				// Subject Type
		{"SType", "Id", "Name", "LTName"},
				// Subject
		{"Sbj", "Ref"},
				// Connection
		{"Cxn", "Src", "Dest"}, // 13
				// KPI
		{"KPI", "Ref"},
				// Complex KPI
		{"CKPI", "Ref"},
				// KPI Referenz - only KPI_REF
		{"KPI", "Id", "KPI", "Val"},
				// Complex KPI Referenz
		{"CKPI", "Id", "KPI"},
				// KPI Value
		{"Val", "Ref"}, // 18
					// Count
		{"Cnt", "TypeR", "Ref"},
				// BO-Format
		{"Format"}, // 20
				// Type.Names
		{"Type.Names"},
			// Type.Name
		{"Type.Name", "Id", "Name", "LTName"}, // 22
		{""},
					// KPI Value - only KPI_GLOBAL
		{"KPIG", "Id", "KPI", "Val"}, // 24
					// Complex KPI Referenz - only KPI_GLOBAL
		{"CKPIG", "Id", "KPI"},
				// KPI Referenz - only KPI_GLOBAL
		{"KPIGR", "Id", "KPI", "Ref"},
					// Complex KPI Referenz - only KPI_GLOBAL
		{"CKPIGR", "Id", "KPI", "Ref"},
						// Folder-Connection		
		{"FldCxn", "Fld", "Dest"}, // 28
						// Reference
		{"Ref", "Id", "KPI", "Ref"},
						// StringFormat
		{"String", "Format.Id", "Name"},
				// KPI-Zusatzinformation
		{"KPI", "KPI", "Val"},
					// Complex KPI Referenz
		{"KPI", "Id", "KPI"},
							// StringFormat
		{"String", "Format.Id", "Name", "Pattern" }, // 33
							// TimespanFormat
		{"Timespan", "Format.Id", "Name", "Pattern", "Disp", "Min", "Range.Ref"},
							// DateFormat
		{"Date", "Format.Id", "Name", "Pattern", "Range.Ref"}, // 35
						// Ranges
		{"Ranges"},
				// Range (Color)
		{"Range.Color", "BO", "Mode"},
							// KPI Step
		{"Step.KPI", "KPI", "Name", "Limit", "R", "G", "B", "Cockpit", "Msg"},
							// Value Step
		{"Step.Value", "Value", "Name", "Limit", "R", "G", "B", "Cockpit", "Msg"}, // 39
							// Otherwise Step
		{"Step.Otherwise", "Name", "R", "G", "B", "Cockpit", "Msg"},
							// Date Range (Color)
		{"Date.Range.Color", "BO", "Mode", "Cockpit"},
							// Fixed Point Range (Color)
		{"Fixed.Point.Range.Color", "BO", "Mode", "Cockpit"}, // 42
								// Timespan Range (Color)
		{"Timespan.Range.Color", "BO", "Mode", "Cockpit"},
	};

	/**
	 * Filled only by the constructor and stays null until instance() first runs. Each entry is its
	 * row length minus one; for example, the DEFINITION row has 8 strings, giving 7.
	 */
	private static int[] m_AttributeCount = null;
	// Element Identifiers
	public static final int BO = 0;
	public static final int OBJECT = 1;
	public static final int SET = 3;
	public static final int TREE_CONNECTION = 4;
	public static final int BOOLEAN_FORMAT = 5;
	public static final int FIXED_POINT_FORMAT = 6;
	public static final int BOOLEAN_FORMAT_2 = 7;
	public static final int FIXED_POINT_FORMAT_2 = 8;
	public static final int DEFINITION = 9;
	public static final int COMPLEX_DEFINITION = 10;
	public static final int SUBJECT_TYPE = 11;
	public static final int SUBJECT = 12;
	public static final int CONNECTION = 13;
	public static final int FORMAT_KPI = 14;
	public static final int FORMAT_COMPLEX_KPI = 15;
	public static final int KPI = 16;
	public static final int COMPLEX_KPI = 17;
	public static final int VALUE = 18;
	public static final int CONTENT = 19;
	public static final int BO_FORMAT = 20;
	public static final int TYPE_NAMES = 21;
	public static final int TYPE_NAME_2 = 22;
	public static final int KPI_GLOBAL = 24;
	public static final int COMPLEX_KPI_GLOBAL = 25;
	public static final int KPI_GLOBAL_REF = 26;
	public static final int COMPLEX_KPI_GLOBAL_REF = 27;
	public static final int FOLDER_CONNECTION = 28;
	public static final int REFERENCE = 29;
	public static final int STRING_FORMAT_2 = 30;
	public static final int KPI_VALUE_IMPORT = 31;
	public static final int KPI_NAME = 32;
	public static final int STRING_FORMAT_3 = 33;
	public static final int TIMESPAN_FORMAT = 34;
	public static final int DATE_FORMAT = 35;
	public static final int BO_RANGES = 36;
	public static final int BO_RANGE_COLOR = 37;
	public static final int BO_STEP_KPI = 38;
	public static final int BO_STEP_VALUE = 39;
	public static final int BO_STEP_OTHERWISE = 40;
	public static final int DATE_RANGE_COLOR = 41;
	public static final int FIXED_POINT_RANGE_COLOR = 42; 
	public static final int TIMESPAN_RANGE_COLOR = 43;
		
	/**
	 * Entity strings returned by normalize(char) for the four characters it escapes.
	 */
	private static final String XML_LOWER = "&lt;";
	private static final String XML_GREATER = "&gt;";
	private static final String XML_AMP = "&amp;";
	private static final String XML_QUOT = "&quot;";	
	/**
	 * Created on the first call to instance() and reused after that.
	 */
	private static ABOImportXMLStr m_UniqueInstance = null;
	
	/**
	 * Counting skips the tag-name column, so the BO row (6 strings) gives 5 and the {""} rows give
	 * 0.
	 */
	private ABOImportXMLStr() {
		m_AttributeCount = new int[m_ElementStructure.length];
		for( int i=0; i<m_ElementStructure.length ; i++) {
			m_AttributeCount[i] = m_ElementStructure[i].length - 1;
		}
	}
	
	/**
	 * Reads the cache built by the constructor. An id outside 0..43 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getAttributeCount( int pElement_p) {
		return m_AttributeCount[pElement_p];  
	}
	
	/**
	 * Returns one null slot per attribute, to be filled with set(index, value). For example, SET
	 * gives [null, null]. The list size comes from the loop; the constructor argument only sets
	 * the initial capacity.
	 */
	public ArrayList createList ( int pElement_p ) {
		ArrayList __ret_val = new ArrayList(pElement_p);
		for( int __i = 0 ; __i < getAttributeCount(pElement_p); __i++ ) {
			__ret_val.add(null);
		}
		return __ret_val;
	}
	
	/**
	 * Builds the instance lazily, so the attribute counts exist before any member method can run.
	 */
	public static ABOImportXMLStr instance() {
		if( m_UniqueInstance == null ) {
			m_UniqueInstance = new ABOImportXMLStr();
		}
		return m_UniqueInstance;
	}
	
	/**
	 * Writes ">" with println, so the tag ends a line. Nested content follows, and a matching
	 * createCloseTag with the same id must come later.
	 */
	public void createOpenTag( PrintWriter pOut_p, int pElement_p, ArrayList pAttributeValues_p ) {
		createOpenTagWithoutGt(pOut_p, pElement_p, pAttributeValues_p);
		pOut_p.println(">");

	}
	
	/**
	 * Ends with "/>" and a newline; no close tag follows.
	 */
	public void createEmptyTag( PrintWriter pOut_p, int pElement_p, ArrayList pAttributeValues_p ) { 
		createOpenTagWithoutGt(pOut_p, pElement_p, pAttributeValues_p);
		pOut_p.println("/>");
	}
	
	/**
	 * Uses only column 0, so no attribute list is needed.
	 */
	public void createCloseTag( PrintWriter pOut_p, int pElement_p) {
		pOut_p.print("</");
		pOut_p.print(m_ElementStructure[pElement_p][0]);
		pOut_p.println(">");
	}
	
	/**
	 * Writes to an in-memory writer instead of the caller's stream and returns the text, including
	 * the line separator added by println.
	 */
	public String createMsgEmptyTag( int pElement_p, ArrayList pAttributeValues_p ) {
		StringWriter __tmpStrinWriter = new StringWriter();
		PrintWriter __tmpWriter = new PrintWriter(__tmpStrinWriter);		
		this.createEmptyTag(__tmpWriter, pElement_p, pAttributeValues_p);
		return __tmpStrinWriter.toString();
	}
	
	/**
	 * Attribute column i takes list entry i-1, so the list needs at least getAttributeCount
	 * entries. An entry identical (==) to EMPTY_ENTRY drops the whole attribute. A null entry
	 * writes an empty value. CR/LF is removed before escaping. Example: SET with [3, "a&b"] gives
	 * <Set Id="3" Name="a&amp;b".
	 */
	private void createOpenTagWithoutGt( PrintWriter pOut_p, int pElement_p, ArrayList pAttributeValues_p) {
		pOut_p.print("<");
		pOut_p.print(m_ElementStructure[pElement_p][0]); 
		// Starts at column 1 to skip the tag name. The list is therefore read one position lower,
		// and a list shorter than the attribute count throws IndexOutOfBoundsException from get.
		for ( int __i = 1 ; __i < m_ElementStructure[pElement_p].length ; __i++) {
			Object __tmpObject = null;
			if( pAttributeValues_p.get(__i-1) == ABOImportConst.EMPTY_ENTRY ) {
				// Attribute Ignorieren, wenn EMPTY_ENTRY-Object gefunden wird
				continue;
			}
			pOut_p.print(" ");
			pOut_p.print(m_ElementStructure[pElement_p][__i]);
			pOut_p.print("=\"");
			__tmpObject = pAttributeValues_p.get(__i-1);
			if (  __tmpObject != null ) {
				this.normalize(pOut_p, ATextHelper.removeCrLf(__tmpObject.toString() ) );
			} else {
				pOut_p.print("");
			}
			pOut_p.print("\"");

		}
	}
	
	/**
	 * Writes nothing for a null or empty value. Otherwise it writes each character in turn,
	 * replacing the four markup characters and leaving everything else, including apostrophes, as
	 * is. For example, a<b"c becomes a&lt;b&quot;c.
	 */
	private void normalize(PrintWriter pWriter_p, String pValue_p) {
		int len = pValue_p != null ? pValue_p.length() : 0;
		for (int i = 0; i < len; ++i) {
			char ch = pValue_p.charAt(i);
			String normalizeStr = this.normalize(ch); 
			if (normalizeStr != null) {
				pWriter_p.print(normalizeStr);
			} else {
				pWriter_p.print(ch);
			}
		}
	}
	
	/**
	 * Returns the entity for &, <, > or ", or null when the character should be written unchanged.
	 */
	private String normalize(char pChar_p) {
		switch (pChar_p) {
			case '&': {
				return (XML_AMP);
			}
			case '<': {
				return (XML_LOWER);
			}
			case '>': {
				return (XML_GREATER);
			}
			case '"': {
				return (XML_QUOT);
			}		
		}
		return null;
	}

}
