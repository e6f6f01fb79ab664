package com.quadetro.aris.common.xmlsoap.metamodel.impl;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.MetaModel;
import com.quadetro.aris.common.xmlsoap.metamodel.MetaModelException;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.common.xmlsoap.utils.XmlException;
import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * base class for a MetaModelImplementations
 * <p>
 * The Xml metamodel resides in a xxx.xml file in the same directory as the concrete subclass.
 */
public abstract class MetaModelImpl implements MetaModel {
    private static final String ATTR_NAME            = "name";
    private static final String ATTR_BASE            = "base";
    private static final String ATTR_ABSTRACT        = "abstract";
    private static final String ATTR_TYPE            = "type";
    private static final String ATTR_MULTIPLICITY    = "multiplicity";
    private static final String ATTR_ACCESSOR        = "accessor";
    private static final String ATTR_DEFAULT        = "default";

    private static final String TAG_ATTRIBUTE        = "attribute";
    private static final String TAG_NESTED            = "nested";

    /**
     * Element descriptors keyed by lowercased element name; filled once, in the constructor.
     */
    private final HashMap elements = new HashMap();

    /**
     * empty MetaModelImpl generation by loading the meta models from a given xml file
     */
    protected MetaModelImpl(String xmlFileName, Locale locale) throws MetaModelException {
        super();
        try {
            // Relative name, so the file is looked up in the package of the concrete subclass, not
            // of this class; getResource returns null for a missing file.
            URL metamodelLocation = getClass().getResource(xmlFileName);
            loadMetaInfos(elements, metamodelLocation, locale);
        }
        catch (Exception exception) {
            IResourceBundle resourceBundle = XmlSoapResourceBundle.getBundle(locale);
            String message = resourceBundle.getString("METAINFO_NOT_LOADED.ERR"); //$NON-NLS-1$
            throw new MetaModelException(message, exception);
        }
    }


    /**
     * loads the meta information as element descriptors into the given map
     * @param descriptors element descriptors to which the meta information should be added
     */
    private static void loadMetaInfos(HashMap descriptors, URL xmlFileName, Locale locale) throws XmlException {

        // Keys here are element names exactly as written, not lowercased.
        HashMap xmlElements = loadXmlElements(xmlFileName, locale);

        // add meta descriptors recursive to all
        for (Iterator iterator = xmlElements.values().iterator(); iterator.hasNext();) {
            Element xmlElement = (Element) iterator.next();
            loadElementDescriptor(descriptors, xmlElements, xmlElement);
        }
    }

    //** helper methods ***********************************************************************************************

    /**
     * Load the whole xml file using a DOM parser.
     * @return <code>HashMap</code> of <code>DOM Elements</code> of the xml file keyed by their name.
     * @exception XmlException if the xml file cannot be loaded.
     */
    private static HashMap loadXmlElements(URL xmlFileName, Locale locale) throws XmlException {
        HashMap elements = new HashMap();
        Document doc = XmlUtils.loadXmlDocument(xmlFileName, locale);
        Element rootElement = doc.getDocumentElement();
        NodeList nodes = rootElement.getChildNodes();
        int size = nodes.getLength();
        // Only direct children of the root count; text, comments and deeper elements are skipped.
        // When two entries share a name, the later one is kept; an entry without a name is keyed
        // by an empty name.
        for (int i = 0; i < size; i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                Element element = (Element) node;
                elements.put(getElementName(element), element);
            }
        }
        return elements;
    }

    private static String getElementName(Element element) {
        return element.getAttribute(ATTR_NAME);
    }

