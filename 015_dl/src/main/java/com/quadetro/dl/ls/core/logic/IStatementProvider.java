/*
 * Supplies the statement data that belongs to a given schema.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.vschema.ISchema;

public interface IStatementProvider 
{
	AStatementData getStatementData(ISchema schema);
}
