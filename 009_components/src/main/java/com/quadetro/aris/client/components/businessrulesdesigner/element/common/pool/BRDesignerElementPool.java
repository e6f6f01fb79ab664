package com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool;

import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.visitors.BRDesignerDisplayedElementsInPoolVisitor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.visitors.BRDesignerFindElementInPoolVisitor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.visitor.ABRDesignerVisitor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements a pool of Business Rules Designer Elements. A pool can obtain many Business Rules
 * Designer elements, fot easy manipulation or retrieval
 */
public final class BRDesignerElementPool
{
	// Pool of 'BRD Elements' items
	private List<BRDesignerElementPoolItem>	mPoolItems				= new ArrayList<BRDesignerElementPoolItem>();

	// Indicates wheather a garbage collection in the pool is allowed or not
	private boolean							mUseGarbageCollection	= EBRDConfigItem.USE_COMPONENT_MODEL_GARBAGE_COLLECTION.getValueAsBoolean();

	// Maximal handled pool size
	private int								mMaxPoolSize			= EBRDConfigItem.MAX_COMPONENT_MODEL_POOL_SIZE.getValueAsInt();

	/**
	 * Both settings are read from configuration once, when the pool is created.
	 */
	public boolean isGarbageCollectionEnabled()
	{
		return mUseGarbageCollection;
	}

	public int getMaxPoolSize()
	{
		return mMaxPoolSize;
	}

	public List<BRDesignerElementPoolItem> getPoolItems()
	{
		// Live list; changes made by callers act on the pool directly.
		return mPoolItems;
	}

	/**
	 * Obtains all BR Designer elements from the pool items
	 * 
	 * @return
	 */
	public List<ABRDesignerElement> getAllElements()
	{
		List<ABRDesignerElement> allElements = new ArrayList<ABRDesignerElement>();
		for ( BRDesignerElementPoolItem currentItem : mPoolItems )
		{
			allElements.add( currentItem.getBRDElement() );
		}
		return allElements;
	}

	/**
	 * Add method can be invoked only from 'addOrUpdateOnAddition(...)'. The separated method exists
	 * from code-clarity purposes
	 */
	private void addElement( ABRDesignerElement aBRDElementToAdd,
			ABRDesignerElement aOpeningBRDElement )
	{
		// May evict one hidden element as a side effect before the new item is added.
		if ( isPoolPreparedAcceptNew() )
		{
			// A second element with the same BRD GUID is ignored, so one GUID maps to at most one
			// item.
			if ( null != aBRDElementToAdd && !contains( aBRDElementToAdd ) )
			{
				mPoolItems.add( new BRDesignerElementPoolItem( aBRDElementToAdd,
						aOpeningBRDElement ) );
			}
		}
		else
		{
			// A refused element is dropped and only this soft assertion reports it.
			ADebug.SoftAssert( false,
					"Pool of the 'BRD Elements' can not accept another element!" ); //$NON-NLS-1$
		}
	}

	/**
	 * Searches for the 'BRD Element' in the pool first. If no suitable items exist the element is
	 * added to the pool. If another element which tries to open usage of a suitable pool item was
	 * found then those elements usage is added to the pool item
	 */
	public void addOrUpdateOnAddition( ABRDesignerElement aBRDElementToAdd,
			ABRDesignerElement aOpeningBRDElement,
			boolean isWritable )
	{
		if ( null != aBRDElementToAdd )
		{
			// Pool identity is the BRD GUID string, not object identity.
			BRDesignerElementPoolItem suitableItem = findItemByBRDGUID( aBRDElementToAdd.getBRDesignerArisModelBRDGUIDString() );
			if ( null == suitableItem )
			{
				addElement( aBRDElementToAdd,
						aOpeningBRDElement );
			}
			else if ( isWritable )
			{
				// A writable reopening only sets the flag; read-only reopenings are counted per
				// opening element.
				suitableItem.setWritable( true );
			}
			else
			{
				suitableItem.increaseReadonlyBRDElementsCounter( aOpeningBRDElement );
			}
		}
	}

