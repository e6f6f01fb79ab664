/*
 * Contract for a dataflow model that the designer can edit, on top of read access from
 * IDataFlowModel. It covers the model's lifecycle (reload, close, save and pushing the data model
 * to the ARIS layer) and the deletion and undeletion of elements. It also covers late insertion of
 * property carrier and data mapping nodes. A nested persistence handler translates between
 * dataflow elements and macro-layer objects in both directions.
 */
package com.quadetro.aris.client.components.age.datamodeling.objectmodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AbstractDataflowLocalisationHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.IDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Rectangle;
import java.util.Collection;

public interface IEditCapableDataflowModel extends IDataFlowModel {

	/**
	 * Set the dataflow designer which is associated to this model 
	 * @param designer
	 */
	void setDataflowDesigner(ADFlowModeler designer);

	boolean isReadOnly();
	
	void close();

	/**
	 * Rebuilds the model from its source and fails with IllegalDataflowModelException when the
	 * content cannot be read as a dataflow model.
	 */
	void reloadAll() throws AMethodException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException;

	boolean needsSave();

	boolean edgesOrthogonal();

	IMethod getIMethod();
	
	/**
	 * Gives the designer object behind a dataflow element, the element-side counterpart of the
	 * persistence handler's lookups.
	 */
	IDesignerHasOID getArisObject(ADFElement element);

	void addListener(ADataFlowModel.MyChangeListener l);

	boolean isLayoutOnOpen();

	AMacroDesigner getMacroDesigner();
	
	IModel getMacroModel();

	void deleteEdge(ADFlowEdge conn);

	/**
	 * Unlike deleteEdge, reports its outcome as a boolean.
	 */
	boolean deleteNode(ADFNode node);

	/**
	 * Takes any ADFElement, so nodes and edges both go through this one method.
	 */
	void undeleteElement(ADFElement element);

	/**
	 * The value stored for the constant is passed and returned as Object, and the change can fail
	 * with AMacroException from the macro layer.
	 */
	Object changeConstantThroughDirectEdit(ADFConstantNode node, Object newValue) throws AMacroException;

	AbstractDataflowLocalisationHandler getLocalisationHandler();
	
	/**
	 * Late creation of a property carrier node for the given union, which is added to the model.
	 */
	ADFControlFlowNode createAndAddPropertyCarrierNode(IDesignerHasUnion propertyCarrier) throws AAbstractDesignerDataFlowModel.IllegalDataflowModelException;
	
	/**
	 * Adds a data mapping node of the given window class to the model at the given location.
	 */
	ADFNode addDataMappingNodeToModel(ADFNode target, String winClass, Rectangle targetLoc);

	/**
	 * Builds a mapping edge from an existing incoming edge and returns the new edge.
	 */
	ADFlowEdge createMappingEdgeInModel(ADFlowEdge incomingEdge);

	/**
	 * Registers a data mapping node or edge in the model's member lists.
	 */
	void addDataMappingElementToMemberLists(ADFElement node);

	/**
	 * this is the persistence handler of the model
	 */
	IEditCapableDataflowModelPersistenceHandler getPersistenceHandler();

	void pushDatamodelToArisLayer() throws AMacroException;

	void save() throws AMacroException;
	
	/**
	 * Translates in both directions: one dataflow element to its macro occurrence, and an array of
	 * macro objects to the collection of dataflow elements they stand for.
	 */
	interface IEditCapableDataflowModelPersistenceHandler {

		IOcc getMacroObject(ADFElement node);
	
		Collection<ADFElement> getDataflowElementForMacroObjects(IBaseObject[] macroObjects);
	}
}
