/*
 * Maps operation ids from IOperations to their operation objects through a static map that
 * getOperation fills on its first call. Ids 1 to 11 each have exactly one entry. Constants such as
 * NEW_MACRO or NEW_LAYOUT are not reachable through this map.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;

import java.util.HashMap;

/**
 * Operation pool
 * 
 */
public class AOperationPool implements
		IOperations
{
	/**
	 * Null until the first getOperation call triggers init.
	 */
	private static HashMap<Integer, AOperation> m_mapOpIdToOperations = null;

	/**
	 * Returns the operation for the given operation id
	 * 
	 * @param iOperationId
	 * @return AOperation
	 */
	public static AOperation getOperation(int iOperationId)
	{
		if (m_mapOpIdToOperations == null)
		{
			init();
		}

		// An id without an entry, such as 0 or 12, yields null.
		return m_mapOpIdToOperations.get(iOperationId);
	}

	/** init */
	private static void init()
	{
		// The initial capacity 11 matches the eleven entries put below, one for each id from 1 to
		// 11.
		m_mapOpIdToOperations = new HashMap<Integer, AOperation>(11);

		m_mapOpIdToOperations.put(OP_NEW_CATEGORY,
				AScriptAdminOperation.NEW_CATEGORY);

		m_mapOpIdToOperations.put(OP_NEW_SCRIPT,
				AScriptAdminOperation.NEW_SCRIPT);

		m_mapOpIdToOperations.put(OP_NEW_PCA_SCRIPT,
				AScriptAdminOperation.NEW_PCA_SCRIPT);

		m_mapOpIdToOperations.put(OP_IMPORT_SCRIPT,
				AScriptAdminOperation.IMPORT_SCRIPT);

        m_mapOpIdToOperations.put(OP_IMPORT_REPORTTEMPLATE,
				AScriptAdminOperation.IMPORT_REPORTTEMPLATE);

		m_mapOpIdToOperations.put(OP_EXPORT_SCRIPT,
				AScriptAdminOperation.EXPORT_SCRIPT);

		m_mapOpIdToOperations.put(OP_EDIT_SCRIPT,
				AScriptAdminOperation.EDIT_SCRIPT);

		// Ids 7 and 8 map to AUniformOperation objects rather than AScriptAdminOperation ones.
		m_mapOpIdToOperations.put(OP_EDIT_SCRIPT_PROPERTIES,
				AScriptAdminOperation.EDIT_SCRIPT_PROPERTIES);

        // The explicitly boxed key equals the autoboxed int 8 by value, so getOperation(8) finds
        // it.
        m_mapOpIdToOperations.put(new Integer(OP_NEW_WP_LAYOUT),
				AScriptAdminOperation.NEW_WP_LAYOUT);

		m_mapOpIdToOperations.put(OP_ADD_COMMONFILE,
				AScriptAdminOperation.ADD_COMMONFILE);
                
		m_mapOpIdToOperations.put(OP_EDIT_SCRIPT_AS_CODE,
				AScriptAdminOperation.EDIT_SCRIPT_AS_CODE);
	}
}
