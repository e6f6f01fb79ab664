/*
 * Turns Oracle SQLExceptions into DLExceptions through one shared instance. Two vendor error codes
 * get fixed DLException codes, and the rest use the code supplied by the caller.
 */
package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.SQLException;

/**
 * IDLExceptionFactory for Oracle.
 *
 */
public class ADLExceptionFactory implements IDLExceptionFactory
{
  /**
   * Created eagerly, and the constructor is private, so theInstance() always returns this single
   * object.
   */
  private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();

  public static ADLExceptionFactory theInstance()
  {
    return g_theInstance;
  }

  private ADLExceptionFactory()
  {
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.logic.IDLExceptionFactory#createDLException(java.sql.SQLException, int)
   */
  public DLException createDLException(SQLException ex, int nErrorOnDefault)
  {
    DLException result = null;
    switch (ex.getErrorCode())
    {
      case 1:
        // The message is the vendor code, a comma, then the driver message; for example, code 2291
        // with "msg" gives DLException(16, "2291,msg").
        result = new DLException(15, ex.getErrorCode()
            + "," + ex.getMessage());
        break;
      case 2291:
        result = new DLException(16, ex.getErrorCode() + ","
            + ex.getMessage());
        break;
      default:
        // Every other vendor code, including 0, gets the caller's nErrorOnDefault.
        result = new DLException(nErrorOnDefault, ex.getErrorCode() + "," + ex.getMessage());
    }
    return result;
  }
}