	/**
	 * Removes the specified pool item from the pool
	 * 
	 * @param <itemToRemove> - item to remove
	 * @return boolean - true if item has been successfully removed or false if the item can not be
	 *         removed
	 */
	public boolean removeItem( BRDesignerElementPoolItem itemToRemove )
	{
		if ( null != itemToRemove )
		{
			ABRDesignerElement contentBrdElement = itemToRemove.getBRDElement();
			if ( null != contentBrdElement )
			{
				// The element's model and server access are released and its temp file deleted
				// before the item leaves the list.
				contentBrdElement.getOperations()
						.closeArisModelOfBRDElementAndDestroyServerAccessFacade();
				BRDesignerLocalTempFile elementTempFile = contentBrdElement.getLocalTempFile();
				if ( null != elementTempFile )
				{
					elementTempFile.delete();// delete the content of BRD Element-a temporary file
				}
			}
			mPoolItems.remove( itemToRemove );
			// True for any non-null item, even one that was not in the list.
			return true;
		}
		return false;
	}

	/**
	 * Removes the specified 'BRD Element' from the pool
	 * 
	 * @param aBRDElement - element to remove
	 * @return boolean - true if element has been successfully removed or false if the element can
	 *         not be removed
	 */
	public boolean removeElement( ABRDesignerElement aBRDElement )
	{
		// The element must be non-null; an element not in the pool leads to removeItem(null) and
		// therefore false.
		return removeItem( findItemByBRDGUID( aBRDElement.getBRDesignerArisModelBRDGUIDString() ) );
	}

	/**
	 * Removes all items in the pool
	 */
	public void removeAllElements()
	{
		// Unlike removeItem, this bulk removal and the ones in removeAllElementsOfDatabase,
		// removeNullElements and consolidate only drop list entries; no model is closed and no
		// temp file is deleted.
		List<BRDesignerElementPoolItem> toRemove = new ArrayList<BRDesignerElementPoolItem>();
		for ( BRDesignerElementPoolItem item : mPoolItems )
		{
			if ( null != item )
			{
				toRemove.add( item );
			}
		}
		for ( BRDesignerElementPoolItem removeMe : toRemove )
		{
			mPoolItems.remove( removeMe );
		}
		// clear also drops the null entries that the loop skipped.
		mPoolItems.clear();
	}

	/**
	 * Removes all pool items referencing elements of the specified database from the pool
	 */
	public void removeAllElementsOfDatabase( INodeId nodeIDOfDatabase )
	{
		// Collected first and removed afterwards, because removing from the list inside a for-each
		// over it throws ConcurrentModificationException.
		List<BRDesignerElementPoolItem> toRemove = new ArrayList<BRDesignerElementPoolItem>();
		for ( BRDesignerElementPoolItem item : mPoolItems )
		{
			if ( null != item && item.isSameDatabase( nodeIDOfDatabase ) )
			{
				toRemove.add( item );
			}
		}
		for ( BRDesignerElementPoolItem removeMe : toRemove )
		{
			mPoolItems.remove( removeMe );
		}
	}

	/**
	 * Dereferences the specified element form it's pool item usage. Depending on the usage of the
	 * other 'BRD Elements' on pool items, the specified item can be
	 * <ul>
	 * <li>just freed from the writable state</li>
	 * <li>dereferenced from the read-only state</li>
	 * <li>entirely removed from the pool</li>
	 * </ul>
	 * 
	 * @param aPoolItem - pool item which is used by the BRD Element
	 * @param aBRDElementToRemove - BRD Element to dereference
	 * @param isWritable - whether the element was referenced as writable
	 * @param isForcedDereferencing - whether the reference of this element should be removed even
	 *            if it is/was opened as writable
	 */
	public void updateOnClosure( BRDesignerElementPoolItem aPoolItem,
			ABRDesignerElement aBRDElementToRemove,
			boolean isWritable,
			boolean isForcedDereferencing )
	{
		if ( null != aPoolItem )
		{
			// Checked first: when the item may go it is removed and none of the flags below are
			// touched.
			if ( aPoolItem.canBeRemovedFromPool( aBRDElementToRemove ) )
			{
				removeItem( aPoolItem );
			}
			else
			{
				// Outcomes: writable and not forced clears the writable flag, read-only decreases
				// the counter, writable and forced changes neither.
				if ( !isForcedDereferencing && isWritable )
				{
					aPoolItem.setWritable( false );
				}
				// a forced dereferencing of a writable element leaves the counters untouched
				else if ( !isForcedDereferencing || !isWritable )
				{
					aPoolItem.decreaseReadonlyBRDElementsCounter( aBRDElementToRemove );
				}
				// Consolidation runs on every path that keeps the item.
				aPoolItem.consolidate();
			}
		}
	}

