/*
 * Turns a DOM structure element into an ISETreeTableMetaInfo. The result holds the structure's
 * guid, version and type attributes, its localized names and descriptions, allowed model types, an
 * initial object tree, and a list of object and attribute column definitions. getMetaInfo enters
 * through loadMetaInfo, which hands the element to unmarshallStructure. That method walks the
 * direct children once and sends each known child name to a helper, and the column helpers in turn
 * call the item and name helpers. Every localized text goes through unmarshallStructureNames and
 * is filtered by the installed locales given to the constructor. Parse failures are logged rather
 * than thrown.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASETreeTableInitStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ASESmartDesignLoader {

	/**
	 * Shared by loadNode, unmarshallItemInfo and unmarshallAttributeColumn to build the object,
	 * connection and attribute meta infos they need.
	 */
	private ASESmartDesignUnionFactory m_factory = new ASESmartDesignUnionFactory();
	/**
	 * Filter for every localized map: a name or description whose lang resolves to a locale not in
	 * this list is dropped.
	 */
	private List<Locale> m_installedLocales;

	public ASESmartDesignLoader(List<Locale> installedLocales) {
		m_installedLocales = installedLocales;
	}

	public ISETreeTableMetaInfo getMetaInfo(Node structure) 
	{
		return loadMetaInfo(structure);
	}

	/**
	 * Returns null when the node is not named structure, when unmarshallStructure produced
	 * nothing, or when an exception escapes, so callers must handle a null result instead of an
	 * exception.
	 */
	private ISETreeTableMetaInfo loadMetaInfo(Node structureNode) {
		try {

			// only nodes named "structure" describe a SmartDesign
			if (!structureNode.getNodeName().equals("structure"))
				return null;

			ISETreeTableMetaInfo metaConfig = unmarshallStructure(structureNode);

			if (metaConfig == null)
				return null;

			return metaConfig;

		} catch (Exception e) {
			ASELoggerHelper.getLogger().severe(e, null);
		}
		return null;
	}

	/**
	 * Reads the three root attributes first, then scans the children in document order. The
	 * metaInfo child is built with whatever names, descriptions, modelTypes and initStructure were
	 * seen before it, so those elements must precede metaInfo in the XML or the result carries
	 * null for them. A structure without a metaInfo child returns null.
	 */
	private ISETreeTableMetaInfo unmarshallStructure(Node structure) {
		ISETreeTableMetaInfo metaInfo = null;
		HashMap<Locale, String> names = null;
		HashMap<Locale, String> descriptions = null;

		int[] modelTypes = null;

		try {
			String guid = ASEXMLElements.unmarshallAttribute(structure, "guid", "");
			// If the version text is empty or not a number, parseFloat throws, the catch below
			// runs and metaInfo stays null.
			float version = Float.parseFloat(ASEXMLElements.unmarshallAttribute(structure, "version", ""));
			// valueOf needs the exact enum constant name; any other text throws
			// IllegalArgumentException, which is caught below.
			ASETreeTableMetaInfoType smartDesignType = ASETreeTableMetaInfoType.valueOf(ASEXMLElements.unmarshallAttribute(structure, "type", ""));
			ISETreeTableInitStructure initStructure = null;

			NodeList structureData = structure.getChildNodes();
			for (int i = 0; i < structureData.getLength(); i++) {
				Node data = structureData.item(i);
				if (data.getNodeName().equals("structureNames")) {
					names = unmarshallStructureNames(data);
				} else if (data.getNodeName().equals("structureDescriptions")) {
					descriptions = unmarshallStructureDescriptions(data);
				} else if (data.getNodeName().equals("models")) {
					modelTypes = unmarshallModelTypes(data);
				} else if (data.getNodeName().equals("definition")) {
					// not implemented
				} else if (data.getNodeName().equals("initStructure")) {
					initStructure = unmarshallInitStructure(data);

				} else if (data.getNodeName().equals("metaInfo")) {

					metaInfo = unmarshallMetaInfo(data, modelTypes, initStructure, version, guid, names, descriptions, smartDesignType);

				}
			}

		} catch (Exception e1) {
			// Exceptions from every nested helper end here, for example a failed parseInt inside a
			// column; metaInfo stays null unless the metaInfo child had already been fully built.
			ASELoggerHelper.getLogger().severe(e1, "ASEMetaConfigLoader - unmarshallStructure failed during processing structure \n ");
		}
		return metaInfo;
	}

	/**
	 * Collects the text of each direct name child into a map keyed by the locale of its lang
	 * attribute, skipping other elements and text nodes. It is reused for descriptions and column
	 * names, which share the same name/lang layout. Two names with the same locale leave only the
	 * later one, and an element with no matching names gives an empty map, not null.
	 */
	private HashMap<Locale, String> unmarshallStructureNames(Node names) {
		NodeList nameItems = names.getChildNodes();

		HashMap<Locale, String> nameMap = new HashMap();
		// collect the names of all installed locales
		for (int i = 0; i < nameItems.getLength(); i++) {
			Node name = nameItems.item(i);
			if (!name.getNodeName().equals("name"))
					continue;

			// A missing lang uses the default passed here before conversion to a Locale.
			Locale lang = ASEXMLElements.getLocaleFromString(ASEXMLElements.unmarshallAttribute(name, "lang", "1033"));
			if (m_installedLocales.contains(lang)) {
				nameMap.put(lang, name.getTextContent());
			}
		}

		return nameMap;
	}
	
	private HashMap<Locale, String> unmarshallStructureDescriptions(Node desc) 
	{
		return unmarshallStructureNames(desc);
	}
	
	/**
	 * Returns each model child's type in document order as a primitive array. A model without a
	 * type parses the -1 fallback, and a models element with no model children yields an empty
	 * array.
	 */
	private int[] unmarshallModelTypes(Node modelTypesNode) 
	{
		NodeList modelTypeNodes = modelTypesNode.getChildNodes();
		
		ArrayList<Integer> modelList = new ArrayList<Integer>();
		for(int i = 0; i < modelTypeNodes.getLength(); i++)
		{
			Node modelTypeNode = modelTypeNodes.item(i);
			if(!modelTypeNode.getNodeName().equals("model"))
				continue;
			
			int modelType = Integer.parseInt(ASEXMLElements.unmarshallAttribute(modelTypeNode, "type", "-1"));
			modelList.add(modelType);
		}
		
		
		return ArrayUtils.toPrimitive(modelList.toArray(new Integer[modelList.size()]));
	}
	
	
	/**
	 * Builds the roots of the initial tree from the top-level objectNode children; each root
	 * brings its whole subtree through loadNode.
	 */
	private ISETreeTableInitStructure unmarshallInitStructure(Node initStructureNode) 
	{
		ArrayList<ISEInitStructureObjectNode> topNodeList = new ArrayList<ISEInitStructureObjectNode>();
		NodeList initObjectNodes = initStructureNode.getChildNodes();
		for(int i = 0; i < initObjectNodes.getLength(); i++)
		{
			Node node = initObjectNodes.item(i);
			if(!node.getNodeName().equals("objectNode"))
				continue;
			
			ISEInitStructureObjectNode currentNode = loadNode(node);
			topNodeList.add(currentNode);
			
		}
		return new ASETreeTableInitStructure(topNodeList.toArray(new ISEInitStructureObjectNode[topNodeList.size()]));
	}
	
	/**
	 * Recursively turns one objectNode into a node holding its object meta info, an optional
	 * connection to its parent, its nested child objectNodes and its attribute slots.
	 */
	private ISEInitStructureObjectNode loadNode(Node node) {
		
		
		String symol = ASEXMLElements.unmarshallAttribute(node, "symbolNum", "");
		// objectType is required: an empty value makes parseInt throw, and the whole structure
		// load ends in unmarshallStructure's catch.
		int objectType = Integer.parseInt(ASEXMLElements.unmarshallAttribute(node, "objectType", ""));
		String strConnectionType = ASEXMLElements.unmarshallAttribute(node, "type", "");
		
		ASEInitStructureObjectNode currentNode = null;
		if(strConnectionType.equals("")) // the current node is the topnode therefore no connection needed
		{
			currentNode = new ASEInitStructureObjectNode( m_factory.createObjectMetaInfo(objectType, symol));
		} else {
			int connectionType = Integer.parseInt(strConnectionType);
			currentNode = new ASEInitStructureObjectNode(
					m_factory.createObjectMetaInfo(objectType, symol), m_factory.createCxnMetaInfo(connectionType));
		}
		
		NodeList children = node.getChildNodes();
		for(int i = 0; i < children.getLength(); i++)
		{
			Node curNode = children.item(i);
			if(curNode.getNodeName().equals("objectNode"))
			{
				// Recursion depth follows the XML nesting depth.
				ISEInitStructureObjectNode childNode = loadNode(curNode);
				currentNode.addChild(childNode);
			}
			else if(curNode.getNodeName().equals("attrNode"))
			{
				int attrType =Integer.parseInt( ASEXMLElements.unmarshallAttribute(curNode, "type", ""));
				// columnID ties the attribute to a column; without it, the -1 fallback is passed
				// to addAttr.
				int targetColumnNum = Integer.parseInt(ASEXMLElements.unmarshallAttribute(curNode, "columnID", "-1"));
				currentNode.addAttr(m_factory.createAttrMetaInfo(attrType), targetColumnNum);
			}
				
		}
		
		return currentNode;
	}


	/**
	 * Collects objectColumn and attributeColumn children in document order, ignoring any other
	 * child, and bundles them with the values gathered by unmarshallStructure into the result.
	 */
	private ISETreeTableMetaInfo unmarshallMetaInfo(Node metaInfo, int[] modelTypes, ISETreeTableInitStructure initStruc, float version, String guid, HashMap<Locale, String> names, HashMap<Locale, String> descriptions, ASETreeTableMetaInfoType type){

		ISEColumnMetaInfo currentItem = null;

		ISETreeTableMetaInfo metaInfoToReturn = null;

		NodeList metaInfoItems = metaInfo.getChildNodes();
		
		ArrayList<ISEColumnMetaInfo> columns = new ArrayList<ISEColumnMetaInfo>();
		
		// iterate through the different columns
		for(int i = 0; i < metaInfoItems.getLength(); i++)
		{
			Node currentNode = metaInfoItems.item(i);
			
			currentItem = null;
			
			if(currentNode.getNodeName().equals("objectColumn"))
				currentItem = unmarshallObjectColumn(currentNode);
			else if(currentNode.getNodeName().equals("attributeColumn"))
				currentItem = unmarshallAttributeColumn(currentNode);
			
			
			if(currentItem != null)
				columns.add(currentItem);			
		}

		metaInfoToReturn = new ASETreeTableMetaInfo(version, guid, names, descriptions, type, columns.toArray(new ISEColumnMetaInfo[columns.size()]), initStruc, modelTypes);

		return metaInfoToReturn;
	}

	/**
	 * Reads position, hide and columnID from attributes, and names plus allowed items from
	 * children. A missing columnNames or allowedItems child leaves that constructor argument null,
	 * and a repeated child overwrites the earlier one.
	 */
	private ISEObjectColumnMetaInfo unmarshallObjectColumn(Node objectColumn){

		int position = -1;
		int id = -1;

		HashMap<Locale, String> names = null;
		ISEColumnBaseItemMetaInfo[] allowedItems = null;

		position = Integer.parseInt(ASEXMLElements.unmarshallAttribute(objectColumn, "position", "-1"));
		// parseBoolean gives true only for the text true in any letter case, so a value such as
		// yes leaves the column visible.
		boolean hide = Boolean.parseBoolean(ASEXMLElements.unmarshallAttribute(objectColumn, "hide", "false"));
		id = Integer.parseInt(ASEXMLElements.unmarshallAttribute(objectColumn, "columnID", "-1"));

		NodeList columnInfoList = objectColumn.getChildNodes();
		for(int i = 0; i < columnInfoList.getLength(); i++)
		{
			Node columnInfo = columnInfoList.item(i);
			if(columnInfo.getNodeName().equals("columnNames"))
				names = unmarshallColumnNames(columnInfo);
			else if(columnInfo.getNodeName().equals("allowedItems"))
				allowedItems = unmarshallAllowedItems(columnInfo);
		}

		ISEObjectColumnMetaInfo currentColumn = new ASEObjectColumnMetaInfo(names, allowedItems, position, id, hide);
		return currentColumn;
	}
	
	private HashMap<Locale, String> unmarshallColumnNames(Node columnNames) 
	{
		return unmarshallStructureNames(columnNames);
	}
	
	
	/**
	 * Each item child becomes one entry in order; other children are skipped, and an element
	 * without items gives an empty array.
	 */
	private ISEColumnBaseItemMetaInfo[] unmarshallAllowedItems(Node items) 
	{
		ISEColumnBaseItemMetaInfo item = null;
		NodeList allowedItems = items.getChildNodes();
		
		ArrayList<ISEColumnBaseItemMetaInfo> itemList = new ArrayList<ISEColumnBaseItemMetaInfo>();
		
		for(int i = 0; i < allowedItems.getLength(); i++)
		{
			Node itemNode = allowedItems.item(i);
			
			if(!itemNode.getNodeName().equals("item"))
				continue;
			
			item = unmarshallItemInfo(itemNode);
			itemList.add(item);
		}
		
		return itemList.toArray(new ISEColumnBaseItemMetaInfo[itemList.size()]);
		
	}

	/**
	 * Gathers every recognized child into locals first, so the order of the child elements does
	 * not matter (the saver writes childObject before parentObject). A repeated child overwrites
	 * the earlier value.
	 */
	private ISEColumnBaseItemMetaInfo unmarshallItemInfo(Node item) 
	{
		ISEColumnBaseItemMetaInfo itemInfo = null;
		
		String soloObjectSymbol = "";
		String soloObjectType = "";
		String parentSymbol = "";
		String childSymbol = "";
		
		int parentObjType = -1;
		int childObjType = -1;
		int connectionType = -1;
		int parentColumnID = -1;
		
		ASEColumnItemMetaInfoDirectionType cxnDir = null;
		
		NodeList itemContent = item.getChildNodes();
		
		for(int i = 0; i< itemContent.getLength(); i++)
		{
			Node itemNode = itemContent.item(i);
			if(itemNode.getNodeName().equals("soloObject"))
			{
				soloObjectSymbol = ASEXMLElements.unmarshallAttribute(itemNode, "symbolNum", "");
				soloObjectType = ASEXMLElements.unmarshallAttribute(itemNode, "objectType", "");
			} else
			if(itemNode.getNodeName().equals("parentObject"))
			{
				parentSymbol = ASEXMLElements.unmarshallAttribute(itemNode, "symbolNum", "");
				parentObjType = Integer.parseInt(ASEXMLElements.unmarshallAttribute(itemNode, "objectType", ""));
			} else
			if(itemNode.getNodeName().equals("connectedBy"))
			{
				connectionType = Integer.parseInt(ASEXMLElements.unmarshallAttribute(itemNode, "type", ""));
			} else
			if(itemNode.getNodeName().equals("childObject"))
			{
				childSymbol = ASEXMLElements.unmarshallAttribute(itemNode, "symbolNum", "");
				childObjType = Integer.parseInt(ASEXMLElements.unmarshallAttribute(itemNode, "objectType", ""));
			} else
			if(itemNode.getNodeName().equals("parentColumn"))
			{
				parentColumnID = Integer.parseInt(ASEXMLElements.unmarshallAttribute(itemNode, "columnID", "-1"));
			} else
			if(itemNode.getNodeName().equals("directions"))
			{
				// The text must be the exact constant name, which the saver writes through name();
				// surrounding whitespace would make valueOf throw.
				cxnDir = ASEColumnItemMetaInfoDirectionType.valueOf(itemNode.getTextContent());
			}
		}
		
		// a solo object item has neither parent nor connection
		if(!soloObjectSymbol.equals(""))
		{
			// soloObjectType is parsed only here, so a solo item with an empty objectType throws,
			// while a connected item never reads it.
			itemInfo = new ASEColumnBaseItemMetaInfo( m_factory.createObjectMetaInfo(Integer.parseInt(soloObjectType), soloObjectSymbol));
		} else
		{
			// Without a soloObject, each missing part keeps its default: -1 for types and the
			// parent column, an empty symbol, and a null direction.
			ISEObjectMetaInfo parentObjInfo = m_factory.createObjectMetaInfo(parentObjType, parentSymbol);
			ISEConnectionMetaInfo cxnInfo = m_factory.createCxnMetaInfo(connectionType);
			ISEObjectMetaInfo childObjInfo = m_factory.createObjectMetaInfo(childObjType, childSymbol);
			itemInfo = new ASEColumnItemMetaInfo(parentColumnID, parentObjInfo, cxnInfo, childObjInfo, cxnDir);
		}
		
		return itemInfo;
	}

	/**
	 * Reads id, position, hide and the targetColumn reference from attributes, then the name map,
	 * the attribute type and any number of attributeFor objects from children. A missing attrType
	 * leaves type at -1 when it reaches createAttrMetaInfo.
	 */
	private ISEAttributeColumnMetaInfo unmarshallAttributeColumn(Node attributeColumn) 
	{
		ISEAttributeColumnMetaInfo attrColumn = null;
		
		int id = Integer.parseInt(ASEXMLElements.unmarshallAttribute(attributeColumn, "columnID", "-1"));
		int position  = Integer.parseInt(ASEXMLElements.unmarshallAttribute(attributeColumn, "position", "-1"));
		boolean hide = Boolean.parseBoolean(ASEXMLElements.unmarshallAttribute(attributeColumn, "hide", "false"));
		int targetColumnNum = Integer.parseInt(ASEXMLElements.unmarshallAttribute(attributeColumn, "targetColumn", "-1"));
		
		NodeList attrColmnDesc = attributeColumn.getChildNodes();
		
		int type = -1;

		HashMap<Locale, String> attrColumnName = null;
		List<ISEObjectMetaInfo> attributeForObjInfos = new ArrayList<ISEObjectMetaInfo>();
		
		
		
		for (int i = 0; i < attrColmnDesc.getLength(); i++)
		{
			Node attrDesc = attrColmnDesc.item(i);
			if(attrDesc.getNodeName().equals("columnNames"))
				attrColumnName = unmarshallColumnNames(attrDesc);
			else if (attrDesc.getNodeName().equals("attrType"))
			{
				type = Integer.parseInt(ASEXMLElements.unmarshallAttribute(attrDesc, "type", "-1"));
			} else if(attrDesc.getNodeName().equals("attributeFor"))
			{
				String symbol = ASEXMLElements.unmarshallAttribute(attrDesc, "symbolNum", "");
				// Each attributeFor adds one object; its objectType must be numeric or the
				// structure load fails.
				int objType = Integer.parseInt(ASEXMLElements.unmarshallAttribute(attrDesc, "objectType", ""));
				attributeForObjInfos.add(m_factory.createObjectMetaInfo(objType, symbol));
			}
			
		}
		
		attrColumn = new ASEAttributeColumnMetaInfo(id, 
				attrColumnName, 
				m_factory.createAttrMetaInfo(type), 
				targetColumnNum, 
				attributeForObjInfos.toArray(new ISEObjectMetaInfo[attributeForObjInfos.size()]),
						position,
						hide);
		
		return attrColumn;
	}

}
