/*
 * Loads attribute-definition objects for the macro designer and caches them by node id, so a
 * repeat load returns the same instance. One transaction per designer context is created when
 * first needed and then reused. Every object that is loaded or given a transaction is kept as
 * protected, and these objects plus the remembered macro-to-ARIS mappings make up the
 * garbage-collection root set. clear releases every transaction back to its context and forgets
 * the protected objects, so later loads go to the context again.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Handles interaction with ARISObject that returns ARISObjects. This objects the should contain
 * IOID/INodeID related methods that interact directly with the designer context. In this manner
 * the important transaction caching and gc root object collection is handled centralized.
 */
class AObjectFactory
{
	/**
	 * Owning designer, asked whether it is destroyed and used to resolve the context of a node id.
	 */
	private final AMacroDesigner m_designer;

	/**
	 * Objects kept alive as GC roots and returned by loadAttrDefObject without reloading; a later
	 * object with the same node id replaces the earlier entry.
	 */
	private final Map<INodeId, AAttrDefObject> m_protectedObjects = new HashMap<INodeId, AAttrDefObject>();
	/**
	 * One transaction per context, created on first need and released in clear.
	 */
	private final Map<ADesignerContext, VTransactionHolder> m_transactions = new HashMap<ADesignerContext, VTransactionHolder>();
	/**
	 * Links macro-side objects to their ARIS objects; clear does not empty it, so these entries
	 * outlive released transactions.
	 */
	private final Map<IBaseObject, AArisObject> m_macroToArisObjects = new HashMap<IBaseObject, AArisObject>();

	public AObjectFactory(AMacroDesigner designer)
	{
		m_designer = designer;
	}

	/**
	 * Besides returning the context's shared transaction, it registers the object as protected, so
	 * any object handed a transaction becomes a GC root until clear.
	 */
	protected VTransactionHolder getOrCreateTransaction(AAttrDefObject object)
	{
		VTransactionHolder transaction = getOrCreateTransaction(object.getContext());
		addProtectedObject(object);
		return transaction;
	}

	/**
	 * The first call for a context creates and stores a transaction, and later calls return that
	 * same holder.
	 */
	private VTransactionHolder getOrCreateTransaction(ADesignerContext context)
	{
		VTransactionHolder transaction = m_transactions.get(context);

		if (transaction == null)
		{
			transaction = new VTransactionHolder(context.createTransaction());
			m_transactions.put(context, transaction);
		}

		return transaction;
	}

	private void addProtectedObject(AAttrDefObject object)
	{
		// Only a soft assertion, so protection still goes ahead if the designer is already
		// destroyed.
		ADebug.SoftAssert(!m_designer.isDestroyed());

		// A null object, such as a load that found nothing, is not stored, so the next load of
		// that id asks the context again.
		if (object != null)
		{
			m_protectedObjects.put(object.getNodeId(), object);
		}
	}

	protected AAttrDefObject loadAttrDefObject(INodeId id)
	{
		// A cache hit skips the context lookup and the transaction creation.
		AAttrDefObject object = m_protectedObjects.get(id);

		if (object != null)
		{
			return object;
		}

		ADesignerContext context = m_designer.getDesigner().getContextFromINodeId(id);
		VTransactionHolder transaction = getOrCreateTransaction(context);

		// Loaded inside the context's shared transaction, which stays open until clear releases
		// it.
		object = context.loadAttrDefObject(context.getVActionObjectId(id), null, transaction);
		addProtectedObject(object);

		return object;
	}

	protected IGarbageCollectableObject[] getGCRootObjects()
	{
		// A set, so an object that is both protected and remembered appears once.
		final Set<IGarbageCollectableObject> objects = new HashSet<IGarbageCollectableObject>(m_protectedObjects.values());

		for (AArisObject object : m_macroToArisObjects.values())
		{
			// models, occurrences and lanes are not added as root objects
			if (!(object instanceof AModel) && !(object instanceof AHasUnion) && !(object instanceof AAttrOcc) && !(object instanceof ALane))
			{
				// This cast requires every remembered object that passes the filter to implement
				// IGarbageCollectableObject.
				objects.add((IGarbageCollectableObject) object);
			}
		}

		return objects.toArray(new IGarbageCollectableObject[objects.size()]);
	}

	public void destroy()
	{
		clear();
	}

	protected void clear()
	{
		for (final Map.Entry<ADesignerContext, VTransactionHolder> designerContextVTransactionHolderEntry : m_transactions.entrySet())
		{
			final ADesignerContext designerContext = designerContextVTransactionHolderEntry.getKey();
			final VTransactionHolder vTransactionHolder = designerContextVTransactionHolderEntry.getValue();
			// Each transaction is released to the context that created it before the maps are
			// cleared.
			designerContext.release(vTransactionHolder.value);
		}

		m_transactions.clear();
		m_protectedObjects.clear();
	}

	protected static INodeId getNodeId(IBaseObject object)
	{
		return AObjectAccessor.getNodeId(object);
	}

	protected void rememberMacroObject(IBaseObject object, AArisObject arisObject)
	{
		m_macroToArisObjects.put(object, arisObject);
	}

	protected INodeId getArisObjectID(IBaseObject object)
	{
		final AArisObject arisObject = m_macroToArisObjects.get(object);
		// Gives null when the macro object was never remembered.
		return arisObject == null ? null : arisObject.getNodeId();
	}

	protected boolean containsProtectedObjects()
	{
		// True once any object has been protected since the last clear.
		return !m_protectedObjects.isEmpty();
	}
}
