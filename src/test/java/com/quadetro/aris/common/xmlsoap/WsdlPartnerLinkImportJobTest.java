package com.quadetro.aris.common.xmlsoap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.xmlsoap.wsdlextensions.WsdlExtensionRegistry;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

/**
 * The WSDL import's reading job: a service description with a BPEL partner link type is read
 * with the extension registry the importer sets on its WSDL reader, the partner link's roles
 * point at the document's port types, and writing the definition back gives the same partner link.
 */
class WsdlPartnerLinkImportJobTest {

    private static final String TNS = "urn:orders";

    private static final String WSDL =
        "<definitions name='Orders' targetNamespace='" + TNS + "' xmlns='http://schemas.xmlsoap.org/wsdl/'"
        + " xmlns:tns='" + TNS + "' xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
        + " xmlns:plnk='http://schemas.xmlsoap.org/ws/2003/05/partner-link/'>"
        + " <message name='OrderRequest'><part name='id' type='xsd:string'/></message>"
        + " <portType name='OrderPT'><operation name='place'><input message='tns:OrderRequest'/></operation></portType>"
        + " <portType name='CallbackPT'><operation name='done'><input message='tns:OrderRequest'/></operation></portType>"
        + " <plnk:partnerLinkType name='OrderLT'>"
        + "  <plnk:role name='seller'><plnk:portType name='tns:OrderPT'/></plnk:role>"
        + "  <plnk:role name='buyer'><plnk:portType name='tns:CallbackPT'/></plnk:role>"
        + " </plnk:partnerLinkType>"
        + "</definitions>";

    /** Configured as the server's WSDL importer does. */
    private static WSDLReader importerReader() throws WSDLException {
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        reader.setFeature("javax.wsdl.importDocuments", false);
        reader.setExtensionRegistry(new WsdlExtensionRegistry());
        return reader;
    }

    private static PartnerLinkType partnerLink(Definition definition) {
        List<?> extensions = definition.getExtensibilityElements();
        assertEquals(1, extensions.size());
        return (PartnerLinkType) extensions.get(0);
    }

    @Test
    void partnerLinkTypeIsReadAndWrittenBack() throws Exception {
        Definition definition = importerReader().readWSDL(null, new InputSource(new StringReader(WSDL)));

        PartnerLinkType link = partnerLink(definition);
        assertEquals(new QName(TNS, "OrderLT"), link.getQName());
        Role seller = (Role) link.getRoles().get(0);
        Role buyer = (Role) link.getRoles().get(1);
        assertEquals("seller", seller.getName());
        assertSame(definition.getPortType(new QName(TNS, "OrderPT")), seller.getPortType());
        assertEquals(new QName(TNS, "CallbackPT"), buyer.getPortType().getQName());

        StringWriter written = new StringWriter();
        WSDLFactory.newInstance().newWSDLWriter().writeWSDL(definition, written);
        assertTrue(written.toString().contains("plnk:partnerLinkType name=\"OrderLT\""), written.toString());

        Definition again = importerReader().readWSDL(null, new InputSource(new StringReader(written.toString())));
        PartnerLinkType reread = partnerLink(again);
        assertEquals(link.getQName(), reread.getQName());
        assertEquals(new QName(TNS, "CallbackPT"), ((Role) reread.getRoles().get(1)).getPortType().getQName());
    }

    @Test
    void requiredFlagOfPartnerLinkTypeIsRead() throws Exception {
        String required = WSDL.replace(" xmlns:tns=", " xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' xmlns:tns=")
            .replace("<plnk:partnerLinkType name='OrderLT'>", "<plnk:partnerLinkType name='OrderLT' wsdl:required='true'>");
        Definition definition = importerReader().readWSDL(null, new InputSource(new StringReader(required)));
        assertEquals(Boolean.TRUE, partnerLink(definition).getRequired());
    }

    @Test
    void unknownChildOfPartnerLinkTypeIsRejected() throws Exception {
        String bad = WSDL.replace("<plnk:role name='buyer'>", "<plnk:other/><plnk:role name='buyer'>");
        assertThrows(WSDLException.class,
            () -> importerReader().readWSDL(null, new InputSource(new StringReader(bad))));
    }
}
