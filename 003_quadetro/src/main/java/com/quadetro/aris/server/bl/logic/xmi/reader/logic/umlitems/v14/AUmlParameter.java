/*
 * Turns one XMI parameter element into a parameter in the target model in two passes.
 * createUmlElement asks the strategy's element factory for a new parameter, registers it with the
 * item counter and immediately fills its direction and default value from the element's own
 * attributes. fillRelations runs later and resolves references: the type classifier through the
 * item pool, and the multiplicity read from predefined tagged values and parsed by a locale-bound
 * factory. Both fill methods return at once when no element was created, so calling fillRelations
 * after a failed creation does nothing.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.common.ALocaleHelper;

/**
 * Imports a UML parameter.
 */
public final class AUmlParameter extends AUmlModelElement {
   
   /**
    * Built once in the constructor with the default GUI locale and reused by getMultiplicity for
    * each parse.
    */
   private UmlMultiplicityFactory multiplicityFactory;
   
   public AUmlParameter(String id, IXMIParser parser, IXmiItemCounter itemCounter, String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
      multiplicityFactory = new UmlMultiplicityFactory(
            ALocaleHelper.getDefaultGUILocale());
   }
      
   /**
    * Creates the aris parameter for this uml item.
    * @return whether the creation was successful
    */
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress) throws AXMIParserException {
      // The second factory argument is passed as null; a null result means nothing was created, so
      // the caller gets false with no element stored and nothing counted.
      IUmlParameter param = strategy.getElementFactory().createParameter(
            elementAddress,
            null);
      if(param == null) return false;
      setUmlElement(param);
      // Counts the element under the type from the inherited no-argument getType, not the private
      // classifier lookup getType(strategy) further down.
      getItemCounter().incUmlElement(getType());
      fillMembers();
      return true;
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillMembers();
      
      // set direction
      IUmlParameter param = (IUmlParameter)getUmlElement();
      param.setDirection(getDirectionAttribute(m_XmiBase.UML_ATTR_KIND));
      
      // set default value
      UmlExpression defVal = getExpression(m_XmiBase.UML_ATTR_DEFAULT_VALUE);
      // A missing default value leaves whatever the parameter already holds untouched rather than
      // clearing it.
      if(defVal != null)
         param.setDefaultValue(defVal);
   }

   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
      
      IUmlParameter param = (IUmlParameter)getUmlElement();
      
      // set type
      IUmlClassifier type = getType(strategy);
      if(type != null)
         param.setType(type);
      
      // set multiplicity values
      UmlMultiplicity multiplicity = getMultiplicity();
      if (multiplicity != null) {
         param.setMultiplicity(multiplicity);
      }
      
   }

   /**
    * Reads and returns the multiplicity of this parameter.
    */
   private UmlMultiplicity getMultiplicity() throws AXMIParserException {
      String multStr = (String)getParser().getPredefinedTaggedValue(getID(),
               m_XmiBase.UML_TV_MULTIPLICITY).get(m_XmiBase.UML_ATTR_DATA_VALUE);
      // The ordering tag is only read once a non-empty multiplicity exists; with no multiplicity,
      // null is returned directly.
      if(multStr == null || multStr.length() == 0) return null;
      
      String orderingStr = (String)getParser().getPredefinedTaggedValue(getID(),
            m_XmiBase.UML_TV_ORDERING).get(m_XmiBase.UML_ATTR_DATA_VALUE);
      
      boolean ordering = false;
      
      // Ordering is matched case-insensitively against two spellings: for example 'Ordered' or
      // 'OK_ORDERED' give true, while 'unordered', an empty value or a missing tag give false.
      if(orderingStr != null && (orderingStr.equalsIgnoreCase("ok_ordered") ||
            orderingStr.equalsIgnoreCase("ordered"))) {
         ordering = true;
      }
      
      try {
         return multiplicityFactory.createMultiplicity(multStr, ordering);
      } catch(UmlMultiplicityRangeFormatException e) {
         // an unparsable multiplicity is left unset
      }
      
      return null;
   }
   
   /**
    * Returns the UmlExpression found by name
    */
   private UmlExpression getExpression(String name) {
      return AImportHelper.getExpression(getID(), name, getParser(), m_XmiBase);
   }
   
   /**
    * Returns this parameter's type.
    */
   private IUmlClassifier getType(AImportStrategy strategy) {
      return (IUmlClassifier)getElementFromItemPool(strategy,
            m_XmiBase.UML_ATTR_TYPE, IUmlClassifier.class);
   }
   
}
