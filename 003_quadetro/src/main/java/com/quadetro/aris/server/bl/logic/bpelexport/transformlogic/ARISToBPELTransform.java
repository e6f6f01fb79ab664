package com.quadetro.aris.server.bl.logic.bpelexport.transformlogic;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.xmlsoap.utils.XmlException;
import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.TransformationGlobalData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELProcess;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEBpelDocumentBuilder;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IBPELZipArchive;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelProcessExportActionImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelProcessImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelExportActionHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExporter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Transforms one ARIS model into a BPEL process document. The document, any additional plugin
 * documents and the WSDL and XSD documents imported during the transformation all go into the zip
 * archive shared through TransformationGlobalData.
 */
public class ARISToBPELTransform {

    protected final ILanguage m_Language;
    protected final IModel m_Model;


    public ARISToBPELTransform(IModel model, ILanguage language) {
        m_Language = language;
        m_Model = model;
    }

    /**
     * ARIS->BPEL-Transformation: Init, transform Process model to XMLDocument
     * and put XMLDocument into Archive
     *
     * @param data ABE data
     *
     * @throws AULException
     *             failed user mgnt access
     * @throws ABEBpelExportFailedException
     *             BPEL transformation failed
     */
    public void startTransformation(final TransformationGlobalData data) throws AULException, ABEBpelExportFailedException {
        // If this throws, the model OID has not yet been added to the processed set and nothing
        // has been written to the archive.
        TransformerHelper.checkForFinishedMerge(m_Model);

        // add model id to set of already processed model IDs
        data.addProcessedModelOID(m_Model.getOID());

        // Throws ABEBpelExportFailedException when the model has no occurrence with symbol number
        // 1020. This happens before any archive entry is created.
        final IObjOcc starterObject = getStartObject(m_Model);
        final BpelProcessExportActionImpl processExportAction = new BpelProcessExportActionImpl(this.m_Model.getNet(), data.getTransactionNum());
        final BpelProcessImpl bpelProcess = new BpelProcessImpl(this.m_Model, starterObject, this.m_Language,
                        processExportAction, BPELHelper.getProcessName(starterObject, m_Language));

        // The environment collects the export action helper, imported WSDL and XSD data and log
        // messages during the transformation. The steps below read them back from it.
        final TransformerEnvironment env = new TransformerEnvironment(data.getGuiLocale());
        env.setTransformationGlobalData(data);
        env.createProcessExportExtension(bpelProcess, processExportAction);

        final BPELProcess bpel = (BPELProcess) TransformerFactory.createBPELProcessTransformer(env)
                .transformToBPEL(starterObject, m_Language);
        // The order is: the BPEL file first, then the plugin's additional documents, then imported
        // WSDLs and XSDs. Imported documents already written for an earlier model in the same run
        // are skipped.
        createBPELDocument(data.getDocBuilder(), bpel, env.getExportActionHelper(), data.getZipArchiv(), env);
        BPELHelper.appendAdditionalDocuments(data.getZipArchiv(), env.getExportActionHelper());
        exportImportedWSDLsAndXDSs(env, data);
		
		// Log messages are copied to the shared list only after all archive steps returned. An
		// exception above leaves this model's messages out.
		Iterator logMessageIter = env.getLogMessagesIterator(); 
		while (logMessageIter.hasNext()) {
			data.getLogMessageList().add(logMessageIter.next());
		}

    }

