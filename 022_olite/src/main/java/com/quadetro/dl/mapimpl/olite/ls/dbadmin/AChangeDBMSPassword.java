/*
 * Rejects changes to the DBMS password for Olite: changeDBMSPassword always throws a DLException
 * with code 43, whatever connection, name or password it receives.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;

import java.sql.Connection;

/**
 * Changing the DBMS password of a user; not supported for Olite.
 */
public class AChangeDBMSPassword implements IChangeDBMSPassword
{

   private String m_sArisUser;

   AChangeDBMSPassword(String user)
   {
      m_sArisUser = user;
   }

   public void changeDBMSPassword(Connection connection, String name,String password) throws DLException
   {
      throw new DLException(43, "Change of DBMS password is not supported for Olite.",null);
   }

   private String getStmt(String newDBPassword)
   {
      StringBuffer sql = new StringBuffer(100);
      // Builds an ALTER USER statement for the user given to the constructor, with the new
      // password placed inside double quotes.
      sql.append("ALTER USER ").append(m_sArisUser).append(" IDENTIFIED BY \"").append(newDBPassword).append("\"");
      return sql.toString();
   }
}
