package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.ACxnDefFromCxnOccReader;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AExtCxnDefFromExtCxnOccReader;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AOIDReader;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AObjDefFromObjOccReader;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.ASelectionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.IItemProcessor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.AFunctionRightHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IFunctionRightHelper;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

import java.util.HashSet;
import java.util.Set;

/**
 * This abstract class helps getting the definitions of selected occurrences
 */
abstract class ASelectionAttrMaintainEngineBase extends AAttrMaintainEngineBase implements IAttrTypeTblNum
{
	/**
	 * Held as passed in, without copying. Every getter hands out this same array.
	 */
	private final IOID[] m_selectedObjects;
	private final IFunctionRightHelper m_funcRightHelper;	

	/**
	 * Constructor
	 * @param selectedObjects	the list of selected objects
	 */
	public ASelectionAttrMaintainEngineBase( IWritableProgress indicator, long dbSessionID, IOID[] selectedObjects, IAttributeOptions options )
	{
		super( indicator, dbSessionID, options );
		m_selectedObjects = selectedObjects;
		// Bound to the same session id as the engine, so rights are checked for the session this
		// engine works in.
		m_funcRightHelper = new AFunctionRightHelper( dbSessionID );
	}
	
	/**
	 * Provides a function right helper for this state object
	 * @return an instance of AFunctionRightHelper
	 */
	protected IFunctionRightHelper getFuncRightHelper()
	{
		return m_funcRightHelper;
	}

	/**
	 * Returns a list with all oids that belong to the selected item
	 * @return an instance of IOID[]
	 */
	protected IOID[] getSelectedObjects()
	{
		return m_selectedObjects;
	}

	//-- context: search and convert target occurrance or object definition oids
	
	/**
	 * Returns the definition objects
	 * @return an array of definition object oids
	 */
	protected IOID[] getObjDefs() throws AAttrMaintainException
	{
		// Not cached: each call builds a new reader and reads the occurrences again.
		return getObjDefs( getSelectedObjects() );
	}

	/**
	 * Returns the connection definitions
	 * @return an array of definitions oids
	 */
	protected IOID[] getCxnDefs() throws AAttrMaintainException
	{
		return getCxnDefs( getSelectedObjects() );
	}

	/**
	 * Returns the extended connection definitions
	 * @return an array of definitions oids
	 */
	protected IOID[] getExtCxnDefs() throws AAttrMaintainException
	{
		return getExtCxnDefs( getSelectedObjects() );
	}

	/**
	 * Returns the object definitions related to the given set of object occurrances and definitions
	 * @param selected	the selected occs and defs in any order
	 * @return an array of definitions oids
	 */
	private IOID[] getObjDefs( IOID[] selected ) throws AAttrMaintainException
	{
		return getDefsFromOccs( selected, 10009, 30002, new AObjDefFromObjOccReader( getDbSessionID() ), "ID_LOG_ACTION_PROCESS_OBJOCCS.PGR" );
	}

	/**
	 * Returns the connection definitions related to the given set of connection occurrances and definitions
	 * @param selected	the selected occs and defs in any order
	 * @return an array of definitions oids
	 */
	private IOID[] getCxnDefs( IOID[] selected ) throws AAttrMaintainException
	{
		return getDefsFromOccs( selected, 10008, 30001, new ACxnDefFromCxnOccReader( getDbSessionID() ), "ID_LOG_ACTION_PROCESS_CXNOCCS.PGR" );
	}

	/**
	 * Returns the extended connection definitions related to the given set of extended connection occurrances and definitions
	 * @param selected	the selected occs and defs in any order
	 * @return an array of definitions oids
	 */
	private IOID[] getExtCxnDefs( IOID[] selected ) throws AAttrMaintainException
	{
		return getDefsFromOccs( selected, 10021, 30005, new AExtCxnDefFromExtCxnOccReader( getDbSessionID() ), "ID_LOG_ACTION_PROCESS_EXTCXNOCCS.PGR" );
	}

	/**
	 * Common method for OID type independent extraction. Returns the selected definitions together with the definitions of the selected occurrances, where redundancies are removed.
	 * @param selected			the selected occ and def objects
	 * @param defItemType		the item type of the definition
	 * @param occItemType		the item type of the occurrance
	 * @param reader			the occurrance reader needed for each item type to translate from occurrance to definition
	 * @param progressResource	the id of the resource of the log entry for progress
	 * @return a list of definition objects without redundancies
	 */
	private IOID[] getDefsFromOccs( IOID[] selected, int defItemType, int occItemType, AOIDReader reader, String progressResource ) throws AAttrMaintainException
	{
		// The selection is filtered by item kind, so its order and mix of kinds do not matter.
		IOID[] definitions = ASelectionHelper.getSelectedItemArrayForItemKinds( selected, defItemType );
		IOID[] occurrances = ASelectionHelper.getSelectedItemArrayForItemKinds( selected, occItemType );
		// Without occurrences, no progress is reported and the definitions come back exactly as
		// the helper returned them, with no set conversion.
		if( null != occurrances && 0 != occurrances.length )
		{
			indicateProgress( 0.0, progressResource );
			reader.setOIDParams( occurrances );
			// The reader's set is extended in place. A definition reached through an occurrence
			// and also selected directly ends up once. For example, selecting definition D plus
			// two occurrences of D yields just D.
			Set oiddata = reader.getItemOIDs();
			oiddata.addAll( ASelectionHelper.convertToSet( definitions ) );
			// The result order follows the set's iteration, not the selection order.
			IOID[] result = new IOID[ oiddata.size() ];
			oiddata.toArray( result );
			return result;
		}
		else
		{
			return definitions;
		}
	}
	
	/**
	 * Executes the item processor for his dedicated subset of items, if and only if the executing user has sufficient function rights
	 * @param functionRightID	the id of the function right that the user needs to have in order to exeute the item processor
	 * @param processor			the processor performing the data processing on a set of oids. Is created by specialized factories
	 * @param progressResource	the id of the resource of the log entry for progress
	 * @param skipResource		the id of a resource that indicates that the above defined progress resource has been skipped due to missing privileges
	 * @return null if there is no processor, an empty set if the user hasn't the given functionRightID, else the result set of the execution
	 */
	protected Set handleExecuteWithFuncRights( int functionRightID, IItemProcessor processor, String progressResource, String skipResource ) throws AAttrMaintainException
	{
		// Null here is distinct from the empty set returned for a missing right. Callers that care
		// must test for null first.
		if( null == processor )
		{
			return null;
		}
		if( getFuncRightHelper().hasFunctionRight( functionRightID ) )
		{
			return execute( processor, 0.0, progressResource );
		}
		else
		{
			// No exception is raised for a missing right. The skip is only logged, so the
			// remaining processors still run.
			getLogFile().addString( skipResource );
			return new HashSet();	
		}
	}
}
