package com.quadetro.aris.client.components.xmi.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Provides access to the XMI export configurations.
 * 
 * <p>Before an XMI export can be started, an {@link XmiExportConfiguration} and the corresponding export options have
 * to be retrieved. After these steps, you can store the XMI export options, define a UML element as the
 * input of the XMI export (and, thus, the first UML element to be exported), and start the XMI export.
 */
public interface XmiMacroInterface extends IMacroInterface {
    
    /**
     * Gets all XMI export configurations that are available.
     * 
     * @param environment the current UML runtime environment.
     * @return an array of all XMI export configurations that are available.
     */
    public abstract XmiExportConfiguration[] getXmiExportConfigurations(UmlRuntimeEnvironment environment);

    /**
     * Creates the export options for the specified XMI export configuration.
     * 
     * @param exportConfiguration the XMI export configuration for which options have to be created.
     * @return an XMI export options instance for the given XMI export configuration.
     */
    public abstract XmiExportOptions createExportOptions(XmiExportConfiguration exportConfiguration);

    /**
     * Starts an XMI export using the specified input element as well as the specified export options.
     * 
     * @param modelElement the UML model element to be exported first.
     * @param exportOptions the export options to be used.
     *        
     * @return {@code true} if the XMI export was started successfully, {@code false} otherwise.
     */
    public abstract boolean startXmiExport(IUmlModelElement modelElement, XmiExportOptions exportOptions);

}
