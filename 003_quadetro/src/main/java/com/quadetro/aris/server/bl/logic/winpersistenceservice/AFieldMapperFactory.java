/*
 * Lazily created singleton that hands out an IFieldMapper per table id. Four tables (25, 33, 34,
 * 62) get fixed mappers at construction. Any other id gets an ADirectFieldMapper sized by its
 * field count in the current schema, which is then cached in the same map. The schema itself is
 * loaded on first need and kept.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AFieldMapperFactory  {
	
	private static AFieldMapperFactory ourInstance = null;
	/**
	 * Keyed by table id; it grows as unregistered tables are first requested, and entries are
	 * never removed.
	 */
	private final Map<Integer, IFieldMapper> m_TableIdToFieldMapper;
	private ISchema m_Schema = null;

	public synchronized static AFieldMapperFactory getInstance() {
		if (ourInstance == null) {
			ourInstance = new AFieldMapperFactory();
		}
		return ourInstance;
	}

	/*
	 * Constructor, initializing the field mapper with all of the special field
	 * mapper
	 */
	private AFieldMapperFactory() {
		m_TableIdToFieldMapper = new HashMap<Integer, IFieldMapper>();
		// ObjDef
        m_TableIdToFieldMapper.put(AIntegerFactory.create(25), new AObjDefFieldMapper());
        
        // ObjOcc
        m_TableIdToFieldMapper.put(AIntegerFactory.create(33), new AObjOccFieldMapper());

        // CnnOcc
        m_TableIdToFieldMapper.put(AIntegerFactory.create(34), new ACxnOccFieldMapper());

        // RelOcc
        m_TableIdToFieldMapper.put(AIntegerFactory.create(62), new ARelationOccFieldMapper());
	}

	/**
	 * Synchronized because a miss writes to the shared map and may load the shared schema.
	 */
	synchronized IFieldMapper getFieldMapper(int tableid)
	{
		IFieldMapper retVal = m_TableIdToFieldMapper.get(AIntegerFactory.create(tableid));
		if (retVal == null)
		{
			IFieldMetadata[] fields = getVTable(tableid).getFieldMetadata();
			// Example: a table whose schema lists 7 fields gets a mapper with getMemberCnt 7 and
			// field ID = position + 1.
			retVal = new ADirectFieldMapper(fields.length);
			m_TableIdToFieldMapper.put(AIntegerFactory.create(tableid),
					retVal);
		}
			
		return retVal;
	}

	private IObjectMetadata getVTable(int theTableID)
	{
		ISchema schema = getSchema();
		IObjectMetadata result = null;
		try
		{
			result = schema.getObjectMetadata(theTableID);
		}
		catch (AObjectMetadataNotFoundException e)
		{
			// A table missing from the schema is only logged, and null is returned.
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "Cannot be!", e);
		}

		return result;
	}

	private ISchema getSchema()
	{
		// A failed load leaves m_Schema null, so the next call tries again.
		if (m_Schema != null)
		{
			return m_Schema;
		}
		else
		{
			try
			{
				m_Schema = AArisSchemaHelper.getCurrentSchema();
			}
			catch (ASchemaNotFoundException e)
			{
				Logger
						.getLogger("com.quadetro.aris.server.CannotBe")
						.log(Level.SEVERE, "Cannot be!", e);
			}
			return m_Schema;
		}
	}
	
}
