/*
 * Adds a BLOB rule to the inherited not-null check: when the field is marked not-null, a BLOB
 * whose byte array is missing or has zero length is rejected too. The stream-based BLOB setter
 * extends this class and binds the bytes.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;

public abstract class AUpdateBaseBLOBParamFieldSetter extends AUpdateParamFieldSetter
{
	protected AUpdateBaseBLOBParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
	}

	protected void checkNotNull(Object objValue) throws DLException
	{
		super.checkNotNull(objValue);
		// A null value itself is left to the superclass check. For example, a not-null field
		// holding a BLOB of zero bytes fails here with a DLException naming the class and field.
		if (m_bNotNull && objValue != null)
		{
			// a not-null BLOB field must also not hold a missing or empty byte array
			if (((ABLOB) objValue).getBytes() == null || ((ABLOB) objValue).getBytes().length == 0)
				throw new DLException(7,
									  "The field \'" + m_Field.getDeclaringClass().getName() + "." + m_Field.getName() + "\' must not contain a BLOB of length 0");
		}
	}
}
