/*
 * Looks up four macro components (designer, explorer, search and UML designer) through the client
 * component's controller. It keeps each handler together with the interface that handler gives
 * out, and exposes the interfaces through getters. The handler is kept next to its interface
 * because dispose gives each interface back to the handler it came from. After dispose, every
 * interface returned by the getters has been passed to destroy.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class AMacroAccess {

    private final IMacroHandler m_macroDesigner;

    private final IMacroHandler m_macroExplorer;

    private final IMacroHandler m_macroSearch;

    private final IMacroHandler m_macroUMLDesigner;

    private final IDesigner m_designer;

    private final IMacroExplorer m_explorer;

    private final ISearchMacroInterface m_search;

    private final IUmlArisDesigner m_umlDesigner;

    public AMacroAccess(IClientComponent clientComponent) {

        // The controller comes from the component's container and serves all four lookups.
        IComponentController componentController = clientComponent.getContainer().getComponentController();
        m_macroDesigner = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.DESIGNER);
        // The cast expects the designer handler's interface to be an IDesigner; otherwise
        // construction fails with a ClassCastException.
        m_designer = (IDesigner)m_macroDesigner.getInterface();
        m_macroExplorer = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.EXPLORER);
        m_explorer = (IMacroExplorer)m_macroExplorer.getInterface();
        m_macroSearch = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.SEARCH);
        m_search = (ISearchMacroInterface)m_macroSearch.getInterface();
        m_macroUMLDesigner = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.UMLDESIGNER);
        m_umlDesigner = (IUmlArisDesigner)m_macroUMLDesigner.getInterface();
    }

    public IDesigner getDesigner() {

        return m_designer;
    }

    public IMacroExplorer getExplorer() {

        return m_explorer;
    }

    public ISearchMacroInterface getSearch() {

        return m_search;
    }

    public IUmlArisDesigner getUMLDesigner() {

        return m_umlDesigner;
    }

    public void dispose() {

        // Destroys the four interfaces in the order they were created, each through its own
        // handler. Calling dispose a second time passes the same interfaces to destroy again.
        m_macroDesigner.destroy(m_designer);
        m_macroExplorer.destroy(m_explorer);
        m_macroSearch.destroy(m_search);
        m_macroUMLDesigner.destroy(m_umlDesigner);
    }

}
