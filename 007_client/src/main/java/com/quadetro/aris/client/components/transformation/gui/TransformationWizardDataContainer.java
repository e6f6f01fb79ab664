/*
 * Holds the wizard's shared state: the node selection, the chosen transformation script, and the
 * nodes and macro objects that script can be applied to. Setting either the selection or the
 * transformation re-runs the filter. The filter asks the component which selected nodes the script
 * applies to, then builds one macro object per filtered node, in the same order. The initial
 * selection is read from the component's GUI handler at construction.
 */
package com.quadetro.aris.client.components.transformation.gui;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public class TransformationWizardDataContainer
{
    private TransformationMacroComponent m_component;
    private TransformationScriptImpl m_selectedTransformation;    
    private IBaseObject[] m_filteredObjects;
    private INodeId[] m_filteredNodes;
    private INodeId[] m_selectedNodes;
    
    public TransformationWizardDataContainer(TransformationMacroComponent component)
    {
        m_component = component;
        m_selectedNodes = m_component.getGuiHandler().getNodeIds();
    }
    
    public INodeId[] getSelectedNodes()
    {
        return m_selectedNodes;
    }

    public void setSelectedNodes(INodeId[] selectedNodes)
    {
        m_selectedNodes = selectedNodes;
        filterNodesBasedOnTransformation();
    }

    public INodeId[] getFilteredNodes()
    {
        return m_filteredNodes;
    }

    public void setFilteredNodes(INodeId[] filteredNodes)
    {
        // Only replaces the node array; the filtered objects are not rebuilt until the next filter
        // run.
        m_filteredNodes = filteredNodes;
    }
    
    public IBaseObject[] getFilteredObjects()
    {
        return m_filteredObjects;
    }

    public void setFilteredObjects(IBaseObject[] filteredObjects)
    {
        m_filteredObjects = filteredObjects;
    }

    private void filterNodesBasedOnTransformation() {
        ADebug.println("filterNodesBasedOnTransformation...");
        // With no transformation selected, the previous filtered nodes are kept and only the
        // objects are rebuilt from them.
        if (m_selectedTransformation != null)
            m_filteredNodes = m_component.checkApplicability(m_selectedNodes, m_selectedTransformation);

        // Index i of the object array matches index i of the filtered nodes, so three filtered
        // nodes give three objects.
        m_filteredObjects = new IBaseObject[m_filteredNodes.length];
        for (int i = 0; i < m_filteredNodes.length; i++) {
            AMacroObject tempObject = AMacroObjectFactory.createObject(m_filteredNodes[i]);
            m_filteredObjects[i] = tempObject;
        }
    }

    public TransformationScriptImpl getSelectedTransformation()
    {
        return m_selectedTransformation;
    }
    
    public void setSelectedTransformation(TransformationScriptImpl selectedTransformation)
    {
        m_selectedTransformation = selectedTransformation;
        filterNodesBasedOnTransformation();
    }
}
