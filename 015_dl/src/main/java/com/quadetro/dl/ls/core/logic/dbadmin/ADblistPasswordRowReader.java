package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.utils.crypt.ACryptAlgorithm;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Yields the password of a dblist entry.<br>
 * 
 * The password(s) are kept separate from the rest of the dblist entry in such a way, that
 * the choice of a password needs not to be abstracted seperately. 
 * 
 */
public class ADblistPasswordRowReader
  implements IDblistRowReader
{
    /**
     * A single column, so a compound reader advances by one after this reader.
     */
    private String[] m_arColumns = { "dbpwd" };
    
   
    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader#getColumns()
     */
    public String[] getColumns()
    {
        return m_arColumns.clone();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader#readColumns(com.quadetro.dl.ls.core.logic.ADatabaseInfo, java.sql.ResultSet, int)
     */
    public void readColumns(ADatabaseInfo dbInfo, ResultSet resultSet, int startColumns)
        throws SQLException
    {
        String sEncryptedPwd = resultSet.getString(startColumns);
        // SQL NULL becomes an empty string, so uncrypt never receives null.
        if (sEncryptedPwd == null)
        {
            sEncryptedPwd = "";
        }
        // the stored password is encrypted; decrypt it in order to have the real password in ADatabaseInfo.
        dbInfo.addAdditionalProperty("db_pwd", uncrypt(sEncryptedPwd));
    }

    /**
     * The decrypted value is stored under the additional property "db_pwd".
     */
    private String uncrypt(String sEncryptedPwd)
    {
        return ACryptAlgorithm.uncrypt(sEncryptedPwd, "CRYPT_KEY_PLACEHOLDER");
    }
}
