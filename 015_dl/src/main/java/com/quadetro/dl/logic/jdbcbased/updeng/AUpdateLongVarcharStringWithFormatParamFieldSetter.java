/*
 * Stores one string field in three statement parameters: a whitespace-free prefix fragment, a
 * varchar column for text whose UTF-8 form is under a byte limit, and a long column for the rest.
 * setParam reads the field by reflection and builds the fragment with createFragmentString,
 * trimming it by UTF-8 bytes when needed. getLengthOfUTF8Conversion then decides which of the two
 * text columns receives the full string.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateLongVarcharStringWithFormatParamFieldSetter extends AUpdateParamFieldSetter 
{
	private int m_nParamIndexTextFragment;
	private int m_nParamIndexTextVarchar;
	private int m_nParamIndexTextLong;
	private int m_nFragmentLength;
	private int m_nVarcharLength;
	
	public AUpdateLongVarcharStringWithFormatParamFieldSetter(
		Class<?> recordClass, String strFieldName, boolean bNotNull, 
		int nFragmentLength, 
		int nVarcharLength, 
		int nParamIndexTextFragment, int nParamIndexTextVarchar, int nParamIndexTextLong) 
	{
		super(recordClass, strFieldName, bNotNull);
		m_nFragmentLength = nFragmentLength;
		m_nVarcharLength = nVarcharLength;
		m_nParamIndexTextFragment = nParamIndexTextFragment;
		m_nParamIndexTextVarchar = nParamIndexTextVarchar;
		m_nParamIndexTextLong = nParamIndexTextLong;
	}

	public void setParam(IRecord rec, PreparedStatement pstm, IPreparedAfterOperation[] after) throws DLException 
	{
		try
		{
			String sText = (String) m_Field.get(rec);
			checkNotNull(sText);
			// Empty strings are stored like null, as three null parameters, even when the field is
			// declared not null.
			if (sText == null || sText.length() == 0)
			{
				pstm.setNull(m_nParamIndexTextFragment, Types.VARCHAR);
				pstm.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
				pstm.setNull(m_nParamIndexTextLong, Types.VARCHAR);
			}
			else
			{
				String sTextFragment = createFragmentString(sText, m_nFragmentLength);
				// keep the fragment within m_nFragmentLength bytes after utf8 conversion:
				if (sTextFragment.length() > m_nFragmentLength / 4)
				{
					// Only longer fragments are re-encoded; a fragment of up to a quarter of the
					// limit in chars already fits, as no char needs more than four UTF-8 bytes.
					sTextFragment = createStringWithLengthConstrainedByUTF8Conversion(sTextFragment, m_nFragmentLength);
				}
				pstm.setString(m_nParamIndexTextFragment, sTextFragment);
				// The comparison is strict: with a limit of 4000, text of exactly 4000 UTF-8 bytes
				// goes to the long column and leaves the varchar null.
				if (getLengthOfUTF8Conversion(sText) < m_nVarcharLength)
				{
					// the maximum byte field size is m_nVarcharLength
					pstm.setString(m_nParamIndexTextVarchar, sText);
					pstm.setNull(m_nParamIndexTextLong, Types.VARCHAR);
				}
				else 
				{
					pstm.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
					pstm.setString(m_nParamIndexTextLong, sText);
				}
			}
		}
		catch (SQLException s)
		{
			throw new DLException(s.getMessage(), s);
		}
		catch (IllegalAccessException s)
		{
			throw new DLException(s.getMessage(), s);
		}
	}



	/**
	 * Takes at most nFragmentLength chars from the start and drops every whitespace char among
	 * them; 'a b c' with length 3 gives 'ab'.
	 */
	private static final String createFragmentString(String sText, int nFragmentLength)
	{
		String sTextFragment = null;
		if (sText != null)
		{
			int nPrefixLength = sText.length() < nFragmentLength ? sText.length() : nFragmentLength;
			StringBuffer sbTextFragment = new StringBuffer(nPrefixLength);
			for (int i = 0; i < nPrefixLength; ++i)
			{
				char cFragmentChar = sText.charAt(i);
				if (!Character.isWhitespace(cFragmentChar)) sbTextFragment.append(cFragmentChar);
			}
			sTextFragment = sbTextFragment.toString();
		}
		return sTextFragment;
	}
	
	private static final int getLengthOfUTF8Conversion(String s) throws DLException
	{
		try
		{
			return s.getBytes("UTF-8").length;
		}
		catch (UnsupportedEncodingException e)
		{
			throw new DLException(e.getMessage(), e);
		}
	}
	
	/**
	 * When the UTF-8 bytes exceed maxLength, keeps maxLength minus 4 bytes and decodes them; 30
	 * bytes with a limit of 20 decode from the first 16 bytes, while 15 bytes are returned whole.
	 */
	private static final String createStringWithLengthConstrainedByUTF8Conversion(String s, int maxLength) throws DLException
	{
		try
		{
			byte abData[] = s.getBytes("UTF-8");
			int nLength = abData.length < maxLength ? abData.length : maxLength;
			// assure that destination length of (possibly multibyte-character) destination strings is maxLength or shorter.
			if (abData.length > maxLength) nLength -= 4; 
			return new String(abData, 0, nLength, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new DLException(e.getMessage(), e);
		}
	}
}
