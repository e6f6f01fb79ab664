/*
 * Turns a parsed DOM document into a WSIL inspection model. read checks that the root element is
 * an inspection element in the WSIL namespace and creates the inspection object through the
 * runtime environment's factory. It then hands both to WsilElementReader, which fills the whole
 * tree recursively.
 */
package com.quadetro.aris.common.xmlsoap.xml2wsil;

import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.wsil.IWsilElementFactory;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilInspection;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WsilReader {

    private final XmlSoapRuntimeEnvironment runtimeEnvironment;
    private final Document wsilDocument;

    public WsilReader(XmlSoapRuntimeEnvironment runtimeEnvironment, Document doc) {
        this.runtimeEnvironment = runtimeEnvironment;
        this.wsilDocument = doc;
    }

    public final WsilInspection read() throws WsilReaderException {
        Element element = wsilDocument.getDocumentElement();
        // A wrong or missing root is the only failure raised here; the message is looked up for
        // the environment's locale under NO_WSIL_INSPECTION.ERR.
        if (!isWsilInspection(element)) {
            String msg = XmlSoapResourceBundle.getBundle(runtimeEnvironment.getLocale()).getString("NO_WSIL_INSPECTION.ERR");
            throw new WsilReaderException(msg);
        }

        WsilInspection ins = getWsilElementFactory().createInspection();
        WsilElementReader elementReader = new WsilElementReader(ins, element);
        elementReader.read();
        return ins;
    }

    private static boolean isWsilInspection(Element element) {
        // A document with no root element fails this check.
        if (element == null)
            return false;

        String localName = element.getLocalName();
        if (WsilReaderUtils.isWsilElement(element) && localName != null && localName.equals(WsilDefines.WSIL_INSPECTION_ELEMENT))
            return true;

        return false;
    }

    //--- HELPERS ---//
    private IWsilElementFactory getWsilElementFactory() {
        return runtimeEnvironment.getWsilElementFactory();
    }

}
