package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOBaseConnectingInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMethodHelper {
	
	/**
	 * Cache of structural relevance results, filled only by getStructuralRelevanceFromMethod and
	 * keyed by createKey. Entries are never removed here, and the key holds no method instance, so
	 * a value computed through one instance is returned for every later call with the same four
	 * type numbers.
	 */
	public static HashMap<String, Boolean> srMap = new HashMap<String, Boolean>();

	public static String getApiNameForModel(IModel model, AMTDbAccess amtDbAccess){
		
		return getApiNameForModel(model, amtDbAccess.getEntireMethod().getIMethod());	
	}
	
	public static boolean isMatchingModelAPIName(String patternAPIName, String modelAPIName, IMethodInstance theMethodInstance){
		
		// An exact match is tried first. A name starting with "MT_" is never resolved as a GUID,
		// because it is already a system API name.
		boolean bMatch = patternAPIName.equals(modelAPIName);
		if(!bMatch){
			//If patternAPIName is a guid try to get related APINAme and compare it with the modelAPIName
			if(!patternAPIName.startsWith("MT_")){
				if(isGUID(patternAPIName)){
					try {
						int modelTypeNum = theMethodInstance.getIMethod().getUserDefinedModelTypeNum(convertStringToGUID
								(patternAPIName));
						// Uses the same item kind number as getApiNameForModel, so a user-defined
						// model's GUID is matched against the API name derived from its type
						// number. On failure bMatch stays false.
						bMatch = theMethodInstance.getIMethod().getAPIName(10005, modelTypeNum).equals(modelAPIName);
				
					} catch (AMethodException e) {
						Logger.getLogger("").log(Level.ALL, "could not handle API name for modeltype " + patternAPIName);					
					}		
				}		
			}
		}
		return bMatch;		
	}
	/**
	 * Returns the API name of the given model type (e.g. 'MT_GENERAL_COVER') or the GUID of a user defined model.
	 * If API name could not be resolved "unknown_modeltype" is returned.
	 * @param model The model for which the API name should be returned
	 * @param theMethod The IMethod object used to resolve the model type
	 * @return String The API name or GUID of the model, "unknown_modeltype" if no name or GUID could be found
	 */
	public static String getApiNameForModel(IModel model, IMethod theMethod){
		// Returned when the method lookup throws, so callers always get a non-null string.
		String sAPIName = "unknown_modeltype"; 
		int modelTypeNum = model.getTypeNum();		
		try {
			// User-defined models are reported by their GUID string, which isMatchingModelAPIName
			// and getModelTypeNumForApiName can resolve back.
			if(theMethod.isUserDefinedModel(modelTypeNum)){
				sAPIName = theMethod.getUserDefinedModelGUID(modelTypeNum).toString();
			} else {
				sAPIName = theMethod.getAPIName(10005, modelTypeNum);
			}
		} catch (AMethodException e) {
			Logger.getLogger("").log(Level.ALL, "could not get api name for modeltype " + modelTypeNum);
		}
		return sAPIName;
	}
	
	/**
	 * Returns the type name for the object, connection or model with the API name mentioned in the pattern
	 * @param apiName The API name of the item for which the type name should be returned (GUID or system wide API name)
	 * @param theMethod The IMethod object
	 * @return the type name of the item, or the given API name if it could not be resolved
	 */
	public static String getTypeNameForApiName(String apiName, IMethod theMethod){
		try {
			// Resolved before the prefix checks, so a name the API-name table does not know, such
			// as a GUID, goes to the catch. Names without an "OT", "CT" or "MT" prefix also come
			// back unchanged.
			int itemTypeNum = AAPIName.getItemTypeNum(apiName);
			if(apiName.startsWith("OT")){
				return theMethod.getObjTypeName(itemTypeNum);
			} else if(apiName.startsWith("CT")){
				return theMethod.getCxnBaseTypeActiveName(itemTypeNum);
			} else if(apiName.startsWith("MT")){
				return theMethod.getModelTypeName(itemTypeNum);
			}
		} catch (Exception e) {
			Logger.getLogger("").log(Level.ALL, "could not get type name for type " + apiName);
		}
		return apiName;
	}
	
	/**
	 * The predecessor of the item node supplies the source symbol, and patternSymbolNode is the
	 * target. patternItemNode must have at least one predecessor. Any unresolved type number
	 * (getTypeNum gives 0, a failed model lookup gives -1) raises ERR_CODE_INCORRECT_SYMBOL_TYPE.
	 */
	public static boolean isStructurallyRelevantObject(IMethodInstance theMethodInstance, String modelAPIName, IGraphNode patternSymbolNode, IGraphNode patternItemNode) throws AMTException{

		try {
			int modelTypeNum = AMethodHelper.getModelTypeNumForApiName(modelAPIName, theMethodInstance);
			int symbolTypeNum = AMethodHelper.getTypeNum(patternSymbolNode.getSymbolApiName(), theMethodInstance.getIMethod());
			int itemTypeNum = AMethodHelper.getTypeNum(patternItemNode.getItemApiName(), theMethodInstance.getIMethod());
			int predSymbolTypeNum = AMethodHelper.getTypeNum(patternItemNode.getAllPredecessorNodes().get(0).getSymbolApiName(),
					theMethodInstance.getIMethod());
			
			if(symbolTypeNum > 0 && itemTypeNum > 0 && predSymbolTypeNum > 0 && modelTypeNum > 0){
				return getStructuralRelevanceFromMethod(theMethodInstance, modelTypeNum, predSymbolTypeNum, symbolTypeNum, itemTypeNum);	
			} else {
				throw new AMTException(AMTCommonConstants.ERR_CODE_INCORRECT_SYMBOL_TYPE);
			}
		} catch (AMethodException e) {
			throw new AMTException(e);
		}
	}	
	
	public static boolean isStructurallyRelevantConnection(IMethodInstance theMethodInstance, String modelAPIName, IGraphNode patternConnection) throws AMTException{
		
		int modelTypeNum = AMethodHelper.getModelTypeNumForApiName(modelAPIName, theMethodInstance);
		return isStructurallyRelevantConnection(theMethodInstance, modelTypeNum, patternConnection);
	}
	
	/**
	 * The connection node needs at least one successor and one predecessor. The predecessor's
	 * symbol is passed to the table as source and the successor's as target, even though the local
	 * names suggest the reverse.
	 */
	public static boolean isStructurallyRelevantConnection(IMethodInstance theMethodInstance, int modelTypeNum, IGraphNode patternConnection) throws AMTException{
		try {
			int sourceSymbolTypeNum = AMethodHelper.getTypeNum((
					patternConnection.getAllSuccessorNodes().get(0)).getSymbolApiName(),
					theMethodInstance.getIMethod());
			
			int itemTypeNum = AMethodHelper.getTypeNum(
					patternConnection.getItemApiName(), theMethodInstance.getIMethod());
			
			int targetSymbolTypeNum = AMethodHelper.getTypeNum(
					patternConnection.getAllPredecessorNodes().get(0).getSymbolApiName(), 
					theMethodInstance.getIMethod());
			
			if(sourceSymbolTypeNum > 0 && itemTypeNum > 0 && targetSymbolTypeNum > 0 && modelTypeNum > 0){
				return getStructuralRelevanceFromMethod(theMethodInstance, modelTypeNum, targetSymbolTypeNum, sourceSymbolTypeNum, itemTypeNum);
			} else {
				throw new AMTException(AMTCommonConstants.ERR_CODE_INCORRECT_SYMBOL_TYPE);
			}
		} catch (AMethodException e) {
			throw new AMTException(e);
		}
	}
	
	/**
	 * Returns true if the patternNode is structural relevant. False otherwise
	 * @param theMethodInstance The method instance is used to get the related method.
	 * @param theModelAPIName The API name of the pattern
	 * @param patternNode The pattern node which should be checked for structural relevance
	 * @return TRUE if successor or predecessor
	 * @throws AMTException 
	 */
	public static boolean isStructurallyRelevantObject(IMethodInstance theMethodInstance, String theModelAPIName, IGraphNode patternNode) throws AMTException{
		int modelTypeNum = AMethodHelper.getModelTypeNumForApiName(theModelAPIName, theMethodInstance);
		// Successors are checked first, and the predecessor check runs only if they are not
		// relevant.
		return checkStructuralRelevance(theMethodInstance, patternNode, modelTypeNum, true) 
				|| checkStructuralRelevance(theMethodInstance, patternNode, modelTypeNum, false);
	}	
	
	/**
	 * Returns true if the patternNode is structural relevant. False otherwise
	 * @param theMethodInstance The method instance is used to get the related method.
	 * @param modelTypeNum The type num of the model from the pattern
	 * @param patternNode The pattern node which should be checked for structural relevance
	 * @return TRUE if successor or predecessor
	 * @throws AMTException 
	 */	
	public static boolean isStructurallyRelevantObject(
			IMethodInstance theMethodInstance, int modelTypeNum,
			IGraphNode patternNode) throws AMTException {
		return checkStructuralRelevance(theMethodInstance, patternNode, modelTypeNum, true) 
				|| checkStructuralRelevance(theMethodInstance, patternNode, modelTypeNum, false);
	}

	/**
	 * Returns true if the patternNode is structural relevant in the given direction. False otherwise
	 * @param theMethodInstance The method instance is used to get the related method.
	 * @param modelTypeNum The type num of the model from the pattern
	 * @param patternNode The pattern node which should be checked for structural relevance
	 * @param theIsPredecessor TRUE checks the predecessors, otherwise the successors are checked
	 * @return TRUE if the checked predecessor or successor is structural relevant
	 * @throws AMTException 
	 */	
	public static boolean isStructurallyRelevantObject(IMethodInstance theMethodInstance, int modelTypeNum, IGraphNode patternNode, boolean theIsPredecessor) throws AMTException{
		// The flag is inverted on purpose: checkStructuralRelevance takes "check successors",
		// while this method takes "is predecessor".
		if(theIsPredecessor){
			return checkStructuralRelevance(theMethodInstance, patternNode, modelTypeNum, false);
		} else {
			return checkStructuralRelevance(theMethodInstance, patternNode, modelTypeNum, true);
		}
	}
	
	/**
	 * Returns the type num for the model related to the model API name e.g. MT_EEPC
	 * @param theModelAPIName the model API name or the GUID of a user defined model
	 * @param theMethodInstance the method instance used to resolve user defined models
	 * @return the model type num
	 */
	public static Integer getModelTypeNumForApiName(String theModelAPIName, IMethodInstance theMethodInstance){
		
		// Is -1 if either lookup throws. Callers treat values of 0 or less
		// as unresolved.
		Integer modelTypeNum = -1;
		try {
			modelTypeNum = AAPIName.getMT_ItemTypeNum(theModelAPIName);
			if(modelTypeNum == null){
				//Maybe it is a user defined model GUID
				modelTypeNum = theMethodInstance.getIMethod().getUserDefinedModelTypeNum(AServerRuntime.theInstance().
								getGUIDFactory().createGUID(theModelAPIName));
			}
		} catch (Exception e) {
			modelTypeNum = -1;
			Logger.getLogger("").log(Level.ALL, "could not get typenum for model with API name " + theModelAPIName);
		}	
		return modelTypeNum;
	}
	
	/**
	 * Returns true if the structural relevance(priority=0) for the checked connection exists.
	 * @param theMethodInstance The method instance
	 * @param modelTypeNum the model type num of the model where the fact network will be created
	 * @param sourceTypeNum The source symbol type num connection should be checked
	 * @param targetTypeNum The target symbol type num connection should be checked
	 * @param connectionTypeNum The connection type num of connection which should be checked
	 * @return TRUE if the structural relevance (priority=0) for the sourceTypeNum -> connectionTypeNum -> targetTypeNum exists
	 * @throws AMethodException 
	 */
	private static boolean getStructuralRelevanceFromMethod(IMethodInstance theMethodInstance, int modelTypeNum, int sourceTypeNum, int targetTypeNum, int connectionTypeNum) throws AMethodException{
		
		// Both true and false results are cached, so the method table is asked only once per key.
		String key = createKey(modelTypeNum, sourceTypeNum, targetTypeNum, connectionTypeNum);
		if(srMap.containsKey(key)){				
			return srMap.get(key);				
		}
		
		// Structural relevance means exactly priority 0 in the model's connection/symbol priority
		// table; any other priority counts as not relevant.
		boolean sr = theMethodInstance.getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(modelTypeNum, sourceTypeNum, targetTypeNum, connectionTypeNum).Priority == 0;
		
		srMap.put(key, sr);
		
		return sr;
	}
	
	private static String createKey(int modelTypeNum, int sourceTypeNum, int targetTypeNum, int connectionTypeNum){
		
		// The underscores keep combinations apart that would otherwise run together. For example,
		// model 5, source 10, target 20, connection 30 gives "5_10_20_30", and 1,23 cannot collide
		// with 12,3.
		String key = modelTypeNum + "";
		key = key + "_" + sourceTypeNum;
		key = key + "_" + targetTypeNum;
		key = key + "_" + connectionTypeNum;
		
		return key;
	}

	/**
	 * Returns the value for checkForSucc if the connection is considered to be structural relevant depending
	 * on the source and target symbol of the given patternNode for the given model type
	 * @param theMethodInstance The method instance is used to get the related method.
	 * @param patternNode The pattern node which should be checked for structural relevance
	 * @param modelTypeNum  The model type num of the pattern
	 * @param checkForSucc if checkForSucc is true -> check if successor is structural relevant. Otherwise check if predecessor is structural relevant 
	 * @return TRUE if successor/predecessor is structural relevant
	 * @throws AMTException 
	 */	
	private static boolean checkStructuralRelevance(
			IMethodInstance theMethodInstance, IGraphNode patternNode, int modelTypeNum,
			boolean checkForSucc) throws AMTException {
		
		// Returns true at the first relevant connection. Returns false if none is relevant,
		// including when there are no related nodes. Each related connection node needs at least
		// one node on its far side, or get(0) fails.
		int patternNodeTypeNum = getTypeNum(patternNode.getSymbolApiName(), theMethodInstance.getIMethod());
		List<IGraphNode> patternNodeRelatedNodes = patternNode.getAllPredecessorNodes();		
		if(checkForSucc){
			patternNodeRelatedNodes = patternNode.getAllSuccessorNodes();
		}
		
		for(IGraphNode eachRelatedNode : patternNodeRelatedNodes){
			
			int connectionTypeNum = getTypeNum(eachRelatedNode.getItemApiName(), theMethodInstance.getIMethod()); 
			int relatedNodeTypeNum = checkForSucc
					? getTypeNum(eachRelatedNode.getAllSuccessorNodes().get(0).getSymbolApiName(), theMethodInstance.getIMethod())
					: getTypeNum(eachRelatedNode.getAllPredecessorNodes().get(0).getSymbolApiName(), theMethodInstance.getIMethod());
			// Read before the type check so that unresolved symbols can be tolerated for
			// definition-level nodes.
			boolean existsOnlyAtDefiniotion = checkForSucc
					? eachRelatedNode.getAllSuccessorNodes().get(0).existsOnlyAtDefinitionLevel()
					: eachRelatedNode.getAllPredecessorNodes().get(0).existsOnlyAtDefinitionLevel();
			
			// A related node with an unresolved type number (0 or less) is skipped silently only
			// if it exists only at definition level. Any other related node with an unresolved
			// type number throws below.
			if(relatedNodeTypeNum > 0 && connectionTypeNum > 0 && patternNodeTypeNum > 0 && modelTypeNum > 0 || 
					!existsOnlyAtDefiniotion){
				
				if(relatedNodeTypeNum > 0 && connectionTypeNum > 0 && patternNodeTypeNum > 0 && modelTypeNum > 0){
					try {
						// In the successor direction the pattern node is the source. In the
						// predecessor direction it is the target. Only the first related node of
						// each connection is looked at.
						if(checkForSucc && getStructuralRelevanceFromMethod(theMethodInstance, modelTypeNum, patternNodeTypeNum, relatedNodeTypeNum, connectionTypeNum)
								|| !checkForSucc && getStructuralRelevanceFromMethod(theMethodInstance, modelTypeNum, relatedNodeTypeNum, patternNodeTypeNum, connectionTypeNum)) {
							return true;					
						}
					} catch (AMethodException e) {
						// The node name and direction are added so that a failing method-table
						// lookup can be traced to the pattern.
						throw new AMTException("Node: " + patternNode.getName() + " succ: " + checkForSucc + " >>> " + e);
					}
				} else {
					throw new AMTException(AMTCommonConstants.ERR_CODE_INCORRECT_SYMBOL_TYPE);
				}	
			}
		}
		
		return false;
	}
	
	/**
	 * Returns TRUE if the given string is a GUID
	 * @param theString the string to check
	 * @return TRUE if the string has the GUID format and can be converted to a GUID
	 */
	public static boolean isGUID(String theString){
		
		try {
			// Checks the 8-4-4-4-12 layout: 36 characters with dashes at positions 8, 13, 18 and
			// 23. A null string or any factory failure yields false instead of an exception.
			if(theString.length() != 36 || theString.charAt(8) != '-' || theString.charAt(13) != '-' 
			|| theString.charAt(18) != '-' || theString.charAt(23) != '-'){
				return false;
			}
			
			return AServerRuntime.theInstance().getGUIDFactory().createGUID(theString) != null;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Returns the attribute number of the attribute with the given attribute API name e.g. AT_NAME
	 * @param theAPIName e.g. AT_NAME or the GUID of a user defined attribute
	 * @param im method object
	 * @return the attribute number
	 * @throws NoAPINameException
	 * @throws AMethodException
	 */
	public static Integer getAttributeNumber(String theAPIName, IMethod im) throws NoAPINameException, AMethodException{
		// GUIDs are resolved only as user-defined attributes here. Any other name goes to the
		// API-name table and may throw NoAPINameException.
		if(isGUID(theAPIName)){
			return im.getUserDefinedAttributeTypeNum(AServerRuntime.theInstance().
					getGUIDFactory().createGUID(theAPIName));
		} else {
			return AAPIName.getItemTypeNum(theAPIName);	
		}		
	}

	/**
	 * Converts the string value to a guid.
	 * @param theString string value which should be converted
	 * @return the GUID created from the string
	 */
	public static IGUID convertStringToGUID(String theString){
		return AServerRuntime.theInstance().getGUIDFactory().createGUID(theString);
	}
	/**
	 * Method tries to return the num of an attribute, a symbol or a model given by an API name or GUID
	 * @param theAPIName the API name or GUID of the item
	 * @param theMethod the IMethod object needed to get information about user defined items
	 * @return the num of the item, 0 if it could not be determined
	 */
	public static int getTypeNum(String theAPIName, IMethod theMethod){
		// For a GUID the fallbacks run in a fixed order: attribute, then model, then symbol. The
		// first that does not throw wins, so reordering changes which number a GUID resolves to.
		// Returns 0 when nothing matches.
		try {
			return AAPIName.getItemTypeNum(theAPIName);
		} catch (NoAPINameException e) {
			//Check if GUID is used. If guid is used we might have an user defined symbol
			if(isGUID(theAPIName)){
				IGUID theGUID = convertStringToGUID(theAPIName);
				try {
					return theMethod.getUserDefinedAttributeTypeNum(theGUID);
				} catch (AMethodException e1) {
					try {						
						return theMethod.getUserDefinedModelTypeNum(theGUID);
					} catch (AMethodException e2) {
						try {
							return theMethod.getUserDefinedSymbolNum(theGUID);
						} catch (AMethodException e3) {
							//Not resolvable, logged below
						}
					}
				}
			}
			Logger.getLogger("").log(Level.ALL, "could not get typenum for item with API name " + theAPIName);
			return 0;
		}
	}

	public static boolean isExternalGUIDAvailable(IGraphNodeWithItem theItem) {
		Object externalGUID = theItem.getProperty("MC_EXTERNAL_GUID");
		// Only an IGUID value that differs from the factory's NULL GUID counts. Values of any
		// other type are ignored.
		return externalGUID != null && 
				(externalGUID instanceof IGUID) && !((IGUID)externalGUID).equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
	}

	/**
	 * Method returns TRUE if node is a container
	 * @param theNode the node to check
	 * @return TRUE if the node is a symbol node with flag 16 set
	 */
	public static boolean isContainer(IGraphNode theNode) {
		// A flags value of -1 is treated as "no flags" before bit 16 is tested. Node type 1 marks
		// symbol nodes, and isContainerConnection uses type 2 with the same flag.
		return (theNode.getNodeType() == 1) 
				&& (theNode.getFlags() != -1 && AFlagHelper.getFlag(theNode.getFlags(), 16));
	}

	/**
	 * Checks if the given node has a related connection with the given API name
	 * @param ccAPIName the API name of the container connection
	 * @param node the node whose connections are checked
	 * @param checkSuccessors TRUE means check successors otherwise check predecessors of the given node
	 */
	public static boolean containsContainerConnection(String ccAPIName, IGraphNode node, boolean checkSuccessors) {
		// Only the item API name is compared. The container connection flag is not checked.
		if(checkSuccessors){
			for(IGraphNode eachSucc : node.getAllSuccessorNodes()){
				if(eachSucc.getItemApiName().equals(ccAPIName)){
					return true;
				}
			}
		} else {
			for(IGraphNode eachPred : node.getAllPredecessorNodes()){
				if(eachPred.getItemApiName().equals(ccAPIName)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Predecessor connection nodes whose own first predecessor is the container run from container
	 * to ccNode and are recorded with true. Successor connection nodes ending at the container are
	 * recorded with false. Each connection node must have at least one node on the relevant side.
	 */
	public static ArrayList<AContainerConnectionInfo> getContainerConnections(IGraphNode container, IGraphNode ccNode){
		
		ArrayList<AContainerConnectionInfo> list = new ArrayList<AContainerConnectionInfo>();
		for(IGraphNode eachNode : ccNode.getAllPredecessorNodes()){
			if(eachNode.getAllPredecessorNodes().get(0).equals(container) && isContainerConnection(eachNode)){
				list.add(new AContainerConnectionInfo(eachNode.getItemApiName(), true));
			}
		}
		for(IGraphNode eachNode : ccNode.getAllSuccessorNodes()){
			if(eachNode.getAllSuccessorNodes().get(0).equals(container) && isContainerConnection(eachNode)){
				list.add(new AContainerConnectionInfo(eachNode.getItemApiName(), false));
			}
		}
		return list;
	}

	/**
	 * Method checks if the given connection based on the connection api name is a container connection
	 * @param sourceAPIName the connection API name
	 * @param theAMTContainerConnections the known container connections
	 * @return TRUE if the API name is one of the container connection API names
	 */
	public static boolean isContainerConnection(String sourceAPIName, AMTContainerConnections theAMTContainerConnections) {
		// A missing list of container connection names means no name matches.
		if(theAMTContainerConnections.getContainersConnectionAPINames() != null){
			for(String eachAPIName : theAMTContainerConnections.getContainersConnectionAPINames()){
				if(eachAPIName.equals(sourceAPIName)){
					return true;
				}
			}
		}
		return false;
	}	
	
	/**
	 * @param theNode the node to check
	 * @return TRUE if the node is a container connection
	 */
	public static boolean isContainerConnection(IGraphNode theNode) {
		return theNode.getNodeType() == 2 
				&& theNode.getFlags() != -1 
				&& AFlagHelper.getFlag(theNode.getFlags(), 16);
	}
	
	/**
	 * Returns false for a connection from ccNode to the container and true for one from the
	 * container to ccNode. Predecessors are checked first, so false wins if both exist. Throws if
	 * neither exists.
	 */
	public static boolean isFromParrentContainerConnection(IGraphNode containerNode, IGraphNodeWithItem ccNode, String sourceAPIName) throws AMTException{
		
		//First check if it has predecessors, because we are pointing to the container
		if(containerNode.getAllPredecessorNodes() != null && containerNode.getAllPredecessorNodes().size() > 0){
			for(IGraphNode eachNode : containerNode.getAllPredecessorNodes()){
				if(eachNode.getNodeType() == 2 
						&& eachNode.getItemApiName().equals(sourceAPIName)){
					if(eachNode.getAllPredecessorNodes().size() > 0){
						for(IGraphNode eachConnectedNode : eachNode.getAllPredecessorNodes()){
							//The connection leads from ccNode to the container
							if(eachConnectedNode.equals(ccNode)){
								return false;
							}
						}
					}
				}
			}
		} 
		
		if(containerNode.getAllSuccessorNodes() != null && containerNode.getAllSuccessorNodes().size() > 0){
			for(IGraphNode eachNode : containerNode.getAllSuccessorNodes()){
				if(eachNode.getNodeType() == 2 
						&& eachNode.getItemApiName().equals(sourceAPIName)){
					if(eachNode.getAllSuccessorNodes().size() > 0){
						for(IGraphNode eachConnectedNode : eachNode.getAllSuccessorNodes()){
							//The connection leads from the container to ccNode
							if(eachConnectedNode.equals(ccNode)){
								return true;
							}
						}
					}
				}
			}
		}
		
		throw new AMTException("Node [" + containerNode.getName() + "] is not container or container connection [" + sourceAPIName + "] is missing.");
	}
	
	/**
	 * Removes the attribute with given name from the node if the node identified by reuse only or a GUID
	 * @param theNode the node to clean up
	 * @param theAttributeName the API name of the attribute to remove
	 */
	public static void removeAttrIfNodeIsReused(IGraphNode theNode, String theAttributeName) {
		// A node identified by reuse only or by a GUID keeps its existing item, so the attribute
		// is removed from its attribute map.
		if(theNode.getIdentificator() != null && 
				(theNode.getIdentificator().isReuseOnly() || AMethodHelper.isGUID(theNode.getIdentificator().getValue()))
				){
			if(theNode.getAttribute(theAttributeName) != null){
				theNode.getAttributeMap().remove(theAttributeName);
			}
		}
	}
	
	/**
	 * Returns the first structural relevant target node which represents the same cloned node as the given node,
	 * searching the parents if nothing is found at the current level.
	 * @param theCPTCPTNode the node to look up
	 * @param theCPTGraph the graph containing the corresponding nodes
	 * @param thePOBaseConnectingInfo the connecting info with the target nodes
	 * @param theConGraphModelTypeAPIName the model API name the parent graphs must have
	 * @param bTryToGetFirstTrafoCtxNode if false the last node of the consolidated graph is used
	 * @return the found node or null
	 */
	public static IGraphNode getPredecessor(IGraphNode theCPTCPTNode, IGraph theCPTGraph, AMTPOBaseConnectingInfo thePOBaseConnectingInfo, String theConGraphModelTypeAPIName, boolean bTryToGetFirstTrafoCtxNode) {
		
		// Each node compared by CLONED_NODE_ID must carry that property, or equals is called on
		// null. Only structurally relevant target nodes are accepted, and the first match wins.
		IGraphNode theResultNode = null;												
		ArrayList<IGraphNode> correspondingNodes = getNodesWithOID(theCPTCPTNode, theCPTGraph.getAllGraphNodes());
		if(!correspondingNodes.isEmpty()){
			//Get the first corresponding node as an working object. 
			IGraphNode theWorkElement = correspondingNodes.get(0);
			// The consolidated graph's last node replaces the first corresponding node, but only
			// after a corresponding node was found at all.
			if(!bTryToGetFirstTrafoCtxNode) theWorkElement = new AMTConsolidatedGraph(theCPTGraph, thePOBaseConnectingInfo.getTransformContext()).getLastNode();
			for(IGraphNode theCurrentAsSourceGraphNode : thePOBaseConnectingInfo.getTargetNodes()){		
				//Structural relevance is important here
				if(((IPatternGraphNode)theCurrentAsSourceGraphNode).isStructuralRelevant()){
					//Check if they represent the same cloned node
					if(theWorkElement.getProperty("CLONED_NODE_ID").equals(theCurrentAsSourceGraphNode.getProperty("CLONED_NODE_ID"))){
						theResultNode = theCurrentAsSourceGraphNode;
						break;
					}				
				}
			}			
		}	
		if(theResultNode == null){
			//Try to get the corresponding node from the parent
			ArrayList<IGraphNode> theNodePredecssor = thePOBaseConnectingInfo.getValidator().getNodeToPredecessorsMap().get(theCPTCPTNode);
			if(theNodePredecssor != null){
				for(IGraphNode eachPredecessor : theNodePredecssor){
					//Get the graph from which we moved the fact to the transformation context
					ArrayList<IGraph> possibleGraphs = thePOBaseConnectingInfo.getNodeToGenGraphsMap().get(eachPredecessor);
					if(possibleGraphs != null){
						for(IGraph eachCPTGraph : possibleGraphs){
							//Special handling. In this case we should only get the node from the parent with the same
							//model type
							if(eachCPTGraph.getModelApiName().equals(theConGraphModelTypeAPIName)){
								IGraphNode theTheConGraphResultNode = getPredecessor(eachPredecessor, eachCPTGraph, thePOBaseConnectingInfo, theConGraphModelTypeAPIName, false);
								if(theTheConGraphResultNode != null){
									theResultNode = theTheConGraphResultNode; 
									break;
								}
							}					
						}
					}
					if(theResultNode != null){
						break;
					}
				}
			}			
		}
		return theResultNode;
	}
	
	/**
	 * Gets all target nodes which represent the same cloned node as the given node.
	 * Structural relevant ones are preferred; the parents are searched if nothing is found at the current level.
	 * @param theCPTCPTNode the node to look up
	 * @param theCPTGraph the graph containing the corresponding nodes
	 * @param thePOBaseConnectingInfo the connecting info with the target nodes
	 * @param theConGraphModelTypeAPIName the model API name the parent graphs must have
	 * @param bTryToGetFirstTrafoCtxNode if false the last node of the consolidated graph is used
	 * @return the found nodes, possibly empty
	 */
	public static ArrayList<IGraphNode> getPredecessors(IGraphNode theCPTCPTNode, IGraph theCPTGraph, AMTPOBaseConnectingInfo thePOBaseConnectingInfo, String theConGraphModelTypeAPIName, boolean bTryToGetFirstTrafoCtxNode) {
		
		// Structurally relevant matches are preferred. Matches that are not relevant are returned
		// only when no relevant one exists, and parents are searched only when both lists are
		// empty.
		ArrayList<IGraphNode> theResultNodes = new ArrayList<IGraphNode>(0);													
		ArrayList<IGraphNode> correspondingNodes = getNodesWithOID(theCPTCPTNode, theCPTGraph.getAllGraphNodes());
		if(!correspondingNodes.isEmpty()){
			//Get the first corresponding node as an working object. 
			IGraphNode theWorkElement = correspondingNodes.get(0);
			if(!bTryToGetFirstTrafoCtxNode) theWorkElement = new AMTConsolidatedGraph(theCPTGraph, thePOBaseConnectingInfo.getTransformContext()).getLastNode();			
						
			//Get the same nodes for source
			ArrayList<IGraphNode> sameNodes = new ArrayList<IGraphNode>(0);				
			for(IGraphNode theCurrentAsSourceGraphNode : thePOBaseConnectingInfo.getTargetNodes()){
				//Struct relevant is important here
				if(((IPatternGraphNode)theCurrentAsSourceGraphNode).isStructuralRelevant()){
					//Check if they represent the same cloned node
					if(theWorkElement.getProperty("CLONED_NODE_ID").equals(theCurrentAsSourceGraphNode.getProperty("CLONED_NODE_ID"))){
						theResultNodes.add(theCurrentAsSourceGraphNode);
					} 				
				} else {
					//If struct. relevant is not given compare only ClonedNodeIDs
					if(theWorkElement.getProperty("CLONED_NODE_ID").equals(theCurrentAsSourceGraphNode.getProperty("CLONED_NODE_ID"))){
						sameNodes.add(theCurrentAsSourceGraphNode);
					}
				}			
			}
			
			if(theResultNodes.isEmpty() && !sameNodes.isEmpty()){
				//We have at least one same node (cloned node id) which is not struct. relevant/
				//and we don't have one which is struct relevant
				return sameNodes;
			}
		}	
		if(theResultNodes.isEmpty()){
			//Check also the parent but only if we did not find something at the current level
			//Try to get the corresponding node from the parent
			ArrayList<IGraphNode> theNodePredecssor = thePOBaseConnectingInfo.getValidator().getNodeToPredecessorsMap().get(theCPTCPTNode);
			if(theNodePredecssor != null){
				for(IGraphNode eachPredecessor : theNodePredecssor){
					//Get the graph from which we moved the fact to the transformation context
					ArrayList<IGraph> possibleGraphs = thePOBaseConnectingInfo.getNodeToGenGraphsMap().get(eachPredecessor);
					if(possibleGraphs != null){
						for(IGraph eachCPTGraph : possibleGraphs){
							//Special handling. In this case we should only get the node from the parent with the same
							//model type
							if(eachCPTGraph.getModelApiName().equals(theConGraphModelTypeAPIName)){
								// The first parent that yields any nodes ends the search, so later
								// predecessors and graphs are not consulted.
								ArrayList<IGraphNode> parentList = getPredecessors(eachPredecessor, eachCPTGraph, thePOBaseConnectingInfo, theConGraphModelTypeAPIName, false);
								if(!parentList.isEmpty()){
									return parentList;
								}
							}									
						}
					}						
				}
			}						
		}
		return theResultNodes;
	}

	/*
	 * Tries to get the node from the genGraph nodes which represents the same cloned node as the given node,
	 * otherwise searches the predecessors of the given node recursively. Returns one node or null.
	 */
	public static IGraphNode getPredecessor(IGraphNode theNodeFrom, ArrayList<IGraphNode> theGenGraphNodes, HashMap<IGraphNode, ArrayList<IGraphNode>> theNodeAndPredecessorMap) {
						
		IGraphNode theResultNode = null;		
		ArrayList<IGraphNode> correspondingNodes = getNodesWithOID(theNodeFrom, theGenGraphNodes);
		if(!correspondingNodes.isEmpty()){
			// Returns the first genGraph node with the same CLONED_NODE_ID as the first
			// corresponding node. This may be an earlier node than the corresponding node itself.
			for(IGraphNode theCurrentAsSourceGraphNode : theGenGraphNodes){		
				//ALWAYS get all nodes from genGraph which represent same OID
				if(!correspondingNodes.isEmpty() && correspondingNodes.get(0).getProperty("CLONED_NODE_ID").equals(theCurrentAsSourceGraphNode.getProperty("CLONED_NODE_ID"))){
					theResultNode = theCurrentAsSourceGraphNode;
					break;
				}				
			}			
		}	
		if(theResultNode == null){
			//Try to get the corresponding node from the parent
			ArrayList<IGraphNode> theNodePredecssor = theNodeAndPredecessorMap.get(theNodeFrom);
			if(theNodePredecssor != null){
				for(IGraphNode eachPredecessor : theNodePredecssor){
					// Recurses up the predecessor map. This ends only if the map holds no cycle
					// back to theNodeFrom.
					theResultNode = getPredecessor(eachPredecessor, theGenGraphNodes, theNodeAndPredecessorMap);
					if(theResultNode != null){
						break;
					}
				}
			}			
		}
		return theResultNode;
	}
	
	/*
	 * Tries to get the corresponding node from the genGraph nodes, then from the CPT graphs of the given node,
	 * otherwise searches the predecessors of the given node recursively. Returns one node or null.
	 */
	public static IGraphNode getPredecessor(IGraphNode theNodeFrom, ArrayList<IGraphNode> theGenGraphNodes, HashMap<IGraphNode, ArrayList<IGraphNode>> theNodeAndPredecessorMap, HashMap<IGraphNode, ArrayList<IGraph>> theNodeAndCPTGraphs) {
						
		IGraphNode theResultNode = null;		
		ArrayList<IGraphNode> correspondingNodes = getNodesWithOID(theNodeFrom, theGenGraphNodes);

		if(!correspondingNodes.isEmpty()){
			// Unlike the three-argument variant, the first corresponding node is taken directly
			// without comparing CLONED_NODE_ID.
			theResultNode = correspondingNodes.get(0);
		}
		
		if(theResultNode == null){
			//Maybe it is an constructed node? It is in CPT graphs?
			ArrayList<IGraph> cptGraphs = theNodeAndCPTGraphs.get(theNodeFrom);
			if(cptGraphs != null && !cptGraphs.isEmpty()){
				for(IGraph eachGraph : cptGraphs){
					correspondingNodes = getNodesWithOID(theNodeFrom, eachGraph.getAllGraphNodes());
					if(!correspondingNodes.isEmpty()){
						for(IGraphNode eachNode : correspondingNodes){
							theResultNode = eachNode;
							break;
						}
					}
					if(theResultNode != null){
						break;
					}
				}
			}
		}
		
		if(theResultNode == null){
			//Try to get the corresponding node from the parent
			ArrayList<IGraphNode> theNodePredecssor = theNodeAndPredecessorMap.get(theNodeFrom);
			if(theNodePredecssor != null){
				for(IGraphNode eachPredecessor : theNodePredecssor){
					theResultNode = getPredecessor(eachPredecessor, theGenGraphNodes, theNodeAndPredecessorMap, theNodeAndCPTGraphs);
					if(theResultNode != null){
						break;
					}
				}
			}			
		}
		return theResultNode;
	}	

	/**
	 * Only type 1 nodes with MC_CORRESPONDENCE set can match. An item node matches on its OID
	 * text, and a pattern node matches on an equal MC_CORRESPONDENCE value. The result is never
	 * null and is empty when nothing matches.
	 */
	public static ArrayList<IGraphNode> getNodesWithOID(IGraphNode theNodeFrom, ArrayList<IGraphNode> theGenGraphNodes) {
		
		ArrayList<IGraphNode> theCorrespondingNodes = new ArrayList<IGraphNode>(0);
		for(IGraphNode eachNode : theGenGraphNodes){
			Object thePropValue = eachNode.getProperty("MC_CORRESPONDENCE");
			if(thePropValue != null){
				if(eachNode.getNodeType() == 1 && theNodeFrom instanceof IGraphNodeWithItem
						&& ((IGraphNodeWithItem)theNodeFrom).getItemOID() != null && ((IGraphNodeWithItem)theNodeFrom).getItemOID().toString().equals(thePropValue.toString())){
					theCorrespondingNodes.add(eachNode);
				} else if(eachNode.getNodeType() == 1 && theNodeFrom instanceof IPatternGraphNode && thePropValue.equals(theNodeFrom.getProperty("MC_CORRESPONDENCE"))){
					theCorrespondingNodes.add(eachNode);
				}				
			}
		}
		return theCorrespondingNodes;
	}
}
