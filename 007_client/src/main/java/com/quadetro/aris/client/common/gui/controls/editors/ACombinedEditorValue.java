package com.quadetro.aris.client.common.gui.controls.editors;

import java.io.Serializable;

/**
 * Class as Value for ACombinedEditor Attribute Cells in a ATable.
 * The String Representation has the Form "<double> <label>".
 */

public class ACombinedEditorValue implements Serializable {
	
	private double		m_dDouble;
	private int			m_iLong;
	private String		m_sLabel;
	
	public ACombinedEditorValue(double dDouble, int iLong, String sLabel)  {
		m_dDouble = dDouble;
		m_iLong   = iLong;
		m_sLabel  = sLabel;
	}
	
	public double getDouble() {
		return m_dDouble;
	}

	public int getLong() {
		return m_iLong;
	}
	
	/**
	 * The type number is not shown. For example, 3.0 with label "h" gives "3.0 h".
	 */
	public String toString() {
		return m_dDouble + " " + m_sLabel;
	}
}
