/*
 * Collects row IDs, ASNs and byte arrays through add. execute then writes each byte array into the
 * BLOB that the stored SELECT returns for that row. One prepared statement serves all rows. For
 * each row the query runs, and every BLOB it returns is overwritten from the start through an
 * Oracle BLOB stream.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedBLOBWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.sql.BLOB;

public class AORAPreparedBLOBWriter implements IPreparedBLOBWriter
{
	private String 				m_sSQL;
	/**
	 * Pending rows, written in the order they were added.
	 */
	private List 				m_listData;
	
	public AORAPreparedBLOBWriter(String _sSQL)
	{
		m_sSQL 		= _sSQL;
		m_listData	=  new LinkedList();
	}

	public void add(IDLOID _ID, int _asn, byte[] _arBytes)
	{
		m_listData.add(new AData(_ID, _asn, _arBytes));
	}
	
	public void execute(Connection _con) throws DLException
	{
		PreparedStatement pstmt = null;
		try
		{
			// Any SQL or IO failure stops the remaining rows and surfaces as DLException code 8.
			// The statement is closed in the finally block in either case.
			pstmt = _con.prepareStatement(m_sSQL);
			Iterator iter = m_listData.iterator();
			while(iter.hasNext())
			{	
				AData data = (AData) iter.next();
				byte[] arBytes = data.m_arBytes;
				int nLen = arBytes.length; 
				// The ID is bound as its external string form.
				pstmt.setObject(1, ADLOIDExternalConversion.toString(data.m_ID));
				// Parameter 2 is bound only for a positive ASN.
				if(data.m_asn > 0)
					pstmt.setInt(2, data.m_asn);

				ResultSet rs = null;
				try
				{
				    rs = pstmt.executeQuery();
				    while(rs.next())
				    {
						Blob blob = rs.getBlob(1);
						// The cast requires the Oracle BLOB class; any other Blob implementation
						// fails with ClassCastException.
						BLOB oraBlob = (BLOB) blob;
						OutputStream out = null;
						try
						{
							// Position 1 is the first byte, so writing starts at the beginning of
							// the existing content.
							out = oraBlob.setBinaryStream(1);
		
							// write the bytes in chunks of at most 4096
							int nPosBytes = 0;
							// Example: 10000 bytes go out as 4096, 4096 and 1808. An empty array
							// writes nothing but is still flushed.
							int nRemBytes = nLen;
							int nWrite = 0;
							while(nRemBytes > 0)
							{
								nWrite = 4096;
								if(nRemBytes < 4096)
							   		nWrite = nRemBytes;
							   		
								out.write(arBytes, nPosBytes,  nWrite);
						   
								nRemBytes -= nWrite;
								nPosBytes += nWrite; 
							}
							out.flush();		
						}
						finally
						{
							// Close errors are only printed, so they cannot replace an exception
							// already thrown by the write.
							if (out != null)
							{
								try
								{
									out.close();
								}
								catch(IOException e)
								{
									e.printStackTrace();
								}
							}
						}
				    }				
				}
				finally
				{
				  	if (rs != null)
				  	{
				  		try {rs.close();}
				  		catch (SQLException e) { e.printStackTrace(); }
				  	}
				}
			}
		}
		catch(SQLException e)
		{
			throw new DLException(8, e.getMessage(), e);
		}
		catch(IOException e)
		{
			throw new DLException(8, e.getMessage(), e);
		}
		finally
		{
			if (pstmt != null)
			{
				try
				{
					pstmt.close();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Holds one pending row without changing it. The byte array is kept by reference and not
	 * copied.
	 */
	private static class AData
	{
		public final IDLOID m_ID;
		public final int m_asn;
		public final byte[] m_arBytes;
		
		public AData(IDLOID _ID, int _asn, byte[] _arBytes)
		{
			m_ID = _ID;
			m_asn = _asn;
			m_arBytes = _arBytes;
		}
	}
}
