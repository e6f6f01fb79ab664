/*
 * Exports a selected model and its related definitions as separate temporary ZIP archives.
 * doExport runs three steps in a fixed order: an AML export of the root model, a WSDL export of
 * the web service definitions it references, and an XSD export of the XSD models it references.
 * Each step asks ABizTalkOdxgenExporterFactory for an exporter, creates its own temp file in
 * mTempDir and hands over the node list. The AML step also collects the database language, which
 * getExportLanguage later reports.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ABizTalkOdxgenBPMNExport extends ABizTalkOdxgenModelExport {
    private LogManager log = LogManager.getInstance();
    private AProgressDialog progressDialog;
    /**
     * Filled only by getExportLanguages, which doAMLExport calls, so getExportLanguage reads it
     * only after the AML step has run.
     */
    private ArrayList<String> mExportedLanguages;
    
    private static final String FILE_TO_SAVE_SUFFIX = ".zip";

    public ABizTalkOdxgenBPMNExport(ABizTalkOdxgenComponent component, AProgressDialog progressDialog) {
        super(component);
        this.progressDialog = progressDialog;
    }

    /**
     * Stops at the first step that fails or at a cancel seen after any step, returning false; true
     * only when all three steps succeed and the dialog was not cancelled.
     */
    public boolean doExport(INodeId selectedNodeId, IWritableActionResult result) {
        // Without a temp directory no archive can be created, so the export fails before any
        // server work starts.
        if (mTempDir == null) {
            return false;
        }
        
        if(doAMLExport(selectedNodeId) == false) {
            log.error("ABIZTALKEXPORTER.BPMNExport.ERR");//$NON-NLS-1$
            return false;
        }
        
        // Cancel is checked only between steps, so a running step always finishes before the
        // export stops.
        if(progressDialog.isCanceled()) {
            return false;
        }
        
        if(doWSDLExport(selectedNodeId) == false) {
            log.error("ABIZTALKEXPORTER.WSDLExport.ERR");//$NON-NLS-1$
            return false;
        }
        
        if(progressDialog.isCanceled()) {
            return false;
        }
        
        if(doXSDExport(selectedNodeId) == false) {
            log.error("ABIZTALKEXPORTER.XSDExport.ERR");//$NON-NLS-1$
            return false;
        }
        
        if(progressDialog.isCanceled()) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Turns the login's database language into an IOID for the exporter and records its locale id
     * as a decimal string in mExportedLanguages; both lists stay in the same order.
     */
    private IOID[] getExportLanguages(INodeId selectedNodeId) {
        ArrayList<IOID> resultLanguages;
        IArisLoginInfo arisLoginInfo = (IArisLoginInfo) selectedNodeId.getDatabaseContext().getLoginInfo();
        // The array holds only the database language, so both lists end up with exactly one entry.
        VLangInfo[] loginLanguages = new VLangInfo[] {arisLoginInfo.getDbLanguage()};
        resultLanguages = new ArrayList<IOID>(loginLanguages.length);
        mExportedLanguages = new ArrayList<String>();
        IOIDFactory oidFactory = AClientRuntime.theInstance().getOIDFactory();
        for (VLangInfo currentLoginLanguage: loginLanguages) {
            resultLanguages.add(AConvertor.toAOID(currentLoginLanguage.m_langId.m_OID,oidFactory));
            mExportedLanguages.add(Integer.toString(currentLoginLanguage.m_localeId));
        }
        return resultLanguages.toArray(new IOID[resultLanguages.size()]);
    }

    @Override
    public String getExportLanguage() {
        // Returns an empty string when no language was recorded, otherwise the first recorded
        // locale id.
        if(mExportedLanguages.size() == 0) {
            return "";//$NON-NLS-1$
        }
        return mExportedLanguages.get(0);
    }

    /**
     * @param selectedNodeId - the NodeId for the root object
     * @return - true if the XSDExport was successful
     */
    private boolean doXSDExport(INodeId selectedNodeId) {
        List<INodeId> xsds = getXSDs(selectedNodeId);
        // No referenced XSD models counts as success, so no empty archive is created.
        if (xsds == null || xsds.size() == 0) {
            return true;
        }
        IBizTalkOdxgenExporter xsdExporter = ABizTalkOdxgenExporterFactory.getInstance(mComponent, ABizTalkOdxgenExporterFactory.XSD);
        File zipFile;
        // The suffix after the node name keeps the prefix at least three characters long, which
        // File.createTempFile requires; the method then inserts a unique part before ".zip".
        String rootName = ANodeIdHelper.getNodeName(selectedNodeId)+"_XSD_";//$NON-NLS-1$
        try {
            zipFile = File.createTempFile(rootName, FILE_TO_SAVE_SUFFIX, mTempDir);
        } catch (IOException e) {
            LogManager.getInstance().exception(e);
            return false;
        }
        xsdExporter.setFileToSave(zipFile);
        return xsdExporter.doExport(xsds);
    }

    /**
     * Get a list of all XSD models, referenced by the model
     * represented by the nodeId given
     * @param selectedNodeId  - the nodeId of the root object for which XSDs should be found.
     * @return - the list of NodeIds for the XSD models
     */
    private List<INodeId> getXSDs(INodeId selectedNodeId) {
        // The controller is disposed right after the list is read, so the returned list is used
        // after disposal.
        ABizTalkOdxgenModelController controller = new ABizTalkOdxgenModelController(mComponent, selectedNodeId);
        List<INodeId> result = controller.getXSDs();
        controller.dispose();
        return result;
    }

    /**
     * @param rootNodeId - the NodeId for the root object
     * @return - true if the WSDLExport was successful
     */
    private boolean doWSDLExport(INodeId rootNodeId) {
        List<INodeId> webServiceDefinition = getWebservices(rootNodeId);
        // No web service definitions counts as success, and no WSDL archive is created.
        if (webServiceDefinition == null || webServiceDefinition.size() == 0) {
            return true;
        }
        IBizTalkOdxgenExporter wsdlExporter = ABizTalkOdxgenExporterFactory.getInstance(mComponent, ABizTalkOdxgenExporterFactory.WSDL);
        File webServiceDefinitionZipFile;
        String rootName = ANodeIdHelper.getNodeName(rootNodeId)+"_WSDL_";//$NON-NLS-1$
        try {
            webServiceDefinitionZipFile = File.createTempFile(rootName, FILE_TO_SAVE_SUFFIX, mTempDir);
        } catch (IOException e) {
            log.error("ABIZTALKEXPORTER.createTmpFile.ERR");//$NON-NLS-1$
            return false;
        }
        wsdlExporter.setFileToSave(webServiceDefinitionZipFile);
        return wsdlExporter.doExport(webServiceDefinition);
    }

    /**
     * Get a list of all WSDL definitions, referenced by the model
     * represented by the nodeId given
     * @param selectedNodeId  - the nodeId of the root object for which WSDLs should be found.
     * @return - the list of NodeIds for the WSDL models
     */
    private List<INodeId> getWebservices(INodeId selectedNodeId) {
        ABizTalkOdxgenModelController controller = new ABizTalkOdxgenModelController(mComponent, selectedNodeId);
        List<INodeId> result = controller.getWSDLs();
        controller.dispose();
        return result;
    }

    /**
     * @param rootNodeId - nodeId of the root object (should be an BPMN model)
     * @return true - if all objects aml-serialized successfully
     */
    private boolean doAMLExport(INodeId rootNodeId) {
        // Only the root model is exported here; related definitions go through the WSDL and XSD
        // steps.
        List<INodeId> modelsToExport = new ArrayList<INodeId>();
        modelsToExport.add(rootNodeId);
        IBizTalkOdxgenExporter amlExporter = ABizTalkOdxgenExporterFactory.getInstance(mComponent, ABizTalkOdxgenExporterFactory.AML);
        String rootName = ANodeIdHelper.getNodeName(rootNodeId)+"_AML_";//$NON-NLS-1$

        if(modelsToExport.isEmpty()) {
            log.warning("ABIZTALKEXPORTER.warningNoModelsToExport.DBI");//$NON-NLS-1$
            return true;
        }
        
        File zipFile;
        try {
            zipFile = File.createTempFile(rootName, FILE_TO_SAVE_SUFFIX, mTempDir);
        } catch (IOException ex) {
            log.error("ABIZTALKEXPORTER.createTmpFile.ERR");//$NON-NLS-1$
            return false;
        }
        amlExporter.setFileToSave(zipFile);
        // Languages are set only on the AML exporter; the WSDL and XSD exporters get none.
        amlExporter.setExportedLanguages(getExportLanguages(rootNodeId));        
        return amlExporter.doExport(modelsToExport);
    }
}
