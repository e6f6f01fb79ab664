/*
 * Binds an object identifier to a statement parameter and reads one back from a result set column.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.IDLOID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public interface IOIDHandler
{

  void setOID(PreparedStatement pstmt, int idx, IDLOID oid);

  IDLOID getOID(ResultSet rs, int colidx);

}
