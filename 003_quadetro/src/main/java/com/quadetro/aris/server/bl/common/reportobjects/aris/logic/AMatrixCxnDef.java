package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixCxnDef;
import com.quadetro.aris.server.bl.common.matrixobjects.AMatrixFactory;
import com.quadetro.utils.locale.ALocaleConverter;

/**
 * A connection definition in the relation matrix.
 */
public class AMatrixCxnDef extends ACxnDef implements IMatrixCxnDef {
	/**
	 * AMatrixContentCell.deleteCxn reads this matrix-level definition. The base class wraps the
	 * ARIS definition obtained from AMatrixFactory.
	 */
	com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef m_matrixCxnDef;
	public AMatrixCxnDef(com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef matrixCxnDef, AArisReportRoot root) {
		super(AMatrixFactory.getArisCxnDef(matrixCxnDef), root);
		m_matrixCxnDef = matrixCxnDef;
	}

	/**
	 * Get the role of the connection definition as plain text.
	 * @param localeId the ID of the related locale.
	 * @see ILocaleInfo
	 * @return the role
	 */
	public String getRole(int localeId) {
		
		// Returns the same role as getRoleStyled, but as plain text without the HTML styling.
		return m_matrixCxnDef.getRole(ALocaleConverter.getLocale(localeId)).getPlainText();
	}

	/**
	 * Get the role of the connection definition.
	 * The role will be provided as a HTML styled string.
	 * @param localeId the ID of the related locale.
	 * @see ILocaleInfo
	 * @return the HTML styled role.
	 */
	public String getRoleStyled(int localeId) {
		return m_matrixCxnDef.getRole(ALocaleConverter.getLocale(localeId)).getHTML();
	}

}
