package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern;

import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;

/**
 * Representation for a pasted DF edge object.
 * 
 *
 */
public class ADFPasteInternalEdgeObject extends ADFPasteEdge {

	// the original modeler of the selection populating the DND
	private ADFlowModeler	m_originalModeler;

	// the original edge
	private ADFlowEdge		m_sourceDFObject;

	/**
	 * Both references are stored as given, without null checks, and neither field is reassigned
	 * later.
	 */
	public ADFPasteInternalEdgeObject(ADFlowModeler originalModeler, ADFlowEdge edge) {
		super();

		m_originalModeler = originalModeler;
		m_sourceDFObject = edge;
	}

	/**
	 * Hands itself to the provider overload for internal edges; the ARIS objects are created
	 * there, not here.
	 */
	public void createArisObjectsInTargetModel(IDFPasteElementPresentationProvider provider) {
		provider.createArisObjectsInTargetModel(this);
	}

	/**
	 * @return the connection
	 */
	public ADFlowEdge getSourceDFObject() {
		return m_sourceDFObject;
	}

	/**
	 * @return the original diagram
	 */
	public ADFlowModeler getOriginalModeler() {
		return m_originalModeler;
	}

}
