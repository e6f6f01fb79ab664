package com.quadetro.aris.client.components.umlaris.plugin.interfaces;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.xmi.macro.XmiMacroInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Interface for retrieving a macro interface for the current open uml designer.
 */
public interface UmlDesignerAccess {

    /**
     * Retrieves and initializes the macro interface of the current open uml designer.
     *
     * @return the macro interface of the current open uml designer.
     */
    IUmlArisDesigner initializeUmlDesignerMacroInterface();

    /**
     * Return an initialized xmi macro interface related to the active uml desginer.
     *
     * @return XmiMacroInterface related to the active designer.
     */
    XmiMacroInterface initializeXmiMacroInterface();

    /**
     * Releases the current uml designer macro interface.
     * Should be called if the UmlDesignerAccess object goes out of scope.
     */
    void releaseUmlDesignerMacroInterface();

    /**
     * Releases the current xmi macro interface.
     * Should be called after xmi macro calls.
     */
    void releaseXmiMacroInterface();

    /**
     * Selects the given element in the package tree.
     *
     * @param currentSelectedElement the element to select
     */
    void selectInPackageTree(IUmlModelElement currentSelectedElement);

}
