/*
 * Maps a generator graph node to an ARIS object definition or occurrence and returns it. Three
 * sources are tried in turn: the object already attached to the node, a definition recorded
 * earlier under the node's identificator, and finally a new definition created in the given group.
 * When the node is not definition-only and a parent model is given, an occurrence is placed with a
 * resolved symbol, size, position, name-attribute port, flags, container and external GUID. Two
 * per-instance caches, keyed by type and symbol strings, avoid repeated method-table lookups for
 * every occurrence of the same kind.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AMTGeneratorObjectHelper extends AMTGeneratorNameHelper {

	 /**
	  * Lazily filled cache of getDefaultPlacedObjAttributes results, keyed "objTypeNum#symbolNum"
	  * (type 22 with symbol 335 gives "22#335"). It is read only when a new occurrence comes
	  * without any attribute occurrences.
	  */
	 Map<String, Set> mapTypeNumsToDefaultAttrOccs = new HashMap<String, Set>();
	 /**
	  * Cache of the name-attribute port, keyed "objTypeNum#symbolNum#1". Each key is computed once
	  * from the method's text position table, or set to 5 when that table has no entry.
	  */
	 Map<String, Short> mapTypeNumsToDefaultAttrOccPos = new HashMap<String, Short>();


	
	public AMTGeneratorObjectHelper(AMTGeneratorSubComponent generator) {
		super(generator);
	}
	
	/**
	 * Returns an IObjOcc, an IObjDef, or null. Every exception is caught and logged, so callers
	 * only ever see null on failure.
	 */
	protected IArisObject getObjDef(IGraphNodeWithItem node, IGraph graph, IModel parentModel, IGroup group) {
		try {
			//Suchen der ObjDef auf Basis des am Knoten hinterlegten ARIS-Objekts
			IObjDef objDef = null;
			boolean bFilled = false;
			if(node.getArisObject()!=null) {
				// An attached occurrence is returned unchanged. Name, attributes and merge
				// information are applied only the first time, because the mapped-node set gates
				// the update.
				if(node.getArisObject() instanceof IObjOcc) {
					if(!m_GeneratorSubComponent.getMappedNodes().contains(node)) {
						checkName(node, ((IObjOcc)node.getArisObject()).getDefinition().getGUID());	
						setAttributesValue(((IObjOcc)node.getArisObject()).getDefinition(), node.getAttributeMap(), node.getPropertiesMap(),node.getIdentificator().getValue());
						setMergeInformation((IObjOcc)node.getArisObject(), node);
						m_GeneratorSubComponent.getMappedNodes().add(node);
					}
					return node.getArisObject();			
				}
				else if(node.getArisObject() instanceof IObjDef) {
					// A definition-only node returns its attached definition directly. Otherwise
					// the definition is kept and a new occurrence of it is placed below.
					if(node.existsOnlyAtDefinitionLevel()) {
						if(!m_GeneratorSubComponent.getMappedNodes().contains(node)) {
							checkName(node, ((IObjDef)node.getArisObject()).getGUID());	
							setAttributesValue((IObjDef)node.getArisObject(), node.getAttributeMap(), node.getPropertiesMap(),node.getIdentificator().getValue());
							m_GeneratorSubComponent.getMappedNodes().add(node);
						}			
						return node.getArisObject();			
					}
					else {
						objDef = (IObjDef)node.getArisObject();
					}
				}
			}
			//Ziehen der ObjDef auf Basis des CreatedArisItemMap
			if(objDef==null) {
				// Falls back to an object created earlier for the same node; a result that is not
				// an IObjDef is ignored.
				IConnectableDef def = getCreatedArisItem(node, graph);
				//ObjDef muss zur Verfuegung stehen
				if(def!=null && def instanceof IObjDef) objDef = (IObjDef)def;
			}
			
			//neue Objektdefinition anlegen
			if(objDef==null) {
				// The item names "-1" and "EMPTY_GRAPH_NODE", and nodes meant only for reuse,
				// produce no object at all, so null is returned instead of creating a definition.
				if(node.getItemApiName().equals("-1") || node.getItemApiName().equals("EMPTY_GRAPH_NODE")) return null;
				if(isOnlyForReuse(node)) return null;
				objDef = group.createObjDef(AMethodHelper.getTypeNum(node.getItemApiName(), m_GeneratorSubComponent.getMethod()));
				bFilled = true;		
				m_GeneratorSubComponent.getLogger().getDataMining().increaseNumberOfGeneratedObjects();
				checkName(node, objDef.getGUID());				
			}
			// Reached only if createObjDef gave no definition. The warning names the node, and
			// null is returned.
			if(objDef==null) {
				m_GeneratorSubComponent.getLogger().logWarning(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_OBJECT_DEFINITION_IS_NULL.ERR"));
				m_GeneratorSubComponent.getLogger().logWarning(m_GeneratorSubComponent.getLogger().getGraphNodeInfo(node, false));
				return null;
			}
			
			//Spezialbehandlung fuer nachtraglich geloeschte/hinzugefuegte Knoten
			if(isDeletedOrAddedNode(node)) {
				// Deleted or added nodes get name and attributes reapplied even if already mapped.
				// For UML graphs, reorg flag bit 1 is also set on the definition.
				checkName(node, objDef.getGUID());
				setAttributesValue(objDef, node.getAttributeMap(), node.getPropertiesMap(),node.getIdentificator().getValue());
				m_GeneratorSubComponent.getMappedNodes().add(node);
				if(AUMLHelper.needsSpecialUMLAPI(graph, m_GeneratorSubComponent.getTransProperties()))
					objDef.setReorgFlag(AFlagHelper.setFlag(objDef.getReorgFlag(), 1));
			}
			
			//Objektbesetzung nur bei Objektvorkommen
			if(!node.existsOnlyAtDefinitionLevel() && parentModel!=null) {
				//Default Symbol bei Objektneuanlage
				int defaultSymNum = -2;
				if(bFilled) {
					defaultSymNum = getDefaultSymbol(node, objDef, parentModel);
					if(defaultSymNum>-1) objDef.setDefaultSymbolNum(defaultSymNum);
				}
				
				//Symbol nachziehen oder Default Symbol waehlen
				int symbol = detectSymbol(node, objDef, parentModel);
				
				// The node's own symbol is not allowed here. The first symbol allowed for this
				// model/object type pair is used instead; failing that, the default symbol. The
				// warning is logged in every case, even if symbol stays -1.
				if(symbol==-1) {
					//Ermittlung eines beliebigen zulaessigen Symbols
					List allowedSymbolList = m_GeneratorSubComponent.getMethod().getAllowedSymbolsToModelAndObj(parentModel.getTypeNum(), objDef.getTypeNum());
					if(allowedSymbolList.size()>0) {
						symbol = (Integer)allowedSymbolList.get(0);
					}
					
					//Vergabe eines bekannten Default Symbols
					if(symbol==-1 && defaultSymNum==-2) {
						defaultSymNum = getDefaultSymbol(node, objDef, parentModel);
						if(defaultSymNum>-1) symbol = defaultSymNum;
					}
					m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(
							AMTExecutionResourceBundle.getBundle(m_GeneratorSubComponent.getDbAccess().getGUILocale()).
							getString("GENERATOR_SYMBOL_NOT_ALLOWED_USED_DEFAULT_SYMBOL.WRG"), node.getSymbolApiName(), String.valueOf(symbol)));
				}
	
				// X comes from the sub-component's last position and Y from the last position
				// tracked for this model's GUID; the size comes from getDefaultSymbolSize.
				IObjOcc objOcc = parentModel.createObjOcc(objDef, symbol, new APosition(m_GeneratorSubComponent.getLastPositionX(),m_GeneratorSubComponent.getLastPositionY(parentModel.getGUID())), getDefaultSymbolSize(symbol));
				m_GeneratorSubComponent.getLogger().getDataMining().increaseNumberOfGeneratedObjectsOcc();
				
				//Fuer bestimmte Symbole ist das Attribut Name Pflicht und muss an der entsprechenden Position gesetzt werden
				IAttrOcc attrOcc = null;
				// With existing attribute occurrences, the last one of type 1 (the name, per the
				// comment above) is used and none is created. Without any, a type 1 occurrence is
				// created only if the method places it by default for this type and symbol.
				IAttrOcc[] attrOccs = objOcc.getAttrOccs();				
				if (attrOccs.length>0) {
					for(IAttrOcc attrOccCheck: attrOccs) {
						if(attrOccCheck.getAttrTypeNum()==1) {
							 attrOcc = attrOccCheck;
						}
					}
				}
				else {
					String nameCheck = objOcc.getDefinition().getTypeNum() + "#" + objOcc.getSymbolNum();
					if(!mapTypeNumsToDefaultAttrOccs.containsKey(nameCheck))
						 mapTypeNumsToDefaultAttrOccs.put(nameCheck, m_GeneratorSubComponent.getMethod().getDefaultPlacedObjAttributes(objOcc.getDefinition().getTypeNum(), objOcc.getSymbolNum()));
					if(mapTypeNumsToDefaultAttrOccs.get(nameCheck).contains(Integer.valueOf(1)))
						 attrOcc = objOcc.createAttrOcc(1);
				}	
				// The port is resolved once per type/symbol key. For example, a table position of
				// 3 is cached as (short) 3, and a missing entry as 5.
				if(attrOcc!=null) {			
					String nameCheckPort = objOcc.getDefinition().getTypeNum() + "#" + objOcc.getSymbolNum() + "#" + 1;
					if(!mapTypeNumsToDefaultAttrOccPos.containsKey(nameCheckPort)) {
						ObjTypeTextPosTbl namePos = m_GeneratorSubComponent.getMethod().getObjTypeTextPosTblEntry(objOcc.getDefinition().getTypeNum(), objOcc.getSymbolNum(), 1);
						mapTypeNumsToDefaultAttrOccPos.put(nameCheckPort, namePos!=null ? new Short((short)namePos.Pos) : new Short((short)5));
					}
					attrOcc.setPort(mapTypeNumsToDefaultAttrOccPos.get(nameCheckPort).shortValue());
					attrOcc.setFontStyleSheet(m_GeneratorSubComponent.getDbAccess().getDefaultFontstyleSheet());
				}
				
				// Advances the tracked position for this model after placement, so the next
				// occurrence in the same model is not put on the same spot.
				m_GeneratorSubComponent.increaseLastPosition(parentModel.getGUID());
				// A node flag value of -1 leaves the occurrence flags untouched; any other value
				// is merged into them through AFlagHelper.setFlag.
				if(node.getFlags()>-1) objOcc.setFlags(AFlagHelper.setFlag(objOcc.getFlags(), node.getFlags()));

				// For models needing the special UML API, the symbol API names ST_CLS and ST_IF
				// get one hints value and all other symbols another.
				if(AUMLHelper.needsSpecialUMLAPI(parentModel, m_GeneratorSubComponent.getTransProperties())) {
					if(node.getSymbolApiName().equals("ST_CLS") || node.getSymbolApiName().equals("ST_IF"))
						objOcc.setHints(16798401);
					else
						objOcc.setHints(16777281);
				}
				// The occurrence must be attached to the node before setMergeInformation, the
				// identificator map update and setExternalGUID, because setExternalGUID returns
				// early unless the node holds an IObjOcc.
				node.setArisObject(objOcc);
				setMergeInformation(objOcc, node);

				// The occurrence's definition is stored under the node's identificator so later
				// lookups for that identificator reuse it. A null or empty identificator is not
				// stored.
				String identification = node.getIdentificator().getValue();
				if(identification!=null && !"".equals(identification))
					m_GeneratorSubComponent.getCreatedArisItemMap().put(identification, (IConnectableDef)((IOcc)node.getArisObject()).getDefinition());
				
				setContainer(node, parentModel);
				setExternalGUID(node);
				return objOcc;
			}
			else {
				// Definition-only path, also taken when no parent model is given. The definition
				// is recorded and its container set, but no occurrence or external GUID is
				// created.
				node.setArisObject(objDef);

				String identification = node.getIdentificator().getValue();

				if(identification!=null && !"".equals(identification))
					m_GeneratorSubComponent.getCreatedArisItemMap().put(identification, (IConnectableDef)node.getArisObject());
				setContainer(node, parentModel);
				return objDef;
			}
		}
		catch(Exception e) {
			// Diagnoses the failure. A symbol not allowed in the model type only logs a warning;
			// an object type the method forbids logs an error; anything else logs a generic error
			// with the exception message. Each branch falls through to return null.
			if(parentModel!=null && !m_GeneratorSubComponent.getDbAccess().getCurrentMethod().getISymbolMethod().isAllowedSymbol(AMethodHelper.getTypeNum(node.getSymbolApiName(), m_GeneratorSubComponent.getMethod()), parentModel.getTypeNum())) {
				String msg = m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_CREATE_OBJECT_DEFINITION_FAILURE_SYMBOL_NOT_ALLOWED.ERR");
				m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(msg, getNodeName(node), node.getSymbolApiName()));
			}
			else {
				if(!m_GeneratorSubComponent.getDbAccess().getCurrentMethod().getIObjectMethod().isAllowedObj(AMethodHelper.getTypeNum(node.getItemApiName(), m_GeneratorSubComponent.getMethod()))) {
					String msg = m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_OBJECT_TYPE_NOT_ALLOWED.ERR");
					m_GeneratorSubComponent.getLogger().logError(ATextHelper.FormatString(msg, getNodeName(node), node.getSymbolApiName()));
				}
				else {
					m_GeneratorSubComponent.getLogger().logError(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_CREATE_OBJECT_DEFINITION_FAILURE.ERR") + ": " + e.getMessage());
				}
				
			}
		}
		return null;
	}
	
	/**
	 * Sets the ExternalGUID of the object occurrence of the target node:
	 * The GUID is taken from the property MC_EXTERNAL_GUID, if present.
	 * Otherwise the ExternalGUID of the first source node having one is used,
	 * or a new ExternalGUID is generated; it is also set to the source nodes.
	 * 
	 * @param targetNode	node whose object occurrence gets the ExternalGUID
	 * @throws AMTGeneratorException
	 */
	private void setExternalGUID(IGraphNodeWithItem targetNode) throws AMTGeneratorException {
		try {
			
			// Only occurrences carry external GUIDs; definitions and empty nodes are skipped.
			if(targetNode.getArisObject()==null || !(targetNode.getArisObject() instanceof IObjOcc)) return;
			
			IGUID guid = null;			
			
			//save route from BPMN DEC at BPMN task (start route) to BPMN TASK at EPC Function(target route)
			if(targetNode.getPropertiesMap().containsKey("MC_EXTERNAL_GUID")) {
				guid = convertToGUID(targetNode.getPropertiesMap().get("MC_EXTERNAL_GUID"));
				if(guid==null) {
					m_GeneratorSubComponent.getLogger().logWarning("Setting of External GUID was not possible. MC_EXTERNAL_GUID is not GUID.");
				}
			}
			//in all other cases: Set External Guid by external Guid of source-connection
			else {
				
				if(targetNode.getPropertiesMap().containsKey("SOURCENODE2LIST") && targetNode.getPropertiesMap().get("SOURCENODE2LIST")!=null) {
					ArrayList sourceNodeList = (ArrayList)targetNode.getPropertiesMap().get("SOURCENODE2LIST");
					if(!sourceNodeList.isEmpty()) {
						// Search for existing extGuid in source-nodes, set guid if present
						Iterator<IGraphNode> itSourceNodeList = sourceNodeList.iterator();
						// The first source node holding an occurrence with an available external
						// GUID supplies it; later sources are not consulted.
						while(itSourceNodeList.hasNext()) {
							IGraphNodeWithItem sourceNode = (IGraphNodeWithItem)itSourceNodeList.next();
							
							//Check if external guid is available
							if(sourceNode.getArisObject()==null || !(sourceNode.getArisObject() instanceof IObjOcc)) continue;
							
							IObjOcc sourceObjOcc = (IObjOcc)sourceNode.getArisObject();	
							if(AMethodHelper.isExternalGUIDAvailable(sourceNode)) {
								guid = sourceObjOcc.getExternalGUID();
								break;
							}			
						}
						//If no external guid is available, generate new external guid and set it to all source-routes						
						if(guid==null) guid = AGUIDGenerator.theInstance().createNewGUID();	
						
						//Set External Guid to all Source-Nodes
						itSourceNodeList = sourceNodeList.iterator();
						// Propagation re-reads each source object by its ITEM_ID OID from the
						// database instead of using the node's attached object. It applies only to
						// symbol API names longer than two characters and to sources that still
						// lack a GUID, unless the execution option forbids it.
						while(itSourceNodeList.hasNext()) {
							IGraphNode sourceNode = itSourceNodeList.next();	
							if(sourceNode==null) continue;
							
							//Component Node has no ItemAPIName
							if(((IGraphNodeWithItem)sourceNode).getSymbolApiName().length()>2 && mustSetExtGuidToSource((IGraphNodeWithItem)sourceNode)) {
								IOID extNodeOid = (IOID)((IGraphNodeWithItem)sourceNode).getProperty("ITEM_ID");
								IArisObject extArisObj = m_GeneratorSubComponent.getDbAccess().getItemByOid(extNodeOid);
								if(extArisObj!=null && extArisObj instanceof IObjOcc) {
									((IObjOcc)extArisObj).setExternalGUID(guid);
								}
							}
						}
					}
				}
			}
								
			IObjOcc destinationObjOccs = (IObjOcc)targetNode.getArisObject();
			// An existing external GUID on the target is never overwritten. Source nodes may still
			// have received the newly chosen GUID above.
			if(destinationObjOccs.getExternalGUID()==null) {
				if(guid==null) guid = AGUIDGenerator.theInstance().createNewGUID();	
				destinationObjOccs.setExternalGUID(guid);			
			}
			
		}catch(AAOMException e) {
			// AAOM failures are wrapped into a generator exception carrying the merge-information
			// failure message.
			throw m_GeneratorSubComponent.getException(e,
					m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_MERGE_INFORMATION_FAILURE.ERR"),
					m_GeneratorSubComponent.getResourceBundle());
		}
	}
	
	/**
	 * Returns null for null input, for non-string objects, and for strings that
	 * AMethodHelper.isGUID rejects.
	 */
	private IGUID convertToGUID(Object _guid) {
		if(_guid instanceof IGUID) return (IGUID)_guid;
		else if(_guid instanceof String) {
			String _strGUID = _guid.toString();
			if(AMethodHelper.isGUID(_strGUID)) return AMethodHelper.convertStringToGUID(_strGUID);
		}
		return null;
	}
	
	/**
	 * Returns FALSE if the execution parameter PARAM_DONT_SET_EXTGUID_TO_SOURCE is set
	 * or the source node already has an external GUID, otherwise TRUE.
	 */
	private boolean mustSetExtGuidToSource(IGraphNodeWithItem sourceNode) {
		// The option is tested only by key presence; its value is ignored.
		return !m_GeneratorSubComponent.getExecutionOption().getOptionalExecParams().containsKey("PARAM_DONT_SET_EXTGUID_TO_SOURCE") && !AMethodHelper.isExternalGUIDAvailable(sourceNode);
	}
	
	/**
	 * If the definition's type equals the node's item type, the node's default symbol is used when
	 * it is allowed for that type, else the method's default symbol for the object type. If the
	 * types differ (mixed representation), the first symbol allowed in the model is returned. In
	 * any other case, or on an exception, an info message is logged and -1 is returned.
	 */
	private int getDefaultSymbol(IGraphNodeWithItem node, IObjDef objDef, IModel parentModel) {
		int defaultSymbol = -1;
		try {
			defaultSymbol = AMethodHelper.getTypeNum(node.getDefaultSymbolApiName(), m_GeneratorSubComponent.getMethod());
			int nodeType = AMethodHelper.getTypeNum(node.getItemApiName(), m_GeneratorSubComponent.getMethod());
			//check, if type could have default symbol (important for process with mixed representation)
			if(objDef.getTypeNum()==nodeType) {
				// check, if defaultPlacedSymbol is allowed for objdef
				if(!m_GeneratorSubComponent.getMethod().isAllowedSymbolToObj(defaultSymbol, nodeType)) {
					defaultSymbol = m_GeneratorSubComponent.getMethod().getDefaultSymbolNumToObject(objDef.getTypeNum());
				}
				return defaultSymbol;
			}
			//search for an allowed symbol
			else {
				List allowedSymbolsToModel = m_GeneratorSubComponent.getMethod().getAllowedSymbolsToModelAndObj(parentModel.getTypeNum(), objDef.getTypeNum());
				if(allowedSymbolsToModel.size()>0) return ((Integer)allowedSymbolsToModel.get(0)).intValue();
			}

		}catch(Exception e) {
			//no exception, because the information about 'IS DEFAULT PLACED' source is optional
		}
		m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(
				AMTExecutionResourceBundle.getBundle(m_GeneratorSubComponent.getDbAccess().getGUILocale()).
				getString("SUBCOMPONENT_GENERATOR_SET_OF_DEFAULT_SYMBOL_FAILURE.INF"), String.valueOf(defaultSymbol), 
				node.getName() + "," + node.getItemApiName() + "," + objDef.getTypeNum()));
		return  -1;
		
	}
	
	private int detectSymbol(IGraphNodeWithItem node, IObjDef objDef, IModel parentModel) {
		// Returns the node's own symbol only if it is allowed both for the object type and in the
		// model type; -1 triggers the fallback in getObjDef.
		int symbol = AMethodHelper.getTypeNum(node.getSymbolApiName(), m_GeneratorSubComponent.getMethod());
		//Symbol und ObjDef in AnzeigeModelltyp erlaubt
		if(m_GeneratorSubComponent.getMethod().isAllowedSymbolToObj(symbol, objDef.getTypeNum()) && 
		   m_GeneratorSubComponent.getMethod().isAllowedSymbol(symbol, parentModel.getTypeNum())) return symbol;
		else return -1;
	}
	
	private APosition getDefaultSymbolSize(int symbol) {		
		APosition defaultSymbolSize = m_GeneratorSubComponent.getMethod().getSymbolSize(symbol);		
		// When the method defines no size for the symbol, 200 by 100 is used.
		if(defaultSymbolSize==null) defaultSymbolSize = new APosition(200,100);		
		return defaultSymbolSize;
		
	}

		
}
