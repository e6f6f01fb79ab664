/*
 * Holds the state shared by all consolidation wizard pages: the component, its resource bundle,
 * the selected node IDs and one data object per page. The constructor builds the four page data
 * objects once, and getDataModel turns the master selection and option choices into an
 * AConsolidationDataModel.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.components.consolidation.gui.AConsolidationDataModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster.AConsolidationMasterSelectionPageData;
import com.quadetro.aris.client.components.consolidation.gui.dialog.object.AConsolidationObjectSelectionPageData;
import com.quadetro.aris.client.components.consolidation.gui.dialog.option.AConsolidationOptionPageData;
import com.quadetro.aris.client.components.consolidation.gui.dialog.variant.AConsolidationVariantPageData;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class AConsolidationWizardData {

    /**
     * m_Bundle and m_NodeIds have package access, so other classes in this package can read them
     * directly as well as through the getters.
     */
    IResourceBundle                         m_Bundle;
    INodeId[]                               m_NodeIds;
    private AConsolidationComponent         m_Component;

    private AConsolidationObjectSelectionPageData    m_ObjectSelectionPageData;
    private AConsolidationVariantPageData   m_VariantPageData;
    private AConsolidationMasterSelectionPageData    m_MasterSelectionPageData;
    private AConsolidationOptionPageData    m_OptionPageData;

    public AConsolidationWizardData( AConsolidationComponent p_component, INodeId[] p_NodeIds ) {
        m_Component = p_component;
        m_Bundle = m_Component.getBundle();
        m_NodeIds = p_NodeIds;
        // The object selection data must exist before the variant data, because the variant data
        // is built from its master info.
        m_ObjectSelectionPageData = new AConsolidationObjectSelectionPageData(p_component,p_NodeIds);
        m_VariantPageData = new AConsolidationVariantPageData( m_ObjectSelectionPageData.getMasterInfo() );
        m_MasterSelectionPageData = new AConsolidationMasterSelectionPageData(p_component);
        m_OptionPageData = new AConsolidationOptionPageData();
    }

    public AConsolidationComponent getComponent() {
        return m_Component;
    }

    public AConsolidationDataModel getDataModel() {
        // Builds a new model on each call from the master node, the slave nodes and the three
        // option settings, so it reflects the page data at the moment of the call rather than
        // being cached.
        return new AConsolidationDataModel( getMasterSelectionPageData().getMasterNodeId(), getMasterSelectionPageData().getSlaveNodeIds() , getOptionPageData().isMixAttributes(), getOptionPageData().isConsolidateMultipleCxns(), getOptionPageData().getRedundantObjDefHandling());
    }


    public AConsolidationOptionPageData getOptionPageData() {
        return m_OptionPageData;
    }

    public AConsolidationMasterSelectionPageData getMasterSelectionPageData() {
        return m_MasterSelectionPageData;
    }

    public AConsolidationObjectSelectionPageData getObjectSelectionPageData() {
        return m_ObjectSelectionPageData;
    }

    public AConsolidationVariantPageData getVariantPageData() {
        return m_VariantPageData;
    }
    
    public IResourceBundle getBundle(){
        return m_Bundle;
    }
    
    public INodeId[] getNodeIds(){
        // Returns the array given to the constructor, not a copy, so changes to it are seen by
        // every holder.
        return m_NodeIds;
    }
}
