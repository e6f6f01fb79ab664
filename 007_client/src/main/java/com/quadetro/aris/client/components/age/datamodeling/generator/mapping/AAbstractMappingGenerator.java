/*
 * Base for dataflow mapping generators that keeps the state its subclasses share. init stores the
 * container, designer and parent activity occurrence, and looks up that occurrence's assignment
 * mapping model, which may be null. Subclasses supply fetchData and createModel, and their
 * createModel calls createOrClearExistingDataflowDiagram to get a mapping that holds an occurrence
 * of the parent definition. init must run first, because every other method here reads the fields
 * it sets.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AAbstractMappingGenerator implements IDFDiagramGenerator
{
    protected IClientContainer m_container;
    protected IDesigner m_macroDesigner;
    protected IObjOcc m_parentActivityObjOcc;
    protected IModel m_dataflowModel;

    public AAbstractMappingGenerator()
    {
    }

    @Override
    public void init(IClientContainer container, IDesigner designer, IObjOcc occ)
    {
        m_container = container;
        m_macroDesigner = designer;
        m_parentActivityObjOcc = occ;
        m_dataflowModel = AMappingGeneratorHelper.getAssignmentMapping(designer, occ);
    }
    
    protected IResourceBundle getDataflowBundle()
    {
        // The bundle is chosen by the container's interface locale, so calling this before init
        // throws a NullPointerException on the null container.
        return ADataflowDesignerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    }

    protected IObjOcc createOrClearExistingDataflowDiagram() throws AMacroException
    {
        IObjDef parentDef = (IObjDef) m_macroDesigner.getDefinition(m_parentActivityObjOcc);
        IObjOcc result = null;
        // With no mapping yet, one is created, opened and stored in m_dataflowModel, so a later
        // call takes the else branch and reuses it.
        if (m_dataflowModel == null)
        {
            m_dataflowModel = AMappingGeneratorHelper.createAndOpenEmptyDataflowMapping(m_macroDesigner, m_parentActivityObjOcc, m_container);
            result = AMappingGeneratorHelper.getFirstObjOccDef(m_macroDesigner, m_dataflowModel, parentDef);
        }
        else
        {
            // An existing mapping is emptied of all occurrences, then the parent definition gets a
            // new occurrence at DEFAULT_POINT with the symbol the parent occurrence has in its own
            // model.
            AMappingGeneratorHelper.removeAllOcc(m_macroDesigner, m_dataflowModel);
            result = m_macroDesigner.createObjOcc( m_dataflowModel, parentDef, m_macroDesigner.getSymbol(m_macroDesigner.getModel(m_parentActivityObjOcc), m_parentActivityObjOcc), AMappingGeneratorHelper.DEFAULT_POINT);
        }
        return result;
    }

    @Override
    public abstract IDFDiagramGeneratorData fetchData() throws AMacroException;

    @Override
    public abstract IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException;
}
