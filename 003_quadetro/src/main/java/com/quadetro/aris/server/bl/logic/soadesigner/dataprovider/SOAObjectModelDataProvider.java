package com.quadetro.aris.server.bl.logic.soadesigner.dataprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.common.ArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * That is the default data provider of the SOA Designer environment that uses
 * the ARIS Object Model for all data access.
 */
public class SOAObjectModelDataProvider extends SOADataProviderBase
{

	/**
	 * Creates a new data provider for the SOA designer environment.
	 * 
	 * @param session The {@link IArisDbSession} used for querying the OM.
	 */
	public SOAObjectModelDataProvider( IArisDbSession session )
	{
		super( session );
	}

	/**
	 * Creates a new data provider for the SOA designer environment.
	 * 
	 * @param databaseContext The {@link ArisContext} used for querying the OM.
	 */
	public SOAObjectModelDataProvider( ArisContext databaseContext )
	{
		super( databaseContext );
	}


	/**
	 * Returns all object def's of a given objecttype.
	 * 
	 * @param iTypeNum The type of the objects that should be returned.
	 * @return A List of {@link IObjDef} objects.
	 */
	public List<IObjDef> getAllObjects( final int iTypeNum ) throws SOADataProviderException
	{
		IArisObject[] ao = null;
		try
		{
			// Use case 46011 takes the object type number plus the fixed array {1, 9}. Relations
			// of the returned objects are treated as completely loaded.
			ao = getArisContext().getContext().execUseCase(
					46011, new AUCParam[] { new AUCParamInt( iTypeNum ), new AUCParamIntArray(
							new int[] { 1, 9 } ) },
					new IUseCaseOptions()
					{
						public boolean shouldHandleRelationsAsCompletlyLoaded()
						{
							return true;
						}
					} ).getResultObjects();
		}
		catch ( AAOMException ace )
		{
			Logger
					.getLogger( "com.quadetro.aris.server.CannotBe" )
					.log( Level.SEVERE, "Unable to execute use case UCID_FROM_OBJ_TO_OBJ.", ace );
			// Logs the failure, then rethrows it with a message localized to the GUI locale. The
			// original exception is kept as the cause.
			throw new SOADataProviderException( AAOMExceptionUtil.getErrorMessage( getArisContext().getGuiLocale(), ace ), ace );
		}
		if ( ao == null )
		{
			// Collections.EMPTY_LIST is immutable, so callers must not add to the returned list.
			return Collections.EMPTY_LIST;
		}

		List<IObjDef> result = SoaHelper.extractObjDefs( ao );
		return result;
	}

	/**
	 * Returns the associated object defs of a given object definition "objectId" with one of the
	 * object types given via "associatedObjectTypes" via the connection type "cxnType"
	 * 
	 * @param objectId the object definition
	 * @param associatedObjectTypes the object types that associated objects must
	 *          have
	 * @param cxnType the connection type to be used
	 * @param bObjectDefinitionIsSource whether to collect objects connected with the given object as source
	 * @param bObjectDefinitionIsTarget whether to collect objects connected with the given object as target
	 * @return the list of associated object defs fulfilling the conditions
	 */
	public List<IObjDef> getAssociatedElements( final IOID objectId, final int associatedObjectTypes[], final int cxnType, boolean bObjectDefinitionIsSource, boolean bObjectDefinitionIsTarget )
			throws SOADataProviderException
	{
		try
		{
			// Duplicate entries in associatedObjectTypes collapse here. Type checks per connection
			// are then hash lookups.
			HashSet<Integer> involvedTypes = new HashSet<Integer>();
			for ( int type : associatedObjectTypes )
			{
				involvedTypes.add( Integer.valueOf( type ) );
			}

			List<IObjDef> resultObjects = new ArrayList<IObjDef>();
			// Target-side results come first, then source-side results. The two lists are only
			// concatenated, so an object reached both ways appears twice.
			if ( bObjectDefinitionIsTarget )
			{
				// The flag true selects connection targets, paired with use case 46012.
				resultObjects.addAll( getAssociatedObjects( objectId, cxnType, involvedTypes, true, 46012 ) );
			}
			if ( bObjectDefinitionIsSource )
			{
				// The flag false selects connection sources, paired with use case 46013.
				resultObjects.addAll( getAssociatedObjects( objectId, cxnType, involvedTypes, false, 46013 ) );
			}

			return resultObjects;
		}
		catch ( AAOMException ace )
		{
			Logger
					.getLogger( "com.quadetro.aris.server.CannotBe" )
					.log( Level.SEVERE, "Unable to execute use case UCID_FROM_OBJ_TO_OBJ.", ace );
			throw new SOADataProviderException( AAOMExceptionUtil.getErrorMessage( getArisContext().getGuiLocale(), ace ), ace );
		}
	}

