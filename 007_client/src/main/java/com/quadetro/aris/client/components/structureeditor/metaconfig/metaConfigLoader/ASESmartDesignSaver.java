/*
 * Writes an ASETreeTableMetaInfo back into a DOM structure element in the layout that
 * ASESmartDesignLoader reads. marshallStructure sets the type, guid and version attributes, then
 * appends names, descriptions, models, initStructure and metaInfo in that order, each built by its
 * own helper from the given Document. Init-structure nodes are written recursively, and columns
 * and items are switched on their runtime interface type to choose the element layout. The public
 * static name helpers share marshallName, so each localized text becomes a name element with a
 * lang attribute.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ASESmartDesignSaver {

	/**
	 * Child order matters to the loader, which builds the columns from only what it read before
	 * metaInfo, so metaInfo is appended last. The returned element is created in doc but not
	 * attached to it; the caller must append it.
	 */
	Node marshallStructure(Document doc, ASETreeTableMetaInfo structure){
		
		Element returnValue = null;
		
		
		returnValue = doc.createElement("structure");
		returnValue.setAttribute("type", structure.getType().toString());
		returnValue.setAttribute("guid", structure.getGuid().toString());
		returnValue.setAttribute("version",String.valueOf(structure.getVersion()));
		
		Node names = marshallStructureNames(doc,structure.getNames());
		returnValue.appendChild(names);
		
		Node desc = marshallStructureDescriptions (doc, structure.getDescriptions());
		returnValue.appendChild(desc);
		
		Node allowedModels = marshallModelTypes(doc, structure.getAllowedModelTypes());
		returnValue.appendChild(allowedModels);
		
		Node initStructure = marshallInitStructure(doc, structure.getInitStructure());
		returnValue.appendChild(initStructure);

		// append the column definitions
		returnValue.appendChild(marshallMetaInfo(doc,structure.getColumns()));

		return returnValue;
	}

	/**
	 * Emits one name element per map entry in the map's own iteration order.
	 */
	public static Node marshallStructureNames(Document doc, Map<Locale, String> names) {
		Node nameNode = doc.createElement("structureNames");
		ADebug.Assert(!names.isEmpty(), "SmartDesign name must be maintained at least in one language!!!");
		Set<Locale> langs = names.keySet();
		for (Locale lang : langs) {
			nameNode.appendChild(marshallName(doc, lang, names.get(lang)));
		}
		
		return nameNode;
	}
	
	/**
	 * Same layout as the names, but under structureDescriptions and without the non-empty check,
	 * so an empty map gives an empty element.
	 */
	public static Node marshallStructureDescriptions(Document doc, Map<Locale, String> names) {
		Node description = doc.createElement("structureDescriptions");
		Set<Locale> langs = names.keySet();
		for (Locale lang : langs) {
			description.appendChild(marshallName(doc, lang, names.get(lang)));
		}
		
		return description;
		
	}

	/**
	 * Writes one model element per entry in array order; an empty array gives an empty models
	 * element.
	 */
	private Node marshallModelTypes(Document doc, int[] allowedModelTypes) 
	{
		Element modelTypesElement = doc.createElement("models");
		for(int curModelType : allowedModelTypes)
		{
			Node curType = marshallModelType(doc, curModelType);
			modelTypesElement.appendChild(curType);
		}
		return modelTypesElement;
	}

	private Node marshallModelType(Document doc, int curModelType) 
	{
		Element modelType = doc.createElement("model");
		modelType.setAttribute("type", String.valueOf(curModelType));
		return modelType;
	}

	private Node marshallInitStructure(Document doc, ISETreeTableInitStructure initStructure) 
	{
		Element structure = doc.createElement("initStructure");	
		
		// Takes the roots from getRootNodesIgnoreAllowProperty and writes each with its full
		// subtree.
		ISEInitStructureObjectNode[] topNodes = initStructure.getRootNodesIgnoreAllowProperty();
		for(ISEInitStructureObjectNode curNode : topNodes)
		{
			Node curXMLNode = marshallInitStructureNode(doc, curNode);
			structure.appendChild(curXMLNode);	
		}
		
		return structure;
	}

	/**
	 * Recursively writes one object node with its children nested inside it, matching what
	 * loadNode reads.
	 */
	private Node marshallInitStructureNode(Document doc, ISEInitStructureObjectNode curNode) 
	{	
		Element object = doc.createElement("objectNode");
		object.setAttribute("symbolNum", String.valueOf(curNode.getObjectMetaInfo().getSymbol()));
		object.setAttribute("objectType", String.valueOf( curNode.getObjectMetaInfo().getType()));
		
		// type is written only for nodes with a connection to their parent; the loader treats a
		// node without it as having no connection.
		if(curNode.getConnectionToParent() != null)
			object.setAttribute("type", String.valueOf(curNode.getConnectionToParent().getType()));
		
		//add all children objects
		ISEInitStructureObjectNode[] children = curNode.getChildsIgnoreAllowProperty();
		for(ISEInitStructureObjectNode childNode : children)
		{
			Node curChild = marshallInitStructureNode(doc, childNode);
			object.appendChild(curChild);
		}

		return object;
	}

	private Node marshallMetaInfo(Document doc, ISEColumnMetaInfo[] columns){
		Node metaInfo = doc.createElement("metaInfo");

		// Columns reaching here must also implement the matching Save interface, because the cast
		// would otherwise throw ClassCastException. Columns of neither kind are skipped.
		for(ISEColumnMetaInfo curColumn : columns){	
			if(curColumn instanceof ISEObjectColumnMetaInfo)
				metaInfo.appendChild(marshallObjectColumn(doc, (ISEObjectColumnMetaInfoSave)curColumn));
			else if (curColumn instanceof ISEAttributeColumnMetaInfo)
				metaInfo.appendChild(marshallAttributeColumn(doc, (ISEAttributeColumnMetaInfoSave)curColumn));
		}

		return metaInfo;
	}

	/**
	 * Writes the column attributes the loader reads, one attrType child, and one attributeFor
	 * child per target object.
	 */
	private Node marshallAttributeColumn(Document doc, ISEAttributeColumnMetaInfoSave column) 
	{
		Element attrColumn = doc.createElement("attributeColumn");
		attrColumn.setAttribute("columnID", String.valueOf(column.getID()));
		attrColumn.setAttribute("position", String.valueOf(column.getPosition()));
		attrColumn.setAttribute("hide", String.valueOf(column.isHide()));
		attrColumn.setAttribute("targetColumn", String.valueOf(column.getTargetColumnNum()));
		
		Element attrType = doc.createElement("attrType");
		attrType.setAttribute("type", String.valueOf(column.getAllowedType().getType()));
		attrColumn.appendChild(attrType);
		
		
		
		ISEObjectMetaInfo[] objs = column.getTargetObjectsIgnoreAllowProperty();
		for(ISEObjectMetaInfo obj : objs)
		{
			Element attributeFor = doc.createElement("attributeFor");
			attributeFor.setAttribute("symbolNum", obj.getSymbol());
			attributeFor.setAttribute("objectType", String.valueOf(obj.getType()));
			attrColumn.appendChild(attributeFor);
		}
		
		return attrColumn;
	}
	
	private void marshallObjectsForAttribute(Document doc) 
	{
		
		
	}

	/**
	 * Writes id, position and hide as attributes, then the localized column names and the allowed
	 * items.
	 */
	private Node marshallObjectColumn(Document doc, ISEObjectColumnMetaInfoSave column) {
		Element objColumn = doc.createElement("objectColumn");
		objColumn.setAttribute("columnID", String.valueOf(column.getID()));
		objColumn.setAttribute("position", String.valueOf(column.getPosition()));
		objColumn.setAttribute("hide", String.valueOf(column.isHide()));
		
		Node columnNames = marshallColumnNames(doc, column.getNames());
		objColumn.appendChild(columnNames);
		
		// append the allowed items of the column
		Node itemNodes = marshallAllowedItems(doc, column.getAllColumnItemsIgnoreAllowProperty());
		objColumn.appendChild(itemNodes);

		return objColumn;
	}

	public static Node marshallColumnNames(Document doc, Map<Locale, String> names) 
	{
		Element columnNames = doc.createElement("columnNames");
		ADebug.Assert(!names.isEmpty(), "Column name must be maintained at least in one language!!!");
		Set<Locale> langs = names.keySet();
		for (Locale lang : langs) {
			columnNames.appendChild(marshallName(doc, lang, names.get(lang)));
		}
		return columnNames;
	}


	/**
	 * One item element per entry, in array order.
	 */
	private Node marshallAllowedItems(Document doc, ISEColumnBaseItemMetaInfo[] allowedItems) 
	{
		Element itemsNode = doc.createElement("allowedItems");

		for(ISEColumnBaseItemMetaInfo curItem : allowedItems)
		{
			Node itemXML = marshallItem( doc, curItem);
			itemsNode.appendChild(itemXML);
		}	

		return itemsNode;
	}

	/**
	 * The connected-item check comes first, and any other non-null item falls into the solo
	 * branch. A null entry passes neither check and leaves an empty item element. The loader reads
	 * the children written here in any order.
	 */
	private Node marshallItem(Document doc,	ISEColumnBaseItemMetaInfo currentItem) 
	{
		Element item = doc.createElement("item");

		if(currentItem instanceof ISEColumnItemMetaInfo) // item with parent and connection
		{
			ISEColumnItemMetaInfo cU = (ISEColumnItemMetaInfo) currentItem;

			//appending childObject
			Element childObject = doc.createElement("childObject");
			childObject.setAttribute("symbolNum", String.valueOf(cU.getChildObjMetaInfo().getSymbol()));
			childObject.setAttribute("objectType", String.valueOf(cU.getChildObjMetaInfo().getType()));
			item.appendChild(childObject);

			//appending connection
			Element connectedBy = doc.createElement("connectedBy");
			connectedBy.setAttribute("type", String.valueOf(cU.getCxnMetaInfo().getType()));
			item.appendChild(connectedBy);


			//appending parent Object
			Element parentObject = doc.createElement("parentObject");
			parentObject.setAttribute("symbolNum", String.valueOf(cU.getParentObjMetaInfo().getSymbol()));
			parentObject.setAttribute("objectType", String.valueOf(cU.getParentObjMetaInfo().getType()));
			item.appendChild(parentObject);

			//appending parent column 
			Element parentColumn = doc.createElement("parentColumn");
			parentColumn.setAttribute("columnID",	String.valueOf(cU.getParentColumnID()));
			item.appendChild(parentColumn);

			//appending cxnDirection as TextNode	
			Element directions = doc.createElement("directions");
			// name() gives the constant name that the loader passes to valueOf.
			directions.setTextContent(cU.getCxnDirection().name());
			item.appendChild(directions);

		}
		else if(currentItem instanceof ISEColumnBaseItemMetaInfo)
		{
			//appending Solo Object only
			Element solo = doc.createElement("soloObject");
			// A solo item is written from its child object meta info; the loader recognizes it by
			// a non-empty symbolNum.
			solo.setAttribute("symbolNum", String.valueOf(currentItem.getChildObjMetaInfo().getSymbol()));
			solo.setAttribute("objectType", String.valueOf(currentItem.getChildObjMetaInfo().getType()));
			item.appendChild(solo);

		}

		return item;

	}

	/**
	 * Shared by all name, description and column-name writers: the locale goes out as
	 * ALocaleConverter's id for it, and the text as element content.
	 */
	private static Node marshallName(Document doc, Locale language, String name) 
	{
		Element nameNode = doc.createElement("name");
		nameNode.setAttribute("lang", String.valueOf(ALocaleConverter.getLocaleId(language)));
		nameNode.setTextContent(name);
		return nameNode;
	}


	

}
