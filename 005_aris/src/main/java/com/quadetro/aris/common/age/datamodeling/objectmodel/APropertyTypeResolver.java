/*
 * Resolves the XML Schema type and occurrence bounds of a property reference that is stored as
 * text on a destination-pins object. resolve chooses between two sources by the operation's type
 * number. One source reads a form's data-model XSD documents plus the classpath resource
 * age-participants.xsd into a fresh schema collection. The other reads the operation's WSDL and
 * its schema collection. Both paths end in an APropertyResolverResult that pairs the found type
 * with the collection it came from. Any lookup that finds nothing, and each caught exception,
 * yields null.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormularFactory;
import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.datatypes.APair;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaSequence;
import org.apache.ws.commons.schema.XmlSchemaType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class APropertyTypeResolver {

    /**
     * Holds an immutable result: the schema type, the collection that defines it, and the
     * element's minimum and maximum occurrence counts.
     */
    public static class APropertyResolverResult {
        private final XmlSchemaType type;
        private final XmlSchemaCollection collection;
        private final long minOcc;
        private final long maxOcc;

        /**
         * Used when only a type name is known and no element carries occurrence bounds, so the
         * caller passes the bounds explicitly.
         */
        private APropertyResolverResult(XmlSchemaType aType, XmlSchemaCollection aCollection, long aMinOcc, long aMaxOcc) {
            this.type = aType;
            this.collection = aCollection;
            this.minOcc = aMinOcc;
            this.maxOcc = aMaxOcc;
        }

        /**
         * Takes the type and both occurrence bounds straight from the element.
         */
        public APropertyResolverResult(XmlSchemaCollection aCollection, XmlSchemaElement ele) {
            this.type = ele.getSchemaType();
            this.collection = aCollection;
            this.minOcc = ele.getMinOccurs();
            this.maxOcc = ele.getMaxOccurs();
        }


        public XmlSchemaType getType() {
            return type;
        }

        public XmlSchemaCollection getCollection() {
            return collection;
        }

        public long getMinOcc() {
            return minOcc;
        }

        public long getMaxOcc() {
            return maxOcc;
        }
    }


    /**
     * Returns null when attribute 3679 is not a text attribute, or when the operation type number
     * is neither 31 nor 6.
     */
    public static APropertyResolverResult resolve(IDesignerObjDef operation, IDesignerObjDef destinationPins, IDesignerLanguage language) {

        IDesignerAttrDef attributeDef = destinationPins.getDesignerAttrDef(3679, language);
        if (attributeDef instanceof IDesignerAttrTextDef) {
            IDesignerAttrTextDef attr = (IDesignerAttrTextDef) attributeDef;
            // The plain text is the property reference that both lookup paths parse.
            String propertyRef = attr.getDesignerValue().getPlainText();

            if (operation.getTypeNum() == 31) {
                return getFormPropertyType(operation, propertyRef, language);
            } else if (operation.getTypeNum() == 6){
                return getSSOTPropertType(operation, propertyRef, language);
            }
        }

        return null;
    }

    private static APropertyResolverResult getSSOTPropertType(IDesignerObjDef operation, String propertyRef, IDesignerLanguage language) {

        try {
            // Only an Integer value is compared, so a missing or non-integer connector value goes
            // on to the WSDL lookup.
            Object connectorType = ADFMethod.getValue(operation.getDesignerAttrDef(3724, language));
            if (connectorType instanceof Integer && 5825 == (Integer) connectorType){
                // connector type 5825 is not resolved
                return null;
            }
            AWSDLJar wsdl = ADFMethod.readWsdlFile(operation, language);
            Definition defs = wsdl.getWSDLDefinition();
            XmlSchemaCollection col = wsdl.getXmlSchemaCollection();

            // ADFMethod derives both the message QName and the part name from the same reference
            // string.
            final QName messageName = ADFMethod.getMessageName(propertyRef);
            final Message message = defs.getMessage(messageName);
            if (message == null){
                return null;
            }

            final String partName = ADFMethod.getPartName(propertyRef);
            final Part part = message.getPart(partName);
            if (part == null){
                return null;
            }


            // A part refers either to a global element, whose occurrence bounds are kept, or to a
            // type, which is reported as occurring exactly once.
            if (part.getElementName() != null){
                XmlSchemaElement element = col.getElementByQName(part.getElementName());
                if (element == null){
                    return null;
                }
                return new APropertyResolverResult(col, element);
            } else {
                // A type name that is not in the collection still yields a result whose type is
                // null.
                XmlSchemaType type = col.getTypeByQName(part.getTypeName());
                return new APropertyResolverResult(type, col, 1, 1);
            }

        } catch (WSDLException e) {
            e.printStackTrace();
        }
        return null;

    }

    private static APropertyResolverResult getFormPropertyType(IDesignerObjDef operation, String propertyRef, IDesignerLanguage lang) {

        try {
            IFormular aForm = readForm(operation);
            // Each call builds a new collection, so schemas are read again on every resolution.
            XmlSchemaCollection col = new XmlSchemaCollection();
            Document[] models = aForm.getDataModelXSDDoc();
            for (Document doc : models) {
                final Element element = doc.getDocumentElement();
                col.read(element);
            }

            // The participants schema is loaded after the form's own models, into the same
            // collection, so a reference can point into either.
            final InputStream xsdStream =
                    APropertyTypeResolver.class.getClassLoader().getResourceAsStream("age-participants.xsd");
            final InputSource inputSource = new InputSource(xsdStream);
            try {
                col.read(inputSource, null);
            } finally {
                if (xsdStream != null) {
                    try {
                        xsdStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            APair<XmlSchemaCollection, XmlSchemaElement> type = resolveAFormPropertyRef(propertyRef, col);

            if (type == null) {
                System.err.println("APropertyTypeResolver - error - can not resolve" + propertyRef);
                return null;
            }

            final XmlSchemaElement ele = type.getSecond();
            return new APropertyResolverResult(type.getFirst(), ele);

        } catch (AFormularFactory.AFormNotValidException e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Uses only the first two "/" segments. For "{urn:a}Order/{urn:a}id" the root is looked up as
     * namespace "urn:a", local "Order", and the child is the sequence element whose QName string
     * equals "{urn:a}id". A root without braces is looked up with an empty namespace.
     */
    public static APair<XmlSchemaCollection, XmlSchemaElement> resolveAFormPropertyRef(String propertyRef, XmlSchemaCollection col) {
        String[] comp = propertyRef.split("/");

        final String su = comp[0];

        String localPart = su;
        String namespace = "";
        if (comp[0].startsWith("{")) {
            namespace = comp[0].substring(1, comp[0].indexOf("}"));
            localPart = comp[0].substring(comp[0].indexOf("}") + 1);
        }

        final XmlSchemaElement byQName = col.getElementByQName(new QName(namespace, localPart));
        if (byQName == null) return null;
        // Assumes that the root element's type is complex and that its particle is a sequence;
        // other content models throw a cast exception.
        final XmlSchemaSequence sequence = (XmlSchemaSequence) ((XmlSchemaComplexType) byQName.getSchemaType()).getParticle();
        final Iterator iterator = sequence.getItems().getIterator();
        XmlSchemaElement child;
        while (iterator.hasNext()) {
            child = (XmlSchemaElement) iterator.next();
            // QName.toString gives the "{namespace}local" form, or just the local part when the
            // namespace is empty, so the second segment must be written the same way.
            if (child.getQName().toString().equals(comp[1])) {
                return new APair<XmlSchemaCollection, XmlSchemaElement>(col, child);
            }
        }
        return null;
    }


    /**
     * Obtains the form from ADFMethod; an invalid form throws instead of returning null.
     */
    private static IFormular readForm(final IDesignerObjDef operation) throws AFormularFactory.AFormNotValidException {
        IFormular aForm = ADFMethod.getAFormOfScreen(operation);
        return aForm;
    }
}
