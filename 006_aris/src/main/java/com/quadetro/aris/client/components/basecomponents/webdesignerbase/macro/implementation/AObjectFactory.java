package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Macro objects are held in one tab item context. Their arisObject, however, may belong to any
 * context. The connection between those macro objects and the arisObjects is hidden behind this factory
 * class. Also, this factory is used to transport all data (protected objects) necessary to be able to
 * connect macroObjects with the arisObjects they represent.
 *
 */
class AObjectFactory {

	private final AMacroDesigner m_designer;
	/**
	 * Keyed by node id, one entry per id. Adding an object with an id already present replaces the
	 * earlier entry.
	 */
	private final Map<INodeId, AProtectedObject> m_protectedObjects = new HashMap<INodeId, AProtectedObject>();
	
	/**
	 * The designer has the link to the main designer.
	 * @param designer the AMacroDesigner 
	 */
	public AObjectFactory(AMacroDesigner designer) {
		m_designer = designer;
	}

	/**
	 * Returns the transaction for the given AAttrDefObject.
	 * @param attrDefObj the AAttrDefObject, from which the transaction is wanted
	 * @return the transaction
	 */
	public VTransactionHolder getTransaction(AAttrDefObject attrDefObj) {
		// Returns null when the object was never protected.
		AProtectedObject entry = (AProtectedObject) m_protectedObjects.get(attrDefObj.getNodeId());
		return entry == null ? null : entry.m_transaction;
	}
	
	/**
	 * Adds an AAttrDefObject to be protected (stored until the designer gets destroyed).
	 * @param attrDefObj the AAttrDefObject
	 * @param transaction the VTransactionHolder used
	 */
	void addProtectedObject(AAttrDefObject attrDefObj, VTransactionHolder transaction) {
		// A null object is ignored and nothing is stored.
		ADebug.SoftAssert(!m_designer.isDestroyed());		
		if (attrDefObj != null)
			m_protectedObjects.put(attrDefObj.getNodeId(), new AProtectedObject(attrDefObj, transaction));
	}

	/**
	 * Returns an AAttrDefObject for the given nodeId.
	 * If already protected, the object will be returned.
	 * Otherwise a new one will be loaded.
	 * @param nodeId the nodeId
	 * @return the AAttrDefObject
	 */
	public AAttrDefObject loadAttrDefObject(INodeId nodeId) {
		// A protected object is returned without loading. Otherwise it is loaded in the context of
		// its node id with a fresh transaction and then protected, so later calls and
		// getTransaction(nodeId) find it.
		AProtectedObject entry = (AProtectedObject) m_protectedObjects.get(nodeId);		
		if (entry != null)
			return entry.m_ado;
		ADesignerContext context = m_designer.getDesigner().getContextFromINodeId(nodeId);
		VTransactionHolder transaction = new VTransactionHolder();
		AAttrDefObject result = context.loadAttrDefObject(context.getVActionObjectId(nodeId), null, transaction);
		addProtectedObject(result, transaction);
		return result;		
	}

	/**
	 * Returns the VTransactionHolder for the object identified by the given nodeId.
	 * @param nodeId the nodeId
	 * @return the VTransactionHolder
	 */
	public VTransactionHolder getTransaction(INodeId nodeId) {
		AProtectedObject entry = (AProtectedObject) m_protectedObjects.get(nodeId);
		// Only ids already protected may be passed. For an unknown id, entry is null and the next
		// line throws NullPointerException if the assertion lets execution continue.
		ADebug.Assert(entry != null);
		return entry.m_transaction;
	}

	/**
	 * Returns the root garbage collection objects.
	 * @return the root garbage collectable objects
	 */
	protected IGarbageCollectableObject[] getGCRootObjects() {
	    // Every protected object is a garbage-collection root until clear() runs.
	    IGarbageCollectableObject[] result = new IGarbageCollectableObject[m_protectedObjects.size()];
	    int i = 0;
	    for (Iterator iter = m_protectedObjects.values().iterator(); iter.hasNext();)
	        result[i++] = ((AProtectedObject)iter.next()).m_ado;
	    return result;
	}

    public void destroy() {
        clear();        
    }

    void clear() {
    	for (Iterator iter = m_protectedObjects.values().iterator(); iter.hasNext();) {
    		AProtectedObject po = (AProtectedObject)iter.next();
    		// Each transaction is released in the context owning its object before the map is
    		// emptied.
    		po.m_ado.getContext().release(po.m_transaction.value);
    	}
    	m_protectedObjects.clear();
    }

	protected static INodeId getNodeId(IBaseObject baseObject) {
	    return AObjectAccessor.getNodeId(baseObject);
	}

	private static class AProtectedObject {
		private final AAttrDefObject m_ado;
		private final VTransactionHolder m_transaction;
		public AProtectedObject(AAttrDefObject ado, VTransactionHolder transaction) {
			m_ado = ado;
			m_transaction = transaction;
		}		
	}
	
	/**
	 * clear() does not empty this map. getArisObjectID returns null for a macro object never
	 * remembered.
	 */
	private final Map m_macroToArisObjects = new HashMap();

    public void rememberMacroObject(IBaseObject macroObject, AArisObject arisObject) {
        m_macroToArisObjects.put(macroObject, arisObject);
    }

    public INodeId getArisObjectID(IBaseObject macroObject) {
        AArisObject arisObject = (AArisObject)m_macroToArisObjects.get(macroObject);
        return arisObject != null ? arisObject.getNodeId() : null;
    }

}
