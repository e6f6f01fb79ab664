/*
 * Builds ADFPropertyNode instances for a control-flow node's mapping view and registers each one
 * with that node's data-flow model before returning it. Three category roots, Attributes,
 * Properties and MiscSettings, are complex-typed, neither expandable nor selectable, and have no
 * parent. Property, attribute and misc leaves are string-typed, expandable and selectable, and
 * hang under the parent the caller passes in. Each leaf takes its QName from the mapping object's
 * API name, and anonymous subclasses read its display name and tooltip from that object.
 * createNode lets callers set the flags, type, bounds and image option directly.
 */
package com.quadetro.aris.client.components.age.mtdesigner.datamodel;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public class AMTPropertyNodeFactory
{

	public static ADFPropertyNode createNode(ADFControlFlowNode controlNode, boolean expandable, boolean selectable,
	    ADFPropertyNode parentNode, List<QName> propertyName, ADFElementType type, Rectangle rect, boolean isAddImage)
	{
		// The two fixed false arguments match those used by every other factory method here; the
		// caller supplies the remaining flags, type, rect and isAddImage.
		ADFPropertyNode n = new ADFPropertyNode(controlNode.getModel(), controlNode, expandable, selectable, parentNode,
		    propertyName, type, rect, false, false, isAddImage);
		return addAndReturn(controlNode.getModel(), n);
	}

	public static ADFPropertyNode createPropertyNode(ADFControlFlowNode controlNode, ADFPropertyNode parent,
	    final AMappingViewProperties property)
	{
		// The QName holds only a local part, the property's source API name. The overrides read
		// name and tooltip from property on every call instead of copying them into the node.
		ADFPropertyNode n = new ADFPropertyNode(controlNode.getModel(), controlNode, true, true, parent, Collections.singletonList(new QName(property.getSourceAPIName())),
		    ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING), null, false, false,
		    false)
		{
			@Override
			public String getDisplayName()
			{
				return property.getName();
			}

			@Override
			public String getTooltip()
			{
				return property.getTooltip();
			}
		};
		return addAndReturn(controlNode.getModel(), n);
	}

	public static ADFPropertyNode createARISAttributeNode(ADFControlFlowNode controlNode, ADFPropertyNode parent,
	    final AMappingViewAttributes attributes)
	{
		// Attribute leaves are keyed by getApiName and override only the display name, so the
		// tooltip comes from ADFPropertyNode itself.
		ADFPropertyNode n = new ADFPropertyNode(controlNode.getModel(), controlNode, true, true, parent, Collections.singletonList(new QName(attributes.getApiName())),
		    ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING), null, false, false,
		    false)
		{
			@Override
			public String getDisplayName()
			{
				return attributes.getName();
			}
		};
		return addAndReturn(controlNode.getModel(), n);
	}

	public static ADFPropertyNode createMiscSettingsNode(ADFControlFlowNode controlNode, ADFPropertyNode parent,
	    final AMappingViewMiscs attributes)
	{
		// Misc settings follow the same shape as properties: the source API name is the key, and
		// name and tooltip are delegated to the mapping object.
		ADFPropertyNode n = new ADFPropertyNode(controlNode.getModel(), controlNode, true, true, parent, Collections.singletonList(new QName(attributes.getSourceAPIName())),
		    ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING), null, false, false,
		    false)
		{
			@Override
			public String getDisplayName()
			{
				return attributes.getName();
			}

			@Override
			public String getTooltip()
			{
				return attributes.getTooltip();
			}
		};
		return addAndReturn(controlNode.getModel(), n);

	}

	/**
	 * Every node built in this class passes through here, so each one is added to the model's
	 * member lists before the caller sees it.
	 */
	private static ADFPropertyNode addAndReturn(ADataFlowModel m, ADFPropertyNode n)
	{
		m.addDataMappingElementToMemberLists(n);
		return n;
	}

	public static ADFPropertyNode createAttributesNode(ADFControlFlowNode controlNode)
	{
		return createVirtualCategoryProperty(controlNode, new QName("Attributes"));
	}

	public static ADFPropertyNode createPropertiesNode(ADFControlFlowNode controlNode)
	{
		return createVirtualCategoryProperty(controlNode, new QName("Properties"));
	}

	public static ADFPropertyNode createSpecialSettingsNode(ADFControlFlowNode controlNode)
	{
		return createVirtualCategoryProperty(controlNode, new QName("MiscSettings"));
	}

	/**
	 * Category roots pass a null parent, a null rect and the COMPLEX type instead of STRING.
	 * Leaves become their children only when callers pass a root as the parent argument of the
	 * other factory methods.
	 */
	private static ADFPropertyNode createVirtualCategoryProperty(ADFControlFlowNode controlNode, QName name)
	{
		ADFPropertyNode n = new ADFPropertyNode(controlNode.getModel(), controlNode, false, false, null, Collections.singletonList(name),
		    ADFElementType.getSingleElementType(ADMPropertyBaseType.COMPLEX), null, false, false, false);
		return addAndReturn(controlNode.getModel(), n);
	}

}
