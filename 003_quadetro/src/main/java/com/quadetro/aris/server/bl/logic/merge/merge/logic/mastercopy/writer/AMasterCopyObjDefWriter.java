/*
 * Writes object definitions as master copies and links each written target back to its source.
 * After the base insert, the source's own object definition record is also added to the writer
 * record map. When data is copied to a target, the target's reference global ID is set to the
 * source's global ID, which is the link that ATargetObjDefMasterReader follows to find masters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AObjDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

public class AMasterCopyObjDefWriter extends AObjDefWriter
{
	public AMasterCopyObjDefWriter(IState state, IDatabaseProvider databaseProvider, 
                                   IAttributeWriterCustomizer attributeWriterCustomizer) throws AException
	{
		super(state, databaseProvider, attributeWriterCustomizer);
	}
	
	@Override
	protected void insert(AContent sourceContent,  AWriterRecordMap writerRecordMap) throws Exception
	{
		// The base insert runs first, and only then is the source record registered in the map.
		super.insert(sourceContent, writerRecordMap);
		writerRecordMap.addRecord(((AObjDefContent) sourceContent).getObjDefRec());
	}
	
	@Override
	protected void setTargetData(IRecord targetRecord, IRecord sourceRecord)
	{
		// The base copy runs first, so the reference ID set on the next line is written after
		// whatever the base copy wrote.
		super.setTargetData(targetRecord, sourceRecord);
		((IObjDefRec) targetRecord).setRefGlobalID(((IObjDefRec) sourceRecord).getGlobalID());
	}
}
