/*
 * Holds a parsed DTD. The vector items keeps every declaration in document order, hashtables index
 * elements, entities and notations by name, and rootElement or m_aRootElements name the roots. The
 * package-private setters fill this model, and the public Get accessors read it by count, index or
 * name. write, equals, hashCode and GetItemAt work only from items, so two DTDs are equal when
 * their declarations match in the same order, whatever their lookup tables, version or encoding
 * hold.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

@Arishelp(
        toclocation = TOCLocation.OM,
        tocpath = "DTD",
        alias = "DTD")
public class DTD implements DTDOutput {

	protected Hashtable elements = new Hashtable();

	protected Hashtable entities = new Hashtable();

	protected Hashtable notations = new Hashtable();

	protected Hashtable externalDTDs = new Hashtable();

	/**
	 * write and GetItemAt cast each entry to DTDOutput, so every entry must implement it.
	 */
	protected Vector items = new Vector();

	/**
	 * When set, rootElement takes precedence over m_aRootElements in both root accessors.
	 */
	protected DTDElement rootElement = null;

	protected DTDElement[] m_aRootElements = new DTDElement[0];

	private String m_sVersion;

	private String m_sEncoding;

	DTD() {
		super();
	}

	/*
	 * @param a_pw
	 * @throws IOException
	 */
	public void write(PrintWriter a_pw) throws IOException {
		for (Enumeration e = items.elements(); e.hasMoreElements();)
			((DTDOutput) e.nextElement()).write(a_pw);
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object a_obj) {
		if (a_obj == null) return false;
		if (this == a_obj) return true;
		if (!(a_obj instanceof DTD)) return false;
		
		DTD dtd = (DTD) a_obj;
		
		// Unequal sizes fail fast, so the pairwise loop below never runs past the end of either
		// vector; the comparison is ordered, so [a, b] and [b, a] differ.
		if (items.size() != dtd.items.size()) return false;
		
		Iterator iIt = items.iterator();
		Iterator iItDtd = dtd.items.iterator();
		while (iIt.hasNext()) {
			if (!iIt.next().equals( iItDtd.next() ) ) return false;
		}
		return true;		
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Sums the item hashes, so an empty DTD hashes to 0 and equal item lists always give equal
		// sums.
		int i = 0;
		for(int n=0 ; n<items.size() ; n++)
			i += items.elementAt(n).hashCode();
		return i;
	}

	/**
	 * @param a_sVersion
	 */
	void setVersion(String a_sVersion) {
		m_sVersion = a_sVersion;
	}

	/**
	 * @param a_sEncoding
	 */
	void setEncoding(String a_sEncoding) {
		m_sEncoding = a_sEncoding;
	}

	public String GetVersion() {
		return m_sVersion;
	}

	public String GetEncoding() {
		return m_sEncoding;
	}

	/**
	 * @param a_objs
	 */
	void setItems(Object[] a_objs) {
		items = new Vector(a_objs.length);
		for (int i = 0; i < a_objs.length; i++)
			items.addElement(a_objs[i]);
	}

	Object[] getItems() {
		return items.toArray();
	}

	/**
	 * @param a_obj
	 * @param a_nIndex
	 */
	void setItem(Object a_obj, int a_nIndex) {
		items.setElementAt(a_obj, a_nIndex);
	}

	/**
	 * @param a_nIndex
	 * @return Object
	 */
	Object getItem(int a_nIndex) {
		return items.elementAt(a_nIndex);
	}

	/*
	 * @param a_cls
	 * @return Vector
	 */
	Vector getItemsByType(Class a_cls) {
		// isAssignableFrom lets subclasses and implementers match, so passing DTDOutput.class
		// returns every item that write can handle.
		Vector v = new Vector();
		for (Enumeration e = items.elements(); e.hasMoreElements();) {
			Object obj = e.nextElement();
			if (a_cls.isAssignableFrom(obj.getClass()))
				v.addElement(obj);
		}
		return v;
	}

	/**
	 * @return int
	 */
	public int GetRootElementCount() {
		// A single rootElement counts as 1 even if the array is also filled; otherwise the count
		// is the array length, 0 by default.
		if (rootElement != null)
			return 1;
		else
			return m_aRootElements.length;
	}

	/**
	 * @param a_nIndex
	 */
	public DTDElement GetRootElementAt(int a_nIndex) {
		// With a single root, index 0 returns it and any other index returns null; otherwise an
		// index outside the array throws ArrayIndexOutOfBoundsException.
		if (rootElement != null) {
			if (a_nIndex == 0)
				return rootElement;
			else
				return null;
		} else {
			return m_aRootElements[a_nIndex];
		}

	}

	/**
	 * @return int
	 */
	public int GetElementCount() {
		return elements.size();
	}

	/**
	 * @param a_nIndex
	 */
	public DTDElement GetElementAt(int a_nIndex) {
		// Copies the table values into a new array on each call. The index follows Hashtable
		// iteration order, not declaration order, and stays stable only while the table is
		// unchanged. The entity and notation accessors below work the same way.
		Collection values = elements.values();
		DTDElement[] elemArray = new DTDElement[values.size()];
		return (DTDElement) values.toArray(elemArray)[a_nIndex];
	}	

	/**
	 * @param a_sName
	 */
	public DTDElement GetElement(String a_sName) {
		return (DTDElement) elements.get(a_sName);
	}

	/**
	 * @return int
	 */
	public int GetEntityCount() {
		return entities.size();
	}

	/**
	 * @param a_nIndex
	 */
	public DTDEntity GetEntityAt(int a_nIndex) {
		Collection values = entities.values();
		DTDEntity[] entityArray = new DTDEntity[values.size()];
		return (DTDEntity) values.toArray(entityArray)[a_nIndex];
	}

	/**
	 * @param a_sName
	 */
	public DTDEntity GetEntity(String a_sName) {
		return (DTDEntity) entities.get(a_sName);
	}

	/**
	 * @return int
	 */
	public int GetNotationCount() {
		return notations.size();
	}

	/**
	 * @param a_nIndex
	 */
	public DTDNotation GetNotationAt(int a_nIndex) {
		Collection values = notations.values();
		DTDNotation[] notationArray = new DTDNotation[values.size()];
		return (DTDNotation) values.toArray(notationArray)[a_nIndex];
	}

	/**
	 * @param a_sName
	 */
	public DTDNotation GetNotation(String a_sName) {
		return (DTDNotation) notations.get(a_sName);
	}

	/**
	 * @return int
	 */
	public int GetItemCount() {
		return items.size();
	}

	/**
	 * @param a_nIndex
	 * @return String
	 */
	public String GetItemAt(int a_nIndex) {
		// An IOException is logged and yields "".
		try {
			// Renders one item through its own write into a string; the index must be in range.
			StringWriter strWriter = new StringWriter();
			PrintWriter writer = new PrintWriter(strWriter);
			((DTDOutput) items.get(a_nIndex)).write(writer);
			writer.flush();
			writer.close();
			return strWriter.toString();
		} catch (IOException e) {
			ADebug.printStackTrace(e);
			return "";
		}
	}

}
