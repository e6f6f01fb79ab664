package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses a DTD into the report scripting's DTD objects. The text is parsed by the served DTD
 * parser library (com.wutka.dtd); its result is carried over item by item, in document order.
 * Root elements are the elements that no content model names; a leading XML text declaration
 * gives the version and encoding.
 */
public class DTDParser {

    private static final Pattern XML_DECL_ATTR = Pattern.compile("(version|encoding)\\s*=\\s*[\"']([^\"']*)[\"']");

    private final Reader reader;

    public DTDParser(Reader reader) {
        this.reader = reader;
    }

    /**
     * @param guessRootElement find the root element(s) of the DTD
     */
    public DTD parse(boolean guessRootElement) throws IOException {
        com.wutka.dtd.DTD source = new com.wutka.dtd.DTDParser(reader).parse(false);
        DTD dtd = new DTD();
        for (Enumeration e = source.items.elements(); e.hasMoreElements();) {
            Object item = convert(e.nextElement(), dtd);
            if (item != null) {
                dtd.items.addElement(item);
            }
        }
        if (guessRootElement) {
            guessRootElements(dtd);
        }
        return dtd;
    }

    private Object convert(Object item, DTD dtd) {
        if (item instanceof com.wutka.dtd.DTDElement) {
            com.wutka.dtd.DTDElement src = (com.wutka.dtd.DTDElement) item;
            DTDElement element = (DTDElement) dtd.elements.get(src.name);
            if (element == null) {
                element = new DTDElement(src.name);
                dtd.elements.put(src.name, element);
            }
            element.setContent(convertItem(src.content));
            return element;
        }
        if (item instanceof com.wutka.dtd.DTDAttlist) {
            com.wutka.dtd.DTDAttlist src = (com.wutka.dtd.DTDAttlist) item;
            DTDAttlist attlist = new DTDAttlist(src.getName());
            DTDElement element = (DTDElement) dtd.elements.get(src.getName());
            if (element == null) {
                // the element is declared after its attribute list
                element = new DTDElement(src.getName());
                dtd.elements.put(src.getName(), element);
            }
            for (com.wutka.dtd.DTDAttribute srcAttr : src.getAttribute()) {
                DTDAttribute attribute = convertAttribute(srcAttr);
                attlist.attributes.addElement(attribute);
                element.addAttribute(attribute);
            }
            return attlist;
        }
        if (item instanceof com.wutka.dtd.DTDEntity) {
            com.wutka.dtd.DTDEntity src = (com.wutka.dtd.DTDEntity) item;
            DTDEntity entity = new DTDEntity(src.name);
            entity.isParsed = src.isParsed;
            entity.value = src.value;
            entity.externalID = convertExternalID(src.externalID);
            entity.ndata = src.ndata;
            dtd.entities.put(src.name, entity);
            return entity;
        }
        if (item instanceof com.wutka.dtd.DTDNotation) {
            com.wutka.dtd.DTDNotation src = (com.wutka.dtd.DTDNotation) item;
            DTDNotation notation = new DTDNotation(src.name);
            notation.externalID = convertExternalID(src.externalID);
            dtd.notations.put(src.name, notation);
            return notation;
        }
        if (item instanceof com.wutka.dtd.DTDComment) {
            return new DTDComment(((com.wutka.dtd.DTDComment) item).text);
        }
        if (item instanceof com.wutka.dtd.DTDProcessingInstruction) {
            String text = ((com.wutka.dtd.DTDProcessingInstruction) item).text;
            if (text.startsWith("xml") && (text.length() == 3 || Character.isWhitespace(text.charAt(3)))) {
                Matcher m = XML_DECL_ATTR.matcher(text);
                while (m.find()) {
                    if ("version".equals(m.group(1))) {
                        dtd.setVersion(m.group(2));
                    }
                    else {
                        dtd.setEncoding(m.group(2));
                    }
                }
            }
            return new DTDProcessingInstruction(text);
        }
        return null;
    }

