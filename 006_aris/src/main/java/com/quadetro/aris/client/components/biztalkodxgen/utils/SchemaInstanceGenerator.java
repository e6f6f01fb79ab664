package com.quadetro.aris.client.components.biztalkodxgen.utils;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.jdom.input.DOMBuilder;
import org.dom4j.io.DOMReader;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds a sample instance of a global element (or type) of an XML schema: every element of its
 * content once (the first branch of a choice), with sample values by type: "string" (or a new
 * GUID, if asked for) for texts, "true", "0", "0.0", dates and times in their lexical forms;
 * optionally with the attributes and with a comment naming each element's type.
 */
public class SchemaInstanceGenerator
{
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    private final Element m_schema;
    private final boolean m_setUUID;
    private final boolean m_setAttributes;
    private final boolean m_withComments;
    private final String m_targetNamespace;
    private final boolean m_qualified;

    private Document m_document;
    /** The named types being expanded, so that a recursive type stops at its second level. */
    private final Set<Element> m_expanding = new HashSet<Element>();

    /**
     * @param schemaRoot the schema element
     * @param setUUID if true, each text value is a new GUID
     * @param setAttributes if true, the attributes are set too
     * @param withComments if true, each element is preceded by a comment naming its type
     */
    public SchemaInstanceGenerator(Element schemaRoot, boolean setUUID, boolean setAttributes, boolean withComments)
    {
        m_schema = schemaRoot;
        m_setUUID = setUUID;
        m_setAttributes = setAttributes;
        m_withComments = withComments;
        String tns = schemaRoot.getAttribute("targetNamespace");
        m_targetNamespace = tns.length() == 0 ? null : tns;
        m_qualified = "qualified".equals(schemaRoot.getAttribute("elementFormDefault"));
    }

