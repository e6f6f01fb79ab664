/*
 * Runs the model transformation macro that writes a BPMN model as an XPDL file. At class load, a
 * static block copies three XSD resources into the client temp directory. It keeps the path of one
 * of them, and every export passes that path as the target schema. exportBpmnToWmDesigner looks up
 * the model transformation macro, builds execution options from the data container and the fixed
 * transformation and profile IDs, runs the transformation and then releases the macro. The UI flag
 * chosen at construction decides whether the transformation runs with UI.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.common.io.AFileHelper;

import java.io.File;
import java.io.IOException;

/**
 * Runs the Model Transformator that exports a BPMN model into an XPDL file.
 * 
 * @see AExportBpmnToXpdlEngine
 * 
 */
class AExportBpmntoXpdlEngineCaller {

    private IClientComponent m_ClientComponent;
    /**
     * Passed for both UI arguments of doTransformation: true for the dialog-driven export, false
     * for the silent one.
     */
    private boolean m_RunWithUI;

    /**
     * Identifier handed to doTransformation to select the transformation.
     */
    private static final String EXPORT_BPMN_TO_XPDL_TRANSFORMATION_ID = "BPMN2XPDLTransformation/a76ccbe1-9c77-11de-7849-005056c00008";
    /**
     * Set on the execution options as the profile GUID.
     */
    private static final String EXPORT_BPMN_TO_XPDL_TRANSFORMATION_PROFILE_ID = "a7a3ba6a-9c77-11de-7849-005056c00008";
    /**
     * Assigned once by the static block; it stays null if writing the schemas throws, because that
     * IOException is only logged.
     */
    private static String XPDL2EXT_FILE_PATH;

    static {
        // Runs once when the class is loaded, before any instance is created.
        unpackXmlSchemas();
    }

    private static void unpackXmlSchemas() {
        try {
            // Only the path of xpdl2ext.xsd is kept; the other two files are written to the same
            // temp directory without keeping their paths.
            XPDL2EXT_FILE_PATH = createTempFile("xpdl2ext.xsd").getCanonicalPath();
            createTempFile("xpdl2.xsd");
            createTempFile("xpdl1.xsd");
        } catch (IOException localExcep) {
            // A failure is logged and class loading continues.
            AClientLogger.Logger.severe(localExcep, localExcep.getMessage());
        }
    }

    private static File createTempFile(String p_FileName) throws IOException {
        // Uses a fixed name in the temp directory, so repeated runs reuse the same path.
        // createNewFile leaves an existing file in place, and its content is written again below.
        File localFile = new File(AClientPath.getTempDir() + File.separator + p_FileName);
        localFile.createNewFile();
        // Registers the file for removal when the JVM exits.
        localFile.deleteOnExit();
        // The resource is looked up relative to this class's package.
        AFileHelper.writeFile(AExportBpmntoXpdlEngineCaller.class.getResourceAsStream(p_FileName), localFile);
        return localFile;
    }

    /**
     * Runs with UI, as the interactive export needs.
     */
    AExportBpmntoXpdlEngineCaller(IClientComponent p_ClientComponent) {
        this(p_ClientComponent, true);
    }

    /**
     * Constructor.
     * 
     * @param p_ClientComponent the client component
     * @param p_RunWithUI indicates whether the export shall be done with UI
     */
    AExportBpmntoXpdlEngineCaller(IClientComponent p_ClientComponent, boolean p_RunWithUI) {
        m_ClientComponent = p_ClientComponent;
        m_RunWithUI = p_RunWithUI;
    }

    /**
     * Calls the Model Transformator for transforming a BPMN diagram into an XPDL file.
     * 
     * @param p_DataContainer the container storing other setting for the export process
     */
    public void exportBpmnToWmDesigner(IExportBpmnToXpdlDataContainer p_DataContainer) {
        IMacroHandler localModelDomainHandler = AMacroBase.getMacroComponent(
                getClientContainer().getComponentController(), AMacroInterfaceId.MODELTRANSFORMATION);
        IMTExecutionMacroInterface localModelTransformator = (IMTExecutionMacroInterface) localModelDomainHandler.getInterface();

        IMTExecutionMacroOptions localExecutionOptions = createAndFillExecutionOptions(localModelTransformator, p_DataContainer);
        IModel localProcess = (IModel) AMacroObjectFactory.createObject(p_DataContainer.getBpmnProcessToBeExported());
        try {
            // The same flag is given for both UI parameters, so UI is either fully on or fully
            // off.
            localModelTransformator.doTransformation(localProcess, EXPORT_BPMN_TO_XPDL_TRANSFORMATION_ID, localExecutionOptions,
                    getRunWithUI(), getRunWithUI());
        } finally {
            // Releases the transformator through its handler even when doTransformation throws.
            localModelDomainHandler.destroy(localModelTransformator);
        }
    }

    /**
     * Creates the execution option map and fills with the export settings.
     * 
     * @param p_ModelTransformator The Model Transformator MACRO.
     * @param p_DataContainer the container storing other setting for the export process
     */
    private IMTExecutionMacroOptions createAndFillExecutionOptions(IMTExecutionMacroInterface p_ModelTransformator,
            IExportBpmnToXpdlDataContainer p_DataContainer) {
        IMTExecutionMacroOptions result = p_ModelTransformator.createDefaultExecutionOptions();
        // Starting from the macro's defaults, this turns off assignments, merging, semantic
        // checks, attribute merging and detail messages.
        result.setConsiderAssignments(false);
        result.setDoMerge(false);
        result.setDoSemanticChecks(false);
        result.setMergeAttributes(false);
        result.setShowDetailMessages(false);
        result.setProfileGuid(EXPORT_BPMN_TO_XPDL_TRANSFORMATION_PROFILE_ID);
        // Output is written as an XML file, with the schema copied at class load set as the target
        // XSD.
        result.setWriteAsXmlFile(true);
        result.setTargetXSDPath(XPDL2EXT_FILE_PATH);
        try {
            // If canonicalisation fails, the XML target path keeps whatever value
            // createDefaultExecutionOptions supplied.
            result.setXmlTargetPath(p_DataContainer.getExportFile().getCanonicalPath());
        } catch (final IOException localExcep) {
            // Canonical path can be ignored.
        }
        return result;
    }

    private IClientContainer getClientContainer() {
        return m_ClientComponent.getContainer();
    }

    private boolean getRunWithUI() {
        return m_RunWithUI;
    }

}
