/*
 * Binds one record string to six INSERT parameters for SQL Server: the text itself and its TNF
 * form from ATNFTransformer. Each form is stored as a fragment of at most 100 characters, plus the
 * full value in either a varchar or a CLOB column. For each form, exactly one of those two gets
 * the value and the other is set to NULL, depending on whether the value is shorter than 1500
 * characters. Null or empty text sets all six parameters to NULL. The six indexes come from
 * ASQLSRVInsertUpdateQueryBuilder in a fixed order that must match this constructor's argument
 * order.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ATNFTransformer;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class ASQLSRVUpdateTNFCLOBParamFieldSetter extends AUpdateParamFieldSetter {

    
    /**
     * Width of the fragment columns; createFragmentString cuts every fragment, text or TNF, to
     * this many characters.
     */
    private static final int FRAGMENT_COLUMN_LEN = 100; //Breite des Fragment-Feldes! 
    
    
        private int m_nParamIndexTextFragment;
        private int m_nParamIndexTextVarchar;
        private int m_nParamIndexTextCLOB;
        private int m_nParamIndexTNFFragment;
        private int m_nParamIndexTNFVarchar;
        private int m_nParamIndexTNFClob;
        
        public ASQLSRVUpdateTNFCLOBParamFieldSetter(Class<?> rc, String field, boolean mandatory,
                int nParamIndexTextFragment, int nParamIndexTextVarchar, int nParamIndexTextCLOB, int nParamIndexTNFFragment, int nParamIndexTNFVarchar, int nParamIndexTNFClob) {
            super((Class) rc, field, mandatory);
            this.m_nParamIndexTextFragment = nParamIndexTextFragment;
            this.m_nParamIndexTextVarchar = nParamIndexTextVarchar;
            this.m_nParamIndexTextCLOB = nParamIndexTextCLOB;
            this.m_nParamIndexTNFFragment = nParamIndexTNFFragment;
            this.m_nParamIndexTNFVarchar = nParamIndexTNFVarchar;
            this.m_nParamIndexTNFClob =nParamIndexTNFClob; 
        }
    
        
        public void setParam(IRecord record, PreparedStatement ps,
                IPreparedAfterOperation[] deferedOps) throws DLException 
        {
            try {
                
                String sText = (String)m_Field.get(record);
                checkNotNull(sText);
                if (sText != null && sText.length() != 0)
                {
                    
                    
                    
                    
                    // For a 2000-character text whose TNF form has 1200 characters: the TNF
                    // fragment gets the first 100 TNF characters, the TNF varchar gets all 1200,
                    // and the TNF CLOB is NULL. On the text side the varchar is NULL, the CLOB
                    // gets all 2000, and the text fragment gets the first 100 characters.
                    String sTNF = ATNFTransformer.toTNF(sText);
                    String sTNFFragment = createFragmentString(sTNF, FRAGMENT_COLUMN_LEN);
                    ps.setString(m_nParamIndexTNFFragment, sTNFFragment);
                    
                    
                    
                    
                    
                    // short values go to the varchar column, longer ones to the CLOB column
                    if (sTNF.length() < 1500)
                    {
                        ps.setString(m_nParamIndexTNFVarchar, sTNF);
                        ps.setNull(m_nParamIndexTNFClob, Types.LONGVARCHAR);
                    }
                    else
                    {
                        // Each NULL carries its column's SQL type: VARCHAR for the varchar slot
                        // and LONGVARCHAR for the CLOB slot.
                        ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
                        ps.setString(m_nParamIndexTNFClob, sTNF);
                    }
                    
                    String sTextFragment = createFragmentString(sText, FRAGMENT_COLUMN_LEN);
                    ps.setString(m_nParamIndexTextFragment, sTextFragment);
                    
                    if (sText.length() < 1500)
                    {
                        ps.setString(m_nParamIndexTextVarchar, sText);
                        ps.setNull(m_nParamIndexTextCLOB,  Types.LONGVARCHAR);
                    }
                    else
                    {
                        ps.setNull(m_nParamIndexTextVarchar,  Types.VARCHAR);
                        ps.setString(m_nParamIndexTextCLOB,  sText);
                    }                                        
                    // All six parameters are bound by this point, and each branch returns only
                    // after setting every one of them.
                    return;
                }
                else
                {
                    // Empty text is treated like null: it is stored as six NULLs, and
                    // ATNFTransformer is never called for it.
                    ps.setNull(m_nParamIndexTextFragment, Types.VARCHAR);
                    ps.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
                    ps.setNull(m_nParamIndexTextCLOB, Types.LONGVARCHAR);                     
                    ps.setNull(m_nParamIndexTNFFragment, Types.VARCHAR);
                    ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
                    ps.setNull(m_nParamIndexTNFClob, Types.LONGVARCHAR);
                    
                    return;
                }
            }
            catch(SQLException sqle) 
            {
                throw new DLException(sqle.getMessage(), sqle);
            }
            catch(IllegalAccessException iae) 
            {
                throw new DLException(iae.getMessage(), iae);
            }
        }
        private static final String createFragmentString(String sText, final int nMaxLen) {
            // Math.min keeps substring in range for short values: a 30-character string is
            // returned whole, while a 250-character one is cut to its first 100 characters.
            return sText.substring(0, Math.min(sText.length(), nMaxLen));
        }

    }
