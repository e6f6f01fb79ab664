/*
 * Writes an object ID into a PreparedStatement parameter and reads one back from a ResultSet
 * column, both addressed by JDBC index.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLOID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public interface IOIDBehavior
{
	public void setOID(PreparedStatement statement, int nParameterIndex, IDLOID objectID);

	public IDLOID getOID(ResultSet resultSet, int nColumnIndex);
}