    private DTDItem convertItem(com.wutka.dtd.DTDItem src) {
        if (src == null) {
            return null;
        }
        DTDItem item;
        if (src instanceof com.wutka.dtd.DTDContainer) {
            DTDContainer container;
            if (src instanceof com.wutka.dtd.DTDChoice) {
                container = new DTDChoice();
            }
            else if (src instanceof com.wutka.dtd.DTDMixed) {
                container = new DTDMixed();
            }
            else {
                container = new DTDSequence();
            }
            for (com.wutka.dtd.DTDItem child : ((com.wutka.dtd.DTDContainer) src).getItems()) {
                container.add(convertItem(child));
            }
            item = container;
        }
        else if (src instanceof com.wutka.dtd.DTDName) {
            item = new DTDName(((com.wutka.dtd.DTDName) src).value);
        }
        else if (src instanceof com.wutka.dtd.DTDPCData) {
            item = new DTDPCData();
        }
        else if (src instanceof com.wutka.dtd.DTDEmpty) {
            item = new DTDEmpty();
        }
        else {
            item = new DTDAny();
        }
        item.setCardinal(convertCardinal(src.cardinal));
        return item;
    }

    private static DTDCardinal convertCardinal(com.wutka.dtd.DTDCardinal src) {
        if (src == com.wutka.dtd.DTDCardinal.OPTIONAL) {
            return DTDCardinal.OPTIONAL;
        }
        if (src == com.wutka.dtd.DTDCardinal.ZEROMANY) {
            return DTDCardinal.ZEROMANY;
        }
        if (src == com.wutka.dtd.DTDCardinal.ONEMANY) {
            return DTDCardinal.ONEMANY;
        }
        return DTDCardinal.NONE;
    }

    private static DTDAttribute convertAttribute(com.wutka.dtd.DTDAttribute src) {
        DTDAttribute attribute = new DTDAttribute(src.name);
        if (src.type instanceof com.wutka.dtd.DTDEnumeration) {
            DTDEnumeration enumeration = new DTDEnumeration();
            for (String value : ((com.wutka.dtd.DTDEnumeration) src.type).getItems()) {
                enumeration.add(value);
            }
            attribute.setType(enumeration);
        }
        else if (src.type instanceof com.wutka.dtd.DTDNotationList) {
            DTDNotationList notations = new DTDNotationList();
            for (String value : ((com.wutka.dtd.DTDNotationList) src.type).getItems()) {
                notations.add(value);
            }
            attribute.setType(notations);
        }
        else {
            attribute.setType(String.valueOf(src.type));
        }
        if (src.decl == com.wutka.dtd.DTDDecl.FIXED) {
            attribute.setDecl(DTDDecl.FIXED);
        }
        else if (src.decl == com.wutka.dtd.DTDDecl.REQUIRED) {
            attribute.setDecl(DTDDecl.REQUIRED);
        }
        else if (src.decl == com.wutka.dtd.DTDDecl.IMPLIED) {
            attribute.setDecl(DTDDecl.IMPLIED);
        }
        else {
            attribute.setDecl(DTDDecl.VALUE);
        }
        attribute.setDefaultValue(src.defaultValue);
        return attribute;
    }

    private static DTDExternalID convertExternalID(com.wutka.dtd.DTDExternalID src) {
        if (src == null) {
            return null;
        }
        DTDExternalID id;
        if (src instanceof com.wutka.dtd.DTDPublic) {
            DTDPublic pub = new DTDPublic();
            pub.pub = ((com.wutka.dtd.DTDPublic) src).pub;
            id = pub;
        }
        else {
            id = new DTDSystem();
        }
        id.system = src.system;
        return id;
    }

    /**
     * A single element no content model names becomes the root element; several become the root
     * element list.
     */
    private static void guessRootElements(DTD dtd) {
        Set<String> named = new HashSet<String>();
        for (Enumeration e = dtd.elements.elements(); e.hasMoreElements();) {
            collectNames(((DTDElement) e.nextElement()).content, named);
        }
        List<DTDElement> roots = new ArrayList<DTDElement>();
        for (Enumeration e = dtd.items.elements(); e.hasMoreElements();) {
            Object item = e.nextElement();
            if (item instanceof DTDElement && !named.contains(((DTDElement) item).name)) {
                roots.add((DTDElement) item);
            }
        }
        if (roots.size() == 1) {
            dtd.rootElement = roots.get(0);
        }
        else {
            dtd.m_aRootElements = roots.toArray(new DTDElement[roots.size()]);
        }
    }

    private static void collectNames(DTDItem item, Set<String> names) {
        if (item instanceof DTDName) {
            names.add(((DTDName) item).value);
        }
        else if (item instanceof DTDContainer) {
            for (Enumeration e = ((DTDContainer) item).items.elements(); e.hasMoreElements();) {
                collectNames((DTDItem) e.nextElement(), names);
            }
        }
    }
}
