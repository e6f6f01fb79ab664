/*
 * Turns the ID prefix records of an already loaded record map into merge contents, each keyed by
 * the prefix string itself so prefixes are matched by their text.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.APrefixContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.dl.IRecord;

public class APrefixReader extends ADatabaseReader
{
	public APrefixReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}

	/**
	 * No database access happens here: each prefix record of the given map becomes one
	 * APrefixContent, stored in the content map under an AStringKey built from its prefix value.
	 */
	protected void addContent(ARecordMap recordMap, IContentMap contentBaseMap)
	{
		for (IRecord record : recordMap.getPrefixRecords())
		{
			IIdPrefixRec prefixRecord = (IIdPrefixRec) record;

			contentBaseMap.putContent(new AStringKey(prefixRecord.getIdPrefix()), new APrefixContent(prefixRecord));
		}
	}
}
