/*
 * Builds a record of the interface, operation and partner link that a process node calls, found by
 * scanning the allocation diagrams linked to that node's object definition. The create method
 * walks each linked model of the BPMN allocation diagram type and checks the symbol of every
 * object occurrence in it. An interface symbol yields a qualified interface name, an operation
 * symbol yields the operation name, and a participant symbol yields the partner link name. A later
 * match overwrites an earlier one of the same kind. Occurrences missing from the graph's node map
 * are turned into nodes and added to that shared map, so the map grows as a side effect.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ModelDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjOccDocument;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;

public class CommunicationInfo {

	private QName callee;
	private String calledOperation;
	private String partnerlinkName;

	
	public CommunicationInfo(QName callee, String calledOperation, String partnerlinkName) {
		this.callee = callee;
		this.calledOperation = calledOperation;
		this.partnerlinkName = partnerlinkName;
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("Interface: " + callee + ", Operation: " + calledOperation + ", PartnerLink: " + partnerlinkName);
		
		return sb.toString();
	}

	
	
	public QName getInterfaceName() {
		return callee;
	}

	public String getOperationName() {
		return calledOperation;
	}


	public String getPartnerLinkName() {
		return partnerlinkName;
	}

	
	/**
	 * Returns null when the object definition links no models, when any of the three parts is
	 * still missing after the scan, or when an exception is thrown while reading the models.
	 */
	public static CommunicationInfo create(Node node, ArisGraph ag) {
		
		CommunicationInfo result = null;
		
		QName calledInterface 	= null;
		String calledOperation 	= null;
		String partnerlink 		= null;
		
		try {

			List<String> ids_of_linked_models = node.getObjDef().getLinkedModelsIdRefs();
			// no linked models, means no trouble
			if (ids_of_linked_models == null) {
				return null;
			}
			
			ObjectManager objectManager = ag.getObjectManager();
			HashMap<String, Node> nodes = ag.getAllNodes();
			
			for (int i=0; i < ids_of_linked_models.size(); i++) {
				
				String id_model = ids_of_linked_models.get(i);
				
				ModelDocument.Model amlModel =  objectManager.getModel(id_model);
		
				// Only linked models of the BPMN allocation diagram type are searched; models of
				// any other type are skipped.
				if (amlModel.getModelType().equals( AMLConstant.MT_BPMN_ALLOC_DIAGR.toString() )  ) {
					
					for (ObjOccDocument.ObjOcc o: objectManager.getObjOccList( amlModel.getModelID()  )) {
						
						ObjDefDocument.ObjDef objDef = objectManager.getObjDefs().get( o.getObjDefIdRef() );
						
					/*
						Consider the following hierarchy and symbols
						
						Service Port Type (ST_IF)
								Service Operation(1) (ST_OP_1)
										Incoming (ST_LOGICAL_ARTIFACT)
										Outgoing (ST_LOGICAL_ARTIFACT)
					*/
										
						if (objDef.getSymbolNum().equals( AMLConstant.ST_IF.toString() )  ||
							objDef.getSymbolNum().equals( AMLConstant.ST_SERVICE_PORT_TYPE.toString() )) {

							// Reuses the graph's node for this occurrence when one exists;
							// otherwise it creates one and stores it in the shared map so later
							// lookups get the same instance.
							Node node_ = nodes.get(o.getObjOccID());
							if (node_ == null) {
								node_ = new Node(o, objectManager);							
								nodes.put(o.getObjOccID(), node_);
							}	
							
							String elt_name   = node_.getName();
							String prefix_elt = Utils.getPrefix(elt_name);
							// build the Qname once for all
							if (prefix_elt != null) {
								String name_without_prefix = Utils.removePrefix(elt_name);
								String namespace = node_.getNamespace(prefix_elt);
	
								// A prefixed name is split into a prefix and a local part, and the
								// namespace registered for that prefix on the node completes the
								// QName.
								calledInterface = new QName(namespace, name_without_prefix, prefix_elt);
							}
							else {
								// An unprefixed name first tries the namespace under the prefix
								// "aris". It then tries whichever prefix the node's namespace map
								// yields first, and finally falls back to a QName with no
								// namespace.
								String arisNamespace = node_.getNamespace("aris");
								if (arisNamespace != null) {
									calledInterface = new QName(arisNamespace, elt_name, "aris");
								}
								else  {
									// no namespace information ?
									// pickup any prefix, any namespaces
									for (String str_prefix:  node_.getNamespaces().keySet()) {
										prefix_elt = str_prefix;
										break;
									}
									String name_space = null;
									if (prefix_elt != null) {
										name_space = node_.getNamespace(prefix_elt);
									}
									
									if (name_space != null) {
										calledInterface = new QName(name_space, elt_name, prefix_elt);
									}
									else {
										calledInterface = new QName(elt_name);
									}
								}
							}
						}
						else if (objDef.getSymbolNum().equals( AMLConstant.ST_OP_1.toString() )  ||
								 objDef.getSymbolNum().equals( AMLConstant.ST_SERVICE_OPERATION.toString() )    ) {
							
							Node node_ = ag.getAllNodes().get(o.getObjOccID());
							if (node_ == null) {
								node_ = new Node(o, objectManager);
								nodes.put(o.getObjOccID(), node_);
							}	

							calledOperation = node_.getName();
							
						}
						else if (objDef.getSymbolNum().equals( AMLConstant.ST_BPMN_PARTICIPANT.toString() ) ) {
							Node node_ = ag.getAllNodes().get(o.getObjOccID());
							if (node_ == null) {
								node_ = new Node(o, objectManager);
								nodes.put(o.getObjOccID(), node_);
							}						
							partnerlink = node_.getName();						
						}
					}
				}
			}

			// All three parts must be found; a partial match logs the node name as a warning
			// instead.
			if (calledInterface != null && calledOperation != null && partnerlink != null) {
				result = new CommunicationInfo(calledInterface, calledOperation, partnerlink);
			}
			else {
				LogManager.getInstance().warning("COMMUNICATIONINFO.incompleteInformation.ERR", node.getName() );
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("GENERAL.errorLocationNode.ERR", node.getName());
			// Any failure discards partial results, so callers get the same null as for incomplete
			// information.
			result = null;
		}		
		return result;
	}
}