	/**
	 * Dereferences the specified element form it's pool item usage. Depending on the usage of the
	 * other 'BRD Elements' on pool items, the specified item can be
	 * <ul>
	 * <li>just freed from the writable state</li>
	 * <li>dereferenced from the read-only state</li>
	 * <li>entirely removed from the pool</li>
	 * </ul>
	 * The dereferencing is performed on the pool item, which contains the specified BRD Element.
	 * 
	 * @param aBRDElementToDereference - BRD Element to dereference
	 * @param aBREToRemove - the BRD Element form which the dereferenced BRD Element has been
	 *            added(opened)
	 * @param isWritable - whether the element was referenced as writable
	 */
	public void updateOnClosure( ABRDesignerElement aBRDElementToDereference,
			ABRDesignerElement aBREToRemove,
			boolean isWritable )
	{
		updateOnClosure( findItemByBRDGUID( aBRDElementToDereference.getBRDesignerArisModelBRDGUIDString() ),
				aBREToRemove,
				isWritable,
				false );
	}

	/**
	 * Dereferences the specified element form it's pool item usage. Depending on the usage of the
	 * other 'BRD Elements' on pool items, the specified item can be
	 * <ul>
	 * <li>just freed from the writable state</li>
	 * <li>dereferenced from the read-only state</li>
	 * <li>entirely removed from the pool</li>
	 * </ul>
	 * The dereferencing is performed on the pool item, which contains the specified BRD Element.
	 * 
	 * @param aBRDElementToDereference - BRD Element to dereference
	 * @param aBREToRemove - the BRD Element form which the dereferenced BRD Element has been
	 *            added(opened)
	 * @param isWritable - whether the element was referenced as writable
	 * @param isForcedDereferencing - whether the reference of this element should be removed even
	 *            if it is/was opened as writable
	 */

	public void updateOnClosure( ABRDesignerElement aBRDElementToDereference,
			ABRDesignerElement aBREToRemove,
			boolean isWritable,
			boolean isForcedDereferencing )
	{
		updateOnClosure( findItemByBRDGUID( aBRDElementToDereference.getBRDesignerArisModelBRDGUIDString() ),
				aBREToRemove,
				isWritable,
				isForcedDereferencing );
	}

	/**
	 * Updates the pool item on writable state change in case the specified 'BRD Element' is or was
	 * writable
	 * 
	 * @param aBRDElement - a BRD Element which wirtable state changed
	 */
	public void updateOnWritableStateChange( ABRDesignerElement aBRDElement )
	{
		BRDesignerElementPoolItem suitableItem = findItemByBRDGUID( aBRDElement.getBRDesignerArisModelBRDGUIDString() );
		if ( null != suitableItem )
		{
			ABRDElementStateManager stateManager = aBRDElement.getStateManager();
			// Only an element in the REPAIRABLE_READ_ONLY state changes the item; any other state
			// leaves it as is.
			if ( EBRDElementWritableStateType.REPAIRABLE_READ_ONLY == stateManager.getWritableState() )
			{
				// we deal with writable element which has been saved after the repairing and can
				// now
				// be opened as writable again
				suitableItem.setWritable( true );
				// saved BRD Element can not be opened in Read-Only more after save
				suitableItem.decreaseReadonlyBRDElementsCounter( null );
			}
		}
	}

