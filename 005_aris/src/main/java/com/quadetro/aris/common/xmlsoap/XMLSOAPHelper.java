package com.quadetro.aris.common.xmlsoap;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl.XMLSoapTypesContainer;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import org.apache.xerces.util.XMLChar;

/**
 * This class assists users of the meta model by providing methods shorting the access to the
 * meta model or the environment.  
 */
public class XMLSOAPHelper {
    
    /**
     * Comparator to compare XML Web Service elements by their local name.
     */
    private static class AServiceComparator implements Comparator<Service> {
        /**
         * Default constructor.
         */
        public AServiceComparator() {
            // Nothing to do right now
        }

        /**
         * Services are ordered by local name only. Services with equal local names in different
         * namespaces compare as equal, and Collections.sort, being stable, keeps them in their
         * incoming order.
         */
        public int compare(Service service1, Service service2) {
            return ATextHelper.compareStrings(service1.getQName().getLocalPart(),
                    service2.getQName().getLocalPart());
        }

    }

    /**
     * Checks if a given {@link IUmlModelElement} has a stereotype that is also defined in
     * {@link XMLSoapTypes} and is of the same type as its {@link XMLSoapTypes#getUmlModelElementClass()}.
     * 
     * @param element
     *            The element to inspect.
     * @return {@code true} If the given {@link IUmlModelElement} has a stereotype that is also defined in
     *         {@link XMLSoapTypes} and is of the same type as its {@link XMLSoapTypes#getUmlModelElementClass()}
     */
    public static boolean isXMLSoapElement(IUmlModelElement element) {
        // Returns on the first stereotype whose name maps to a known XML/SOAP type that also
        // accepts this element's UML class. Unknown stereotype names, or types expecting another
        // class, are skipped. The element must not be null.
        XMLSoapTypes checkInstance = null;
        for (IUmlStereotype usedStereotype : element.getStereotypes()) {
            checkInstance = XMLSoapTypesContainer.getXMLSoapType(usedStereotype.getName());
            if (null != checkInstance && checkInstance.getUmlModelElementClass().isInstance(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Extracts all {@link IUmlModelElement} from {@link IHasUmlModelElement}.
     * 
     * @param hasUmlElements
     *            The {@link IHasUmlModelElement} to extract the uml elements (via
     *            {@link IHasUmlModelElement#getUmlModelElement()}) from.
     * @return The {@link IUmlModelElement} extracted via {@link IHasUmlModelElement#getUmlModelElement()}
     */
    public static List<IUmlModelElement> getUMLElements(
            Collection<? extends IHasUmlModelElement> hasUmlElements) {
        // Keeps input order with one entry per wrapper, including any null a wrapper returns.
        List<IUmlModelElement> umlElements = new ArrayList<IUmlModelElement>();
        for (IHasUmlModelElement currentHasUml : hasUmlElements) {
            umlElements.add(currentHasUml.getUmlModelElement());
        }
        return umlElements;
    }

    /**
     * Returns the qualified name of the given {@link IHasUmlModelElement}.
     * 
     * @param element
     *            The element to get the qualified name.
     * @return The qualified name, or an empty qualified name for a {@code null} element.
     * @throws Exception
     *             If the namespace of the element could not be retrieved.
     */
    public static QName getQName(IHasUmlModelElement element) throws Exception {
        // A null element yields a QName with empty namespace and local part instead of an
        // exception.
        if (null == element) {
            return new QName("", "");
        }
        // Only the local part is converted. A null name converts to null, which the QName
        // constructor rejects with IllegalArgumentException.
        return new QName(element.getNamespace(), convertToValidNCName(element.getName()));
    }

    /**
     * Check if the {@link IUmlModelElement} is a XMLNamespace usage. XML namespace usages are special dependencies
     * referencing a XML namespace (mapping a prefix to a namespace).
     * 
     * @param element
     *            The element to check if it is a XML Namespace usage.
     * @return {@code true} If the given {@link IUmlModelElement} is the namespace usage otherwise the call yields to
     *         {@code false} an instance if not an {@link IUmlDependency} or if the stereotype
     *         "xmlNamespaceUsage" is not set.
     */
    public static boolean isXMLNamespaceUsage(IUmlModelElement element) {
        // instanceof is false for null, so a null element returns false before the stereotype
        // lookup.
        return element instanceof IUmlDependency
                && UmlStereotypesUtilities.hasStereotype(element, "xmlNamespaceUsage");
    }

    /**
     * Checks that the {@link IUmlModelElement} is a xml namespace, i.e. is a {@link IUmlNamespace} with an stereotype
     * "xmlNamespace" or "xmlNoNamespace".
     * 
     * @param element
     *            The element to check.
     * @return {@code true} If the {@link IUmlModelElement} is a XML namespace container.
     */
    public static boolean isXmlNamespace(IUmlModelElement element) {
        // Either stereotype qualifies, so a no-namespace container also counts as an XML
        // namespace.
        return element instanceof IUmlNamespace
                && (UmlStereotypesUtilities.hasStereotype(element, "xmlNamespace") || UmlStereotypesUtilities
                        .hasStereotype(element, "xmlNoNamespace"));
    }

    /**
     * Checks if the element is an instance of {@link XMLSoapElement} and has a certain given type.
     * 
     * @param element
     *            The element to check that it of the given type.
     * @param xmlSoapElementType
     *            The type that must be supplied by the element (in case it is an instance of {@link XMLSoapElement}).
     * @return {@code true} If the element is an instance of {@link XMLSoapElement} and has the given type
     *         {@code xmlSoapElementType}.
     */
    public static boolean isSOAPElement(SOABaseElement element, XMLSoapTypes xmlSoapElementType) {
        // This also rejects a null element, since instanceof is false for null.
        if (!(element instanceof XMLSoapElement)) {
            return false;
        }
        XMLSoapTypes elementType = ((XMLSoapElement) element).getElementType();
        // Compared by reference, so a null type argument matches only elements whose own type is
        // null.
        return elementType == xmlSoapElementType;
    }

    /**
     * Returns a NCName compliant name for the passed name. The following rules apply:
     * <ul>
     * <li>Whitespace is removed from the start and the end of the <code>invalidNCName</code></li>
     * <li>Non-valid characters will be converted to underscore, e.g. "-" or ":"</li>
     * <li>If the first character is not a valid start character, an underscore is prepended; the character itself is
     * kept if it is a valid name character</li>
     * <li>If the resulting name is empty, an underscore will be used</li>
     * </ul>
     * 
     * @param invalidNCName
     *            The name to be converted
     * @return a NCName compliant string, or {@code null} for a {@code null} name
     */
    public static String convertToValidNCName(String invalidNCName) {
        if (null == invalidNCName) {
            return null;
        }
        // trim removes all leading and trailing characters up to U+0020, control characters
        // included.
        String validNCName = invalidNCName.trim();
        int validNCNameLength;
        // Empty or all-whitespace input becomes "_", so the result is never empty.
        if ((validNCNameLength = validNCName.length()) == 0) {
            return "_";
        }
        StringBuffer validNCNameBuffer = new StringBuffer();
        // An invalid first character is either kept behind an underscore or replaced. Example: "
        // 1a:b " trims to "1a:b"; '1' cannot start a name but may appear in one, giving "_1", and
        // ':' becomes '_', so the result is "_1a_b". For "@x", '@' is dropped and the result is
        // "_x".
        char currentCharacter = validNCName.charAt(0);
        if (isValidNCStartChar(currentCharacter)) {
            validNCNameBuffer.append(currentCharacter);
        } else {
            validNCNameBuffer.append('_');
            if (isValidNCChar(currentCharacter)) {
                validNCNameBuffer.append(currentCharacter);
            }
        }
        // Every later character maps one to one, kept or replaced by '_'. The output is therefore
        // as long as the trimmed input, plus one when a prefix underscore was added in front of a
        // kept first character.
        for (int i = 1; i < validNCNameLength; i++) {
            currentCharacter = validNCName.charAt(i);
            if (isValidNCChar(currentCharacter)) {
                validNCNameBuffer.append(currentCharacter);
            } else {
                validNCNameBuffer.append('_');
            }
        }
        return validNCNameBuffer.toString();
    }

    /**
     * Follows the owner relationship of <code>element</code> up to the element whose owner is a uml package and
     * returns the namespace of that element.
     * 
     * @param element
     *            The element where the nesting namespace search is started.
     * @return The namespace of the element directly owned by the uml package found. For a {@code null} element or
     *         if no owning uml package is reached yielding to {@code null}.
     */
    public static IUmlNamespace getNestingXmlNamespace(IUmlModelElement element) {
        IUmlModelElement currentElement = element;
        if (null == currentElement) {
            return null;
        }
        // Climbs owners until the current element's owner is an IUmlPackage. The element directly
        // below that package supplies the namespace, so an element owned by a package returns its
        // own namespace. If the chain ends without reaching a package, the result is null.
        while (!(currentElement.getElementOwner() instanceof IUmlPackage)) {
            currentElement = currentElement.getElementOwner();
            if (null == currentElement) {
                return null;
            }
        }
        return currentElement.getNamespace();
    }

    /**
     * The ARIS 7.1 algorithm to compute a name for group mapping. It prefers the {@link Definition#getQName()}.
     * If it is {@code null}, all services in {@link Definition#getServices()} are searched. All names are then
     * concatenated and separated by an underscore.
     * If nor a QName is provided nor any services in the {@link Definition} object, the {@code originLocationURI} is
     * used as source for a name (@see {@link #getUsefulNameFromURI(String)}).
     * 
     * @param definition
     *            The definition to compute the name from.
     * @param originLocationURI
     *            A valid location URI giving a location.
     * @return The computed useful name for the given input parameters.
     */
    public static String getARIS71Name(Definition definition, String originLocationURI) {
        // Priority: the definition QName local part, then the sorted service local names, then a
        // name derived from originLocationURI. Example: with no QName and services "B" and "A",
        // the result is "A_B". The definition must not be null.
        String definitionName = null;
        QName definitionQName = definition.getQName();
        if (null != definitionQName) {
            definitionName = definitionQName.getLocalPart();
        }

        if (null == definitionName) {
            Map<?, ?> allServices = definition.getServices();
            if (null != allServices && allServices.size() >= 1) {
                // We search in the given definition for services and take them as definition name.
                StringBuffer nameBuffer = new StringBuffer();
                List<Service> showInServiceOrder = new ArrayList<Service>();
                showInServiceOrder.addAll((Collection<Service>) allServices.values());
                // Sorting makes the joined name independent of the map's iteration order.
                Collections.sort(showInServiceOrder, new AServiceComparator());
                for (Iterator<Service> serviceListIterator = showInServiceOrder.iterator(); serviceListIterator.hasNext();) {
                    nameBuffer.append(serviceListIterator.next().getQName().getLocalPart());
                    // No separator is added while the buffer is still empty, so leading empty
                    // local parts add no underscore. Example: "", "A" gives "A", but "A", "", "B"
                    // gives "A__B".
                    if (serviceListIterator.hasNext() && !nameBuffer.toString().equals("")) {
                        nameBuffer.append("_");
                    }
                }

                // If all local parts are empty, definitionName stays null and the URI fallback
                // below applies.
                if (!nameBuffer.toString().equals("")) {
                    definitionName = nameBuffer.toString();
                }

            }
        }

        // Only the URI-derived name goes through the NCName conversion; QName and service names
        // are returned as they are.
        if (null == definitionName) {
            definitionName = getUsefulNameFromURI(originLocationURI);
            definitionName = XMLSOAPHelper.convertToValidNCName(definitionName);
        }
        return definitionName;
    }
    
    /**
     * Returns all service names in the given definition.
     * 
     * @param definition
     *            The definition to get the service names from.
     * 
     * @return All service names in the given definition.
     */
    public static List<String> getARIS702Names(Definition definition) {
        // Unlike getARIS71Name, the names are neither sorted nor joined, and their order follows
        // the map's iteration. getServices must not return null here.
        List<String> names = new ArrayList<String>();
        Map<?, ?> services = definition.getServices();
        if (!services.isEmpty()) {
            for (Object entry : services.values()) {
                QName qName = ((Service) entry).getQName();
                names.add(qName.getLocalPart());
            }
        }
        return names;
    }

    /**
     * For the given URI get a useful name. If the name is empty, the URI is returned.
     * 
     * @param definitionLocationURI
     *            The URI.
     * @return A useful name extracted from the given URI or the URI by itself.
     */
    public static String getUsefulNameFromURI(String definitionLocationURI) {
        String definitionLocationName = null;
        try {
            // getRawPath keeps percent escapes: "file:/a/my%20x.wsdl" yields "my%20x.wsdl". Opaque
            // URIs such as "mailto:x" have a null path and fall back to the full string. A null
            // argument throws NullPointerException, which is not caught.
            definitionLocationName = new URI(definitionLocationURI).getRawPath();
            if (null != definitionLocationName) {
                File definitionLocationFile = new File(definitionLocationName);
                definitionLocationName = definitionLocationFile.getName();
            }
        } catch (URISyntaxException ignored) {
            // Falls back to the URI itself below
        }
        if ((null == definitionLocationName) || (definitionLocationName.equals(""))) {
            definitionLocationName = definitionLocationURI;
        }
        // The result always passes through the file-name conversion, including when it is the raw
        // URI fallback.
        definitionLocationName = AFileHelper.convertToValidFileName(definitionLocationName);
        return definitionLocationName;
    }

    /**
     * Get all {@link IUmlDependency IUmlDependencies} owned by the {@link IUmlModelElement} wrapped by the
     * given {@link WSDLDefinition}. If one or more of the {@link IUmlDependency IUmlDependencies} are
     * stereotyped with "xmlNamespaceUsage" then all those dependencies are extracted and
     * the suppliers are returned as namespaces. No namespace is contained twice.
     * 
     * @param hasUmlElement
     *            The wrapper to retrieve the underlying {@link IUmlModelElement} from.
     * 
     * @return A list of {@link IUmlNamespace IUmlNamespaces} that are the suppliers of the
     *         {@link IUmlDependency IUmlDependencies} stereotyped with "xmlNamespaceUsage". If no such dependency
     *         exists then the list is empty. (Not null)
     */
    public static List<IUmlNamespace> getPrefixedNamespaces(WSDLDefinition hasUmlElement) {
        // The typed overloads only restrict the accepted wrapper type; both share one
        // implementation.
        return getPrefixedNamespacesForHasUML(hasUmlElement);
    }

    /**
     * Get all {@link IUmlDependency IUmlDependencies} owned by the {@link IUmlModelElement} wrapped by the
     * given {@link XSDSchema}. If one or more of the {@link IUmlDependency IUmlDependencies} are stereotyped with
     * "xmlNamespaceUsage" then all those dependencies are extracted and the suppliers are
     * returned as namespaces. No namespace is contained twice.
     * 
     * @param hasUmlElement
     *            The wrapper to retrieve the underlying {@link IUmlModelElement} from.
     * 
     * @return A list of {@link IUmlNamespace IUmlNamespaces} that are the suppliers of the
     *         {@link IUmlDependency IUmlDependencies} stereotyped with "xmlNamespaceUsage". If no such dependency
     *         exists then the list is empty. (Not null)
     */
    public static List<IUmlNamespace> getPrefixedNamespaces(XSDSchema hasUmlElement) {
        return getPrefixedNamespacesForHasUML(hasUmlElement);
    }

    /**
     * Get all {@link IUmlDependency IUmlDependencies} owned by the {@link IUmlModelElement} wrapped by the
     * given {@link IHasUmlModelElement}. If one or more of the {@link IUmlDependency IUmlDependencies} are
     * stereotyped with "xmlNamespaceUsage" then all those dependencies are extracted and
     * the suppliers are returned as namespaces. No namespace is contained twice.
     * 
     * @param hasUmlElement The wrapper to retrieve the underlying {@link IUmlModelElement} from.
     * @return A list of {@link IUmlNamespace IUmlNamespaces} that are the suppliers of the {@link IUmlDependency
     * IUmlDependencies} stereotyped with "xmlNamespaceUsage". If no such dependency exists then the list is
     * empty. (Not null).
     */
    public static List<IUmlNamespace> getPrefixedNamespacesForHasUML(IHasUmlModelElement hasUmlElement) {
        List<IUmlNamespace> foundNamespaces = new ArrayList<IUmlNamespace>();
        // The wrapper and its UML element must be non-null.
        for (IUmlDependency currentDependency : (hasUmlElement.getUmlModelElement().getClientDependencies())) {
            if (XMLSOAPHelper.isXMLNamespaceUsage(currentDependency)) {
                // The cast requires every namespace-usage supplier to be an IUmlNamespace; any
                // other supplier type throws ClassCastException.
                IUmlNamespace namespace = (IUmlNamespace) currentDependency.getSupplier();
                // Duplicates are checked with contains, which keeps first-seen order but scans the
                // list for each usage.
                if (!foundNamespaces.contains(namespace)) {
                    foundNamespaces.add(namespace);
                }
            }
        }
        return foundNamespaces;
    }

    /**
     * For all given {@link IHasUmlModelElement} compute all suppliers used by XML usages.
     * 
     * @param hasUmlElements
     *            A list of has uml elements.
     * @return A list of {@link IUmlNamespace IUmlNamespaces} that are the suppliers of the {@link IUmlDependency
     *         IUmlDependencies} stereotyped with "xmlNamespaceUsage". If no such dependency exists then the list is
     *         empty. (Not null).
     * @see XMLSOAPHelper#getPrefixedNamespacesForHasUML(IHasUmlModelElement)
     */
    public static List<IUmlNamespace> getPrefixedNamespacesForHasUMLElements(List<? extends IHasUmlModelElement> hasUmlElements) {
        List<IUmlNamespace> foundNamespaces = new ArrayList<IUmlNamespace>();
        for (IHasUmlModelElement current : hasUmlElements) {
            // Duplicates are removed only within each element, so a namespace used by two elements
            // appears twice in the combined list.
            foundNamespaces.addAll(getPrefixedNamespacesForHasUML(current));
        }
        return foundNamespaces;
    }

    /**
     * Returns the XML content of the given {@link IHasUmlModelElement}.
     * 
     * @param xmlContainer
     *            The related container containing the XML content. The value is retrieved from the attribute
     *            with type number 3297 of the underlying ARIS element.
     * 
     * @return The XML content set or {@code null} if non is available.
     * 
     * @throws SOAException
     *             If the ARIS element could not be accessed.
     */
    public static String getXMLContentAsString(IHasUmlModelElement xmlContainer) throws SOAException {
        // Each step of this chain must return non-null, and the attribute value may be absent.
        Object typeValue = xmlContainer.getEnvironment().getFactory().getArisAccessElement
                (xmlContainer.getUmlModelElement()).getAttributeValue(3297);
        if (null == typeValue) {
            return null;
        }
        String retval = null;
        if (typeValue instanceof byte[]) {
            // Bytes are decoded with the platform default charset, so non-ASCII content can decode
            // differently on different machines.
            retval = new String((byte[]) typeValue);
        } else if (typeValue instanceof String) {
            retval = (String) typeValue;
        }
        // A value of any other type gives null, the same as a missing attribute.
        return retval;
    }

    /**
     * Checks whether the character is a printable ASCII character that is allowed as start character of a NCName.
     * 
     * @param startCharacter
     *            The character that is checked to comply with the definition part for a start character of a NCName.
     * @return True If the character is okay as start character for a NCName.
     */
    private static boolean isValidNCStartChar(char startCharacter) {
        
        // Characters outside printable ASCII (below space, or 127 and above) are rejected even
        // where XML allows them, so a letter like 'é' becomes '_'.
        boolean validStartChar = ((startCharacter >= ' ') && (startCharacter < 127) && (XMLChar
                .isNCNameStart(startCharacter)));

        return  validStartChar;
    }

    /**
     * Checks whether the character is a printable ASCII character that is allowed within a NCName.
     * 
     * @param character
     *            The character that is checked to comply with the definition for a NCName character.
     * @return True If the character is okay as character for a NCName.
     */
    private static boolean isValidNCChar(char character) {
        
        // This applies the same ASCII limit as the start check. Digits pass here but not as start
        // characters, which is why a leading digit gets an underscore prefix.
        boolean validChar = (character >= ' ') && (character < 127) && (XMLChar.isNCName(character));

        return validChar;
    }

}
