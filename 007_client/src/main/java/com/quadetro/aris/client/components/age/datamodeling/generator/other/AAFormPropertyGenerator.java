/*
 * Generates property object definitions from a form's top-level data model elements. Where an
 * older form version is given, it reuses existing property definitions. The constructor parses the
 * XSD documents of the new and old forms into two separate schema collections. createProperties
 * indexes the target's existing properties and then delegates to the base class.
 * checkIfPropertyAlreadyExist matches each property against the old schema by ref and type, and
 * reads that index, so the index must be filled before it runs. Crypt elements become
 * password-string properties, and a former plain string may map onto them.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.other;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.age.common.aform.datamodel.ISimpleCryptDataModelElement;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.APropertyTypeResolver;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaSequence;
import org.w3c.dom.Document;

public class AAFormPropertyGenerator extends APropertyGenerator<IObjDef> {

   /**
    * Read in collectPropertiesToGenerate without a null check, so property collection needs a new
    * form.
    */
   private final IFormular m_aform;
   private final IDialogDataModel m_dataModel;
   /**
    * Holds every schema read from the new form's XSD documents, including the form-types schema.
    */
   private final XmlSchemaCollection m_xmlSchemaCollection;
   private final XmlSchemaCollection m_oldXmlSchemaCollection;
   /**
    * Last schema read from the old form whose target namespace differs from the form-types
    * namespace; stays null without an old form.
    */
   private XmlSchema m_oldSchema = null;
   private XmlSchema m_newSchema = null;
   /**
    * Existing property definitions keyed by ref, refilled by each createProperties call.
    */
   private HashMap<String, ArrayList<IObjDef>> m_existingProperties;

   public AAFormPropertyGenerator(IFormular aformNew, IFormular aformOld, IDialogDataModel dataModel, IDesigner designer, IClientContainer container) {
      super(designer, container);
      m_aform = aformNew;
      m_dataModel = dataModel;
      m_xmlSchemaCollection = new XmlSchemaCollection();
      m_oldXmlSchemaCollection = new XmlSchemaCollection();

      if (aformNew != null) {
         Document[] xsdDoc = aformNew.getDataModelXSDDoc();
         for (Document document : xsdDoc) {
            XmlSchema newSchema = readXmlSchema(document.getDocumentElement(), m_xmlSchemaCollection);
            if (!"http://www.ids-scheer.com/namespace/aformTypes".equals(newSchema.getTargetNamespace())) {
               m_newSchema = newSchema; // ignore the aform types, get only the aform itself
            }
         }
      }

      if (aformOld != null) {
         Document[] xsdDoc = aformOld.getDataModelXSDDoc();
         for (Document document : xsdDoc) {
            XmlSchema oldSchema = readXmlSchema(document.getDocumentElement(), m_oldXmlSchemaCollection);
            if (!"http://www.ids-scheer.com/namespace/aformTypes".equals(oldSchema.getTargetNamespace())) {
               m_oldSchema = oldSchema; // ignore the aform types, get only the aform itself
            }
         }
      }
   }

   @Override
   public void createProperties(IObjDef targetObjDef, IGroup propertyGroup, int flags) throws AMacroException {
      m_existingProperties = collectAllExistingProperies(targetObjDef);
      super.createProperties(targetObjDef, propertyGroup, flags);
   }

   /**
    * Returns an empty list when the collection has one schema or none. Otherwise it takes the
    * first global element of the schema at index 1, expects its type to be complex with a sequence
    * particle, and returns the sequence items in order.
    */
   protected List<XmlSchemaElement> getTopLevelElements(XmlSchemaCollection xmlSchemaCollection) {
      List<XmlSchemaElement> topLevelElements = new ArrayList<XmlSchemaElement>();
      if (xmlSchemaCollection.getXmlSchemas().length <= 1) {
         return topLevelElements;
      }

      Iterator<XmlSchemaElement> iter = xmlSchemaCollection.getXmlSchemas()[1].getElements().getValues();
      XmlSchemaSequence sequence = (XmlSchemaSequence) ((XmlSchemaComplexType) iter.next().getSchemaType()).getParticle();
      for (int i = 0; i < sequence.getItems().getCount(); i++) {
         XmlSchemaElement element = (XmlSchemaElement) sequence.getItems().getItem(i);
         topLevelElements.add(element);
      }
      return topLevelElements;
   }

   @Override
   protected IObjDef getSourceObjDef() {
      return getSourceObject();
   }

   @Override
   protected List<Property> collectPropertiesToGenerate() {
      List<Property> properties = new ArrayList<Property>();

      // the database language decides the localized property names
      IArisLoginInfo loginInfo = (IArisLoginInfo) AObjectAccessor.getNodeId(getSourceObjDef()).getDatabaseContext().getLoginInfo();
      // The locale id of the database language is converted to a Locale.
      Locale dbLocale = ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId);
      Iterator<IDataModelElement> iterator = ((Iterable<IDataModelElement>) (Iterable) m_aform.getTopLevelDataModelElements()).iterator();

      while (iterator.hasNext()) {
         IDataModelElement element = iterator.next();
         String ref = element.getXPathIntoInstance();
         // Only the language part of the locale is passed, so a country or variant of the database
         // language does not affect the name chosen.
         String localizedPropertyName = element.getLocalizedName(new Locale(dbLocale.getLanguage()));
         // crypt elements get a property of the password string type
         if (element instanceof ISimpleCryptDataModelElement) {
            // A new schema element is built rather than changing the one from the schema
            // collection: it copies the element's QName and sets the password-string type. Only
            // the property sees the changed type.
            XmlSchemaElement originXmlSchemaElement = getDataModelElement(ref, m_xmlSchemaCollection);
            XmlSchemaElement xmlSchemaElement = new XmlSchemaElement();
            xmlSchemaElement.setQName(originXmlSchemaElement.getQName());
            xmlSchemaElement.setSchemaTypeName(new QName(ADMPropertyBaseType.AGE_PASSWORD_STRING.getNamespace(), ADMPropertyBaseType.AGE_PASSWORD_STRING.getElementName()));
            properties.add(new Property(localizedPropertyName, ref, 2, xmlSchemaElement, m_xmlSchemaCollection, element));
            continue;
         }
         properties.add(new Property(localizedPropertyName, ref, 2, getDataModelElement(ref, m_xmlSchemaCollection), m_xmlSchemaCollection, element));
      }
      return properties;
   }

   @Override
   protected IObjDef checkIfPropertyAlreadyExist(Property property) {

      // no old schema: every data model element takes its name as id
      if (this.m_oldXmlSchemaCollection.getXmlSchemas().length < 2) {
         for (IBaseDataModel dataModelElement : (List<IBaseDataModel>) (List) this.m_dataModel.getDataModelElements()) {
            dataModelElement.setID(dataModelElement.getName());
         }
         return null;
      }

      Iterator<?> iterator = m_newSchema.getElements().getValues();
      if (!iterator.hasNext()) {
         return null;
      }
      // The first global element of the new schema is the parent from which field refs are built.
      XmlSchemaElement parentElement = (XmlSchemaElement) iterator.next();
      XmlSchemaElement property2check = (XmlSchemaElement) property.getXmlSchemaObject();
      QName name = property2check.getQName();

      String generatedRef = null;
      IBaseDataModel currentModel = null;
      String name2 = null;
      for (IBaseDataModel properties : (List<IBaseDataModel>) (List) this.m_dataModel.getDataModelElements()) {
         name2 = properties.getName();
         // The data model element's name is compared with the QName's string form, which is
         // "{namespace}local" when a namespace is set, so only names in that form match.
         if (name2 == null || !name2.equals(name.toString())) {
            continue;

         }
         // The ref is built from the element's current ID, which may differ from its name until it
         // is reset below.
         generatedRef = ADFMethod.getRefForScreenField(parentElement, properties.getID());
         currentModel = properties;
         break;
      }

      // no matching data model element: use the ref of the property
      if (generatedRef == null) {
         generatedRef = property.getRef();
      }
      // The ref is tried as it is first, then prefixed with the old schema's namespace. For
      // example, ref "a/b" with namespace N is retried as "{N}a/b".
      XmlSchemaElement xmlSchemaElement = getDataModelElement(generatedRef, this.m_oldXmlSchemaCollection);
      if (xmlSchemaElement == null) {
         xmlSchemaElement = getDataModelElement("{" + m_oldSchema.getTargetNamespace() + "}" + generatedRef, this.m_oldXmlSchemaCollection);
      }


      if (xmlSchemaElement == null) {
         return null;
      }

      // a changed type is only accepted for a crypt element that was a string before
      if (!xmlSchemaElement.getSchemaTypeName().equals(property2check.getSchemaTypeName())) {
         // For example, an element typed string in the old schema and now a crypt element with the
         // password-string type is still matched, whereas a crypt element that was another type is
         // not.
         if (property.getDataModelElement() instanceof ISimpleCryptDataModelElement) {
            if (!xmlSchemaElement.getSchemaTypeName().equals(
                  new QName(ADMPropertyBaseType.STRING.getNamespace(), ADMPropertyBaseType.STRING.getElementName()))) {
               return null;
            }
         } else {
            return null;
         }
      }

      // The same two-step key lookup as for the schema element is applied to the existing
      // properties index.
      ArrayList<IObjDef> propertyList = m_existingProperties.get(generatedRef);

      if (propertyList == null || propertyList.size() == 0) {
         propertyList = m_existingProperties.get("{" + this.m_oldSchema.getTargetNamespace() + "}" + generatedRef);
      }

      // The first definition collected for the key is reused; later duplicates under the same key
      // are ignored.
      IObjDef refProp = propertyList != null ? propertyList.get(0) : null;

      // the matching data model element takes its name as id
      if (refProp != null && currentModel != null) {
         currentModel.setID(name2);
      }

      return refProp;
   }

   /**
    * Returns the schema element half of the resolved pair, or null when the ref does not resolve
    * in the given collection.
    */
   XmlSchemaElement getDataModelElement(String xpathRef, XmlSchemaCollection schemaCollection) {
      APair dataModelPair = APropertyTypeResolver.resolveAFormPropertyRef(xpathRef, schemaCollection);
      return dataModelPair != null ? (XmlSchemaElement) dataModelPair.getSecond() : null;
   }

   @Override
   protected void createInOutPropertyCxn(IModel diagram, IObjOcc source, IObjOcc target) throws AMacroException {
      createOutPropertyCxn(diagram, source, target);
   }

   @Override
   protected int getInPropertyCxnType() {
      return 371;
   }

   @Override
   protected int getOutPropertyCxnType() {
      return 371;
   }

}
