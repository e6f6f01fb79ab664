/*
 * Static condition helpers that resolve a graph node to its UML element and answer questions about
 * it: how many stereotypes it has, the GUID or category of its single stereotype, how many
 * operations it has, or whether it is a UML class. Every public method first calls getUmlElement,
 * which reads the node's ITEM_ID property, fetches the item from the database, swaps an occurrence
 * for its definition and loads the UML element. When that lookup gives null, each method falls
 * back to its default of 0 or null. The node passed in must be an IGraphNodeWithItem, since every
 * method casts it to that type.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.UML;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;

import java.util.List;

public class AUMLConditionHelper {

  /**
   * Returns how many stereotypes are assigned to the given object.
   * 
   * @return number of assigned stereotypes
   */
  public static Integer getNumberOfStereotypes(IGraphNode node, AMatcherEnviromentBase env) {
    IUmlElement umlElement = getUmlElement((IGraphNodeWithItem) node, env);
    // A failed lookup (null) and an element that is not a model element both yield 0 here, not
    // null.
    if ((umlElement != null) && (umlElement instanceof IUmlModelElement)) {
      return ((IUmlModelElement)umlElement).getStereotypes().size();
    }
    return 0;
  }

  /**
   * Returns the stereotype type of the given object. <br>
   * If the amount of stereotypes is unequal 1, return null.
   */
  public static Object getStereotypeType(IGraphNode node, AMatcherEnviromentBase env) {
    IUmlElement umlElement = getUmlElement((IGraphNodeWithItem) node, env);
    if ((umlElement != null) && (umlElement instanceof IUmlModelElement)) {
      IUmlStereotype stereo;
      List stereos = ((IUmlModelElement)umlElement).getStereotypes();
      if (stereos.size() == 1) {
        stereo = (IUmlStereotype)stereos.get(0);
        // The name is upper-cased before comparing, so a stereotype named wsdlMessage or
        // WsdlMessage maps to WSDLMESSAGE; any other single stereotype maps to NONWSDLMESSAGE.
        if (stereo.getName().toUpperCase().equals("WSDLMESSAGE")) {
          return "WSDLMESSAGE";
        } else {
          return "NONWSDLMESSAGE";
        }
      }
    }
    // Reached for zero or several stereotypes, for an element that is not a model element, or
    // after a failed lookup.
    return null;
  }

  /**
   * Returns the stereotype of the given object. <br>
   * If the amount of stereotypes is unequal 1, return null.
   */
  public static String getStereotype(IGraphNode node, AMatcherEnviromentBase env) {
    IUmlElement umlElement = getUmlElement((IGraphNodeWithItem) node, env);
    if ((umlElement != null) && (umlElement instanceof IUmlModelElement)) {
      IUmlStereotype stereo;
      List stereos = ((IUmlModelElement)umlElement).getStereotypes();
      if (stereos.size() == 1) {
        stereo = (IUmlStereotype)stereos.get(0);
        // The single stereotype is identified by its GUID string rather than by its name.
        return stereo.getGUID().toString();
      }
    }
    return null;
  }
  
  /**
   * Returns the number of operations of an UML class item.
   * 
   * @return number of operations
   */
  public static Integer getNumberOfOperation(IGraphNode node, AMatcherEnviromentBase atEnv) {
    IUmlElement umlElement = getUmlElement((IGraphNodeWithItem) node, atEnv);
    if ((umlElement != null) && (umlElement instanceof IUmlClass)) {
      List operations = ((IUmlClass)umlElement).getOperations();      
      if (operations != null) {
      return operations.size();
      } 
    }
    // Unlike getNumberOfStereotypes, a non-class element or a failed lookup gives null here, not
    // 0, so callers must handle a null Integer.
    return null;
  }
  
  /**
   * Returns true if the given object is an UML class, otherwise null.
   */
  public static Object getFunctionType(IGraphNode node, AMatcherEnviromentBase atEnv) {
    IUmlElement umlElement = getUmlElement((IGraphNodeWithItem) node, atEnv);
    if ((umlElement != null) && (umlElement instanceof IUmlClass)) {
      return true;
    }
    // The result is Boolean true or null, never false.
    return null;
  }
  
  /**
   * Creates an UML element from node item.
   */
  private static IUmlElement getUmlElement(IGraphNodeWithItem node, AMatcherEnviromentBase env) {
   
    IArisObject selectedObject = null;
    IUmlElement umlElement = null;

    try {
      // The node's ITEM_ID property must hold an IOID; the item is fetched through the
      // transformation context's database access.
      selectedObject = env.getTransformationContext().getDbAccess().getItemByOid((IOID) node.getProperty("ITEM_ID"));
      // An occurrence is replaced by its object definition, so the UML element is built from the
      // definition and not from the occurrence.
      if (selectedObject instanceof IObjOcc) {
          selectedObject = ((IObjOcc) selectedObject).getDefinition();
      }
      // The item is wrapped by ArisItemFactory and then ArisElementBase, both using the
      // environment's ARIS environment, before the UML element factory loads it.
      ArisElementBase el = ArisElementBase.create(ArisItemFactory.create(selectedObject, env.getArisEnvironment()), env.getArisEnvironment());
      umlElement = env.getUmlRuntimeEnvironment().getElementFactory().loadElement(el);
      
    } catch (AAOMException e) {
      // An AAOMException is logged and not rethrown; umlElement then stays null, which callers
      // treat as a missing element.
      env.getTransformationContext().getLogger().logException(e);
    }

    return umlElement;
  }
}
