package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.utils.text.ATextHelper;

import javax.wsdl.WSDLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * provides a helper method to find the ArisID in the WSDL element
 * 
 */
public class WSDL4JHelper {

    private WSDL4JHelper() {
        // cannot be instantiated
    }

    /**
     * Find an ID in the WSDL document.<br>
     * After having found the ID, it is removed from the documen so that the user does not get confused.
     * 
     * @param element the WSDL element
     * @return the optionally found ID as a string
     * @throws WsdlImportException
     */
    public static final String findId(WSDLElement element) throws WsdlImportException {
        Element docElement = element.getDocumentationElement();
        // Without documentation there is no ID to find.
        if (docElement == null) {
            return null;
        }

        NodeList nl = docElement.getChildNodes();
        String id = null;

        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);

            // Matched by local name only, so any namespace prefix is accepted. Only the first
            // ArisID is read and removed.
            if (node.getLocalName() != null && node.getLocalName().equals("ArisID")) {
                // Detaching the node leaves its children readable, so the value can still be taken
                // afterwards.
                docElement.removeChild(node);
                Node idNode = node.getFirstChild();
                String idValue = idNode == null ? null : idNode.getNodeValue();
                // Line breaks and surrounding whitespace in the ID text are dropped.
                id = idValue == null ? null : ATextHelper.removeCrLf(idValue).trim();
                // Writes the changed documentation back, so the WSDL model no longer contains the
                // ID.
                element.setDocumentationElement(docElement);
                break;
            }
        }
        return id;
    }

}