    /**
     * Export all WSDLs and XSDs that were imported during ARIS->BPEL-Transformation
     * to the zip archive
     *
     * @param data ABE data
     */
    private void exportImportedWSDLsAndXDSs(TransformerEnvironment environment, TransformationGlobalData data) {
        final IBPELZipArchive zipArchive = data.getZipArchiv();
        final Locale guiLocale = environment.getTransformationGlobalData().getGuiLocale();

        // Each result is keyed by the GUID of its WSDL definition or XSD schema. The set of
        // written ids lives in the shared data, so it spans all models of one export run.
        for (WSDLExporter.ExportResult exportResult : environment.getImportedWSDLsAndXSDData()) {

            final String fileName = exportResult.getDocumentName();
            final Document xmlDoc = exportResult.getXmlDocument();
            final String id = getId(exportResult);

            if (data.getIDsOfExportedWSDLsAndXSDs().contains(id)) {
                continue;
            }
            
            // The id is recorded only after addEntry returns. A document whose XML conversion
            // fails is not marked as exported, so a later model can write it again.
            try {
                zipArchive.addEntry(XmlUtils.toByteArray(xmlDoc, fileName, guiLocale), fileName);
                data.addIDOfExportWSDLOrXSD(id);
            } catch (XmlException e) {
                // XML document should be valid, so there is no exception expected.
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "Exception during XML document conversion!", e);
            }

        }
        //reset the imported WSDLs and XSDs
        environment.setImportedWSDLAndXSDData(new ArrayList<WSDLExporter.ExportResult>());
    }

    /**
     * Get id of the imported WSDL or XSD
     * 
     * @param exportResult result
     * @return id
     */
    private static String getId(WSDLExporter.ExportResult exportResult) {
        // The WSDL definition's GUID takes precedence over the XSD schema's. A SOAException while
        // reading either falls through to the empty string.
        try {
            if (exportResult.getWsdlDefinition() != null) {
                return exportResult.getWsdlDefinition().getGUID().toString();
            }
            if (exportResult.getXsdSchema() != null) {
                return exportResult.getXsdSchema().getGUID().toString();
            }
        } catch (SOAException e) {
            // ignore
        }
        return "";
    }

    /**
     * Convert bpel to an xml document and add it to the archive
     *
     * @param docBuilder DocumentBuilder
     * @param bpelRoot BPELProcess
     * @param actionHelper IBpelExportActionHelper
     * @param transformerEnvironment environment
     * @throws ABEBpelExportFailedException
     *             BPEL transformation failed
     */
    private void createBPELDocument(
            final ABEBpelDocumentBuilder docBuilder,
            final BPELProcess bpelRoot,
            final IBpelExportActionHelper actionHelper,
            final IBPELZipArchive archive,
            final TransformerEnvironment env) throws ABEBpelExportFailedException {
        // Get DOM document out of the BPEL root element:
        final Document doc = createDomDocument(docBuilder, bpelRoot, env);
        // This must run after createDomDocument, because the additional namespaces are set as
        // attributes on the root element it creates.
        handleGlobalBPELExtensions(doc, actionHelper);

        // Add the BPEL document to the archive:
        addBPELFile(archive, doc, BPELHelper.getValidBpelFileName(BPELHelper.getBpelDirectory(), bpelRoot.getName()) + ".bpel");
    }

    /**
     * Handle all Extensions that the plugin has added on the global BPEL level.
     *
     * @param xmlDocument the XML document
     * @param actionHelper  an action helper instance.
     */
    private void handleGlobalBPELExtensions(Document xmlDocument, IBpelExportActionHelper actionHelper) {
        // If either argument is null, no extensions are applied, but the caller still adds the
        // document to the archive.
        if (null == xmlDocument || null == actionHelper) {
            return;
        }

        @SuppressWarnings("unchecked")
        List<Namespace> namespaces = actionHelper.getAdditionalNamespaces();
        if (null != namespaces && 0 != namespaces.size()) {
            Element rootNode = xmlDocument.getDocumentElement();
            if (null != rootNode) {
                for (Namespace namespace : namespaces) {
                    // The prefix string is used as the attribute name exactly as supplied, through
                    // the non-namespace-aware setter.
                    rootNode.setAttribute(namespace.getPrefix(), namespace.getUri().toString());
                }
            }
        }
    }

    /**
     * Add BPEL document to the archive.
     *
     * @param archive  The BPEL archive
     * @param doc DOM document of the BPEL root element
     * @param fileName The file name of the BPEL document
     * @throws ABEBpelExportFailedException
     *             BPEL transformation failed
     */
    private void addBPELFile(final IBPELZipArchive archive, final Document doc, final String fileName)
            throws ABEBpelExportFailedException {
        archive.addBpelFile(doc, fileName);
    }

    /**
     * Get a DOM document out of an IAsXMLRepresentable element. This method
     * delegates to the getXmlRepresentation method of IAsXMLRepresentable.
     *
     * @param docBuilder DocuemntBuilder
     * @param representable The appropriate XMLRepresentable
     * @param env the environment
     * @throws ABEBpelExportFailedException
     *             BPEL transformation failed
     * @return The new DOM document with a leading comment and the XML
     *         representation of the passed element.
     */
    private Document createDomDocument(final ABEBpelDocumentBuilder docBuilder, final IAsXMLRepresentable representable,
            final TransformerEnvironment env) throws ABEBpelExportFailedException {
        final Document domDocument = docBuilder.createNewDocument();

        // The plugin's comment is appended before the root element, so it comes first in the
        // written file.
        final Comment comment = domDocument.createComment(BPELHelper.getSOAPlugin().getXmlDocumentComment());
        domDocument.appendChild(comment);

        // A DOM document accepts only one element child, so the representation must be a single
        // root node.
        domDocument.appendChild(representable.getXmlRepresentation(domDocument, env));
        return domDocument;
    }

    /**
     * Hier wird das EreignisObject mit dem Startereignis-Symbol eingelesen.
     *
     * @param m Modell
     * @return Startereignis-Ausprägung
     * @throws AULObjectNotInNetException nicht im Netz
     * @throws ABEBpelExportFailedException
     *             BPEL transformation failed
     */
    private IObjOcc getStartObject(final IModel m) throws AULException, AULObjectNotInNetException,
            ABEBpelExportFailedException {
        // Returns the first occurrence, in getObjOccs order, whose symbol number is 1020; later
        // matches are ignored. If there is none, export fails with code 6.
        IObjOcc currOccur = null;
        final IObjOcc[] objOccs = m.getObjOccs();
        for (int i = 0; i < objOccs.length; i++) {
            final IObjOcc occ = objOccs[i];

            if (occ.getSymbolNum() == 1020) {
                currOccur = occ;
                break;
            }
        }
        if (currOccur == null) {
            throw new ABEBpelExportFailedException(6);
        }
        return currOccur;
    }


}
