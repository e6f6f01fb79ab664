/*
 * Wizard handler shared by the three mapping pages, which all read and write the Visio diagram it
 * holds. A null diagram in the constructor means a new mapping and a non-null one an edit; this
 * decides the title and the result of isEditing. The model page sets the diagram when it is left,
 * and the object and connection pages then work on that same object. Method, container and ARIS
 * symbols are taken from the mapping data.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.visioimport.actions.AVisioMappingData;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbol;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public class AModelMappingWizardHandler extends ADefaultWizardHandler {
    
    private AVisioMappingData m_data;
    private boolean m_isEditing; //flag signaling if a new mapping is created (false) or an existing one is edited (true)

    private AVisioDiagram m_visioDiagram;

    AModelMappingWizardHandler(IResourceBundle bundle, IClientContainer container, AVisioMappingData data, AVisioDiagram visioDiagram) {
        // The help id is the empty string; each page supplies its own help id.
        super(
                //title
                visioDiagram == null ? 
                        bundle.getString("CONFIGURE_VISIO_IMPORT_ADD.DBT"): 
                        bundle.getString("CONFIGURE_VISIO_IMPORT_EDIT.DBT"), 
                        //help id 
                        ""); 
                        
        this.m_isEditing = visioDiagram != null;
        
        this.m_visioDiagram = visioDiagram;
        this.m_data = data;

        // The pages are built with this handler so they can call back into it, and their order
        // sets the wizard steps: model, then objects, then connections.
        this.setPages(getWizPages(bundle, container, this));
    }

    private static AVisioImportConfigPpWizPage[] getWizPages(IResourceBundle bundle, IClientContainer container,
                                                             AModelMappingWizardHandler handler) {
        final AModelMappingPage modelPage = new AModelMappingPage(bundle.getString("CONFIGURE_VISIO_IMPORT_MODEL_MAPPING.DBI"),
                container, handler);
        final AObjectMappingPage objPage = new AObjectMappingPage(bundle.getString("CONFIGURE_VISIO_IMPORT_SYMBOL_MAPPING.DBI"),
                container, handler);
        final ACxnMappingPage cxnPage = new ACxnMappingPage(bundle.getString("CONFIGURE_VISIO_IMPORT_CXN_MAPPING.DBI"),
                container, handler);
        return new AVisioImportConfigPpWizPage[] { modelPage, objPage, cxnPage };
    } 
    
    /**
     * @return true if the wizard is called from "EDIT"
     *         false if the wizard is called from "NEW"
     */
    public boolean isEditing(){
        return m_isEditing;
    }

    public AVisioMappingData getData() {
        return m_data;
    }

    public AVisioDiagram getVisioDiagram() {
        return m_visioDiagram;
    }
    
    /**
     * @param visioDiagram - the edited or configured diagram
     */
    public void setVisioDiagram(final AVisioDiagram visioDiagram) {
        m_visioDiagram = visioDiagram;
    }
    
    public IMethod getMethod(){
        return this.m_data.getMethod();
    }

    public IClientContainer getContainer(){
        return this.m_data.getContainer();
    }
    
    public List<AArisSymbol> getArisSymbols() {
        // Uses the current diagram, which in add mode is null until the model page has been left.
        return this.m_data.getArisSymbols(m_visioDiagram);
    }
    
    public boolean hasVisioDiagram() {
    	return m_visioDiagram != null;
    }
}
