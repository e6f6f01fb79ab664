/*
 * Converts client-side attribute maintenance option interfaces into the structures and VSOID
 * arrays that are sent to the server. All methods are static and share no state. Nested options
 * are built bottom-up: database and group options embed content options, and content options embed
 * type options. All three levels are read from the same source object, because that object also
 * implements the content and type option interfaces. Attribute options pair the converted
 * attribute definitions with a handling enum that is mapped from an integer code.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.common.attrmaintain.ITypeOptions;
import com.quadetro.aris.cscommon.attributedefinition.AAttributeDefinitionConvertor;

public class AClientToServerAdapter {
	
	/**
	 * Converts each node id in order through getVSOIDFromNodeId, so the result has the same length
	 * and index positions as the input; an empty array gives an empty array.
	 */
	public static VSOID[] getOIDList(INodeId[] nodeIds) {
		VSOID[] oidList = new VSOID[nodeIds.length];
		for (int i = 0; i < nodeIds.length; i++) {
			oidList[i] = getVSOIDFromNodeId(nodeIds[i]);
		}
		return oidList;
	}

	public static SAttrDatabaseOptions getAttrDatabaseOptions(IAttrDatabaseOptions src) {

		// src is passed again as the content options source, so the group, model, object,
		// connection and type settings all come from this one object.
		SAttrDatabaseOptions daOptions = new SAttrDatabaseOptions(src.isUsers(), src.isUserGroups(), src.isFontStyleSheets(), getContentOptions(src));
		
		return daOptions;
	}

	public static SAttributeOptions getAttributeOptions(IAttributeOptions src) {
		// Definitions are converted before the handling code is mapped, so a bad handling code
		// throws only after every definition has been converted.
		SAttributeOptions data = new SAttributeOptions(getAttributeInfos(src), getAttributeHandling(src.getAttributeHandling()));
		
		return data;
	}

	/**
	 * Maps the integer code: 0 to DELETE_ATTRIBUTES, 1 to CREATE_NEW_ATTRIBUTES, 2 to
	 * CREATE_AND_MODIFY_ATTRIBUTES; any other value, such as 3 or -1, throws
	 * IllegalArgumentException with no message.
	 */
	private static AttrHandling getAttributeHandling(int src) {
		switch (src) {
			case 0: return AttrHandling.DELETE_ATTRIBUTES;
			case 1: return AttrHandling.CREATE_NEW_ATTRIBUTES;
			case 2: return AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES;
			default: throw new IllegalArgumentException();
		}
	}

	public static SObjectOptions getObjectOptions(IAttrObjectOptions src) {
		return new SObjectOptions(src.isVariants(), src.isCxnsAtObjects());
	}

	public static SModelOptions getModelOptions(IAttrModelOptions src) {
		return new SModelOptions(
				src.isVariants(),
				src.isObjectsInModel(),
				src.isCxnsInModel(),
				src.isExtCxnsInModel()
			);
	}

	public static SGroupOptions getGroupOptions(IAttrGroupOptions src) {
		// As with database options, the content and type options are read from src itself.
		return new SGroupOptions(src.includeSelection(), src.isRecursive(), getContentOptions(src));		
	}

	/**
	 * Keeps the order of the definitions, so index i of the result describes index i of
	 * src.getAttributeDefinitions().
	 */
	private static SAttributeDefinition[] getAttributeInfos(IAttributeOptions src) {
		IAttributeDefinition[] attrDefs = src.getAttributeDefinitions();
		SAttributeDefinition[] infos = new SAttributeDefinition[attrDefs.length];
		for (int i = 0; i < attrDefs.length; ++i) {
			infos[i] = getAttributeInfo(attrDefs[i]);
		}
		return infos;
	}

	/**
	 * Type number and locale are copied directly, while the value is converted by the shared
	 * AAttributeDefinitionConvertor in getAttrValue.
	 */
	private static SAttributeDefinition getAttributeInfo(IAttributeDefinition attrDef) {
		return new SAttributeDefinition(attrDef.getAttrTypeNum(), attrDef.getLocaleID(), getAttrValue(attrDef));
	}

	private static SAttributeValue getAttrValue(IAttributeDefinition attrDef) {
		SAttributeValue attrValue = AAttributeDefinitionConvertor.getAttributeValue(attrDef);
		return attrValue;
	}

	private static VSOID getVSOIDFromNodeId(INodeId nodeId) {
        // Goes through the virtual node id built by ANodeIdFactory, the same route the BI modeler
        // proxy uses for group ids.
        return ANodeIdFactory.createVNodeId(nodeId).toVSOID();
	}

	private static SContentOptions getContentOptions(IContentOptions src) {
		return new SContentOptions(
				src.isGroups(), 
				src.isModels(), 
				src.isObjects(), 
				src.isCxns(),
				getTypeOptions(src));
	}

	private static STypeOptions getTypeOptions(ITypeOptions src) {
		// The model, object and connection type arrays are passed on as src returns them, without
		// conversion.
		return new STypeOptions(src.getModelTyps(), src.getObjectTyps(), src.getCxnTyps());
	}

}