	/**
	 * Increases the reference count of the pool item which holds the corresponding 'BRD Element' of
	 * the specified 'BRD Element' when another one layer has been added
	 */
	public void updateOnAddition( ABRDesignerElement aBRDElementToUpdate,
			ABRDesignerElement aBRDElementToAdd )
	{
		BRDesignerElementPoolItem suitableItem = findItemByBRDGUID( aBRDElementToUpdate.getBRDesignerArisModelBRDGUIDString() );
		if ( null != suitableItem )
		{
			suitableItem.increaseReadonlyBRDElementsCounter( aBRDElementToAdd );
		}
	}

	/**
	 * removes BRD elements where state manager is set to null
	 */
	public void removeNullElements()
	{
		List<BRDesignerElementPoolItem> toRemove = new ArrayList<BRDesignerElementPoolItem>();
		for ( BRDesignerElementPoolItem item : mPoolItems )
		{
			// Every item and its element must be non-null here.
			if ( null == item.getBRDElement().getStateManager() )
			{
				toRemove.add( item );
			}
		}
		for ( BRDesignerElementPoolItem removeMe : toRemove )
		{
			mPoolItems.remove( removeMe );
		}
	}

	/**
	 * Performs an pool consolidation. The method iterates over the pool items and
	 * <ul>
	 * <li>consolidates each pool item</li>
	 * <li>removes the items which report themselves as opened</li>
	 * </ul>
	 * 
	 * @return boolean - true if the pool has been changed, otherwise false
	 */
	public boolean consolidate()
	{
		List<BRDesignerElementPoolItem> toRemove = new ArrayList<BRDesignerElementPoolItem>();

		boolean isDataChanged = false;
		for ( BRDesignerElementPoolItem item : mPoolItems )
		{
			// Every item is consolidated, even after a change has already been seen.
			if ( item.consolidate() )
			{
				isDataChanged = true;
			}
			// Items that report themselves as opened are removed after their consolidation.
			if ( item.isOpened() )
			{
				toRemove.add( item );
			}
		}
		// True when any item changed or any item was removed.
		if ( !isDataChanged )
		{
			isDataChanged = !toRemove.isEmpty();
		}
		for ( BRDesignerElementPoolItem removeMe : toRemove )
		{
			mPoolItems.remove( removeMe );
		}
		return isDataChanged;
	}

	public boolean isEmpty()
	{
		return mPoolItems.isEmpty();
	}

	public int getPoolElementsCount()
	{
		return mPoolItems.size();
	}

	private void runVisitor( ABRDesignerVisitor aVisitor )
	{
		for ( BRDesignerElementPoolItem item : mPoolItems )
		{
			ABRDesignerElement componentModel = item.getBRDElement();
			// Each item's element must be non-null; the traversal follows pool order.
			componentModel.accept( aVisitor );
		}
	}

	/**
	 * Obtains elements displayed in any of the framework's views
	 * 
	 * @return
	 */
	public List<ABRDesignerElement> getDisplayeElements()
	{
		BRDesignerDisplayedElementsInPoolVisitor displayedElementsVisitor = new BRDesignerDisplayedElementsInPoolVisitor();
		runVisitor( displayedElementsVisitor );

		return displayedElementsVisitor.getDisplayedElements();
	}

	/**
	 * Obtains elements <b>not</b> displayed in any of the framework's views
	 * 
	 * @return
	 */
	public List<ABRDesignerElement> getNotDisplayedBRDesignerElements()
	{
		BRDesignerDisplayedElementsInPoolVisitor displayedElementsVisitor = new BRDesignerDisplayedElementsInPoolVisitor();
		runVisitor( displayedElementsVisitor );

		return displayedElementsVisitor.getNotDisplayedElements();
	}

	/**
	 * Obtains the number of Business Rules Designer elements that are not displayed in any of the
	 * framework's views
	 * 
	 * @return
	 */
	public int getNotDisplayedBRDesignerElementCount()
	{
		// Runs a full visitor pass on each call, and the eviction check calls it more than once.
		return getNotDisplayedBRDesignerElements().size();
	}

