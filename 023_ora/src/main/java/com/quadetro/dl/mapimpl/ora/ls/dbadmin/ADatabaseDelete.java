/*
 * Deletes a database by removing its row from the admin schema's dblist table and then calling
 * that schema's drop_db procedure, committing once both have run on the caller's connection. Every
 * SQLException reaches the caller as a DLException carrying the driver's message.
 */
package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class ADatabaseDelete implements IDatabaseDelete {
	
	private String m_sArisAdminSchema;
	
	ADatabaseDelete(String i_sArisAdminSchema){
		m_sArisAdminSchema = i_sArisAdminSchema;
	}
	
	public void deleteDatabase(Connection i_conn, int i_iDBID) throws DLException
    {
        deleteDatabaseDirectly(i_conn, i_iDBID);
	}
	
    /**
     * The dblist row is removed before the drop; if the drop fails, the commit is skipped and the
     * removal stays uncommitted on the caller's connection.
     */
    private void deleteDatabaseDirectly(Connection i_conn, int i_iDBID) throws DLException
    {
        try
        {
            removeEntryFromDbList(i_conn, i_iDBID);
            dropDatabase(i_conn, i_iDBID);
            i_conn.commit();
        }
        catch (SQLException e)
        {
            throw new DLException(0,e.getMessage(),e);
        }
    }
    
    /**
     * Wraps its own SQLException, so the caller's catch handles only failures of the dblist delete
     * and the commit; a failure while closing is printed, not thrown.
     */
    private void dropDatabase(Connection i_conn, int i_iDBID) throws DLException
    {
        CallableStatement cs = null;
        try
        {
            cs = i_conn.prepareCall("{CALL " + m_sArisAdminSchema + ".drop_db(?)}");
            cs.setInt(1,i_iDBID);
            cs.executeUpdate();
        }
        catch (SQLException e)
        {
            throw new DLException(0,e.getMessage(),e);
        }
        finally
        {
            if (cs != null)
            {
                try
                {
                    cs.close();
                }
                catch (SQLException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    
	private void deleteDatabaseByJob(Connection i_conn, int i_iDBID) throws DLException
    {
		try {
			removeEntryFromDbList(i_conn, i_iDBID);
			insertEntryIntoDbTrash(i_conn, i_iDBID);
			i_conn.commit();
		} catch (SQLException e) {
			throw new DLException(0,e.getMessage(),e);
		}
	}
	
	/**
	 * An id with no dblist row deletes zero rows and raises no error; the statement is closed even
	 * when the delete fails, and the SQLException propagates.
	 */
	private void removeEntryFromDbList(Connection i_conn, int i_iDBID) throws SQLException 
    {
		PreparedStatement pstmt = null;
		try{
			pstmt = i_conn.prepareStatement("DELETE FROM " + m_sArisAdminSchema + ".dblist WHERE DBID = ?");
			pstmt.setInt(1, i_iDBID);
			pstmt.executeUpdate();
		} finally {
			if (pstmt != null)
            {
				try {pstmt.close();} catch (SQLException e) {e.printStackTrace();}
			}
		}
	}
	
	private void insertEntryIntoDbTrash(Connection i_conn, int i_iDBID) throws SQLException 
    {
		PreparedStatement pstmt = null;
		try{
			pstmt = i_conn.prepareStatement("INSERT INTO " + m_sArisAdminSchema + ".db_trash (DBID) VALUES (?)");
			pstmt.setInt(1, i_iDBID);
			pstmt.executeUpdate();
		} finally {
			if (pstmt != null)
            {
				try {pstmt.close();} catch (SQLException e) {e.printStackTrace();}
			}
		}
	}
	
}
