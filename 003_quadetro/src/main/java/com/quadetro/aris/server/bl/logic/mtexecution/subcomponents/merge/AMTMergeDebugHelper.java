/*
 * Writes indented debug log lines that describe graph nodes during a merge, but only when the
 * merge sub-component's debug flag is set. The log method chooses a layout from the node type:
 * object nodes get a long field list, and connections get a "source >>> target" label. Any other
 * case, including a null node, logs just the text. Attribute values are turned into strings by
 * getAttributeValueFromNodeAttrMap, and getGUID adds an item GUID for nodes that came from the
 * parser.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AValuePair;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;

public class AMTMergeDebugHelper extends AMTMergeAttributeHelper {

	public AMTMergeDebugHelper(AMTMergeSubComponent mergeSubComponent) {
		super(mergeSubComponent);

	}

	/**
	 * Callers pass a node or null; the sub-component's current offset sets the indentation of each
	 * line.
	 */
	protected void log(String logText, IGraphNode node) {
		// Returning here skips all string building when debug is off.
		if (!AMTMergeSubComponent.C_LEVEL_DEBUG)
			return;

		String strTAB = "";
		// Each offset step adds two tabs, so an offset of 3 gives six tabs; an offset of zero or
		// less gives no indentation.
		for (int i = 0; i < m_MergeSubComponent.getOffset() * 2; i++) {
			strTAB = strTAB + "\t";
		}

		String strDivider = ", ";

		// node type 1: object node, node type 2: connection
		if (node != null && node.getNodeType() == 1) {
			m_MergeSubComponent
					.getLogger()
					.logInfo(
							strTAB + logText
									+ " AssignedGraphs: [" + node.getAllAssignedGraphs().size() + "]"
									+ strDivider
									+ " Object: " + getAttributeValueFromNodeAttrMap(node, "AT_NAME").replaceAll("[\r\n]", "")
									+ strDivider 
									+ " Identificator: " + node.getIdentificator().getValue()
									+ strDivider
									+ " GUID: " + getGUID(node)
									+ strDivider
									+ " Type: " + node.getItemApiName() 
									+ strDivider
									+ " Symbol: " + node.getSymbolApiName() 
									+ strDivider
									+ " External GUID: " + getExternalGUID(node) 
									+ strDivider
									+ " Source GUID: " + getAttributeValueFromNodeAttrMap(node, "AT_MOD_TRANSFORM_SRC_OBJ") 
									+ strDivider
									+ " Container: " + node.getParentNode() 
									+ strDivider
									+ " Allready Found: "   + node.getPropertiesMap().containsKey("-777")
									+ strDivider
									+ " Name: " +   node.getName().replaceAll("[\r\n]", ""));
						
		} else if (node != null && node.getNodeType() == 2) {

			// The item API name stays as the label when the connection has neither a predecessor
			// nor a successor.
			String connection = node.getItemApiName();
			// Only the first predecessor and the first successor are used; a missing end is shown
			// as a question-mark placeholder.
			if (node.getAllPredecessorNodes().size() > 0 && node.getAllSuccessorNodes().size() > 0) {
				connection = 	getAttributeValueFromNodeAttrMap(node.getAllPredecessorNodes().get(0), "AT_NAME").replaceAll("[\r\n]", "")
										+ " >>> "
										+ getAttributeValueFromNodeAttrMap(node.getAllSuccessorNodes().get(0), "AT_NAME").replaceAll("[\r\n]", "");
			}
			else if (node.getAllPredecessorNodes().size() > 0) {
				connection = 	getAttributeValueFromNodeAttrMap(node.getAllPredecessorNodes().get(0), "AT_NAME").replaceAll("[\r\n]", "")
										+ " >>> " 
										+ "??????? [???????]";
			}
			else if (node.getAllSuccessorNodes().size() > 0) {
				connection = 	"???????? [????????]"
										+ " >>> "
										+ getAttributeValueFromNodeAttrMap(node.getAllSuccessorNodes().get(0), "AT_NAME").replaceAll("[\r\n]", "");
			}

			
			m_MergeSubComponent
					.getLogger()
					.logInfo(
							strTAB + logText 
									+ " Connection: " + connection
									+ strDivider
									+ " Type: " + node.getItemApiName()
									+ strDivider				
									+ " Transformed: " + getAttributeValueFromNodeAttrMap(node, "AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM").replaceAll("\r\n", "")
									+ strDivider
									+ " Allready Found: "   + getAttributeValueFromNodeAttrMap(node, "-777").replaceAll("\r\n", "")
									);
		
		} else {
			m_MergeSubComponent.getLogger().logInfo(strTAB + logText);
		}

	}

	/**
	 * Value pairs become "first - second", localized values use the current language and then the
	 * fallback language, and other values use toString.
	 */
	private String getAttributeValueFromNodeAttrMap(IGraphNode node, String attributeMapKey) {
		if (node != null && node.getAttributeMap() != null && node.getAttributeMap().containsKey(attributeMapKey)) {
			if (node.getAttributeMap().get(attributeMapKey) instanceof AValuePair) {
                return ((AValuePair) node.getAttributeMap().get(attributeMapKey)).getFirst().toString() + " - "
                    + ((AValuePair) node.getAttributeMap().get(attributeMapKey)).getSecond().toString();
            } else if (node.getAttributeMap().get(attributeMapKey) instanceof ALocalizedAttribute) {
            	ALocalizedAttribute attribute = (ALocalizedAttribute) node.getAttribute(attributeMapKey);
				// An AAOMException or a localized value with no entry in either language falls
				// through to the defaults at the end of the method.
				try {
					if(attribute.getValue(m_MergeSubComponent.getDbAccess().getLanguage().getLocaleID())!=null){
						return attribute.getValue(m_MergeSubComponent.getDbAccess().getLanguage().getLocaleID()).toString();
					}else if(attribute.getValue(m_MergeSubComponent.getDbAccess().getFallbackLanguage().getLocaleID())!=null){
						return attribute.getValue(m_MergeSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()).toString();
					}
				} catch (AAOMException e) {
					// no usable language value; fall through to the defaults below
				}
            	
            } else {
            	return node.getAttributeMap().get(attributeMapKey).toString();
            }
		}
		// For the name key, a missing or unusable value falls back to the node's own name; any
		// other key yields an empty string.
		if (attributeMapKey == "AT_NAME") {
			return node.getName();
		}
		return "";
	}
	
	/**
	 * Returns "empty" unless the node came from the parser; parser nodes are cast to
	 * IGraphNodeWithItem to read their item GUID.
	 */
	private String getGUID(IGraphNode node) {
		String strGUID = "empty";
		
        if (m_MergeSubComponent.isNodeFromParser(node)) {
        	strGUID = ((IGraphNodeWithItem) node).getItemGUID().toString();
            
        } 
        return strGUID;
	}

}
