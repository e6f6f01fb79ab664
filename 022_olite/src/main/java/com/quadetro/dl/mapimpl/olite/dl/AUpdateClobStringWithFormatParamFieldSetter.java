/*
 * Fills six parameters of an update statement from one String field: a prefix fragment, a VARCHAR
 * value and a CLOB value, each for the raw text and for its TNF form produced by ATNFTransformer.
 * setParam drives the work and uses three static helpers to cut the fragment by chars, measure
 * UTF-8 bytes and trim to a byte budget. For each form, exactly one of the VARCHAR and CLOB
 * parameters receives the value and the other is set to NULL.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ATNFTransformer;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Sets the text and its TNF form as fragment, varchar or clob parameters;
 * lengths are checked against the UTF-8 byte length.
 */
public class AUpdateClobStringWithFormatParamFieldSetter extends AUpdateParamFieldSetter
{
  /**
   * Parameter indexes into the prepared statement; a successful setParam sets all six of them.
   */
  private int m_nParamIndexTextFragment;
  private int m_nParamIndexTextVarchar;
  private int m_nParamIndexTextClob;
  private int m_nParamIndexTNFFragment;
  private int m_nParamIndexTNFVarchar;
  private int m_nParamIndexTNFClob;



  // to be initialized with the DB field widths in the used version
  private int m_nFragmentLength;
  /**
   * Byte limit: values whose UTF-8 length is below it go to the VARCHAR parameter, all others to
   * the CLOB.
   */
  private int m_nVarcharLength;

  public AUpdateClobStringWithFormatParamFieldSetter(
    Class<?> clazz, 
    String sFieldName, 
    boolean bIsKey,
    int nFragmentLength,
    int nVarcharLength,
    int nParamIndexTextFragment,
    int nParamIndexTNFFragment,
    int nParamIndexTextVarchar,
    int nParamIndexTNFVarchar,
    int nParamIndexTextClob,
    int nParamIndexTNFClob)
  {
    super(clazz, sFieldName, bIsKey);
    
    m_nFragmentLength = nFragmentLength;
    m_nVarcharLength  = nVarcharLength;
    
    m_nParamIndexTextFragment  = nParamIndexTextFragment;
    m_nParamIndexTNFFragment   = nParamIndexTNFFragment;
    m_nParamIndexTextVarchar   = nParamIndexTextVarchar;
    m_nParamIndexTNFVarchar    = nParamIndexTNFVarchar;
    m_nParamIndexTextClob      = nParamIndexTextClob;
    m_nParamIndexTNFClob       = nParamIndexTNFClob;
   
  }


  public void setParam(IRecord record, PreparedStatement ps, IPreparedAfterOperation[] iPreparedAfterOperations)
    throws DLException
  {
    try
    {
      // get Value from Field
      String sText = (String) m_Field.get(record);
      checkNotNull(sText);
      // Null and empty text both null all six columns, so the fragment, VARCHAR and CLOB stay
      // consistent with each other.
      if ((sText == null) || (sText.length() == 0))
      {
        ps.setNull(m_nParamIndexTextFragment, Types.VARCHAR);
        ps.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
        ps.setNull(m_nParamIndexTextClob, Types.CLOB);
        ps.setNull(m_nParamIndexTNFFragment, Types.VARCHAR);
        ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
        ps.setNull(m_nParamIndexTNFClob, Types.CLOB);
        return;
      }
      
		// Set VARCHAR of TNF AND CLOB
		String sTextTNF = ATNFTransformer.toTNF(sText);

		String tNFFragment = createFragmentString(sTextTNF, m_nFragmentLength);
		// Each char needs at most four UTF-8 bytes, so only fragments longer than a quarter of the
		// limit can overflow and are byte-trimmed; with a limit of 2000, a 500-char fragment is
		// kept as is and a 501-char one is checked.
		if(tNFFragment.length() > m_nFragmentLength/4) tNFFragment = createStringWithLengthConstrainedByUTF8Conversion(tNFFragment, m_nFragmentLength);
		ps.setString(m_nParamIndexTNFFragment, tNFFragment);
		// Strict comparison: with a VARCHAR limit of 4000, a text of exactly 4000 bytes already
		// goes to the CLOB.
		if(getLengthOfUTF8Conversion(sTextTNF) < m_nVarcharLength)
	    {
	       ps.setString(m_nParamIndexTNFVarchar, sTextTNF);
	       ps.setNull(m_nParamIndexTNFClob, Types.CLOB);
	    }
	    else
	    {
	      ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
	      ps.setString(m_nParamIndexTNFClob, sTextTNF);
	    }
	
		// Set Varchar of Text and CLOB
		String textFragment = createFragmentString(sText, m_nFragmentLength);
		if(textFragment.length() > m_nFragmentLength/4) textFragment = createStringWithLengthConstrainedByUTF8Conversion(textFragment, m_nFragmentLength);
	    ps.setString(m_nParamIndexTextFragment, textFragment);
	    // set varchar or clob dependent on size
	    if(getLengthOfUTF8Conversion(sText) < m_nVarcharLength)
	    {
	      ps.setString(m_nParamIndexTextVarchar, sText);
	      ps.setNull(m_nParamIndexTextClob, Types.CLOB);
	    }
	    else
	    {
	      ps.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
	      ps.setString(m_nParamIndexTextClob, sText);
	    }
      
    }
    catch (SQLException f)
    {
      throw new DLException(f.getMessage(), f);
    }
    catch (IllegalAccessException g)
    {
      throw new DLException(g.getMessage(), g);
    }
  }

	/**
	 * Cuts by chars, not bytes; text shorter than the limit is returned whole.
	 */
	private static final String createFragmentString(String sText, int nFragmentLength)
	{
		int length = Math.min(sText.length(), nFragmentLength);
		return sText.substring(0, length);
	}
	
	
	/*
	 * returns the number of bytes the string needs in UTF-8.
	 */
	private static final int getLengthOfUTF8Conversion(String aText) throws DLException
	{
		try
		{
			return aText.getBytes("UTF-8").length;
		}
		catch (UnsupportedEncodingException exc)
		{
			throw new DLException(exc.getMessage(), exc);
		}
	}
	
	private static final String createStringWithLengthConstrainedByUTF8Conversion(String aText, int aConstraintInBytes) throws DLException
	{
		try
		{
			byte[] bytes = aText.getBytes("UTF-8");
			int lengthUtf8 = bytes.length;
			int theLaengstmoeglichesDazwischenWeilEinKnuffRandlosenBufferTyp = aConstraintInBytes < lengthUtf8 ? aConstraintInBytes : lengthUtf8;
			// Keeps min(limit, actual) bytes, minus four whenever fewer than four bytes of
			// headroom would remain: a limit of 100 gives 96 bytes for a 150-byte text and 94 for
			// a 98-byte text, while a 50-byte text stays at 50.
			byte[] truncatedBytes = new byte[theLaengstmoeglichesDazwischenWeilEinKnuffRandlosenBufferTyp +( theLaengstmoeglichesDazwischenWeilEinKnuffRandlosenBufferTyp + 4 > aConstraintInBytes ? -4 : 0) ];
			System.arraycopy(bytes, 0, truncatedBytes,0, truncatedBytes.length);
			return new String(truncatedBytes,"UTF-8");
		}
		catch (UnsupportedEncodingException exc)
		{
			throw new DLException(exc.getMessage(), exc);
		}
	}
	
	
}