	/**
	 * Returns all models an objdef occurs in.
	 * 
	 * @param id an id (IOID) of the objecct the models are to be returned for
	 * @return the list of models that contain that object
	 */
	public List<IModel> getOccuringModels( IOID id ) throws SOADataProviderException
	{
		IArisObject[] ao = null;
		try
		{
			ao = getArisContext().getContext().execUseCase( 46007, new AUCParam[] { new AUCParamOID( id ) }, null ).getResultObjects();
		}
		catch ( AAOMException ace )
		{
			Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Unable to execute use case UCID_GET_OCC_MODELS.", ace );
			throw new SOADataProviderException( AAOMExceptionUtil.getErrorMessage( getArisContext().getGuiLocale(), ace ), ace );
		}
		// A null result and an empty result both map to the immutable empty list.
		if ( ao == null || ao.length == 0 )
		{
			return Collections.EMPTY_LIST;
		}

		List<IModel> result = SoaHelper.extractModels( ao );
		return result;
	}

	/**
	 * Get all models containing the given object and restrict the result model list to the given model types.
	 * Models of undefined type are always kept.
	 * @param id the id the occurring models are requested for
	 * @param aiModelTypesToBeRestrictedTo only models of these types are returned
	 * @return the list of models that contain that object and that are of the given type list
	 */
	public List<IModel> getOccuringModels( IOID id, List<Integer> aiModelTypesToBeRestrictedTo ) 
				 throws SOADataProviderException
	{
		// Keeps the order of the unfiltered list. Models of undefined type pass even when the
		// restriction list is empty. contains() autoboxes the int type, so the list must hold
		// Integer values.
		List<IModel> occurringModels = getOccuringModels( id );
		List<IModel> filteredModels = new ArrayList<IModel>();
		for( Iterator<IModel> it = occurringModels.iterator(); it.hasNext(); )
		{
			IModel nextmodel = it.next(); 
			int iModelType = nextmodel.getTypeNum();
			if ( SOAModelTypes.isUndefined( iModelType ) || aiModelTypesToBeRestrictedTo.contains( iModelType ) )
			{
				filteredModels.add( nextmodel );
			}
		}

		return filteredModels;
	}

	/**
	 * Return the enclosing group of an object.
	 * 
	 * @param definitionInGroup an object the enclosing group is requested for
	 * @return the enclosing group
	 */
	public IGroup getObjectGroup( IHasGroup definitionInGroup )
	{
		// Returns null if the group lookup fails or yields nothing.
		List<IHasGroup> ioidList = new ArrayList<IHasGroup>();
		ioidList.add( definitionInGroup );
		List<IGroup> groups = getObjectGroups( ioidList );
		if ( groups == null || groups.isEmpty() )
		{
			return null;
		}
		return groups.get( 0 );
	}