	/**
	 * Obtains all `BRD Elements` from the specified database
	 * 
	 * @param <anArisDatabasePath> - the path to the database without the server name. E.g.
	 *            Corticon Database/Library ( where Library is a sub-node of Corticon Database),
	 *            Vocabularies/Contract ( where Contract is a sub-node of Vocabularies)
	 * @param aidOfServer - id of server where the database is located
	 */
	public List<ABRDesignerElement> getBRDElementsByDatabaseName(
			String anArisDatabasePath, String aidOfServer )
	{
		// A null path or server ID gives an empty list rather than null.
		if ( null != anArisDatabasePath && null != aidOfServer )
		{
			BRDesignerFindElementInPoolVisitor visitor = new BRDesignerFindElementInPoolVisitor(
					anArisDatabasePath,
					aidOfServer );
			runVisitor( visitor );
			return visitor.getFoundElements();
		}
		else
		{
			return new ArrayList<ABRDesignerElement>();
		}
	}

	public List<ABRDesignerElement> findElementsByNodeIDs( INodeId... aNodeID )
	{
		BRDesignerFindElementInPoolVisitor visitor = new BRDesignerFindElementInPoolVisitor(
				aNodeID );
		runVisitor( visitor );
		return visitor.getFoundElements();
	}

	/**
	 * Finds first pool item which hold's a 'BRD Item' representing the specified 'BRD Element'
	 * 
	 * @param <aBRDElementToFind> - 'BRD Element' to find
	 * @return
	 */
	public BRDesignerElementPoolItem findItem( ABRDesignerElement aBRDElementToFind )
	{
		if ( null != aBRDElementToFind
				&& null != aBRDElementToFind.getBRDesignerArisModelBRDGUIDString() )
		{
			return findItemByBRDGUID( aBRDElementToFind.getBRDesignerArisModelBRDGUIDString() );
		}
		return null;
	}

	/**
	 * Finds first pool item such that the 'BRD Element' in
	 * <ul>
	 * <li>has a not-null 'BRDesigner-ARIS-Model-BRDGUID'</li> and
	 * <li>the 'BRDesigner-ARIS-Model-BRDGUID' of the element is <b>equal</b> to the specified
	 * 'BRDesigner-ARIS-Model-BRDGUID'</li>
	 * </ul>
	 * 
	 * @param <aBRDGUIDString> - 'BRDesigner-ARIS-Model-BRDGUIDString' of element to find
	 * @return
	 */
	public BRDesignerElementPoolItem findItemByBRDGUID( String aBRDGUIDString )
	{
		// Linear search in insertion order where the first match wins; a null GUID finds nothing.
		if ( null != aBRDGUIDString )
		{
			for ( BRDesignerElementPoolItem currentItem : mPoolItems )
			{
				if ( null != currentItem && null != currentItem.getBRDElement()
						&& null != currentItem.getBRDElement()
								.getBRDesignerArisModelBRDGUIDString()
						&& currentItem.getBRDElement()
								.getBRDesignerArisModelBRDGUIDString()
								.equals( aBRDGUIDString ) )
				{
					return currentItem;
				}
			}
		}
		return null;
	}

	/**
	 * Finds first pool item such that the 'BRD Element' in
	 * <ul>
	 * <li>has a not-null 'BRDesigner-ARIS-Model-BRDGUID'</li> and
	 * <li>the 'BRDesigner-ARIS-Model-BRDGUID' of the element is <b>equal</b> to the
	 * 'BRDesigner-ARIS-Model-BRDGUID' constructed from the specified node ID and GUID</li>
	 * </ul>
	 */
	public BRDesignerElementPoolItem findItemByGUID( INodeId aServerNodeId,
			String aGUIDToFind )
	{
		if ( null != aGUIDToFind && null != aServerNodeId )
		{
			// Same comparison as findItemByBRDGUID, after building the BRD GUID from the node ID
			// and GUID.
			String aBRDGUIDString = ABRDesignerElement.constructBRDGUID(
					aServerNodeId,
					aGUIDToFind );
			for ( BRDesignerElementPoolItem currentItem : mPoolItems )
			{
				if ( null != currentItem && null != currentItem.getBRDElement()
						&& null != currentItem.getBRDElement()
								.getBRDesignerArisModelBRDGUIDString()
						&& currentItem.getBRDElement()
								.getBRDesignerArisModelBRDGUIDString()
								.equals( aBRDGUIDString ) )
				{
					return currentItem;
				}
			}
		}
		return null;
	}

