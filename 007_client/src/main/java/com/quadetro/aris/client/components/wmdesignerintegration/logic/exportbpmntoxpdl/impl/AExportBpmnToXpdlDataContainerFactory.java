/*
 * Builds the export settings container for a BPMN process and saves part of it back to the client
 * registry. createDataContainer fills a new container through initContainer. initContainer reads
 * the overwrite flag and the last export location from the WM_DESIGNER_INTEGRATION registry
 * section, then replaces that location with a file named after a model attribute in the same
 * directory. persistDataContainerSettings writes the same two registry properties, so the values
 * chosen in one export become the starting values of the next one. The macro designer opened
 * during initialisation is released before initContainer returns, whether it succeeds or fails.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.io.AFileHelper;

import java.io.File;
import java.io.IOException;

/**
 * Factory of <code>AExportBpmnToXpdlDataContainer</code> instances.
 * @see AExportBpmnToXpdlDataContainer
 *
 */
class AExportBpmnToXpdlDataContainerFactory {

    /**
     * Creates and initializes a new <code>AExportBpmnToXpdlDataContainer</code> instance.
     * 
     * @param p_BpmnProcessToBeExported the BPMN process instance that shall be exported
     * @return a new <code>AExportBpmnToXpdlDataContainer</code> instance
     * 
     * @throws AExportBpmnToXpdlDataContainerInitException in case of an error
     */
    static IExportBpmnToXpdlDataContainer createDataContainer(INodeId p_BpmnProcessToBeExported)
            throws AExportBpmnToXpdlDataContainerInitException {
        // The container is returned only after initContainer has filled it; an init failure
        // propagates as an exception, so no half-filled container reaches the caller.
        AExportBpmnToXpdlDataContainer localDataContainer = new AExportBpmnToXpdlDataContainer(p_BpmnProcessToBeExported);
        initContainer(localDataContainer);
        return localDataContainer;
    }

    /**
     * Persists some data container settings in the client's registry.
     * 
     * @param p_DataContainer the data container which holds the settings
     */
    static void persistDataContainerSettings(IExportBpmnToXpdlDataContainer p_DataContainer) {
        // The export file is stored as a canonical path. If canonicalisation fails, the stored
        // path keeps its previous value, but the overwrite flag below is still saved.
        try {
            ARegistry.getInstance().setProperty(AUserSectionType.WM_DESIGNER_INTEGRATION,
                    AUserPropertyType.WM_INTEGRATION_EXPORT_TO_WM_DESIGNER_EXPORT_FILE,
                    p_DataContainer.getExportFile().getCanonicalPath());
        } catch (final IOException localExcep) {
            // Canonical path can be ignored.
        }
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.WM_DESIGNER_INTEGRATION,
                AUserPropertyType.WM_INTEGRATION_EXPORT_TO_WM_DESIGNER_OVERWRITE_FILE, p_DataContainer.isOverwriteFile());
    }

    /**
     * Initializes the new data container.
     * 
     * @param p_DataContainer The new data container.
     * @throws AExportBpmnToXpdlDataContainerInitException in case of an error
     */
    private static void initContainer(IExportBpmnToXpdlDataContainer p_DataContainer)
            throws AExportBpmnToXpdlDataContainerInitException {
        // Defaults to true when the registry holds no value yet, as on the first export.
        p_DataContainer.setOverwriteFile(ARegistry.getInstance().getBooleanProperty(AUserSectionType.WM_DESIGNER_INTEGRATION,
                AUserPropertyType.WM_INTEGRATION_EXPORT_TO_WM_DESIGNER_OVERWRITE_FILE, true));

        // Starts from the last stored export path, or the client's default directory on first use.
        // This value serves only as a location and is replaced below when the model yields an
        // attribute.
        p_DataContainer.setExportFile(new File(ARegistry.getInstance().getStringProperty(
                AUserSectionType.WM_DESIGNER_INTEGRATION, AUserPropertyType.WM_INTEGRATION_EXPORT_TO_WM_DESIGNER_EXPORT_FILE,
                AClientPath.getDefautDir())));

        // Obtained before the try so that the finally block can release it on every exit from the
        // try.
        IDesigner localDesigner = Utils.getMacroDesigner(p_DataContainer.getBpmnProcessToBeExported().getServerContext()
                .getContainer());
        try {
            IModel localModelFromServer = (IModel) AMacroObjectFactory.createObject(p_DataContainer
                    .getBpmnProcessToBeExported());
            
            // The string form of the attribute returned here becomes the base name of the export
            // file. When it is null, the export file keeps the path read from the registry.
            IAttribute localAttribut = localDesigner.getAttributeWithFallback(localModelFromServer, 1,
                    null);
            if (localAttribut != null) {
                String localProcessName = localAttribut.toString();
                File localExportFile = p_DataContainer.getExportFile();
                String localExportFilePath;
                // Example: a stored /home/u/out that is an existing directory is used as it is. A
                // stored /home/u/out/old.xpdl is not a directory, so its parent /home/u/out is
                // taken, and the result is /home/u/out, the separator, the converted attribute
                // text and .xpdl. A path that does not exist also counts as not a directory, so
                // its parent is used.
                if (localExportFile.isDirectory()) {
                    localExportFilePath = localExportFile.getCanonicalPath();
                } else {
                    localExportFilePath = localExportFile.getParentFile().getCanonicalPath();
                }
                p_DataContainer.setExportFile(new File(localExportFilePath + File.separator
                        + AFileHelper.convertToValidFileName(localProcessName) + ".xpdl"));
            }
        } catch (AMacroException localExcep) {
            // Macro failures and file system failures are both wrapped in the one init exception
            // type, so the engine handles a single type.
            throw new AExportBpmnToXpdlDataContainerInitException(localExcep);
        } catch (IOException localExcep) {
            throw new AExportBpmnToXpdlDataContainerInitException(localExcep);
        } finally {
            // Releases the designer on success and on both failure paths.
            if (localDesigner != null) {
                AMacroDesignerHelper.destroy(localDesigner);
            }
        }
    }

}
