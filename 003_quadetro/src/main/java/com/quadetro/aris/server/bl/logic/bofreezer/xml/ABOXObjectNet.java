package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOUniqueModelManager;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * XML implementation for an object net.
 */
final class ABOXObjectNet implements IBOObjectNet {
	/** map of (ABOXModel) keyed by (IOID) */
    private HashMap m_models;
    /** map of (ABOXModel | ABOXObjDef | ABOXObjOcc | ABOXCxnDef) keyed by (String) */
	private HashMap m_elements;
	/**
	 * constructs and initializes an ABOXObjectNet instance.
	 */
    public ABOXObjectNet() {
		m_models = new HashMap();
		// m_elements holds the Ids of all element kinds in one namespace. An Id reused for a
		// different kind makes the typed getters below fail with ClassCastException.
		m_elements = new HashMap();
    }
	/**
	 * generates models according to an XML model representation.
	 * @param att the XML attribute definitions of the corresponding XML model element.
	 * @return the generated model.
	 */
    public ABOXModel createModel(Attributes att) throws ABOXImportException {
    	ABOXModel model = new ABOXModel(this, att);
    	// A model is never looked up first. Its entry replaces any earlier element with the same
    	// Id, while m_models, keyed by the new OID, keeps every model.
    	m_elements.put(getID(att), model);
		m_models.put(model.getOID(), model);
    	return model;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet#getModels()
	 */
	 public IBOModel[] getModels() {
		return convert(m_models.values());
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet#getModels(Collection)
	 */
	 public IBOModel[] getModels(Collection oids) {
		ArrayList arr = new ArrayList();
		Iterator it = oids.iterator();
		while (it.hasNext()) {
			// OIDs without a model put null into the result array.
			arr.add(m_models.get(it.next()));
		}
		return convert(arr);
	}
	/**
	 * converts a collection to an array.
	 * @param collection source collection that should contain only IBOModel values.
	 * @return the created array.
	 */
	private static IBOModel[] convert(Collection collection) {
		// Presizing lets toArray fill the given array instead of allocating another.
		return (IBOModel[]) collection.toArray(new IBOModel[collection.size()]);
	}
	/**
	 * generates an object definition.<br>
	 * Check if the object definition already exists and creates the definition otherwise.
	 * @param attributes the XML attribute definitions of the corresponding object element.
	 * @return the generated (or looked up) object definition.
	 * @throws ABOXImportException if the object definition cannot be generated properly.
	 */
	 public ABOXObjDef createObjDef(Attributes attributes) throws ABOXImportException {
		// Reuses the element already stored for this Id, so forward references and repeated Obj
		// elements end up on one instance.
		ABOXObjDef def = getObjDef(getID(attributes));
		def.postCreate(attributes);
		return def;
	}
	/**
	 * generates an connection definition.<br>
	 * Check if the connection definition already exists and creates the definition otherwise.
	 * @param attributes the XML attribute definitions of the corresponding object element.
	 * @return the generated (or looked up) connection definition.
	 * @throws ABOXImportException if the connection definition cannot be generated properly.
	 */
	 public ABOXCxnDef createCxnDef(Attributes attributes) throws ABOXImportException {
		ABOXCxnDef cxn = getCxnDef(getID(attributes));
		// The source must be an object definition, while the target may be any known element, such
		// as a model.
		ABOXObjDef src = getObjDef(getSrc(attributes));
		ABOXAttrDefObject trg = searchCxnTarget(attributes);
		// Both ends are resolved before postCreate. A connection to an Id not yet read points at a
		// placeholder whose OID is already fixed.
		cxn.postCreate(src.getOID(), trg.getOID(), attributes);
		return cxn;
	}
	/**
	 * looks up a connection target.<br>
	 * Since a connection target can be any known element, it is looked up first;
	 * an object definition is created otherwise.
	 * @param attributes the XML attribute definitions of the corresponding connection element.
	 * @return the connection target definition.
	 */
	private ABOXAttrDefObject searchCxnTarget(Attributes attributes) {
		String destId = getDst(attributes);
		ABOXAttrDefObject result = (ABOXAttrDefObject) getElement(destId);
		// An unknown target becomes a placeholder object definition, which is filled in if an Obj
		// with that Id follows.
		return (result != null) ? result : getObjDef(destId);
	}
	/**
	 * generates an object occurrence element.<br>
	 * Check if the object occurrence element already exists and creates the object occurrence element otherwise.
	 * @param attributes the XML attribute definitions of the corresponding object occurrence element.
	 * @return the generated (or looked up) object occurrence element.
	 * @throws ABOXImportException if the object occurrence element cannot be generated properly.
	 */
	 public ABOXObjOcc createObjOcc(Attributes attributes) throws ABOXImportException {
		// Ref names the object definition. The occurrence is stored under its own Id so that
		// CxnRef elements can use it as an end.
		ABOXObjOcc occ = getObjOcc(getID(attributes));
		ABOXObjDef def = getObjDef(getRef(attributes));
		occ.postCreate(def, attributes);
		return occ;
	}
	/**
	 * generates an connection occurrence element.
	 * @param attributes the XML attribute definitions of the corresponding connection occurrence element.
	 * @return the generated connection occurrence element.
	 * @throws ABOXImportException if the connection occurrence element cannot be generated properly.
	 */
	 public ABOXCxnOcc createCxnOcc(Attributes attributes) throws ABOXImportException {
		ABOXCxnDef def = getCxnDef(getRef(attributes));
		// Src and Dest are occurrence Ids here, not definition Ids.
		ABOXObjOcc src = getObjOcc(getSrc(attributes));
		ABOXObjOcc trg = getObjOcc(getDst(attributes));
		// Creates a new occurrence on each call and never enters it in m_elements, so nothing can
		// refer to it by Id.
		return new ABOXCxnOcc(def, src.getOID(), trg.getOID());
	}
	/**
	 * Retrieves the corresponding object definition element.
	 * @param destId the destination element.
	 * @return the (generated) object definition element.
	 */
	private ABOXObjDef getObjDef(String destId) {
		ABOXObjDef result = (ABOXObjDef) getElement(destId);
		if (result == null) {
			result = new ABOXObjDef();
			m_elements.put(destId, result);
		}
		return result;
	}
	/**
	 * Retrieves the corresponding object occurrence element.
	 * @param destId the destination element.
	 * @return the (generated) object occurrence element.
	 */
	private ABOXObjOcc getObjOcc(String destId) {
		ABOXObjOcc result = (ABOXObjOcc) getElement(destId);
		if (result == null) {
			result = new ABOXObjOcc();
			m_elements.put(destId, result);
		}
		return result;
	}
	/**
	 * Retrieves the corresponding connection definition element.
	 * @param destId the destination element.
	 * @return the (generated) connection definition element.
	 */
	private ABOXCxnDef getCxnDef(String destId) {
		ABOXCxnDef result = (ABOXCxnDef) getElement(destId);
		if (result == null) {
			result = new ABOXCxnDef();
			m_elements.put(destId, result);
		}
		return result;
	}
	/**
	 * Retrieves the generated element.
	 * @param destId the destination element.
	 * @return the generated element or null.
	 */
	private Object getElement(String destId) {
		// A missing Id gives a null key, which HashMap accepts, so all such elements share one
		// entry.
		return m_elements.get(destId);
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet#getVirtualCxns(com.quadetro.aris.server.bl.logic.bo.rules.IBOObj)
	 */
	public Collection getVirtualCxns(IBOObj obj) {
 		// A new empty list is returned on each call.
 		return new ArrayList(); // virtual cxns are not supported in ABOXObjectNet.
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet#getAssignments(com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode, int, int, boolean, ABOUniqueModelManager, boolean, boolean, com.quadetro.aris.common.datatypes.IGUID)
	 */
	public IBOModelLink[] getAssignments(IBOGraphNode itemOCC, int attrNum, int refKind, boolean checkRefKind, ABOUniqueModelManager unum, boolean alwaysCreateRelation, boolean onlyReferencedObjTypes, IGUID guid) {
 		return new IBOModelLink[0]; // assignments are not supported in ABOXObjectNet.
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet#getRelations(com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink, int, int, ABOUniqueModelManager, boolean, com.quadetro.aris.common.datatypes.IGUID)
	 */
	public IBOModelLink[] getRelations(IBOModelLink sourceOcc, int attrNum, int refKind, ABOUniqueModelManager refOccs, boolean checkRefKind, IGUID guid) {
		return new IBOModelLink[0]; // relations are not supported in ABOXObjectNet.
	}

	/**
	 * Retrieves the ID attribute value of the XML element.
	 * @param att the XML attribute definitions of the XML element.
	 * @return the retrieved ID attribute value.
	 */
	private static String getID(Attributes att) {
		return att.getValue(IBOXImportConstants.ATTR_ID);
	}
	/**
	 * Retrieves the ID reference attribute value of the XML element.
	 * @param att the XML attribute definitions of the XML element.
	 * @return the retrieved ID reference attribute value.
	 */
	private static String getRef(Attributes att) {
		return att.getValue(IBOXImportConstants.ATTR_REF);
	}
	/**
	 * Retrieves the source ID reference attribute value of the XML element.
	 * @param att the XML attribute definitions of the XML element.
	 * @return the retrieved source ID reference attribute value.
	 */
	private static String getSrc(Attributes att) {
		return att.getValue(IBOXImportConstants.ATTR_SOURCE);
	}
	/**
	 * Retrieves the destination ID reference attribute value of the XML element.
	 * @param att the XML attribute definitions of the XML element.
	 * @return the retrieved destination ID reference attribute value.
	 */
	private static String getDst(Attributes att) {
		return att.getValue(IBOXImportConstants.ATTR_TARGET);
	}
}
