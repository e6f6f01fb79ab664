package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.semanticcheck;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AMappingViewSemanticCheck {
	ArrayList<String> mErrorMessages;
	ArrayList<String> mWarningMessages;
	ArrayList<String> mSourceObjects;
	ArrayList<String> mTargetObjects;
	ArrayList<IModel> mSourceModels;
	ArrayList<IModel> mTargetModels;
	ArrayList<IOcc> m_ItemsToMark;
	HashMap<IOcc, ArrayList<String>> mWrongObjects;
	IActionInput m_ActionInput;
	IMTAdminProxy mProxy;
	IResourceBundle mBundle;
	IModel m_MappingModel;
	ILanguage m_Language;

	/**
	 * Semantic Check for all selected models
	 * 
	 * @param p_MappingModelGuid Guid of the Mapping Model
	 * @param p_ActionInput
	 * @param p_SourceModelsGuid Guids of the selected source models
	 * @param p_TargetModelsGuid Guids of the selected target models
	 * @param p_NodeId additional NodeId
	 */
	public AMappingViewSemanticCheck(IGUID p_MappingModelGuid, IActionInput p_ActionInput, IGUID[] p_SourceModelsGuid, IGUID[] p_TargetModelsGuid, INodeId p_NodeId) {
		// With a null node id the constructor returns before init, so every list stays null and
		// the getters return null.
		if (p_NodeId == null) {
			return;
		}
		
		// m_ActionInput must be set before getModel, and m_MappingModel before init, because both
		// open the designer through these fields.
		m_ActionInput = p_ActionInput;
		m_MappingModel = getModel(p_MappingModelGuid, p_NodeId);

		init(p_SourceModelsGuid, p_TargetModelsGuid, p_NodeId);

		ArrayList<IObjOcc> l_ObjOccList = getAllModelObjOccs(m_MappingModel);
		ArrayList<ICxnOcc> l_CxnOccList = getAllModelCxnOccs(m_MappingModel);

		checkSemanticOfModel(l_ObjOccList, l_CxnOccList);
	}

	/**
	 * Semantic Check for one selected mapping element or several mapping elements
	 * 
	 * @param p_MappingModel Mapping Model
	 * @param p_ActionInput
	 * @param p_SourceModelsGuid Guids of the selected source models
	 * @param p_TargetModelsGuid Guids of the selected target models
	 * @param p_NodeIds Node ids of the selected mapping elements or the selected mapping model
	 */
	public AMappingViewSemanticCheck(IModel p_MappingModel, IActionInput p_ActionInput, IGUID[] p_SourceModelsGuid, IGUID[] p_TargetModelsGuid, INodeId[] p_NodeIds) {
		if (p_NodeIds == null || p_NodeIds.length == 0 || p_NodeIds[0] == null) {
			return;
		}
		
		m_ActionInput = p_ActionInput;
		m_MappingModel = p_MappingModel;

		// Only the first node id supplies the proxy and the database context, so all selected ids
		// are expected to share one database.
		init(p_SourceModelsGuid, p_TargetModelsGuid, p_NodeIds[0]);

		ArrayList<IObjOcc> l_ObjOccList = new ArrayList<IObjOcc>();
		ArrayList<ICxnOcc> l_CxnOccList = new ArrayList<ICxnOcc>();

		// Get all both type of selected copies
		for (INodeId l_NodeId : p_NodeIds) {
			AMacroObject l_Object = AMacroObjectFactory.createObject(l_NodeId);
			
			if (l_Object instanceof IObjOcc) {
				l_ObjOccList.add((IObjOcc) l_Object);
			}
			else if (l_Object instanceof ICxnOcc) {
				l_CxnOccList.add((ICxnOcc) l_Object);
			}
			else if (l_Object instanceof IModel) {
				// If entire model is selected, get all mapping copies and run check on it
				l_ObjOccList = getAllModelObjOccs(m_MappingModel);
				l_CxnOccList = getAllModelCxnOccs(m_MappingModel);
				break;
			}
		}

		checkSemanticOfModel(l_ObjOccList, l_CxnOccList);
	}

	/**
	 * Method initializes all needed data about the mapping view: models, source and target objects and attributes
	 * 
	 * @param p_SourceModelsGuid
	 * @param p_TargetModelsGuid
	 * @param p_NodeId
	 */
	private void init(IGUID[] p_SourceModelsGuid, IGUID[] p_TargetModelsGuid, INodeId p_NodeId) {
		mErrorMessages = new ArrayList<String>();
		mWarningMessages = new ArrayList<String>();
		mSourceModels = new ArrayList<IModel>();
		mTargetModels = new ArrayList<IModel>();
		mSourceObjects = new ArrayList<String>();
		mTargetObjects = new ArrayList<String>();
		m_ItemsToMark = new ArrayList<IOcc>();
		mWrongObjects = new HashMap<IOcc, ArrayList<String>>();
		
		// The client component is cast to AMTDesignerComponent, so this class works only inside
		// that component.
		mProxy = ((AMTDesignerComponent) m_ActionInput.getClientComponent()).getMTAdminProxy(p_NodeId);
		mBundle = m_ActionInput.getBundle();

		IDesigner l_Designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getIClientContainer());
		boolean l_OpenedHere = false;
		try {
			// Model should be open before running the methods on it, therefore it is opened
			// and closed again at the end if it was not open
			if (l_Designer.isOpen(m_MappingModel) == false) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_ActionInput.getIClientContainer(), l_Designer, m_MappingModel, false, true);
				l_OpenedHere = true;
			}
			
			// get target and source models + attributes
			m_Language = l_Designer.getLanguage(m_MappingModel);
			// fillModels must run before fillObjects, which reads mSourceModels and mTargetModels.
			// If an exception stops init early, the object sets stay partly filled and later
			// checks treat unknown GUIDs as missing sources or targets.
			fillModels(p_NodeId, p_SourceModelsGuid, p_TargetModelsGuid, l_Designer);
			fillObjects(l_Designer);

		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		finally {
			try {
				if (l_OpenedHere == true) {
					l_Designer.closeModel(m_MappingModel);
				}
			}
			catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			}
			finally {
				// The designer is destroyed on every path, including when the close attempt
				// throws.
				AMacroDesignerHelper.destroy(l_Designer);
			}
		}
	}

	/**
	 * returns the model with the given guid as IModel
	 * 
	 * @param p_ModelGuid
	 * @param p_NodeId
	 * @return
	 */
	private IModel getModel(IGUID p_ModelGuid, INodeId p_NodeId) {
		IDesigner l_Designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getIClientContainer());
		try {
			IDatabase l_Database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, p_NodeId.getDatabaseContext()));
			IModel l_Model = l_Designer.getModelByGUID(l_Database, p_ModelGuid.toString());

			return l_Model;
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		finally {
			AMacroDesignerHelper.destroy(l_Designer);
		}

		// Null is returned only when the lookup throws; the error has already been logged.
		return null;
	}

	/**
	 * Gets list of all copies of mapping nodes in the given model
	 * 
	 * @param p_Model
	 * @return list of copies
	 */
	private ArrayList<IObjOcc> getAllModelObjOccs(IModel p_Model) {
		ArrayList<IObjOcc> l_OccList = new ArrayList<IObjOcc>();

		IDesigner l_Designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getIClientContainer());
		boolean l_OpenedHere = false;
		try {
			// Both callers pass m_MappingModel, so the model opened here is the one whose
			// occurrences are read.
			if (l_Designer.isOpen(m_MappingModel) == false) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_ActionInput.getIClientContainer(), l_Designer, m_MappingModel, false, true);
				l_OpenedHere = true;
			}
			
			IOcc[] l_AllOccs = l_Designer.getAllOccs(p_Model);
			for (IOcc l_Occ : l_AllOccs) {
				if (l_Occ instanceof IObjOcc) {
					l_OccList.add((IObjOcc) l_Occ);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		finally {
			try {
				if (l_OpenedHere == true) {
					l_Designer.closeModel(m_MappingModel);
				}
			}
			catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			}
			finally {
				AMacroDesignerHelper.destroy(l_Designer);
			}
		}
		return l_OccList;
	}

	/**
	 * Gets list of all copies of mapping edges in the given model
	 * 
	 * @param p_Model
	 * @return list of copies
	 */
	private ArrayList<ICxnOcc> getAllModelCxnOccs(IModel p_Model) {
		ArrayList<ICxnOcc> l_CxnOccList = new ArrayList<ICxnOcc>();

		IDesigner l_Designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getIClientContainer());
		boolean l_OpenedHere = false;
		try {
			if (l_Designer.isOpen(m_MappingModel) == false) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_ActionInput.getIClientContainer(), l_Designer, m_MappingModel, false, true);
				l_OpenedHere = true;
			}
			
			IOcc[] l_AllOccs = l_Designer.getAllOccs(p_Model);
			for (IOcc l_Occ : l_AllOccs) {
				if (l_Occ instanceof ICxnOcc) {
					l_CxnOccList.add((ICxnOcc) l_Occ);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		finally {
			try {
				if (l_OpenedHere == true) {
					l_Designer.closeModel(m_MappingModel);
				}
			}
			catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			}
			finally {
				AMacroDesignerHelper.destroy(l_Designer);
			}
		}
		return l_CxnOccList;
	}

	/**
	 * Main method of semantic check, runs several other methods to check the mappings
	 * 
	 * @param p_ModelObjOccs list of mapping node copies
	 * @param p_ModelCxnOccs list of mapping edge copies
	 */
	private void checkSemanticOfModel(ArrayList<IObjOcc> p_ModelObjOccs, ArrayList<ICxnOcc> p_ModelCxnOccs) {

		ArrayList<IObjOcc> l_OperatorOccs = new ArrayList<IObjOcc>();
		ArrayList<IObjOcc> l_TargetAttrOccs = new ArrayList<IObjOcc>();
		ArrayList<IObjOcc> l_SourceObjectOccs = new ArrayList<IObjOcc>();

		boolean l_OpenedHere = false;

		IDesigner l_Designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getIClientContainer());
		try {
			if (l_Designer.isOpen(m_MappingModel) == false) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_ActionInput.getIClientContainer(), l_Designer, m_MappingModel, false, true);
				l_OpenedHere = true;
			}

			// remove all infotips
			for (ICxnOcc l_CxnOcc : p_ModelCxnOccs) {
				l_Designer.removeInfoTip(m_MappingModel, l_CxnOcc);
			}

			// run the check methods for the objects occs
			for (IObjOcc l_ObjOcc : p_ModelObjOccs) {
				l_Designer.removeInfoTip(m_MappingModel, l_ObjOcc);

				IObjDef l_ObjDef = (IObjDef) l_Designer.getDefinition(l_ObjOcc);

				int l_Type = l_ObjDef.getType();
				if (l_Type == 378) {
					l_OperatorOccs.add(l_ObjOcc);
				}
				else if (l_Type == 377) {
					IAttribute l_GUIDAttribute = l_Designer.getAttribute(l_Designer.getDefinition(l_ObjOcc), 3516, m_Language);
					if (l_GUIDAttribute != null) {
						String l_AttrTypeGUIDValue = (String) l_GUIDAttribute.getValue();
						// The source set is tested first, so a GUID found in both the source and
						// the target sets is treated as a source object.
						if (mSourceObjects.contains(l_AttrTypeGUIDValue)) {
							// the referenced GUID belongs to a source object
							l_SourceObjectOccs.add(l_ObjOcc);
						}
						else if (mTargetObjects.contains(l_AttrTypeGUIDValue)) {
							l_TargetAttrOccs.add(l_ObjOcc);
						}
						else {
							// An unmatched GUID is worded by direction: with incoming edges the
							// node is reported as missing its target, otherwise as missing its
							// source.
							IBaseCxnOcc[] l_IncomingEdges = l_Designer.getIncomingCxns(m_MappingModel, l_ObjOcc);
							if (l_IncomingEdges != null && l_IncomingEdges.length > 0) {
								// The GUID value is set but the target is missing
								addCheckResult(l_ObjOcc, "MTADMIN_SEMANTIC_CHECK_S2T_NO_TARGET_PATERN.INF", l_Designer);
							}
							else {
								// The GUID value is set but the referenced source object is missing
								addCheckResult(l_ObjOcc, "MTADMIN_SEMANTIC_CHECK_S2T_NO_SOURCE_PATTERN.INF", l_Designer);
							}
						}
					}
					else {
						// The mapping source object is not set on the target attribute
						addCheckResult(l_ObjOcc, "MTADMIN_SEMANTIC_CHECK_S2T_NO_OBJECT.INF", l_Designer);
					}
				}
				else if (l_Type == 379) {
					// Check if the constant has any connection -> wrong mapping
					IBaseCxnOcc[] l_IncomingEdges = l_Designer.getIncomingCxns(m_MappingModel, l_ObjOcc);
					IBaseCxnOcc[] l_OutgoingEdges = l_Designer.getOutgoingCxns(m_MappingModel, l_ObjOcc);
					// A constant with only outgoing connections passes. A constant with incoming
					// but no outgoing connections, or with no connections at all, is reported.
					// Null arrays are never reported.
					if (l_IncomingEdges != null && l_IncomingEdges.length > 0 && l_OutgoingEdges != null && l_OutgoingEdges.length == 0) {
						// constant has incoming edges but no outgoing to the target
						addCheckResult(l_ObjOcc, "MTADMIN_SEMANTIC_CHECK_CONSTANTS_ONLY_INCOMING_CONNECTION.INF", l_Designer);
					}
					else if (l_IncomingEdges != null && l_IncomingEdges.length == 0 && l_OutgoingEdges != null && l_OutgoingEdges.length == 0) {
						// the constant has no connections -> wrong mapping
						addCheckResult(l_ObjOcc, "MTADMIN_SEMANTIC_CHECK_CONSTANTS_NO_CONNECTION.INF", l_Designer);
					}
				}
			}

			// Check source on target connection (without operator and vice versa)
			checkSourceConnectedToTarget(l_TargetAttrOccs, l_Designer);
			
			// Check the source objects
			checkSourceObjectConnections(l_SourceObjectOccs, l_Designer);

			// Check the operator connections to the target attributes
			checkOperatorConnections(l_OperatorOccs, l_Designer);

			// Check the operator names
			checkOperatorValidity(l_OperatorOccs, l_Designer);

			// Check the mapping target: one mapping to a target object
			checkTargetObjectUnique(l_TargetAttrOccs, l_Designer);

			// Check the mapping target if one target object has more then one mapping
			checkOneTargetPerMapping(l_TargetAttrOccs, l_Designer);

			// Check the term
			checkTermOperatorValidity(l_OperatorOccs, l_Designer);

			// mark items
			if (m_ItemsToMark.size() > 0) {
				setInfoTips(l_Designer);
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		finally {
			try {
				if (l_OpenedHere == true) {
					l_Designer.closeModel(m_MappingModel);
				}
			}
			catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			}
			finally {
				AMacroDesignerHelper.destroy(l_Designer);
			}
		}
	}

	/**
	 * Sets the red infotip color and the collected messages on all marked copies
	 * 
	 * @param p_Designer
	 * 
	 * @throws AMacroException
	 */
	private void setInfoTips(IDesigner p_Designer) throws AMacroException {
		for (IOcc l_Occ : m_ItemsToMark) {
			// Duplicate entries in m_ItemsToMark just set the same colour and tip again. Message
			// lines are joined with a tab and a newline.
			p_Designer.setInfoTipColor(m_MappingModel, l_Occ, new Color(255, 0, 0));

			ArrayList<String> l_Messages = mWrongObjects.get(l_Occ);
			if (l_Messages != null) {
				String l_InfoTipMessage = "";
				for (String l_Message : l_Messages) {
					l_InfoTipMessage += l_Message + "\t" + "\n";
				}

				p_Designer.setInfoTip(m_MappingModel, l_Occ, l_InfoTipMessage);
			}
		}
	}

	/**
	 * save messages for each copy and add the new message, keeps all old messages
	 * 
	 * @param p_Occ
	 * @param p_Message
	 */
	private void setMessage(IOcc p_Occ, String p_Message) {
		ArrayList<String> l_Messages = mWrongObjects.get(p_Occ);
		// A new list is created on first use, and the put stores it. A text already present for
		// the occurrence is not added again, and insertion order is kept.
		if (l_Messages == null) {
			l_Messages = new ArrayList<String>();
		}
		if (l_Messages.contains(p_Message) == false) {
			l_Messages.add(p_Message);
		}

		mWrongObjects.put(p_Occ, l_Messages);
	}

	/**
	 * checks the connections of sources nodes, no incoming connections and at least one outgoing connection is allowed
	 * 
	 * @param p_SourceObjectOccs copies of source nodes in the mapping model
	 * @param p_Designer
	 */
	private void checkSourceObjectConnections(ArrayList<IObjOcc> p_SourceObjectOccs, IDesigner p_Designer) {
		try {
			for (IObjOcc l_SourceObjectOcc : p_SourceObjectOccs) {
				// Check if any incoming connections
				IBaseCxnOcc[] l_IncomingCxns = p_Designer.getIncomingCxns(m_MappingModel, l_SourceObjectOcc);
				// Both rules are checked independently, so one source node can get both messages.
				if (l_IncomingCxns != null && l_IncomingCxns.length > 0) {
					// There are incoming connections -> check fails
					addCheckResult(l_SourceObjectOcc, "MTADMIN_SEMANTIC_CHECK_SOURCE_WIT_INCOMING_CONNECTION.INF", p_Designer);
				}
				IBaseCxnOcc[] l_OutgoingCxns = p_Designer.getOutgoingCxns(m_MappingModel, l_SourceObjectOcc);
				if (l_OutgoingCxns == null || l_OutgoingCxns.length < 1) {
					// There must be at least one outgoing connection to an operator -> check fails
					addCheckResult(l_SourceObjectOcc, "MTADMIN_SEMANTIC_CHECK_SOURCE_OUTCXN.INF", p_Designer);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * checks the connections of each target node, at least one incoming connection is necessary and no outgoing connection is allowed
	 * 
	 * @param p_TargetAttrOccs copies of target nodes in the mapping model
	 * @param p_Designer
	 */
	private void checkSourceConnectedToTarget(ArrayList<IObjOcc> p_TargetAttrOccs, IDesigner p_Designer) {
		try {
			for (IObjOcc l_TargetAttrOcc : p_TargetAttrOccs) {
				boolean l_HasIncomingCxns = hasIncomingConnections(l_TargetAttrOcc, p_Designer);
				boolean l_HasOutgoingCxns = hasOutgoingConnections(l_TargetAttrOcc, p_Designer);
				
				// Only targets with inputs are followed back through the chain. A target can also
				// get both the missing-input and the outgoing-connection message.
				if (l_HasIncomingCxns == false) {
					// There are no incoming connections -> check fails !
					addCheckResult(l_TargetAttrOcc, "MTADMIN_SEMANTIC_CHECK_S2T_WITHOUT_INGOING_CXN.INF", p_Designer);
				} 
				else 
				{
					//analyse the chain behind that target
					checkSourceObjectsRecursive(l_TargetAttrOcc, p_Designer, new ArrayList<IObjOcc>());
				}

				if (l_HasOutgoingCxns == true) {
					// There are outgoing connections to target attribute nodes -> check fails
					addCheckResult(l_TargetAttrOcc, "MTADMIN_SEMANTIC_CHECK_TARGET_WIT_OUTGOING_CONNECTION.INF", p_Designer);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * checks the must condition for incoming connections
	 * 
	 * @param p_Occ node
	 * @param p_Designer
	 * @return true if connections exist
	 * @throws AMacroException
	 */
	private boolean hasIncomingConnections(IObjOcc p_Occ, IDesigner p_Designer) throws AMacroException {
		IBaseCxnOcc[] l_IncomingCxns = p_Designer.getIncomingCxns(m_MappingModel, p_Occ);

		return (l_IncomingCxns != null && l_IncomingCxns.length > 0);
	}

	/**
	 * checks the must condition for outgoing connections
	 * 
	 * @param p_Occ node
	 * @param p_Designer
	 * @return true if connections exist
	 * @throws AMacroException
	 */
	private boolean hasOutgoingConnections(IObjOcc p_Occ, IDesigner p_Designer) throws AMacroException {
		IBaseCxnOcc[] l_OutgoingCxns = p_Designer.getOutgoingCxns(m_MappingModel, p_Occ);

		return (l_OutgoingCxns != null && l_OutgoingCxns.length > 0);
	}

	/**
	 * go recursively over all nodes on the other side of a source node, check this informations:
	 * <ul>
	 *  <li> stop if we are at a source node again
	 *  <li> check if we are at a source node in wrong position
	 *  <li> check if we are not at a source node at all
	 * </ul> 
	 * 
	 * @param p_ObjOcc starting node to check
	 * @param p_Designer
	 * @param p_PreviousObjOccList list of visited nodes to find cycles in the mapping
	 */
	private void checkSourceObjectsRecursive(IObjOcc p_ObjOcc, IDesigner p_Designer, ArrayList<IObjOcc> p_PreviousObjOccList) {
		try {
			// The list is passed down by reference and never trimmed on return, so it holds every
			// node reached from the starting target, not just the current path. It also ends the
			// recursion, because a node already in it is never descended into again.
			p_PreviousObjOccList.add(p_ObjOcc);
			
			int l_SymbolNo = p_Designer.getSymbol(m_MappingModel, p_ObjOcc);
			
			IBaseCxnOcc[] l_IncomingCxns = p_Designer.getIncomingCxns(m_MappingModel, p_ObjOcc);
			//if no incoming connections
			//  this could be:
			//  a) a correct source -> stop the analyze
			//  b) the start node (target attribute), but of course not marked as source -> add an error
			//  c) in wrong position, but of course not marked as source -> add an error
			//
			if (l_IncomingCxns.length == 0)
			{
				if (l_SymbolNo == 1282)
				{
					//case a) -> stop here, no more checks
					return;
				}
				IObjDef l_ObjDef = (IObjDef) p_Designer.getDefinition(p_ObjOcc);
				// The target object has to be set
				IAttribute l_SourceObjectAttr = p_Designer.getAttribute(l_ObjDef, 3516, m_Language);
				if (l_SourceObjectAttr == null) {
					//case b) or c) check if it was an unbound source object ...
					if (l_ObjDef.getType() != 398)
					{
						//res. error
						addCheckResult(p_ObjOcc, "MTADMIN_SEMANTIC_CHECK_S2T_NO_OBJECT.INF", p_Designer);
					}
					return;
				}
				//a source is set, check if it is a correct source -> if not mark it
				String l_SourceObjectValue = (String) l_SourceObjectAttr.getValue();
				if (mSourceObjects.contains(l_SourceObjectValue) == false) {
					// We are at a wrong node, mark it
					addCheckResult(p_ObjOcc, "MTADMIN_SEMANTIC_CHECK_SOURCE_OBJECT_S2T.INF", p_Designer);
				}
			}

			// This loop also runs for nodes with no incoming connections, where it does nothing.
			// The checks above are the only ones applied to such a leaf.
			for (IBaseCxnOcc l_IncomingCxn : l_IncomingCxns) {
				IConnectableOcc l_Source = p_Designer.getSource(m_MappingModel, l_IncomingCxn);
				if (l_Source instanceof IObjOcc) {

					if (p_PreviousObjOccList.contains(l_Source)) {
						// We are at a wrong node which we have visited before (cycle check fails!)
						IBaseCxnOcc[] l_OutgoingCxns= p_Designer.getOutgoingCxns(m_MappingModel, l_Source);
						// A revisited node is reported as a cycle only when it has exactly one
						// outgoing connection. The visited list is shared by all branches of one
						// target, so a node that fans out to several operators can be reached
						// again through a sibling branch without any cycle.
						if (l_OutgoingCxns.length == 1)
						{
							addCheckResult((IObjOcc) l_Source, "MTADMIN_SEMANTIC_CHECK_SOURCE_OBJECT_CYCLE.INF", p_Designer);
						}
					}
					else {
						// continue the search for each incoming edge
						checkSourceObjectsRecursive((IObjOcc) l_Source, p_Designer, p_PreviousObjOccList);
					}
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * checks the operator for its incoming and outgoing connections.
	 * It checks, connections exists, the sequence number is unique and its used in the condition operator correctly (more outgoing connections)
	 * 
	 * @param p_OperatorOccs
	 * @param p_Designer
	 */
	private void checkOperatorConnections(ArrayList<IObjOcc> p_OperatorOccs, IDesigner p_Designer) {
		try {
			ArrayList<IBaseCxnOcc> l_CheckedCxnOcc = new ArrayList<IBaseCxnOcc>();

			for (IObjOcc l_OperatorOcc : p_OperatorOccs) {
				HashMap<Integer, IBaseCxnOcc> l_SeqNums = new HashMap<Integer, IBaseCxnOcc>();
				IBaseCxnOcc[] l_IncomingCxns = p_Designer.getIncomingCxns(m_MappingModel, l_OperatorOcc);
				IBaseCxnOcc[] l_OutgoingCxns = p_Designer.getOutgoingCxns(m_MappingModel, l_OperatorOcc);

				// Sequence numbers are checked only when there are two or more incoming
				// connections; a single input needs none. l_CheckedCxnOcc spans all operators, so
				// a connection listed by several operators is checked only once.
				if (l_IncomingCxns != null && l_IncomingCxns.length > 1) {

					// It is possible to have more than one incoming connection, so we check if the sequence
					// numbers are set and they are unique
					for (IBaseCxnOcc l_IncomingCxn : l_IncomingCxns) {
						if (l_CheckedCxnOcc.contains(l_IncomingCxn) == false) {
							IAttribute l_SeqNumberAttr = p_Designer.getAttribute(p_Designer.getDefinition(l_IncomingCxn), 3520,
									m_Language);
							// The map key is the raw attribute value and is stored cast to
							// Integer. The first connection holding a number keeps the slot, and
							// every later duplicate reports both itself and that first holder.
							// Three connections with number 2 therefore mark the first one twice;
							// setMessage merges the repeated text.
							if (l_SeqNumberAttr != null && l_SeqNums.get(l_SeqNumberAttr.getValue()) == null) {
								l_SeqNums.put((Integer) l_SeqNumberAttr.getValue(), l_IncomingCxn);
							}
							else if (l_SeqNumberAttr == null) {
								// Exception for operator node - the sequence number cannot be null
								addCheckResult(l_IncomingCxn, "MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_NOT_SET.INF", p_Designer);
							}
							else if (l_SeqNums.get(l_SeqNumberAttr.getValue()) != null) {
								// Exception for operator node - the sequence number have to be unique
								addCheckResult(l_SeqNums.get(l_SeqNumberAttr.getValue()), "MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_EXISTS.INF", " - " + l_SeqNumberAttr.getValue(), p_Designer);
								addCheckResult(l_IncomingCxn, "MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_EXISTS.INF", " - " + l_SeqNumberAttr.getValue(), p_Designer);
							}
							l_CheckedCxnOcc.add(l_IncomingCxn);
						}
					}
				}
				else if (l_IncomingCxns == null || l_IncomingCxns.length == 0) {
					// There are no incoming connections -> it has to be at least one
					addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_NO_INCOMING_CONNECTION.INF", p_Designer);
				}

				if (l_OutgoingCxns != null && l_OutgoingCxns.length > 1) {
					// More than one outgoing connection is only allowed for the condition operator, every
					// other operator can have only one outgoing connection
					IAttribute l_OpNameAttr = p_Designer.getAttribute((IObjDef) p_Designer.getDefinition(l_OperatorOcc), 1, m_Language);

					// Exception for condition operator, in all other cases we have an error, bec. of more than one outgoing connection
					// Moreover the outgoing connections will be marked!
					if (l_OperatorOcc.getSymbolNum() == 1281 && l_OpNameAttr != null && "CONDITION".equals(l_OpNameAttr.getValue().toString().toUpperCase())) {
						continue;
					}
					// These connections are marked red without a message of their own. setInfoTips
					// sets text only for occurrences that have messages, so they show the colour
					// with no tip text.
					m_ItemsToMark.addAll(Arrays.asList(l_OutgoingCxns));
					addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_OUTGOING_CONNECTION.INF", p_Designer);
				}
				else if (l_OutgoingCxns == null || l_OutgoingCxns.length == 0) {
					// There are no outgoing connections -> it has to be at least one
					addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_NO_OUTGOING_CONNECTION.INF", p_Designer);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * checks the operator names, only names which are offered by the installed plugins, are allowed
	 * 
	 * @param p_OperatorOccs
	 * @param p_Designer
	 */
	private void checkOperatorValidity(ArrayList<IObjOcc> p_OperatorOccs, IDesigner p_Designer) {
		String[] l_OperatorNames = null;

		try {
			// If the server call fails or returns null, the name check is skipped entirely and
			// only the error is logged.
			l_OperatorNames = mProxy.getAvailablePluginOperators();
		}
		catch (ServerException e) {
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());
		}

		if (l_OperatorNames == null) {
			// No operator names available -> don't check
			return;
		}

		try {
			for (IObjOcc l_OperatorOcc : p_OperatorOccs) {
				// Only operators with symbol 1366 have their name checked against the plugin list.
				if (p_Designer.getSymbol(m_MappingModel, l_OperatorOcc) != 1366) {
					continue;
				}

				// check the name of operators with symbol 1366 against the available operators
				IAttribute l_OpNameAttr = p_Designer.getAttribute((IObjDef) p_Designer.getDefinition(l_OperatorOcc), 1, m_Language);


				if (l_OpNameAttr != null) {
					if (containsOperatorName(l_OperatorNames, (String) l_OpNameAttr.getValue()) == false) {
						// The operator name is not available, it is not installed in any plugin -> WRONG MAPPING :(
						addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_NAME_WRONG_NAME.INF", p_Designer);
					}
				}
				else {
					// The operator name is not set at all -> WRONG MAPPING :(
					addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_NAME_NO_NAME.INF", p_Designer);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * checks the term operator is defined correctly using the right amount of incoming connections (variables) and only correct sign, to build a correct equation
	 * 
	 * @param p_OperatorOccs
	 * @param p_Designer
	 */
	private void checkTermOperatorValidity(ArrayList<IObjOcc> p_OperatorOccs, IDesigner p_Designer) {
		try {
			for (IObjOcc l_OperatorOcc : p_OperatorOccs) {
				// Only symbol 1441 carries a term, read from attribute 3829.
				if (p_Designer.getSymbol(m_MappingModel, l_OperatorOcc) == 1441) {
					// check the correct term of term operator
					IAttribute l_OpTermAttr = p_Designer.getAttribute((IObjDef) p_Designer.getDefinition(l_OperatorOcc), 3829, m_Language);

					if (l_OpTermAttr == null) {
						// There is no term defined -> no valid equation -> WRONG MAPPING
						addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_TERM_NO_TERM_DEFINED.INF", p_Designer);
					}
					else {
						String l_TermAttribute = (String) l_OpTermAttr.getValue();

						// Every "$" is one variable. For example, "($+$)*2" has two variables and
						// needs exactly two incoming connections. Each character outside the list
						// is reported on its own, spaces and letters included, so "$ x" reports
						// both the space and "x". Identical texts on one occurrence are merged in
						// its info tip but still appear separately in the result list.
						int l_NrOfVars = 0;
						List<String> mValidSigns = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "(", ")", "/", "*", "%", "$", "-", "+", ".");
						for (int i = 0; i < l_TermAttribute.length(); i++) {
							String l_CheckString = l_TermAttribute.substring(i, i + 1);

							if (mValidSigns.contains(l_CheckString)) {
								if (l_CheckString.equals("$"))
								{
									l_NrOfVars++;
								}
							} else {
								// The term includes a not allowed sign which wasn't defined before -> WRONG MAPPING
								addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_TERM_INVALID_SIGN.INF", l_CheckString, p_Designer);
							}
						}
						//check amount of vars == amount of incoming connections
						if (p_Designer.getIncomingCxns(m_MappingModel, l_OperatorOcc).length != l_NrOfVars)
						{
							addCheckResult(l_OperatorOcc, "MTADMIN_SEMANTIC_CHECK_OP_TERM_INVALID_NUMBER_OF_VARIABLES.INF", p_Designer);
						}
					}
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * checks the availability of an operator name
	 * 
	 * @param p_ServerList list of available operators
	 * @param p_SearchName operator name to search
	 * @return true if operator name is available, otherwise false
	 */
	private boolean containsOperatorName(String[] p_ServerList, String p_SearchName) {
		for (String l_ServiceName : p_ServerList) {
			// The comparison is exact and case sensitive. An empty server list makes every named
			// operator fail.
			if (p_SearchName.equals(l_ServiceName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * check that each target attribute is mapped only once per source object
	 * 
	 * @param p_TargetAttrOccs list of target attribute nodes
	 * @param p_Designer
	 */
	private void checkTargetObjectUnique(ArrayList<IObjOcc> p_TargetAttrOccs, IDesigner p_Designer) {
		INodeId l_NodeId = AObjectAccessor.getNodeId(m_MappingModel);
		IMethod l_Method = l_NodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
		HashMap<String, ArrayList<String>> l_AttrGuids = new HashMap<String, ArrayList<String>>();

		try {
			for (IObjOcc l_TargetAttrOcc : p_TargetAttrOccs) {

				IObjDef l_ObjDef = (IObjDef) p_Designer.getDefinition(l_TargetAttrOcc);

				// get target and source guids (the key of the hash!)
				IAttribute l_AttrGuidAttr = p_Designer.getAttribute(l_ObjDef, 3504, m_Language);
				IAttribute l_SourceGuidAttr = p_Designer.getAttribute(l_ObjDef, 3516, m_Language);

				if (l_AttrGuidAttr != null && l_SourceGuidAttr != null) {

					// The key of the map is the source object, we need unique target objects for the sources !
					String l_AttrTypeSourceGuid = ((String) l_SourceGuidAttr.getValue()).trim();
					String l_AttrTypeGuid = ((String) l_AttrGuidAttr.getValue()).trim();

					// The map groups target attribute GUIDs (3504) under the trimmed source GUID
					// (3516). Only the second and later repeats of a pair are reported. For
					// (S1,A), (S1,B), (S1,A), only the third occurrence is marked. Occurrences
					// missing either attribute are not considered.
					if (l_AttrGuids.get(l_AttrTypeSourceGuid) == null) {
						ArrayList<String> l_AttrGuidList = new ArrayList<String>();
						l_AttrGuidList.add(l_AttrTypeGuid);
						l_AttrGuids.put(l_AttrTypeSourceGuid, l_AttrGuidList);
					}
					else {
						ArrayList<String> l_AttrGuidList = l_AttrGuids.get(l_AttrTypeSourceGuid);
						if (l_AttrGuidList.contains(l_AttrTypeGuid)) {
							AttrTypeTbl l_AttrTypeTbl = ATransformationHelper.getAttrTypeByAPIName(l_AttrTypeGuid, l_Method);
							// Each target object is only associated with one source copied object -> WRONG MAPPING
							if (l_AttrTypeTbl == null){
								addCheckResult(l_TargetAttrOcc, "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_ALREADY_MAPPED.INF", p_Designer);
							} else{
								addCheckResult(l_TargetAttrOcc, "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_ALREADY_MAPPED.INF", p_Designer, "(" + l_AttrTypeTbl.AttrTypeName + ")");
							}
						}
						else {
							l_AttrGuidList.add(l_AttrTypeGuid);
							l_AttrGuids.put(l_AttrTypeSourceGuid, l_AttrGuidList);
						}
					}
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * check if one target attribute has only one incoming connections
	 * 
	 * @param p_TargetAttrOccs list of target attribute nodes
	 * @param p_Designer
	 */
	private void checkOneTargetPerMapping(ArrayList<IObjOcc> p_TargetAttrOccs, IDesigner p_Designer) {
		try {
			ArrayList<IBaseCxnOcc> l_CheckedCxnOccs = new ArrayList<IBaseCxnOcc>();
			
			for (IObjOcc l_TargetAttrOcc : p_TargetAttrOccs) {
				IBaseCxnOcc[] l_IncomingCxns = p_Designer.getIncomingCxns(m_MappingModel, l_TargetAttrOcc);

				if (l_IncomingCxns != null && l_IncomingCxns.length > 1) {
					addCheckResult(l_TargetAttrOcc, "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_MAPPING.INF", p_Designer);
				}
				else if (l_IncomingCxns != null && l_IncomingCxns.length == 1) {
					IObjOcc l_Source = (IObjOcc) p_Designer.getSource(m_MappingModel, l_IncomingCxns[0]);
					IBaseCxnOcc[] l_OutgoingCxns = p_Designer.getOutgoingCxns(m_MappingModel, l_Source);
					if (l_OutgoingCxns != null && l_OutgoingCxns.length > 1) {
						// Operator has more than one target attribute -> the target object is associated with the source object and not with the mapping
						for (IBaseCxnOcc l_OutgoingCxn : l_OutgoingCxns) {
							if (l_CheckedCxnOccs.contains(l_OutgoingCxn) == false) {
								addCheckResult(l_OutgoingCxn, "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_OBJECTS.INF", p_Designer);
								l_CheckedCxnOccs.add(l_OutgoingCxn);
							}
						}
						addCheckResult(l_TargetAttrOcc, "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_OBJECTS.INF", p_Designer);
					}
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * Adds the object description to the error message, without attachment
	 */
	private void addCheckResult(IObjOcc p_Occ, String p_MessageToken, IDesigner p_Designer) {
		addCheckResult(p_Occ, p_MessageToken, p_Designer, "");
	}
	
	/**
	 * get the name of a connection to show it with an error message (made of source and target)
	 * 
	 * @param p_IncomingCxn
	 * @param p_Designer
	 * @return
	 */
	private String getConnectionName(IBaseCxnOcc p_IncomingCxn, IDesigner p_Designer) {
		String l_ConnectionName = "";
		try {
			IConnectableOcc l_SourceOcc = p_Designer.getSource(m_MappingModel, p_IncomingCxn);
			IConnectableOcc l_TargetOcc = p_Designer.getTarget(m_MappingModel, p_IncomingCxn);
			// The result has the form "Source -> Target", with an empty side when a name is
			// missing. If either end cannot be resolved, the result is empty.
			if (l_SourceOcc != null && l_TargetOcc != null )
			{
				IAttribute l_SouceNameAttr = p_Designer.getAttribute(p_Designer.getDefinition(l_SourceOcc), 1, m_Language);
				IAttribute l_TargetNameAttr = p_Designer.getAttribute(p_Designer.getDefinition(l_TargetOcc), 1, m_Language);
				
				
				l_ConnectionName = l_SouceNameAttr != null ? (String) l_SouceNameAttr.getValue() : "";
				l_ConnectionName += " -> ";
				l_ConnectionName += l_TargetNameAttr != null ? (String) l_TargetNameAttr.getValue() : "";
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		return l_ConnectionName;
	}

	/**
	 * Adds the connection description to the error message
	 */
	private void addCheckResult(IBaseCxnOcc p_Occ, String p_MessageToken, IDesigner p_Designer) {
		String l_ConnectionName = getConnectionName(p_Occ, p_Designer);
		addResult(p_Occ, l_ConnectionName + " - " + mBundle.getString(p_MessageToken));
	}

	/**
	 * Adds the connection description to the error message
	 */
	private void addCheckResult(IBaseCxnOcc p_Occ, String p_MessageToken, String p_Attachement, IDesigner p_Designer) {
		String l_ConnectionName = getConnectionName(p_Occ, p_Designer);
		// Unlike the three-argument form, no " - " separator is put between the name and the
		// formatted message.
		addResult(p_Occ, l_ConnectionName + mBundle.formatString(p_MessageToken, new String[] { p_Attachement }));
	}

	/**
	 * Adds the object description to the error message
	 */
	private void addCheckResult(IObjOcc p_Occ, String p_MessageToken, String p_Attachement, IDesigner p_Designer) {
		String l_ConnectionName = getObjectName(p_Occ, p_Designer);		
		addResult(p_Occ, l_ConnectionName + mBundle.formatString(p_MessageToken, new String[] { p_Attachement }));
	}
	
	/**
	 * Adds the object description to the error message
	 */
	private void addCheckResult(IObjOcc p_Occ, String p_MessageToken, IDesigner p_Designer, String p_Attachement) {
		String l_ConnectionName = getObjectName(p_Occ, p_Designer);		
		// The result is "name" + attachment + " - " + message. The overload with the attachment
		// before the designer instead formats the attachment into the message.
		addResult(p_Occ, l_ConnectionName + p_Attachement + " - " + mBundle.getString(p_MessageToken));
	}

	/**
	 * Gets the name of the given mapping occurence
	 */
	private String getObjectName(IObjOcc p_Occ, IDesigner p_Designer) {
		try {
			IAttribute l_NameAttr = p_Designer.getAttribute((IObjDef) p_Designer.getDefinition(p_Occ), 1, m_Language);
			return l_NameAttr != null ? (String) l_NameAttr.getValue() : "";
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		return "";
	}
	
	/**
	 * adds all data to a result object, containing mapping copy to mark it, error message etc.
	 * 
	 * @param p_Occ
	 * @param p_ErrorMessage
	 */
	private void addResult(IOcc p_Occ, String p_ErrorMessage) {
		// Every call appends to mErrorMessages, even when setMessage drops the text as a duplicate
		// for this occurrence, so the dialog can list the same text more than once.
		mErrorMessages.add(p_ErrorMessage);
		m_ItemsToMark.add(p_Occ);
		setMessage(p_Occ, p_ErrorMessage);
	}

	/**
	 * opens a dialog which displays the list of error messages
	 */
	public void showResultDialog() {
		// The dialog is shown only when there are errors. With none, a plain information message
		// is shown instead.
		if (mErrorMessages.size() > 0) {
			AOptionPane.showOptionDialog(m_ActionInput.getParentFrame(), createResultInfo(), mBundle.getString("MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_TITLE.DBT"), -1, 1, null, null, null,
			        ADialogPageSize.NORM, true);
		}
		else {
			AMessageDialog.showInformation(m_ActionInput.getParentFrame(), mBundle.getString("MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_OK.INF"),
			        mBundle.getString("MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_TITLE.DBT"));
		}
	}

	/**
	 * returns a list of all error messages
	 * 
	 * @return
	 */
	public ArrayList<String> getErrorMessages() {
		return mErrorMessages;
	}
	
	/**
	 * Returns the list of all warning messages
	 */
	public ArrayList<String> getWarningMessages() {
		return mWarningMessages;
	}

	/**
	 * creates a scroll pane with the formated error messages, shown in a dialog
	 * 
	 * @return
	 */
	private AScrollPane createResultInfo() {
		ATextArea l_Result = new ATextArea();
		l_Result.setEditable(false);
		if (null != mErrorMessages) {
			// One message per line, in the order the checks added them.
			for (String l_i : mErrorMessages) {
				l_Result.append(l_i);
				l_Result.append("\n");
			}
		}
		l_Result.setName(mBundle.getString("MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_TITLE.DBT"));
		AScrollPane l_Scroll = new AScrollPane(l_Result);
		l_Scroll.setBorder(ALookAndFeel.createControlBorder());
		return l_Scroll;
	}

	/**
	 * fill the source and target models as {@link IModel} in mSourceModels and mTargetModels
	 * 
	 * @param p_NodeId
	 * @param p_SourceModelsGuid
	 * @param p_TargetModelsGuid
	 * @param p_Designer
	 */
	private void fillModels(INodeId p_NodeId, IGUID[] p_SourceModelsGuid, IGUID[] p_TargetModelsGuid, IDesigner p_Designer) {
		IDatabase l_Database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, p_NodeId.getDatabaseContext()));
		try {
			for (IGUID l_GUID : p_SourceModelsGuid) {
				// Null GUIDs in the selection are skipped.
				if (l_GUID != null)
				{
					IModel l_Model = p_Designer.getModelByGUID(l_Database, l_GUID.toString());
					mSourceModels.add(l_Model);
				}
			}
			for (IGUID l_GUID : p_TargetModelsGuid) {
				if (l_GUID != null)
				{
					IModel l_Model = p_Designer.getModelByGUID(l_Database, l_GUID.toString());
					mTargetModels.add(l_Model);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * fill the source and target objects in mSourceObjects and mTargetObjects (GUIDs of all copies)
	 * 
	 * @param p_Designer
	 */
	private void fillObjects(IDesigner p_Designer) {
		try {
			// Get source objects
			for (IModel l_Model : mSourceModels) {
				// Here the flag is false when this method opened the model, the opposite of the
				// l_OpenedHere flags elsewhere. Only models opened here are closed again.
				boolean l_OpenedHere = true;
				
				if (p_Designer.isOpen(l_Model) == false)
				{
					AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_ActionInput.getIClientContainer(), p_Designer, l_Model, false, true);
					l_OpenedHere = false;
				}
				
				// The sets hold the definition GUIDs of every occurrence in the model, connections
				// included, plus the GUID of the model itself. Repeated definitions add repeated
				// entries, which does not change the contains lookups.
				for (IOcc l_ObjOcc : p_Designer.getAllOccs(l_Model)) {
					mSourceObjects.add(p_Designer.getGUID(p_Designer.getDefinition(l_ObjOcc)));
				}
				mSourceObjects.add(p_Designer.getGUID(l_Model));
				
				
				if (l_OpenedHere == false)
				{
					p_Designer.closeModel(l_Model);
				}
			}

			// Get target objects
			for (IModel l_Model : mTargetModels) {
				boolean l_OpenedHere = true;
				
				if (p_Designer.isOpen(l_Model) == false)
				{
					AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_ActionInput.getIClientContainer(), p_Designer, l_Model, false, true);
					l_OpenedHere = false;
				}
				
				for (IOcc l_ObjOcc : p_Designer.getAllOccs(l_Model)) {
					mTargetObjects.add(p_Designer.getGUID(p_Designer.getDefinition(l_ObjOcc)));
				}
				mTargetObjects.add(p_Designer.getGUID(l_Model));
				
				if (l_OpenedHere == false)
				{
					p_Designer.closeModel(l_Model);
				}
			}
		}
		catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}
}
