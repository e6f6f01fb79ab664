/*
 * Reads the form XML attached to a dataflow model's target and parses it into a namespace-aware
 * DOM Document. A missing form or missing XML yields null instead of an error. Parser setup
 * failures and malformed XML are reported as error 371 for the given BPMN object.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.ADesignerServerDataflowModel;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ADFAFormHelper {

    public static Document fetchAForm(final ADesignerServerDataflowModel dataFlowModel,
            final IBPMNObject object) throws AAGETransformationException {
        final IFormular iaform = dataFlowModel.getAFormOfTarget();

        String formXML = null;
        // The assignment inside the condition runs only when a form exists. Both "no form" and
        // "form without XML" return null, so callers must handle a null Document.
        if ((iaform != null) && ((formXML = iaform.getFormXML()) != null)) {
            return createAFormDocument(formXML, object);
        }
        return null;
    }

    private static Document createAFormDocument(final String formXML, final IBPMNObject object)
        throws AAGETransformationException {

        // A fresh factory is made on each call, so no parser state is shared between requests.
        final DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        // Comment nodes are left out of the resulting tree, so callers walking child nodes see
        // only elements and text.
        docFactory.setIgnoringComments(true);
        // do not resolve external entities or DTDs of the form XML
        docFactory.setXIncludeAware(false);
        docFactory.setExpandEntityReferences(false);
        DocumentBuilder docBuilder = null;

        // setFeature throws ParserConfigurationException when the underlying parser does not
        // support a feature name. That case ends in error 371 just like a builder creation
        // failure.
        try {
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            docBuilder = docFactory.newDocumentBuilder();
        } catch (final ParserConfigurationException e) {
            throw ADFHelper.newDFException(371, object);
        }
        // A null handler leaves reporting to the parser's default behaviour. Fatal parse errors
        // still arrive as SAXException below.
        docBuilder.setErrorHandler(null);

        StringReader reader = new StringReader(formXML);
        try {
            return docBuilder.parse(new InputSource(reader));
        } catch (final SAXException e) {
            throw ADFHelper.newDFException(371, object);
        } catch (final IOException e) {
            throw ADFHelper.newDFException(371, object);
        } finally {
            // The reader is closed on success and on both failure paths.
            reader.close();
        }
    }
}
