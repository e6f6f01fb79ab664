package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The class {@link AArrayCurrentParam} is the implementation of the interface {@link IArrayCurrentParam}.
 * {@link IArrayCurrentParam} is used to store an actual array parameter.
 * An actual array parameter is an element of an {@link IExecutionContext}. 
 * <p>
 * An object of class {@link IArrayCurrentParam} contains the actual values of all elements of an array parameter.
 * <p> 
 * It is possible to add an element to the actual array parameter, all elements can be cleared.
 * Moreover, the {@link toString()} method returns a string representation of the actual parameter.
 * 
 */

public class AArrayCurrentParam implements IArrayCurrentParam {
	/**
	 * the {@link IArrayParamDef} describing this array parameter
	 */
	private IArrayParamDef	  m_paramDef;
	/**
	 * the {@link ArrayList} containing the actual elements of this parameter
	 */ 
	private ArrayList<Object> m_listObject;
	/**
	 * Set containing the elements of the actual parameter, used to reject duplicates.
	 */
	private HashSet<Object> m_setObject;      
	
	/**
	 * Constructor.
	 * 
	 * @param paramDef 
	 * 		an {@link IArrayParamDef} describing the array parameter
	 */
	public AArrayCurrentParam(IArrayParamDef paramDef) {
		m_paramDef = paramDef;
		// The list and the set are always changed together: the list keeps insertion order and the
		// set rejects values already present.
		m_listObject = new ArrayList<Object>(41);
		m_setObject = new HashSet<Object>(41);
	}
	
	/**
	 * Clears all elements belonging to this parameter.
	 */
	public void clearAllElements() {
		// Both collections must be cleared together, or later addElement calls would reject values
		// that are no longer in the list.
		m_listObject.clear();
		m_setObject.clear();
	}
	
	/**
	 * Returns the live list, not a copy; changes made through it bypass the filter and the
	 * duplicate check.
	 */
	public Object getValue() {
		return m_listObject;
	}

	public List<Object> getListValue() throws DLException {
		return m_listObject;
	}
	
	public IParamDef getParamDef() {
		return m_paramDef;
	}

	/**
	 * adds a new element to the array.
	 * The element is only added if the parameter definition accepts it and
	 * there is not already an element with the same value.
	 * 
	 */
	public void addElement(Object value) {
        if (m_paramDef.isUsefulInput(value))
        {
            // Set.add returns false for a value already present, so the first occurrence keeps its
            // position and later duplicates are dropped without notice.
            if (m_setObject.add(value))
                m_listObject.add(value);
        }
    }
	
	/**
	 * Returns a string representation of the actual parameter.
	 * 
	 * @return string with value of elements of actual parameter
	 */
	@Override
	public String toString() {
		if (m_listObject == null) {
			return "null";
		}
		
		final int	  size = m_listObject.size();
		// This is only a capacity hint: 3 elements reserve 80 characters, and longer values simply
		// grow the buffer.
		final int	  initBufferSize = 20 + size * 20;	
		final char[]  openList_ca = { 'O', 'b', 'j', 'e', 'c', 't', '[' };
		final char[]  closeList_ca = { ']', '{' };
		final char[]  openListValue_ca = { '}' };
		StringBuffer  strBuff = new StringBuffer(initBufferSize);
		boolean	commaRequired = false;
		
		// Two elements "a" and "b" give Object[2]{"a","b"}, and an empty list gives Object[0]{}.
		strBuff.append(openList_ca);
		strBuff.append(size);
		strBuff.append(closeList_ca);
		for (Object value : m_listObject) {
			if (commaRequired) {
				strBuff.append(',');
			}
			else {
				commaRequired = true;
			}
			strBuff.append('\"');
			if (value == null) {
				strBuff.append("null");
			}
			else {
				strBuff.append(value.toString());
			}
			strBuff.append('\"');
		}
		strBuff.append(openListValue_ca);
		return strBuff.toString();
	}
	
}