    public String createInstanceAsString(String name) throws Exception
    {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(createW3CInstance(name)), new StreamResult(writer));
        return writer.toString();
    }

    public org.jdom.Document createInstance(String name) throws Exception
    {
        return new DOMBuilder().build(createW3CInstance(name));
    }

    public org.dom4j.Document createInstanceDom4J(String name) throws Exception
    {
        return new DOMReader().read(createW3CInstance(name));
    }

    private Document createW3CInstance(String name) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        m_document = factory.newDocumentBuilder().newDocument();
        m_expanding.clear();

        Element declaration = findGlobal("element", name);
        Element type = null;
        if (declaration == null) {
            type = findGlobal("complexType", name);
            if (type == null) {
                type = findGlobal("simpleType", name);
            }
            if (type == null) {
                throw new Exception("No element or type " + name + " in the schema");
            }
        }
        Element root = createElement(name, true);
        m_document.appendChild(root);
        if (declaration != null) {
            fillElement(root, declaration, m_document);
        }
        else {
            fillType(root, type);
        }
        return m_document;
    }

    private Element createElement(String name, boolean qualified)
    {
        if (qualified && m_targetNamespace != null) {
            return m_document.createElementNS(m_targetNamespace, "ns0:" + name);
        }
        return m_document.createElementNS(null, name);
    }

    /** Fills the instance element from its declaration: its type, named or inline. */
    private void fillElement(Element target, Element declaration, Node parent)
    {
        String typeName = declaration.getAttribute("type");
        if (m_withComments) {
            String comment = typeName.length() > 0 ? typeName : "anonymous type";
            parent.insertBefore(m_document.createComment(" " + comment + " "), target);
        }
        if (typeName.length() > 0) {
            fillNamedType(target, declaration, typeName);
            return;
        }
        Element inline = xsdChild(declaration, "complexType");
        if (inline == null) {
            inline = xsdChild(declaration, "simpleType");
        }
        if (inline != null) {
            fillType(target, inline);
        }
        else if (declaration.hasAttribute("fixed") || declaration.hasAttribute("default")) {
            target.setTextContent(declaration.hasAttribute("fixed") ? declaration.getAttribute("fixed") : declaration.getAttribute("default"));
        }
    }

    private void fillNamedType(Element target, Element context, String typeName)
    {
        if (isBuiltIn(context, typeName)) {
            target.setTextContent(sampleValue(localPart(typeName)));
            return;
        }
        Element type = findGlobal("complexType", localPart(typeName));
        if (type == null) {
            type = findGlobal("simpleType", localPart(typeName));
        }
        if (type == null) {
            target.setTextContent(sampleValue("string"));
            return;
        }
        if (!m_expanding.add(type)) {
            return;
        }
        fillType(target, type);
        m_expanding.remove(type);
    }

    private void fillType(Element target, Element type)
    {
        if ("simpleType".equals(type.getLocalName())) {
            target.setTextContent(simpleSample(type));
            return;
        }
        for (Node child = type.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (!(child instanceof Element) || !XSD.equals(child.getNamespaceURI())) {
                continue;
            }
            Element e = (Element)child;
            String kind = e.getLocalName();
            if ("complexContent".equals(kind) || "simpleContent".equals(kind)) {
                Element derivation = xsdChild(e, "extension");
                if (derivation == null) {
                    derivation = xsdChild(e, "restriction");
                }
                if (derivation != null) {
                    String base = derivation.getAttribute("base");
                    if (base.length() > 0 && ("simpleContent".equals(kind) || "extension".equals(derivation.getLocalName()))) {
                        fillNamedType(target, derivation, base);
                    }
                    fillType(target, derivation);
                }
            }
            else if ("attribute".equals(kind)) {
                addAttribute(target, e);
            }
            else {
                fillParticle(target, e);
            }
        }
    }

    /** sequence, all, choice (first branch), group references and element declarations. */
    private void fillParticle(Element target, Element particle)
    {
        String kind = particle.getLocalName();
        if ("sequence".equals(kind) || "all".equals(kind) || "choice".equals(kind)) {
            for (Node child = particle.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && XSD.equals(child.getNamespaceURI())) {
                    fillParticle(target, (Element)child);
                    if ("choice".equals(kind)) {
                        return;
                    }
                }
            }
        }
        else if ("group".equals(kind) && particle.hasAttribute("ref")) {
            Element group = findGlobal("group", localPart(particle.getAttribute("ref")));
            if (group != null && m_expanding.add(group)) {
                for (Node child = group.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element && XSD.equals(child.getNamespaceURI())) {
                        fillParticle(target, (Element)child);
                    }
                }
                m_expanding.remove(group);
            }
        }
        else if ("element".equals(kind)) {
            Element declaration = particle;
            boolean qualified = m_qualified || "qualified".equals(particle.getAttribute("form"));
            if (particle.hasAttribute("ref")) {
                declaration = findGlobal("element", localPart(particle.getAttribute("ref")));
                qualified = true;
                if (declaration == null) {
                    return;
                }
            }
            Element child = createElement(declaration.getAttribute("name"), qualified);
            target.appendChild(child);
            fillElement(child, declaration, target);
        }
    }

    private void addAttribute(Element target, Element attribute)
    {
        if (!m_setAttributes || !attribute.hasAttribute("name") || "prohibited".equals(attribute.getAttribute("use"))) {
            return;
        }
        String value;
        if (attribute.hasAttribute("fixed")) {
            value = attribute.getAttribute("fixed");
        }
        else if (attribute.hasAttribute("default")) {
            value = attribute.getAttribute("default");
        }
        else if (attribute.hasAttribute("type")) {
            String typeName = attribute.getAttribute("type");
            Element type = isBuiltIn(attribute, typeName) ? null : findGlobal("simpleType", localPart(typeName));
            value = type != null ? simpleSample(type) : sampleValue(localPart(typeName));
        }
        else {
            Element inline = xsdChild(attribute, "simpleType");
            value = inline != null ? simpleSample(inline) : sampleValue("string");
        }
        target.setAttribute(attribute.getAttribute("name"), value);
    }

    /** The first enumeration value, else a sample of the restricted base type. */
    private String simpleSample(Element simpleType)
    {
        Element restriction = xsdChild(simpleType, "restriction");
        if (restriction == null) {
            return sampleValue("string");
        }
        Element enumeration = xsdChild(restriction, "enumeration");
        if (enumeration != null) {
            return enumeration.getAttribute("value");
        }
        String base = restriction.getAttribute("base");
        if (base.length() == 0 || isBuiltIn(restriction, base)) {
            return sampleValue(base.length() == 0 ? "string" : localPart(base));
        }
        Element baseType = findGlobal("simpleType", localPart(base));
        if (baseType == null || !m_expanding.add(baseType)) {
            return sampleValue("string");
        }
        String value = simpleSample(baseType);
        m_expanding.remove(baseType);
        return value;
    }

    private String sampleValue(String builtInType)
    {
        if ("boolean".equals(builtInType)) {
            return "true";
        }
        if ("decimal".equals(builtInType) || "float".equals(builtInType) || "double".equals(builtInType)) {
            return "0.0";
        }
        if (builtInType.endsWith("nteger") || builtInType.endsWith("int") || builtInType.endsWith("Int")
            || builtInType.endsWith("long") || builtInType.endsWith("Long") || builtInType.endsWith("short")
            || builtInType.endsWith("Short") || builtInType.endsWith("byte") || builtInType.endsWith("Byte")) {
            return "positiveInteger".equals(builtInType) ? "1" : "0";
        }
        if ("dateTime".equals(builtInType)) {
            return "1999-05-31T13:20:00";
        }
        if ("date".equals(builtInType)) {
            return "1999-05-31";
        }
        if ("time".equals(builtInType)) {
            return "13:20:00";
        }
        if ("duration".equals(builtInType)) {
            return "P1D";
        }
        if ("base64Binary".equals(builtInType) || "hexBinary".equals(builtInType)) {
            return "";
        }
        return m_setUUID ? Utils.createGUID() : "string";
    }

    private boolean isBuiltIn(Element context, String qname)
    {
        int colon = qname.indexOf(':');
        String namespace = context.lookupNamespaceURI(colon < 0 ? null : qname.substring(0, colon));
        return XSD.equals(namespace);
    }

    private static String localPart(String qname)
    {
        return qname.substring(qname.indexOf(':') + 1);
    }

    private Element findGlobal(String kind, String name)
    {
        for (Node child = m_schema.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && XSD.equals(child.getNamespaceURI()) && kind.equals(child.getLocalName())
                && name.equals(((Element)child).getAttribute("name"))) {
                return (Element)child;
            }
        }
        return null;
    }

    private static Element xsdChild(Element parent, String name)
    {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && XSD.equals(child.getNamespaceURI()) && name.equals(child.getLocalName())) {
                return (Element)child;
            }
        }
        return null;
    }
}
