package com.quadetro.aris.server.bl.logic.bomerge;

public class ABOMergeParam
{
	/**
	 * Values from the three groups overlap (0 in each means nothing is done), so a value only has
	 * meaning through the getter it came from. The constructor does not check ranges.
	 */
	public final static int DATA_NOTHINMG = 0;
	public final static int DATA_OVERWRITE_ALLWAYS = 1;
	public final static int DATA_OVERWRITE_UNMAINTAINTED = 2;
	public final static int DATA_GET_MAINTAINED = 3;

	public final static int STRUCTURE_NOTHINMG = 0;
	public final static int STRUCTURE_OVERWRITE_EXISTING = 1;
	public final static int STRUCTURE_NEW = 2;

	public final static int MAPPING_NOTHINMG = 0;
	public final static int MAPPING_NAME = 1;
	public final static int MAPPING_FID = 2;

	/** Determines, how mass data merge tool should handle structure elements of dest. db, if it matches with source. */
	private int m_Structure;

	/** Determines, how mass data merge tool should handle data from source database. */
	private int m_Data;

	/** Determines, how mass data merge tool should map structure elements of source and dest. data objects. */
	private int m_Mapping;

	/**
	 * Ctor. Inits class member-variables.
	 * 
	 * @param data
	 * @param mapping
	 * @param structure
	 */
	public ABOMergeParam(int data, int mapping, int structure)
	{
		// The argument order is data, mapping, structure. All three are int, so swapped arguments
		// still compile.
		m_Data = data;
		m_Mapping = mapping;
		m_Structure = structure;
	}

	/**
	 * Gets value from param-dialog for data-transfer strategy.
	 * 
	 * @return one of the DATA_* constants of this type.
	 */
	public int getData()
	{
		return m_Data;
	}

	/**
	 * Gets value from param-dialog for mapping-strategy.
	 * 
	 * @return one of the MAPPING_* constants of this type.
	 */
	public int getMapping()
	{
		return m_Mapping;
	}

	/**
	 * Gets value from param-dialog for structure-strategy for the target database.
	 * 
	 * @return one of the STRUCTURE_* constants of this type.
	 */
	public int getStructure()
	{
		return m_Structure;
	}
}