	/**
	 * Collect the groups of different objects from the server in one use case call.
	 * 
	 * @param definitions the objects the groups are requested for
	 * @return the list of groups in that the objects are contained. The list is parallel to the "definitions" list.
	 */
	public List<IGroup> getObjectGroups( List<? extends IHasGroup> definitions )
	{
		// Slot i holds the group id of definitions.get(i).
		IOID[] ioidList = new IOID[ definitions.size() ];
		for ( int i = 0; i < definitions.size(); i++ )
		{
			ioidList[ i ] = definitions.get( i ).getGroupID();
		}

		IArisObject[] resultObjects = null;
		try
		{
			// The result is only checked for null. The groups themselves are read from each
			// definition afterwards.
			resultObjects = getArisContext().getContext().execUseCase( 46014, new AUCParam[] { new AUCParamOIDArray( ioidList ) }, null ).getInitialObjects();
		}
		catch ( AAOMException ace )
		{
			Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE,
					"Unable to execute use case UCID_GROUP_PATH.", ace );
			// Unlike the other queries, a failure here is logged and turned into a null return,
			// not an exception.
			return null;
		}
		if ( resultObjects == null )
			return null;

		// Parallel to definitions: index i is definitions.get(i).getGroup().
		ArrayList<IGroup> result = new ArrayList<IGroup>();
		for ( IHasGroup def : definitions )
		{
			result.add( def.getGroup() );
		}
		
		return result;
	}

	/**
	 * Helper method collection all associated object that are to the relationship
	 * type a Source or a Target of the given object.
	 * 
	 * @param objectId the object, the associated object list is requested for
	 * @param cxnType the type of cxns conecting the objects
	 * @param allowedTypeNums the types of objects being returned
	 * @param useTargetElements a flag, whether the given object is a source or a
	 *          target
	 * @param useCaseId the use case id (as chosen by the caller)
	 * @return the associated objects
	 * @throws AAOMException if the use case fails
	 */
	private List<IObjDef> getAssociatedObjects( IOID objectId, int cxnType, HashSet<Integer> allowedTypeNums, boolean useTargetElements, int useCaseId ) 
			  throws AAOMException
	{
		// Unlike the other queries, relations are not treated as completely loaded here.
		IArisObject[] ao = getArisContext().getContext().execUseCase( useCaseId,
				new AUCParam[] { new AUCParamOID( objectId ), new AUCParamInt( cxnType ),
				                 new AUCParamIntArray( new int[] { 1, 9 } ) },
				new IUseCaseOptions()
				{
					public boolean shouldHandleRelationsAsCompletlyLoaded()
					{
						return false;
					}
				} ).getResultObjects();

		if ( ao == null )
		{
			return Collections.EMPTY_LIST;
		}

		List<IObjDef> resultObjects = new ArrayList<IObjDef>();

		// Only connection definitions of exactly cxnType count. Other result objects are skipped.
		for ( IArisObject arisObject : ao )
		{
			if ( arisObject instanceof ICxnDef )
			{
				ICxnDef cxnDef = (ICxnDef)arisObject;
				if ( cxnDef.getTypeNum() == cxnType )
				{
					// true takes the connection's target end, false its source end.
					IObjDef opposite = useTargetElements ? cxnDef.getTarget() : cxnDef.getSource();

					int oppositeType = opposite.getTypeNum();
					if ( allowedTypeNums.contains( Integer.valueOf( oppositeType ) ) )
					{
						resultObjects.add( opposite );
					}
				}
			}
		}

		return resultObjects;
	}


	/**
	 * Returns an {@link IObjDef} from id.
	 * 
	 * @param id id of requested object
	 * @return associated object definition
	 */
	public IObjDef createObjectData( final IOID id ) throws SOADataProviderException
	{
		try
		{
			// Use case 46008 looks up the definition for a single id.
			IArisObject[] ao = getArisContext().getContext().execUseCase(
					46008, new AUCParam[] { new AUCParamOID( id ) }, 
					new IUseCaseOptions()
					{
						public boolean shouldHandleRelationsAsCompletlyLoaded()
						{
							return true;
						}
					} ).getResultObjects();

			final List<IObjDef> objdeflist = SoaHelper.extractObjDefs( ao );
			// An empty result makes get(0) throw IndexOutOfBoundsException. That exception is not
			// caught here.
			return objdeflist.get( 0 );
		}
		catch ( AAOMException ace )
		{
			Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Unable to execute use case UCID_GET_DEF", ace );
			throw new SOADataProviderException( AAOMExceptionUtil.getErrorMessage( getArisContext().getGuiLocale(), ace ), ace );
		}
	}
}
