package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

/**
 * XML implementation for a model.
 */
final class ABOXModel extends ABOXAttrDefObject implements IBOModel {
	/** additional model id. */
    private String m_modelId;
    /** object net. */
    private ABOXObjectNet m_objNet;
	/** list of object occurrences of the model. */
	private ArrayList m_objoccs = new ArrayList();
	/** list of connection occurrences of the model. */
	private ArrayList m_cxnoccs = new ArrayList();
	/**
	 * constructs and initializes an ABOXModel instance.
	 * @param objNet the object net.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @throws ABOXImportException if the item type cannot be analyzed
	 */
    public ABOXModel(ABOXObjectNet objNet, Attributes attributes) throws ABOXImportException {
        // The net is stored before init; init itself only reads the XML type and FID.
        m_objNet = objNet;
        init(attributes);
    }
	/**
	 * adds an object occurrence to the model.
	 * @param obj the object occurrence
	 */
    public void addObjOcc(ABOXObjOcc obj) {
    	// Occurrences keep the order of the ObjRef elements, and the same occurrence may be added
    	// twice.
    	m_objoccs.add(obj);
    }
	/**
	 * adds an connection occurrence to the model.
	 * @param cxn the connection occurrence
	 */
    public void addCxnOcc(ABOXCxnOcc cxn) {
	    m_cxnoccs.add(cxn);
    }
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOModel#getNet()
	 */
    public IBOObjectNet getNet() {
        return m_objNet;
    }
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOModel#getModelId()
	 */
    public String getModelId() {
        return m_modelId;
    }
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOModel#setModelId(String, boolean)
	 */
    public void setModelId(String modelId, boolean bForce) {
		// The first id wins unless bForce is set. After setModelId("a", false), setModelId("b",
		// false) keeps "a", while setModelId("b", true) stores "b".
		if (m_modelId == null || bForce) {
	    	m_modelId = modelId;
	    }
    }
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOModel#getObjOccs()
	 */
    public Collection getObjOccs() {
    	// Returns the live list, not a copy.
    	return m_objoccs;
    }
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOModel#getCxnOccs()
	 */
    public Collection getCxnOccs() {
	    return m_cxnoccs;
    }
}