	/**
	 * Finds first 'BRD Element' such that in
	 * <ul>
	 * <li>has a not-null 'BRDesigner-ARIS-Model-BRDGUID'</li> and
	 * <li>the 'BRDesigner-ARIS-Model-BRDGUID' of the element is <b>equal</b> to the specified
	 * 'BRDesigner-ARIS-Model-BRDGUID'</li>
	 * </ul>
	 * 
	 * @param <aBRDGUIDString> - 'BRDesigner-ARIS-Model-BRDGUIDString' of element to find
	 * @return
	 */
	public ABRDesignerElement findElementByBRDGUID( String aBRDGUIDString )
	{
		if ( aBRDGUIDString != null )
		{
			BRDesignerElementPoolItem suitableItem = findItemByBRDGUID( aBRDGUIDString );
			if ( null != suitableItem )
			{
				return suitableItem.getBRDElement();
			}
		}
		return null;
	}

	/**
	 * Finds first 'BRD Element' such that in
	 * <ul>
	 * <li>has a not-null 'BRDesigner-ARIS-Model-BRDGUID'</li> and
	 * <li>the 'BRDesigner-ARIS-Model-BRDGUID' of the element is <b>equal</b> to the
	 * 'BRDesigner-ARIS-Model-BRDGUID' constructed from the specified node ID and GUID</li>
	 * </ul>
	 */
	public ABRDesignerElement findElementByGUID( INodeId aServerNodeId,
			String aGUIDToFind )
	{
		if ( aGUIDToFind != null && null != aServerNodeId )
		{
			BRDesignerElementPoolItem suitableItem = findItemByBRDGUID( ABRDesignerElement.constructBRDGUID(
					aServerNodeId,
					aGUIDToFind ) );
			if ( null != suitableItem )
			{
				return suitableItem.getBRDElement();
			}
		}
		return null;
	}

	/**
	 * Finds the pool element which refers to the specified node ID The ID points to:
	 * <ul>
	 * <li>database root</li>
	 * <li>virtual folder</li>
	 * <li>virtual library</li>
	 * <li>vocabulary item</li>
	 * <li>rulesheet item</li>
	 * </ul>
	 * 
	 * @param aNodeID - node ID, which points to any ARIS model element
	 * @return element pool item corresponding to the specified node ID, or null if such a pool item
	 *         does not exist
	 */
	public ABRDesignerElement findElementByNodeID( INodeId aNodeID )
	{
		List<ABRDesignerElement> elementsWithNodeID = findElementsByNodeIDs( aNodeID );

		if ( !elementsWithNodeID.isEmpty() )
		{
			// Pool order decides which element is returned when several refer to the node ID.
			return elementsWithNodeID.get( 0 );
		}
		return null;
	}

	/**
	 * Finds the pool element which refers to the specified node ID. The ID points to a vocabulary
	 * 
	 * @param aNodeID - node ID, which points to a vocabulary
	 * @return element pool item corresponding to the specified node ID, or null if such a pool item
	 *         does not exist
	 */
	public BRDesignerVocabulary findVocabularyByNodeID( INodeId aNodeID )
	{
		ABRDesignerElement element = findElementByNodeID( aNodeID );
		// Only the first match is tested for type; if it is of another type the result is null
		// even when a later match is a vocabulary. The same holds for the rulesheet, ruletest and
		// ruleflow lookups.
		if ( null != element && element instanceof BRDesignerVocabulary )
		{
			return (BRDesignerVocabulary) element;
		}
		return null;
	}

	/**
	 * Finds the pool element which refers to the specified node ID. The ID points to a rulesheet
	 * 
	 * @param aNodeID - node ID, which points to a rulesheet
	 * @return element pool item corresponding to the specified node ID, or null if such a pool item
	 *         does not exist
	 */
	public BRDesignerRulesheet findRulesheetByNodeID( INodeId aNodeID )
	{
		ABRDesignerElement element = findElementByNodeID( aNodeID );
		if ( null != element && element instanceof BRDesignerRulesheet )
		{
			return (BRDesignerRulesheet) element;
		}
		return null;
	}

