/*
 * Acts as the attribute writer for definition copy by filling in the hooks that the AWriter base
 * class calls. An insert writes nothing, and setTargetData copies no source values. An update puts
 * the existing target record back into the record map exactly as it was. Statistics go to a sink
 * that drops every call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.dl.IRecord;

/**
 * Handles attribute for definition copy.
 * 
 * Inserts are skipped; on update the target record is written unchanged.
 * No statistic is collected.
 *  
 * Design pattern: Template Method
  */
public class ADefinitionCopyAttrWriter extends AWriter
{
	/**
	 * Shared, stateless sink that takes every insert, update and skip notice and discards it, so
	 * the base writer can report counts without any being kept.
	 */
	private static final IStatistic NULL_STATISTIC = new IStatistic()
	{
		public void addInsert( IOID id )
		{}

		public void addUpdate( IOID id )
		{}

		public void addSkipped( IOID id )
		{}

		public boolean hasSkippedItems()
		{
			// Nothing is ever recorded, so there are never skipped items to report.
			return false;
		}
	};
	/**
	 * Constructor.
	 */
	public ADefinitionCopyAttrWriter( IState state, IDatabaseAccessManager databaseAccessManager ) throws AException
	{
		super( state, databaseAccessManager );
	}

	/** {@inheritDoc} */
	@Override
	protected void update( AUpdateContent content, AWriterRecordMap dlMap ) throws AException
	{
		// Adds the target's own record to the map. setTargetData is a no-op, so the target values
		// are written back untouched.
		dlMap.addRecord( content.getTargetContent().getRecord());
	}

	/** {@inheritDoc} */
	@Override
	protected void insert( AContent content, AWriterRecordMap dlMap ) throws AException {
	}

	/** {@inheritDoc} */
	@Override
	protected void setTargetData( IRecord targetRec, IRecord rec )
	{
	}

	/**
	 * Every instance returns the same discarding statistic.
	 */
	@Override
	protected IStatistic getStatistic()
	{
		return NULL_STATISTIC;
	}
}
