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

/**
 * The class converts the data of the client side layer to the data objects of the
 * server side interface.
 */
public class AClientToServerAdapter
{
	/**
	 * Node ids that yield no VNodeId are skipped, so the result can be shorter than the input. The
	 * order of the rest is kept. An empty input gives an empty array.
	 */
	public static VSOID[] getOIDList(INodeId[] nodeIdList)
	{
		List<VSOID> oidList = new ArrayList<VSOID>();
		for ( INodeId nodeId : nodeIdList )
		{
			VNodeId vNodeId = getVNodeIdFromNodeId( nodeId );
			if ( vNodeId != null )
			{
				oidList.add( vNodeId.toVSOID() );
			}
		}
		return oidList.toArray( new VSOID[0] );
	}

	/**
	 * Converts the client side structure into a server side structure.
	 *
	 * @param attDatabaseOptions The settings of the client side.
	 * @return The settings of the server side.
	 */
	public static SAttrDatabaseOptions getAttrDatabaseOptions(IAttrDatabaseOptions attDatabaseOptions)
	{
		// The same object also supplies the content options for the server structure.
		SAttrDatabaseOptions serverSideOptions = new SAttrDatabaseOptions( attDatabaseOptions.isUsers(),
																		attDatabaseOptions.isUserGroups(),
																		attDatabaseOptions.isFontStyleSheets(),
																		getContentOptions( attDatabaseOptions ) );

		return serverSideOptions;
	}

	/**
	 * Converts the client side structure into a server side structure.
	 *
	 * @param attributeOptions The settings of the client side.
	 * @return The settings of the server side.
	 */
	public static SAttributeOptions getAttributeOptions(IAttributeOptions attributeOptions)
	{
		SAttributeOptions serverSideOptions = new SAttributeOptions( getAttributeInfos( attributeOptions ),
																	getAttributeHandling( attributeOptions.getAttributeHandling() ) );
		return serverSideOptions;
	}

	/**
	 * Maps the client's int code to the server enum: 0 deletes, 1 only creates, and 2 creates and
	 * modifies. Any other value throws IllegalArgumentException.
	 */
	private static AttrHandling getAttributeHandling( int attributeHandling )
	{
		switch( attributeHandling )
		{
		case 1:
			return AttrHandling.CREATE_NEW_ATTRIBUTES;
		case 2:
			return AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES;
		case 0:
			return AttrHandling.DELETE_ATTRIBUTES;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Converts the client side structure into a server side structure.
	 *
	 * @param objectOptions The settings of the client side.
	 * @return The settings of the server side.
	 */
	public static SObjectOptions getObjectOptions(IAttrObjectOptions objectOptions)
	{
		SObjectOptions serverSideOptions = new SObjectOptions( objectOptions.isVariants(),
															objectOptions.isCxnsAtObjects() );
		return serverSideOptions;
	}

	public static SModelOptions getModelOptions(IAttrModelOptions modelOptions)
	{
		SModelOptions serverSideOptions = new SModelOptions( modelOptions.isVariants(),
															modelOptions.isObjectsInModel(),
															modelOptions.isCxnsInModel(),
															modelOptions.isExtCxnsInModel() );
		return serverSideOptions;
	}

	public static SGroupOptions getGroupOptions(IAttrGroupOptions groupOptions)
	{
		SGroupOptions serverSideOptions = new SGroupOptions( groupOptions.includeSelection(),
															groupOptions.isRecursive(),
															getContentOptions( groupOptions ) );
		return serverSideOptions;
	}

	/**
	 * Returns the attribute infos according to their attribute attribute definitions.
	 *
	 * @param attributeOptions Object, which supplies the attribute definitions on the client side.
	 * @return Corresponding server attribute definitions.
	 */
	private static SAttributeDefinition[] getAttributeInfos(IAttributeOptions attributeOptions)
	{
		IAttributeDefinition[] localeAttributes = attributeOptions.getAttributeDefinitions();

		// The result has the same length and order as the client definitions, and an empty input
		// gives an empty array. A null entry reaches getAttributeInfo unchanged.
		SAttributeDefinition[] serverAttributes = new SAttributeDefinition[localeAttributes.length];
		for ( int i = 0; i < localeAttributes.length; i++ )
		{
			serverAttributes[i] = getAttributeInfo( localeAttributes[i] );
		}
		return serverAttributes;
	}

	/**
	 * Returns the attribute info according to its attribute definition.
	 *
	 * @param localeAttribute The attribute definition on the client side.
	 * @return The corresponding server attribute definition.
	 */
	private static SAttributeDefinition getAttributeInfo(IAttributeDefinition localeAttribute)
	{
		// The value is converted separately by AAttributeDefinitionConvertor. Only the type number
		// and locale ID are copied directly.
		return new SAttributeDefinition( localeAttribute.getAttrTypeNum(),
										localeAttribute.getLocaleID(),
										getAttrValue( localeAttribute ) );
	}

	private static SAttributeValue getAttrValue(IAttributeDefinition attributeDefinition)
	{
		return AAttributeDefinitionConvertor.getAttributeValue( attributeDefinition );
	}

	private static VNodeId getVNodeIdFromNodeId(INodeId nodeId)
	{
		return ANodeIdFactory.createVNodeId( nodeId );
	}

	private static SContentOptions getContentOptions(IContentOptions contentOptions)
	{
		SContentOptions serverSideOptions = new SContentOptions( contentOptions.isGroups(),
																contentOptions.isModels(),
																contentOptions.isObjects(),
																contentOptions.isCxns(),
																getTypeOptions( (ITypeOptions) contentOptions ) );
		return serverSideOptions;
	}

	private static STypeOptions getTypeOptions(ITypeOptions typeOptions)
	{
		// The three type lists are passed through in the order model, object, connection.
		return new STypeOptions( typeOptions.getModelTyps(), typeOptions.getObjectTyps(), typeOptions.getCxnTyps() );
	}
}
