package com.quadetro.aris.client.components.age.mtdesigner.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.AMTControlFlowNode;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The data flow of a transformation mapping diagram: the diagram's data flow elements, and one
 * control flow node of the mapping whose properties are the mapped properties (under
 * "Properties") and the misc settings (under "MiscSettings") of the mapping view.
 */
public class ATMClientSideDataflowDiagram extends ADFClientSideDataflowDiagram
{
    private final AMTControlFlowNode m_mappingNode;

    public ATMClientSideDataflowDiagram(IModel diagram, ADesignerComponent designerComponent, boolean openIfClosed, boolean ownModel,
        Collection<AMappingViewProperties> properties, Collection<AMappingViewMiscs> miscs)
    {
        super(designerComponent, diagram, openIfClosed, ownModel);
        String guid;
        String name;
        try
        {
            guid = getMacroDesigner().getGUID(diagram);
            name = getMacroDesigner().getAttributeWithFallbackAndLanguageSuffix(diagram, 1, getMacroDesigner().getLanguage(diagram));
        }
        catch (AMacroException e)
        {
            throw new RuntimeException(e);
        }
        m_mappingNode = new AMTControlFlowNode(this, new Rectangle(0, 0, 200, 100), guid, name);
        ArrayList<ADFPropertyNode> topLevel = new ArrayList<ADFPropertyNode>();
        m_mappingNode.setTopLevelProperties(topLevel);
        ADFPropertyNode propertiesNode = AMTPropertyNodeFactory.createPropertiesNode(m_mappingNode);
        ArrayList<ADFPropertyNode> propertyNodes = new ArrayList<ADFPropertyNode>();
        for (AMappingViewProperties property : properties)
        {
            propertyNodes.add(AMTPropertyNodeFactory.createPropertyNode(m_mappingNode, propertiesNode, property));
        }
        propertiesNode.setSubProperties(propertyNodes.toArray(new ADFPropertyNode[propertyNodes.size()]));
        topLevel.add(propertiesNode);
        ADFPropertyNode miscNode = AMTPropertyNodeFactory.createSpecialSettingsNode(m_mappingNode);
        ArrayList<ADFPropertyNode> miscNodes = new ArrayList<ADFPropertyNode>();
        for (AMappingViewMiscs misc : miscs)
        {
            miscNodes.add(AMTPropertyNodeFactory.createMiscSettingsNode(m_mappingNode, miscNode, misc));
        }
        miscNode.setSubProperties(miscNodes.toArray(new ADFPropertyNode[miscNodes.size()]));
        topLevel.add(miscNode);
        addDataMappingElementToMemberLists(m_mappingNode);
    }

    /**
     * The control flow node of the mapping.
     */
    public AMTControlFlowNode getMappingNode()
    {
        return m_mappingNode;
    }
}
