/*
 * Writes a styled document model field into three update-statement parameters: the plain text, its
 * TNF form from ATNFTransformer, and the document's binary format. The three parameter indexes are
 * fixed at construction, and the key flag is only passed on to the superclass.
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
 * Sets the styled document{@link AStyledDocument} to the right 
 * stringfield (columntype) in database.
 * <p>
 *
 */
public class ASimpleUpdateStyledDocumentParamFieldSetter extends
		AUpdateParamFieldSetter {

    private final int m_nParamIndexPlainText;
    private final int m_nParamIndexPlainTNF;
    private final int m_nParamIndexStyledText;
    
    public ASimpleUpdateStyledDocumentParamFieldSetter(final Class<?> oFieldClass, final String strFieldName, final boolean bIsKey,
    		final int indexPlainText, final int indexPlainTNF, final int indexStyledText) {
        super(oFieldClass, strFieldName, bIsKey);
        m_nParamIndexPlainText = indexPlainText;
        m_nParamIndexPlainTNF = indexPlainTNF;
        m_nParamIndexStyledText = indexStyledText;
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.updeng.IParamFieldSetter#setParam(com.quadetro.dl.IRecord, java.sql.PreparedStatement, com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation[])
     */
    public void setParam(IRecord record, PreparedStatement preparedStatement, IPreparedAfterOperation[] aPreparedAfterOperations) throws DLException {
        try {
            AStyledDocument Document = (AStyledDocument)m_Field.get(record);
            checkNotNull(Document);
            // A null document is treated like one with no plain text, which gives three NULL
            // parameters.
            final String plainText = (Document==null)?null:Document.getPlainText(); 
            
			// Emptiness is judged by plain text alone: a document whose plain text is empty stores
			// NULL in all three columns, so its styled form is not written either.
			if(plainText == null || plainText.length() == 0){
				preparedStatement.setNull(m_nParamIndexPlainText, Types.LONGVARCHAR);
				preparedStatement.setNull(m_nParamIndexPlainTNF, Types.LONGVARCHAR);				
				preparedStatement.setNull(m_nParamIndexStyledText, Types.LONGVARCHAR);
			} else{
				preparedStatement.setString(m_nParamIndexPlainText, plainText);
				// The TNF column gets a transformed copy of the same plain text; this is the
				// column that TNFEQ text searches compare against.
				preparedStatement.setString(m_nParamIndexPlainTNF, createTNFString(plainText));
				preparedStatement.setString(m_nParamIndexStyledText, Document.toBinaryFormat());
			}
        } catch (SQLException e) {
            // Both failure kinds become a DLException that carries the cause's message.
            throw new DLException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new DLException(e.getMessage(), e);
        }
    }


    private static final String createTNFString(final String strInput) {
        return ATNFTransformer.toTNF(strInput);
    }
}