//  *** element loading methods *************************************************************************************

    /**
     * @return the descriptor for the given element
     * @param descriptors @INOUT
     * @param xmlElements @IN
     * @param element @IN
     */
    private static ElementDescriptorImpl loadElementDescriptor(HashMap descriptors, HashMap xmlElements, Element element) {

        // check for ectra loads via the load map
        String elementName = getElementName(element);
        // Descriptors are keyed in lowercase, while xmlElements keeps the exact spelling.
        String key = elementName.toLowerCase();
        ElementDescriptorImpl result = (ElementDescriptorImpl) descriptors.get(key);
        if (result != null) {
            // is already there
            return result;
        }

        // derive from base element
        ElementDescriptorImpl baseElement = loadBaseElementDescriptor(descriptors, xmlElements, element);

        // create and load element
        boolean isAbstract = false;
        String abstractString = element.getAttribute(ATTR_ABSTRACT);
        // Only the exact text true marks an element abstract. A missing attribute reads as an
        // empty string and so as false, and so does True.
        if (((abstractString != null)) && abstractString.equals(Boolean.toString(true))) {
            isAbstract = true;
        }
        result = new ElementDescriptorImpl(baseElement, elementName, isAbstract);
        loadAttributes(result, element);
        // Stored only after its base chain is built. Base chains must not loop: a cycle would
        // recurse without end instead of reaching the check above.
        descriptors.put(key, result);
        return result;
    }

    // *** attribute loading methods *******************************************************************************

    private static void loadAttributes(ElementDescriptorImpl element, Element elementDescriptor) {
        NodeList nodes = elementDescriptor.getChildNodes();
        for (int i = 0, max = nodes.getLength(); i < max; i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                Element xmlElement = (Element) node;
                String elementName = xmlElement.getNodeName();
                // Tag names match case-sensitively; other child tags are ignored.
                if (elementName.equals(TAG_ATTRIBUTE)) {
                    addAttribute(element, xmlElement);
                }
                else if (elementName.equals(TAG_NESTED)) {
                    addNestedElement(element, xmlElement);
                }
            }
        }
    }

    private static void addNestedElement(ElementDescriptorImpl element, Element xmlElement) {
        element.addNestedElement(xmlElement.getAttribute(ATTR_NAME));
    }


    private static void addAttribute(ElementDescriptorImpl element, Element attribute) {
        element.addAttributeDescriptor(new AttributeDescriptorImpl(attribute.getAttribute(ATTR_NAME), attribute
                .getAttribute(ATTR_TYPE), attribute.getAttribute(ATTR_MULTIPLICITY), attribute.getAttribute(ATTR_ACCESSOR), attribute.getAttribute(ATTR_DEFAULT)));
    }


    /**
     * @param element @IN
     * @return the base element descriptor for the given element (the parent element.)
     */
    private static ElementDescriptorImpl loadBaseElementDescriptor(HashMap descriptors, HashMap xmlElements, Element element) {
        // find base element, if any There is at most one base element descriptor.
        String baseElementName = element.getAttribute(ATTR_BASE);
        // An empty base attribute, which is what DOM returns for a missing one, means the element
        // has no base.
        if ((baseElementName == null) || (baseElementName.length() == 0)) {
            return null;
        }
        else {
            // Looked up by exact spelling, unlike descriptor lookups.
            Element baseElement = (Element) xmlElements.get(baseElementName);
            // A base not found in the file is reported, and the element is built as if it had
            // none, so it inherits nothing.
            if (baseElement == null) {
                ADebug.println("BaseElement '" + baseElementName + "' of Element '" + getElementName(element) + "' not found!");
                return null;
            }
            else {
                return loadElementDescriptor(descriptors, xmlElements, baseElement);
            }
        }
    }


    // *** meta model interface methods ****************************************************************************

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.MetaModel#getElementDescriptors()
     */
    public final Collection getElementDescriptors() {
        // important: only return a view - not the original object
        return Collections.unmodifiableCollection(elements.values()); 
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.MetaModel#getElementDescriptor(java.lang.String)
     */
    public final ElementDescriptor getElementDescriptor(String name) {
        // Case-insensitive because it matches the lowercased keys; a null name throws
        // NullPointerException.
        String key = name.toLowerCase();
        return (ElementDescriptor)elements.get(key);
    }
}
