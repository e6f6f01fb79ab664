/*
 * Supplies the shared behavior of UML instances stored as repository objects. Persistence is a
 * boolean attribute, while link ends, stimuli and residence are loaded as connections of fixed
 * types. Link ends pass through LinkEndFilter, which keeps only link-end connections whose source
 * has one of two object types. The resident relationship is a single connection to either a node
 * instance or a component instance. Subclasses such as UmlArisDataValueFactory supply element
 * creation and override the parts that do not apply to them.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInstanceBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Iterator;

public abstract class UmlArisInstanceFactory extends UmlArisModelElementFactory implements UmlInstanceBaseFactory
{
	/**
	 * Holds no state, so one filter per factory is reused across every loadConnectedLinkEnds call.
	 */
	private LinkEndFilter linkEndFilter = new LinkEndFilter();


	public UmlArisInstanceFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase loadNestingToNamespace( UmlElementBase umlPropertyElement )
	{
		return null;		
	}


	public boolean loadPersistence( UmlElementBase umlElement )
	{
		// umlElement must be a UmlAttrDefObject, or the cast throws. A missing attribute reads as
		// false, so an instance with no stored value counts as not persistent.
		UmlAttrDef attr = ((UmlAttrDefObject)umlElement).getBooleanAttr( 1645 );		
		return attr != null ? attr.getBooleanAttrValue() : false;
	}


	public void storePersistence( UmlElementBase umlElement, boolean bPersistent )
	{
		((UmlAttrDefObject)umlElement).setBooleanAttrValue( 1645, bPersistent );		
	}


	public Iterator loadConnectedLinkEnds( UmlElementBase umlElement )
	{
		// Every loaded relationship goes through linkEndFilter, which clears flags on the link
		// ends it rejects, so reading link ends can change those connections.
		return Iterators.createFilterIterator( UmlArisStructureHelper.loadRelationShips( umlElement, 424, 1, (ArisTypeInfo)null ).iterator(), linkEndFilter );
	}


	public Iterator loadIncomingStimuli( UmlElementBase umlElement )
	{
		// Incoming and outgoing stimuli use the same connection type and no type filter; they
		// differ only in passing 1 or 2.
		return UmlArisStructureHelper.loadRelationShips( umlElement, 460, 1, (ArisTypeInfo)null ).iterator();
	}


	public Iterator loadOutgoingStimuli( UmlElementBase umlElement )
	{
		return UmlArisStructureHelper.loadRelationShips( umlElement, 460, 2, (ArisTypeInfo)null ).iterator();
	}


	public Iterator loadResidentElementRelationships( UmlElementBase umlElement )
	{
		// Loads residence connections with the value 2 and no type filter, while
		// loadResidentRelationship uses 1 and restricts the target types.
		return UmlArisStructureHelper.loadRelationShips( umlElement, 421, 2, (ArisTypeInfo)null ).iterator();
	}


	public UmlElementBase loadResidentRelationship( UmlElementBase umlElement )
	{
		UmlArisTypeMapping atmTypeMap = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo[] aaiResidentTypeInfo = new ArisTypeInfo[]{
			atmTypeMap.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlNodeInstance.class ), null ),
			atmTypeMap.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlComponentInstance.class ), null )
		};
		// Accepts a connection to either a node instance or a component instance and returns at
		// most one element through loadSingleRelationship.
		return UmlArisStructureHelper.loadSingleRelationship( umlElement, 421, 1, aaiResidentTypeInfo );
	}	
	
	
	/**
	 * Applies its checks in order, so the cast and the type number reads happen only on objects
	 * that passed the earlier checks.
	 */
	private static class LinkEndFilter implements ObjectFilter
	{
		public boolean canUseObject( Object oObject )
		{
			if( !(oObject instanceof UmlCxnDefBase) )									// wrong type?
				return false;
			
			UmlCxnDefBase cdLinkEnd = (UmlCxnDefBase)oObject;

			if( cdLinkEnd.getTypeNum() != 424 )	// wrong connection type
				return false;
				
			// The connectable source must be non-null, since its type number is read without a
			// check.
			if( cdLinkEnd.getConnectableSource().getTypeNum() != 129 &&
			    cdLinkEnd.getConnectableSource().getTypeNum() != 274 )
			{
				cdLinkEnd.removeReorgFlags(); // clear reorganization flags of the unusable link end
				return false;
			}
			
			return true;
		}
	}

}