	/**
	 * Finds the pool element which refers to the specified node ID. The ID points to a ruletest.
	 * 
	 * @param aNodeID - node ID, which points to a ruletest.
	 * @return element pool item corresponding to the specified node ID, or null if such a pool item
	 *         does not exist
	 */
	public BRDesignerRuletest findRuletestByNodeID( INodeId aNodeID )
	{
		ABRDesignerElement element = findElementByNodeID( aNodeID );
		if ( null != element && element instanceof BRDesignerRuletest )
		{
			return (BRDesignerRuletest) element;
		}
		return null;
	}

	/**
	 * Finds the pool element which refers to the specified node ID. The ID points to a ruleflow.
	 * 
	 * @param aNodeID - node ID, which points to a ruleflow.
	 * @return element pool item corresponding to the specified node ID, or null if such a pool item
	 *         does not exist
	 */
	public BRDesignerRuleflow findRuleflowByNodeID( INodeId aNodeID )
	{
		ABRDesignerElement element = findElementByNodeID( aNodeID );
		if ( null != element && element instanceof BRDesignerRuleflow )
		{
			return (BRDesignerRuleflow) element;
		}
		return null;
	}

	/**
	 * Collects list of BRD Elements which uses the specified BRD Element via BRD Elements entities.
	 * The specified entity of the specified BRD Element may not be found if ignored for such a
	 * search
	 * 
	 * @param <brdElementToCheck> - the specified BRD Element which entities are searched in other
	 *            BRD Elements
	 * @param <ignoredEntites> - plain elements entities which shall be omitted in the search
	 * @return
	 */
	public List<ABRDesignerElement> findBRDElementUsageInPoolElements(
			ABRDesignerElement brdElementToCheck,
			ABRDesignerElement[] ignoredEntites )
	{
		List<ABRDesignerElement> listOfUsagePoints = new ArrayList<ABRDesignerElement>();
		if ( null == brdElementToCheck )
		{
			return listOfUsagePoints;
		}
		// Reset after each opened item so that an ignored item does not hide the next one.
		boolean ignoreEntity = false;
		for ( BRDesignerElementPoolItem suitableItem : mPoolItems )
		{
			ABRDesignerElement currentBRDElement = suitableItem.getBRDElement();
			// Only opened elements are searched.
			if ( null != currentBRDElement
					&& currentBRDElement.isOpened() )
			{
				// check the ignoring
				if ( null != ignoredEntites )
				{
					for ( ABRDesignerElement toIgnore : ignoredEntites )
					{
						if ( currentBRDElement.equals( toIgnore ) )
						{
							ignoreEntity = true;
							break;
						}
					}
				}
				if ( !ignoreEntity )
				{
					// Collect the opened element for each cooperating element equal to the checked one
					for ( ABRDesignerElement entityToCheck : currentBRDElement.getCooperatingElements() )
					{
						if ( null != entityToCheck
								&& entityToCheck.equals( brdElementToCheck ) )
						{
							// One entry per matching cooperating reference, so the same element
							// can appear several times.
							listOfUsagePoints.add( currentBRDElement );
						}
					}// -for
				}// - if ( !ignoreEntity ) {
				ignoreEntity = false;
			}// - if ( null != currentBRDElement && currentBRDElement.isOpened() ) {
		}// - for
		return listOfUsagePoints;
	}

	public boolean contains( ABRDesignerElement aBRDElement )
	{
		// The argument must be non-null; matching is by BRD GUID.
		return null != findElementByBRDGUID( aBRDElement.getBRDesignerArisModelBRDGUIDString() );
	}

	public boolean contains( INodeId anARISNodeID )
	{
		return null != findElementByNodeID( anARISNodeID );
	}

	/**
	 * Checks the pool to determine wheather the specified BRD Element is used in any of it's pool
	 * items.
	 * 
	 * @param <brdElementToCheck> - 'BRD Element' , for which usage will be checked
	 * @param <ignoredEntites> - plain elements entities which shall be omitted in the search
	 */
	public boolean isBRDElementUsedInPoolElements( ABRDesignerElement brdElementToCheck,
			ABRDesignerElement[] ignoredEntites )
	{
		return !findBRDElementUsageInPoolElements( brdElementToCheck,
				ignoredEntites ).isEmpty();
	}

