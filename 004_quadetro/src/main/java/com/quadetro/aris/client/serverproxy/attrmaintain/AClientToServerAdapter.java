/*
 * Converts the client-side option interfaces and node ids into the server's S* transfer objects
 * and VSOID arrays used by the attribute-maintenance calls. Conversion is nested: database and
 * group options embed content options, which in turn embed type options. Attribute options combine
 * the converted attribute definitions with a handling mode. All methods are static and build new
 * objects without keeping state.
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
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.common.attrmaintain.ITypeOptions;
import com.quadetro.aris.cscommon.attributedefinition.AAttributeDefinitionConvertor;

import java.util.ArrayList;
import java.util.List;

public class AClientToServerAdapter {

	/**
	 * Each node becomes a VNodeId and then a VSOID. Nodes for which no VNodeId is created are
	 * dropped, so the result may be shorter than the input, and an empty selection yields an empty
	 * array.
	 */
	public static VSOID[] getOIDList(INodeId[] selectedItems) {
		List<VSOID> list = new ArrayList<VSOID>();
		for (INodeId pItem : selectedItems) {
			VNodeId pNodeId = getVNodeIdFromNodeId(pItem);
			if (pNodeId != null) {
				list.add(pNodeId.toVSOID());
			}
		}
		VSOID[] arrIds = list.toArray(new VSOID[0]);
		return arrIds;
	}

	/**
	 * The database options object is also read as content options, so its group, model, object and
	 * connection flags and its type lists go into the embedded SContentOptions.
	 */
	public static SAttrDatabaseOptions getAttrDatabaseOptions(IAttrDatabaseOptions databaseOptions) {
		SContentOptions pContentOptions = getContentOptions(databaseOptions);
		SAttrDatabaseOptions arrAttrOptions = new SAttrDatabaseOptions(databaseOptions.isUsers(),
				databaseOptions.isUserGroups(), databaseOptions.isFontStyleSheets(), pContentOptions);
		return arrAttrOptions;
	}

	public static SAttributeOptions getAttributeOptions(IAttributeOptions attrOptions) {
		SAttributeOptions arrAttrOptions = new SAttributeOptions(getAttributeInfos(attrOptions),
				getAttributeHandling(attrOptions.getAttributeHandling()));
		return arrAttrOptions;
	}

	/**
	 * Maps the numeric handling mode: 0 deletes attributes, 1 creates new ones only, and 2 creates
	 * and modifies. Any other value, e.g. 3, throws IllegalArgumentException.
	 */
	private static AttrHandling getAttributeHandling(int attributeHandling) {
		AttrHandling handling;
		switch (attributeHandling) {
		case 0:
			handling = AttrHandling.DELETE_ATTRIBUTES;
			break;
		case 2:
			handling = AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES;
			break;
		case 1:
			handling = AttrHandling.CREATE_NEW_ATTRIBUTES;
			break;
		default:
			throw new IllegalArgumentException();
		}
		return handling;
	}

	/**
	 * For objects, only the variants and connections-at-objects flags are transferred.
	 */
	public static SObjectOptions getObjectOptions(IAttrObjectOptions attrObjectOptions) {
		SObjectOptions dto = new SObjectOptions(attrObjectOptions.isVariants(), attrObjectOptions.isCxnsAtObjects());
		return dto;
	}

	/**
	 * Copies the four model flags in the order the SModelOptions constructor takes them: variants,
	 * objects in model, connections in model, external connections.
	 */
	static public SModelOptions getModelOptions(IAttrModelOptions p_modelOptions) {
		SModelOptions dto = new SModelOptions(p_modelOptions.isVariants(), p_modelOptions.isObjectsInModel(),
				p_modelOptions.isCxnsInModel(), p_modelOptions.isExtCxnsInModel());
		return dto;
	}

	/**
	 * Group options are read both for the group-specific flags and, through IContentOptions, for
	 * the embedded content filter.
	 */
	static public SGroupOptions getGroupOptions(IAttrGroupOptions p_GroupOptions) {
		SContentOptions pContentOptions = getContentOptions(p_GroupOptions);
		SGroupOptions dto = new SGroupOptions(p_GroupOptions.includeSelection(), p_GroupOptions.isRecursive(),
				pContentOptions);
		return dto;
	}

	/**
	 * Produces one server definition per client definition at the same index, each carrying the
	 * attribute type number, locale id and converted value. Zero definitions give an empty array.
	 */
	static private SAttributeDefinition[] getAttributeInfos(IAttributeOptions pAttrOptions) {
		IAttributeDefinition[] arrAttributeDefinition = pAttrOptions.getAttributeDefinitions();
		SAttributeDefinition[] arrAttributeInfo = new SAttributeDefinition[arrAttributeDefinition.length];

		for (int i = 0; i < arrAttributeDefinition.length; i++) {
			arrAttributeInfo[i] = getAttributeInfo(arrAttributeDefinition[i]);
		}
		return arrAttributeInfo;
	}

	private static SAttributeDefinition getAttributeInfo(IAttributeDefinition pAttrDef) {
		SAttributeValue val = getAttrValue(pAttrDef);
		SAttributeDefinition ti = new SAttributeDefinition(pAttrDef.getAttrTypeNum(), pAttrDef.getLocaleID(), val);
		return ti;
	}

	private static SAttributeValue getAttrValue(IAttributeDefinition pAttrDef) {
		return AAttributeDefinitionConvertor.getAttributeValue(pAttrDef);
	}

	private static VNodeId getVNodeIdFromNodeId(INodeId pItem) {
		return ANodeIdFactory.createVNodeId(pItem);
	}

	/**
	 * The same object is passed on as ITypeOptions, so any content-options source also supplies
	 * the model, object and connection type lists.
	 */
	private static SContentOptions getContentOptions(IContentOptions p_contentOptions) {
		STypeOptions pTypeOptions = getTypeOptions(p_contentOptions);
		SContentOptions arrContentOptions = new SContentOptions(p_contentOptions.isGroups(), p_contentOptions.isModels(),
				p_contentOptions.isObjects(), p_contentOptions.isCxns(), pTypeOptions);
		return arrContentOptions;
	}

	private static STypeOptions getTypeOptions(ITypeOptions p_TypeOptions) {

		STypeOptions arrTypeOptions = new STypeOptions(p_TypeOptions.getModelTyps(), p_TypeOptions.getObjectTyps(),
				p_TypeOptions.getCxnTyps());
		return arrTypeOptions;
	}

}
