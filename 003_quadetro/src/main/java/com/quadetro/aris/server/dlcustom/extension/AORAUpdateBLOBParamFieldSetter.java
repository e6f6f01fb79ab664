package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedBLOBWriter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

/**
 * <code>IUpdateBLOBParamFieldSetter</code> implementation for Oracle.
 */
class AORAUpdateBLOBParamFieldSetter extends AUpdateBaseBLOBParamFieldSetter
{
  /**
   * JDBC placeholder index of the BLOB column in the outer statement; like every PreparedStatement
   * index it is 1-based.
   */
  private int m_nParamIndex;
  /**
   * Index into the afterOps array passed to setParam; the entry at that position must be an
   * IPreparedBLOBWriter, or the cast fails.
   */
  private int m_nPositionOfAfterOperation;

  /**
   * Constructs a <code>AORAUpdateBLOBParamFieldSetter</code> object.
   *
   * @param fieldClass record class to which the field belongs
   * @param strFieldName name of BLOB field in the record
   * @param fMandatory <code>true</code> if field column is mandatory,
   *             otherwise <code>false</code> (only used to add mandatory
   *             check to the data layer)
   * @param nParamIndex parameter index
   * @param nPositionOfAfterOperation position of corresponding after operation
   */
  public AORAUpdateBLOBParamFieldSetter(
    Class fieldClass,
    String strFieldName,
    boolean fMandatory,
    int nParamIndex,
    int nPositionOfAfterOperation)
  {
    super(fieldClass, strFieldName, fMandatory);

    m_nParamIndex = nParamIndex;
    m_nPositionOfAfterOperation = nPositionOfAfterOperation;
  }

  /**
   * Sets the field value recorded in the corresponding <code>IRecord</code> as
   * parameter 
   *
   * @param row <code>IRecord</code> object containing value for field to be set
   * @param prepStmt prepared statement of outer query
   * @param afterOps exchange container for hash maps with BLOB data
   */
  public void setParam(IRecord row, PreparedStatement prepStmt, IPreparedAfterOperation[] afterOps)
    throws DLException
  {
    try
    {
      ABLOB blob = (ABLOB)m_Field.get(row);

      checkNotNull(blob);

      // A null BLOB is bound as SQL NULL and nothing is queued. Otherwise prepStmt must be an
      // OraclePreparedStatement: an empty LOB is bound and the bytes are handed to the writer,
      // keyed by DLOID and ASN.
      if (blob == null)
      {
        prepStmt.setNull(m_nParamIndex, Types.BLOB);
      }
      else
      {
        // set empty lob as param
        ((OraclePreparedStatement)prepStmt).setBLOB(m_nParamIndex, BLOB.empty_lob());

        // get reference to corresponding after operation
        IPreparedBLOBWriter wr =
          (IPreparedBLOBWriter)afterOps[m_nPositionOfAfterOperation];

        // put blob data to after operation
        wr.add(row.getDLOID(), getASN(row), blob.getBytes());
      }
    }
    catch (SQLException sqlExc)
    {
      // SQL and reflection failures are both rethrown as DLException with code 4.
      throw new DLException(4, sqlExc.getMessage(), sqlExc);
    }
    catch (IllegalAccessException iae)
    {
      // should NOT occur
      throw new DLException(4, iae.getMessage(), iae);
    }
  }

  /**
   * A record without an IArchivedRecordInfo adapter yields -1.
   */
  private int getASN(IRecord row) {
	    IArchivedRecordInfo archInfo = (IArchivedRecordInfo) row.getAdapter(IArchivedRecordInfo.class);
	    return (archInfo != null)? archInfo.getASN(): -1;
	}
	

}
