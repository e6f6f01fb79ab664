/*
 * Binds the six statement parameters of a styled document field. The first 100 characters of the
 * plain text, its TNF form and its binary format go to three fragment parameters, and the full
 * values go to three CLOB parameters. The indices come from the constructor, so the caller must
 * pass the positions of the matching placeholders. A missing document or an empty plain text sets
 * all six parameters to SQL NULL.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ATNFTransformer;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Sets the statement parameters for a StyledDocument field that is stored 
 * as fragments plus the full texts as CLOBs
 */
public class AFragmentBasedUpdateStyledDocumentParamFieldSetter extends AUpdateParamFieldSetter
{
	private final int m_nParamIndexPlainTextFragment;
	private final int m_nParamIndexPlainTNFFragment;
	private final int m_nParamIndexStyledTextFragment;

	private final int m_nParamIndexPlainTextClob;
	private final int m_nParamIndexPlainTNFClob;
	private final int m_nParamIndexStyledTextClob;

	/**
	 * Fragment length in characters. The text search builder tests search values against the same
	 * 100, so the two must stay equal.
	 */
	private final int m_FragmentLength = 100;

	public AFragmentBasedUpdateStyledDocumentParamFieldSetter(Class recordClass, String fieldName, boolean isMandatory
																					   , int theIndexPlainTextFragment, int theIndexPlainTNFFragment
																					  , int theIndexStyledTextFragment, int theIndexPlainTextClob
																								, int theIndexPlainTNFClob, int theIndexStyledTextClob)
	{
		super(recordClass, fieldName, isMandatory);
		this.m_nParamIndexPlainTextFragment = theIndexPlainTextFragment;
		this.m_nParamIndexPlainTNFFragment = theIndexPlainTNFFragment;
		this.m_nParamIndexStyledTextFragment =  theIndexStyledTextFragment;

		this.m_nParamIndexPlainTextClob = theIndexPlainTextClob;
		this.m_nParamIndexPlainTNFClob = theIndexPlainTNFClob;
		this.m_nParamIndexStyledTextClob = theIndexStyledTextClob;
	}
	
	public void setParam(IRecord theRecord, PreparedStatement theStmt, IPreparedAfterOperation[] thePreparedAfterOperations) throws DLException
	{
		try
		{
			AStyledDocument styledDocument = (AStyledDocument)m_Field.get(theRecord);

			// If checkNotNull lets a null document through, plainText becomes null and the else
			// branch sets all six parameters to NULL.
			checkNotNull(styledDocument);

			final String plainText = styledDocument == null ? null : styledDocument.getPlainText();
			// An empty plain text is treated like a missing document, even when the binary format
			// has content.
			if (plainText != null && plainText.length() != 0)
			{
				String plainTNFText = ATNFTransformer.toTNF(plainText);
				String binaryFormat = styledDocument.toBinaryFormat();

				String fragmentPlain = createFragmentString(plainText, getFragmentLength());
				String fragmentPlainTNF = createFragmentString(plainTNFText, getFragmentLength());
				String fragmentStyled = createFragmentString(binaryFormat, getFragmentLength());

				theStmt.setString(m_nParamIndexPlainTextFragment, fragmentPlain);
				theStmt.setString(m_nParamIndexPlainTNFFragment, fragmentPlainTNF);
				theStmt.setString(m_nParamIndexStyledTextFragment, fragmentStyled);

				theStmt.setString(m_nParamIndexPlainTextClob, plainText);
				theStmt.setString(m_nParamIndexPlainTNFClob, plainTNFText);

				// The styled CLOB is stored only when the binary format was cut, that is, when it
				// is longer than 100 characters. Otherwise the fragment already holds all of it
				// and the CLOB is NULL. The plain and TNF CLOBs are always set in this branch.
				if (fragmentStyled.length() < binaryFormat.length())
				{
					theStmt.setString(m_nParamIndexStyledTextClob, binaryFormat);
				}
				else
				{
					theStmt.setNull(m_nParamIndexStyledTextClob, Types.CLOB);
				}
			}
			else
			{
				theStmt.setNull(m_nParamIndexPlainTextFragment, Types.VARCHAR);
				theStmt.setNull(m_nParamIndexPlainTNFFragment, Types.VARCHAR);
				theStmt.setNull(m_nParamIndexStyledTextFragment, Types.VARCHAR);

				theStmt.setNull(m_nParamIndexPlainTextClob, Types.CLOB);
				theStmt.setNull(m_nParamIndexPlainTNFClob, Types.CLOB);
				theStmt.setNull(m_nParamIndexStyledTextClob, Types.CLOB);
			}
		}
		catch (SQLException e)
		{
			// SQL and reflection failures are both wrapped in DLException with the original
			// message and cause.
			throw new DLException(e.getMessage(), e);
		}
		catch (IllegalAccessException e)
		{
			throw new DLException(e.getMessage(), e);
		}
	}

	/**
	 * @return Returns the m_FragmentLength.
	 */
	private int getFragmentLength()
	{
		return m_FragmentLength;
	}

	/**
	 * @nowarn
	 */
	protected String createFragmentString(final String theString, final int theFragmentLength) throws DLException
	{
		// Returns the first min(length, limit) characters. With a limit of 100, a 250-character
		// string yields its first 100 characters, and a 40-character string is returned whole.
		return theString.substring(0, Math.min(theString.length(), theFragmentLength));
	}
}
