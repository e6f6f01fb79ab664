/*
 * Imports a UML 1.4 use case from XMI. Creation stores the new element and fills its members:
 * first thirteen predefined string tagged values are copied into the use case, then the base
 * classifier filling runs. The later fillRelations call runs the base relations and then attaches
 * the extension points listed in the extension point attribute. These points are resolved through
 * the import strategy's item pool, and ones already attached are skipped.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.Map;

public final class AUmlUseCase extends AUmlClassifier
{

   public AUmlUseCase(String id, IXMIParser parser, IXmiItemCounter itemCount, String elementType)
   {
      super(id, parser, itemCount, elementType);
      setDirectCreateable(true);
   }

   @Override
   public boolean createUmlElement(AImportStrategy importStrategy, String uniqueName) throws AXMIParserException
   {
      IUmlUseCase umlUseCase = importStrategy.getElementFactory().createUseCase(uniqueName, null);

      // element creation failed?
      if (umlUseCase == null)
         return false;

      // update the created model element
      setUmlElement(umlUseCase);

      // update item counter
      getItemCounter().incUmlElement(getType());

      // assignment of optional characteristics
      fillMembers();

      return true;
   }

   @Override
   protected void fillMembers() throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if (getUmlElement() == null)
         return;

      // Set the values of the predefined tagged values
      setPredefinedTaggedValues();

      // call fillMembers method of base class
      super.fillMembers();

   } // fillMembers

   private void setPredefinedTaggedValues() throws AXMIParserException
   {

      // Relies on fillMembers having already checked the stored element for null. Every setter is
      // called: a tag that is absent or not string-typed sets an empty string rather than leaving
      // the field alone.
      IUmlUseCase useCase = (IUmlUseCase) getUmlElement();

      useCase.setAnnotationsOrOpenQuestions(getTaggedValue(m_XmiBase.UML_TV_ANNOTATIONS_OR_OPEN_QUESTIONS));
      useCase.setChangeHistory(getTaggedValue(m_XmiBase.UML_TV_CHANGE_HISTORY));
      useCase.setContactPersons(getTaggedValue(m_XmiBase.UML_TV_CONTACT_PERSONS));
      useCase.setExceptionsOrErrorSituations(getTaggedValue(m_XmiBase.UML_TV_EXCEPTIONS_OR_ERROR_SITUATIONS));
      useCase.setInvariances(getTaggedValue(m_XmiBase.UML_TV_INVARIANCES));
      useCase.setNonFunctionalRequirements(getTaggedValue(m_XmiBase.UML_TV_NON_FUNCTIONAL_REQUIREMENTS));
      useCase.setOperationalSequence(getTaggedValue(m_XmiBase.UML_TV_OPERATIONAL_SEQUENCE));
      useCase.setPostconditionOrResults(getTaggedValue(m_XmiBase.UML_TV_POSTCONDITION_OR_RESULTS));
      useCase.setPreconditionOrTrigger(getTaggedValue(m_XmiBase.UML_TV_PRECONDITION_OR_TRIGGER));
      useCase.setRequirements(getTaggedValue(m_XmiBase.UML_TV_REQUIREMENTS));
      useCase.setRules(getTaggedValue(m_XmiBase.UML_TV_RULES));
      useCase.setServices(getTaggedValue(m_XmiBase.UML_TV_SERVICES));
      useCase.setVariations(getTaggedValue(m_XmiBase.UML_TV_VARIATIONS));

   } // setPredefinedTaggedValues

 

  private String getTaggedValue(String tagName) throws AXMIParserException
   {
      // Fetches the tag's attribute map for this item and returns its data value only when that
      // value is non-empty and the tag type matches the STRING type name or qualified name,
      // ignoring case; for example, a value "x" with a non-string tag type yields "".
      Map tagMap = getParser().getPredefinedTaggedValue(getID(), tagName);

      String value = (String) tagMap.get(m_XmiBase.UML_ATTR_DATA_VALUE);
      if (value == null || value.length() <= 0)
         return "";

      String tagType = (String) tagMap.get(m_XmiBase.UML_ATTR_TAG_TYPE);
      if (tagType.compareToIgnoreCase(UmlTagType.STRING.getName()) == 0
            || tagType.compareToIgnoreCase(UmlTagType.STRING.getQualifiedName()) == 0)
      {
         return value;
      }
      return "";
   }

   @Override
   public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if (getUmlElement() == null)
         return;

      // call fillRelations method of the base class
      super.fillRelations(importStrategy);
      
      // Casts to the concrete UmlUseCase, on which addExtensionPoint and getExtensionPoints are
      // called below.
      UmlUseCase uuc = (UmlUseCase)getUmlElement();
      addExtensionPoints(importStrategy, uuc);

   }

   private void addExtensionPoints(AImportStrategy importStrategy, UmlUseCase uuc)
   {
      String idRefs = getRelationValue(m_XmiBase.UML_ATTR_EXTENSION_POINT);
      // An empty reference string means there are no extension points; otherwise each ID from
      // AImportHelper.getIDRefs is resolved in turn.
      if(idRefs.length() > 0)
      {
         Iterator refs = AImportHelper.getIDRefs(idRefs);
         while(refs.hasNext())
         {
            String id = (String)refs.next();
            UmlExtensionPoint extPoint = getExtensionPointByID(importStrategy, id);
            // Unresolved IDs are skipped and duplicates are filtered out, so an ID listed twice,
            // or a point already attached by an earlier call, is added only once.
            if(extPoint != null && !hasExtensionPoint(uuc, extPoint))
               uuc.addExtensionPoint(extPoint);
         }
      }
   }

   private UmlExtensionPoint getExtensionPointByID(AImportStrategy importStrategy, String id)
   {
      // Takes the created element of the pool item with this ID and casts it to UmlExtensionPoint;
      // an item without an element gives null, which the caller skips.
      return (UmlExtensionPoint)importStrategy.getUmlItemPool().getItem(id).getUmlElement();
   }

   private boolean hasExtensionPoint(UmlUseCase uuc, UmlExtensionPoint extPoint)
   {
      // A linear scan with equals over the current extension points, so each check takes time in
      // proportion to the number already attached.
      for(Object epoint : uuc.getExtensionPoints())
      {
         if(epoint.equals(extPoint))
            return true;
      }
      
      return false;
   }
}
