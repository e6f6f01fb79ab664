package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ATNFTransformer;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Param field setter for a String value in combination with the IBM DB2 JDBC driver. Handles CLOBs
 * and TNF bit vector strings.
 */
public class ADB2UpdateTNFCLOBParamFieldSetter extends AUpdateParamFieldSetter {

   /**
    * Serves as both a character limit (fragment length) and a UTF-8 byte limit. A quarter of it,
    * 25 characters, can never exceed 100 UTF-8 bytes, so shorter fragments skip the byte check.
    */
   private static final int TNF_COLUMN_LEN = 100;
   
   /**
    * The six indexes are JDBC parameter positions in the update statement, fixed at construction.
    */
   private int m_nParamIndexTextFragment; 
   private int m_nParamIndexTextVarchar; 
   private int m_nParamIndexTextCLOB; 
   private int m_nParamIndexTNFFragment;
   private int m_nParamIndexTNFVarchar; 
   private int m_nParamIndexTNFClob;
   
   /**
    * Creates the field setter.
    * 
    * @param p_recordClass the datajunction record class.
    * @param p_strFieldName the name of the field on the record with the datum to set.
    * @param p_bMandatory whether or not the value is a mandatory value in datajunction.
    * @param p_nParamIndexTextFragment the index of the parameter for the string fragment column.
    * @param p_nParamIndexTextVarchar the index of the parameter for the string varchar column.
    * @param p_nParamIndexTextCLOB the index of the parameter for the string CLOB column.
    * @param p_nParamIndexTNFFragment the index of the parameter for the TNF bit vector fragment
    *                                 column.
    * @param p_nParamIndexTNFVarchar the index of the parameter for the TNF bit vector varchar column.
    * @param p_nParamIndexTNFClob the index of the parameter for the TNF bit vector CLOB column.
    */
   public ADB2UpdateTNFCLOBParamFieldSetter(Class<?> p_recordClass, String p_strFieldName,
            boolean p_bMandatory, int p_nParamIndexTextFragment, int p_nParamIndexTextVarchar,
            int p_nParamIndexTextCLOB, int p_nParamIndexTNFFragment, int p_nParamIndexTNFVarchar, int p_nParamIndexTNFClob) {
      super(p_recordClass, p_strFieldName, p_bMandatory);
      m_nParamIndexTextFragment = p_nParamIndexTextFragment;
      m_nParamIndexTextVarchar = p_nParamIndexTextVarchar;
      m_nParamIndexTextCLOB = p_nParamIndexTextCLOB;
      m_nParamIndexTNFFragment = p_nParamIndexTNFFragment;
      m_nParamIndexTNFVarchar = p_nParamIndexTNFVarchar;
      m_nParamIndexTNFClob=p_nParamIndexTNFClob;
   }
   