	public boolean isBRDElementIsUsedInPoolElements( ABRDesignerElement brdElementToCheck,
			ABRDesignerElement ignoredEntity )
	{
		// Wraps the single ignored element in an array for the general search.
		return findBRDElementUsageInPoolElements( brdElementToCheck,
				new ABRDesignerElement[] { ignoredEntity } ).size() > 0;
	}

	/** Check if pool can accept more model objects */
	public boolean isPoolAcceptsNew()
	{
		// Only displayed items count against the limit, because hidden ones can be evicted. For
		// example, with a maximum of 10 and 12 items of which 3 are hidden, 12 - 3 = 9 < 10, so
		// the result is true. Without garbage collection there is no limit.
		return !mUseGarbageCollection
				|| ( getPoolElementsCount() - getNotDisplayedBRDesignerElementCount() ) < mMaxPoolSize;
	}

	/**
	 * Check if pool is prepared to accept *one* more model object. If the number of items in the
	 * pool has reached < current size > - getNotDisplayedBRDesignerElementCount() the pool will try
	 * to release a slot for the new model by deleting elements which are not displayed and have
	 * been saved last
	 */
	private boolean isPoolPreparedAcceptNew()
	{
		if ( !mUseGarbageCollection )
		{
			return true;
		}
		else
		{
			// Below the limit nothing is evicted. At or above it, one hidden element is evicted
			// only when the displayed items alone are under the limit; otherwise the addition is
			// refused.
			if ( getPoolElementsCount() < mMaxPoolSize )
			{
				return true;
			}
			else if ( getPoolElementsCount() >= mMaxPoolSize
					&& ( getPoolElementsCount() - getNotDisplayedBRDesignerElementCount() ) < mMaxPoolSize )
			{
				// remove from the pool the last saved and not displayed BRD Elements
				removeLastSavedAndNotDisplayed();
				// Exactly one element is evicted per addition, so the pool stays at its size
				// instead of shrinking.
				return true;
			}
		}

		return false;
	}

	/**
	 * Remove last save in time elements from the pool, which are not displayed in any of the
	 * framework's view
	 */
	private void removeLastSavedAndNotDisplayed()
	{
		// Never empty here, since reaching this point needs count >= max and count - notDisplayed
		// < max, which forces notDisplayed >= 1. The ascending sort puts the element with the
		// smallest last-saved time, the one saved longest ago, at index 0.
		List<ABRDesignerElement> elementsNotLoaded = getNotDisplayedBRDesignerElements();
		Collections.sort( elementsNotLoaded,
				getLastSavedTimeMillisComparator() );
		// removeElement goes through removeItem, so the evicted element's model is closed and its
		// temp file deleted.
		removeElement( elementsNotLoaded.get( 0 ) );
	}

	private Comparator getLastSavedTimeMillisComparator()
	{
		return new Comparator()
		{
			// Orders ascending by last-saved time; both elements need a non-null state manager.
			public int compare( Object a, Object b )
			{
				ABRDesignerElement object1 = (ABRDesignerElement) a;
				ABRDesignerElement object2 = (ABRDesignerElement) b;

				if ( object1.getStateManager()
						.getLastSavedTimeMillis() < object2.getStateManager()
						.getLastSavedTimeMillis() )
				{
					return -1;
				}
				else if ( object1.getStateManager()
						.getLastSavedTimeMillis() > object2.getStateManager()
						.getLastSavedTimeMillis() )
				{
					return 1;
				}
				else
				{
					return 0;
				}
			}
		};
	}

	@Override
	public String toString()
	{
		return new ToStringBuilder( this )
				.append( "\n\n-----------------------------------------------------------------------------------------" ) //$NON-NLS-1$
				.append( "\n Items", mPoolItems ) //$NON-NLS-1$
				.append( "\n" ) //$NON-NLS-1$
				.toString();
	}
}
