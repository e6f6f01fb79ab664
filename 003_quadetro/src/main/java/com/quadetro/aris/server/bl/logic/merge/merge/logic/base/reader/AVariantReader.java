/*
 * Adds no behavior to ADatabaseReader; its constructor only hands on the database information,
 * access manager and exception factory, so it acts just as its base class does.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

public class AVariantReader extends ADatabaseReader
{
	public AVariantReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}
}