   /**
    * @see IParamFieldSetter#setParam(IRecord, PreparedStatement, IPreparedAfterOperation[])
    */
   public void setParam(IRecord p_record, PreparedStatement p_ps,
            IPreparedAfterOperation[] p_afterOps) throws DLException {
      try {
         // Reflective read of the record field; an IllegalAccessException is wrapped into a
         // DLException below.
         String strText = (String) m_Field.get(p_record);
         checkNotNull(strText);
         // An empty string is stored the same as null: all six columns are bound to SQL NULL.
         if (strText == null || strText.length() == 0) {
            p_ps.setNull(m_nParamIndexTextFragment, Types.VARCHAR);
            p_ps.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
            p_ps.setNull(m_nParamIndexTextCLOB, Types.CLOB);
            p_ps.setNull(m_nParamIndexTNFFragment, Types.VARCHAR);
            p_ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
            p_ps.setNull(m_nParamIndexTNFClob, Types.CLOB);
         }
         else {
            // The TNF form is derived from the original text and stored in its own fragment,
            // varchar and CLOB columns.
            String strTNFText = ATNFTransformer.toTNF(strText);
         
            // Takes at most the first 100 characters; a shorter TNF string is kept whole.
            String strTNFFragment = createFragmentString(strTNFText, TNF_COLUMN_LEN);
            //The length is restricted by transforming the string in bytes using UTF-8.
            if (strTNFFragment.length() > TNF_COLUMN_LEN / 4) {
               // The byte limit applies only here. For example, 100 two-byte characters give 200
               // bytes, which are cut to 96 bytes.
               strTNFFragment = createStringWithLengthConstrainedByUTF8Conversion(strTNFFragment, TNF_COLUMN_LEN);
            }
            p_ps.setString(m_nParamIndexTNFFragment, strTNFFragment);
            // The threshold is in UTF-8 bytes, not characters. For example, 700 three-byte
            // characters give 2100 bytes, so the text goes to the CLOB. Exactly one of the varchar
            // and CLOB parameters carries the value; the other is bound to NULL.
            if(getLengthOfUTF8Conversion(strTNFText) < 2000){
                p_ps.setString(m_nParamIndexTNFVarchar, strTNFText);
                p_ps.setNull(m_nParamIndexTNFClob, Types.CLOB);
            }
            else{
                p_ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
                p_ps.setString(m_nParamIndexTNFClob, strTNFText);
            }
            
            // The original text follows the same scheme as the TNF text: a 100-character fragment,
            // then varchar or CLOB by UTF-8 byte length.
            String strTextFragment = createFragmentString(strText, TNF_COLUMN_LEN);
            if(strTextFragment.length() > TNF_COLUMN_LEN/4){
                 strTextFragment = createStringWithLengthConstrainedByUTF8Conversion(strTextFragment,TNF_COLUMN_LEN);
            }
            p_ps.setString(m_nParamIndexTextFragment, strTextFragment);
            if(getLengthOfUTF8Conversion(strText) < 2000 ){
                p_ps.setString(m_nParamIndexTextVarchar, strText);
                p_ps.setNull(m_nParamIndexTextCLOB, Types.CLOB);
            }else {
                p_ps.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
                p_ps.setString(m_nParamIndexTextCLOB, strText);
            }
         }
      }
      catch (SQLException sqle) {
         // The SQLException is kept as the cause so driver details survive.
         throw new DLException(sqle.getMessage(), sqle);
      }
      catch (IllegalAccessException iae) {
         throw new DLException(iae.getMessage(), iae);
      }
   }

   /**
    * Returns at most p_lengthOfFragment characters, or the whole string when it is shorter.
    */
   private final static String createFragmentString(String p_string, int p_lengthOfFragment) {
      return p_string.substring(0, Math.min(p_string.length(), p_lengthOfFragment));
   }
   
   /**
    * Returns the encoded byte count, which is what the 2000-byte varchar threshold is compared
    * against.
    */
   private final static int getLengthOfUTF8Conversion(String p_valueToConvert) throws DLException {
       try {
         final byte b_utf8[] = p_valueToConvert.getBytes("UTF-8");
         return b_utf8.length;
      }
      catch (java.io.UnsupportedEncodingException unsup) {
         // Every Java platform must support UTF-8, so this catch only satisfies the checked
         // exception.
         throw new DLException(unsup.getMessage(), unsup);
      }
   }
   
   /**
    * The result's encoding is at most p_lengthOfResult bytes, and at most p_lengthOfResult - 4
    * bytes whenever cutting or near-limit input occurs.
    */
   private final static String createStringWithLengthConstrainedByUTF8Conversion(String p_stringToConvert, int p_lengthOfResult) throws DLException{
    //The length of the fragment is restricted by transforming the string into 
    //bytes in UTF-8.
      try {
         final byte b_utf8[] = p_stringToConvert.getBytes("UTF-8");
         // Takes the byte length, capped at p_lengthOfResult. For example, 200 bytes with a limit
         // of 100 gives 100; 90 bytes gives 90.
         final int nLengthPresumable = b_utf8.length < p_lengthOfResult ? b_utf8.length : p_lengthOfResult;
         // Drops 4 more bytes when fewer than 4 remain below the limit. For example, 100 gives 96
         // and 97 gives 93, while 90 is kept at 90.
         final int nDecrement = ((nLengthPresumable + 4) > p_lengthOfResult) ? 4 : 0;
         // Decodes the byte prefix back into a string; the cut is made on bytes, not characters.
         return new String(b_utf8, 0, nLengthPresumable-nDecrement, "UTF-8");
      }
      catch (java.io.UnsupportedEncodingException unsup) {
         throw new DLException(unsup.getMessage(), unsup);
      } 
   }
}
