package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ITypeNum;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Subclasses supply createValue to build the entry for a newly checked type number.
 */
abstract class ADataTransfer
{
	abstract ACloneable createValue( int typeNum );

	/**
	 * Based on the check selection, update the collections of the given map for the given model types.
	 * 
	 * @param checkInformation all attribute type numbers for selection
	 * @param modelTypeNums affected model type numbers
	 * @param modelCxnOccMap map from model types to occurrence data
	 */
	public void updateData( ACheckInformation checkInformation, int[] modelTypeNums, AIntCloneableCollectionMap modelCxnOccMap )
	{
		// Unchecked types are removed, checked types are added if missing, and all other entries
		// stay unchanged. Example: entries {1,2,3}, checked {2,4}, unchecked {3} give {1,2,4}.
		HashSet checkedAttrTypeNum = checkInformation.getSetCheckedTypeNums();
		HashSet uncheckedAttrTypeNum = checkInformation.getSetUncheckedTypeNums();


		for( int i=0; i < modelTypeNums.length; i++ )
		{
			ACloneableCollection attrColl = modelCxnOccMap.getCollection( modelTypeNums[i] );
			
			// Keep the existing entries except the unchecked ones
			
			ACloneableCollection newAttrColl = new ACloneableCollection();
			HashSet existingAttrTypeNum = new HashSet();

			Iterator attrIter = attrColl.iterator();
			while( attrIter.hasNext() )
			{
				ITypeNum attr = (ITypeNum) attrIter.next();

				// Wrapped as Integer, because the check sets hold Integer values.
				if( ! uncheckedAttrTypeNum.contains( AIntegerFactory.create( attr.getTypeNum() ) ) )
				{
					if( checkedAttrTypeNum.contains( AIntegerFactory.create(attr.getTypeNum()) ) )
					{
						existingAttrTypeNum.add( AIntegerFactory.create( attr.getTypeNum() ) );
					}
					newAttrColl.add( (ACloneable) attr );
				}
			}

			// Computed per model type, since each model type has its own existing entries.
			HashSet missingAttrTypeNum = getMissingTypeNums( checkedAttrTypeNum, existingAttrTypeNum );

			// Add checked entries which are not in the given map's collection
			Iterator missIter = missingAttrTypeNum.iterator();
			while( missIter.hasNext() )
			{
				Integer missAttrTypeNum = (Integer) missIter.next();
				// Kept entries retain their order. Added entries follow in HashSet order, which is
				// unspecified.
				newAttrColl.add( createValue( missAttrTypeNum.intValue() ) );
			}

			// The old collection is replaced by a new one, not modified in place.
			modelCxnOccMap.put( modelTypeNums[i], newAttrColl );
		}
	}
	
	private HashSet getMissingTypeNums( HashSet selectedSet, HashSet existingSet )
	{
		HashSet newMissingSet = new HashSet();

		Iterator checkedIter = selectedSet.iterator();

		while( checkedIter.hasNext() )
		{
			Integer attrTypeNum = (Integer) checkedIter.next();

			if( ! existingSet.contains( attrTypeNum ) )
			{
				newMissingSet.add( attrTypeNum );
			}
		}
		
		return newMissingSet;
	}
}
