/*
 * Creates AAGEDFPropertyNode instances for plain, attribute, template, nested and well-known
 * properties. Each method first constructs the node, then adds it to the model's member lists, and
 * finally attaches an ADFPropertyNativeDataHandler built from the model, the node and an optional
 * message part definition. Methods that take a parent node copy its model, carrier and deprecation
 * flag, and derive readability and writability from the parent.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public class ADFPropertyNodeFactory {


  public static ADFPropertyNode createPropertyNode(ADataFlowModel model,
                                                   ADFControlFlowNode carrier,
                                                   boolean readable,
                                                   boolean writeable,
                                                   ADFPropertyNode parentProperty,
                                                   List<QName> pathWithNamespaces,
                                                   ADFElementType type,
                                                   Rectangle constraint,
                                                   boolean deprecated,
                                                   ADataflowCommonConstants.IMessagePartDefintion messagePartDefintion) {
    // Top-level variant: the caller supplies every flag and the full path.
    AAGEDFPropertyNode node = new AAGEDFPropertyNode(model, carrier, readable, writeable, parentProperty, pathWithNamespaces, type, constraint, false, false, deprecated, messagePartDefintion);
    model.addDataMappingElementToMemberLists(node);
    registerAgeHandler(node, messagePartDefintion);
    return node;
  }

  private static void registerAgeHandler(ADFPropertyNode node, ADataflowCommonConstants.IMessagePartDefintion messagePartDefintion) {
    // The model must be an ADFDesignerDataFlowModel, or this cast throws ClassCastException. The
    // same applies to the node cast, which every factory method satisfies.
    node.setNativeDataHandler(new ADFPropertyNativeDataHandler((ADFDesignerDataFlowModel) node.getModel(), (AAGEDFPropertyNode) node, messagePartDefintion));
  }

  public static ADFPropertyNode createPropertyNode(ADataFlowModel model, ADFControlFlowNode carrier, boolean readable, boolean writeable, ADFPropertyNode parentProperty, QName pathWithNamespace, ADFElementType type, Rectangle constraint, boolean deprecated, ADataflowCommonConstants.IMessagePartDefintion messagePartDefintion) {
    // Wraps the single path segment in a one-element list and delegates to the list-based
    // overload.
    return createPropertyNode(model, carrier, readable, writeable, parentProperty, Collections.singletonList(pathWithNamespace), type, constraint, deprecated, messagePartDefintion);
  }

  public static ADFPropertyNode createAttributeProperty(ADFPropertyNode parentNode, QName attributeName, ADFElementType type, Rectangle constraint) {
    // A null attribute name yields a null path. Readability, writability and deprecation come from
    // the parent, and no message part definition is used.
    AAGEDFPropertyNode node = new AAGEDFPropertyNode(parentNode.getModel(), parentNode.getPropertyCarrier(), parentNode.isReadable(), parentNode.isWriteable(), parentNode,  attributeName != null ? Collections.singletonList(attributeName) : null, type, constraint, true, false, parentNode.isDeprecated(), null);
    parentNode.getModel().addDataMappingElementToMemberLists(node);
    registerAgeHandler(node, null);
    return node;
  }

  static ADFPropertyNode createTemplateProperty(final ADFPropertyNode parentNode, IDFTemplatePlaceholder templateParam) {
    // Template properties are never readable, whatever the parent is. Their path is the
    // placeholder name as an unqualified QName, their type is the placeholder's type, and they
    // have no constraint.
    AAGEDFPropertyNode node = new AAGEDFPropertyNode(parentNode.getModel(), parentNode.getPropertyCarrier(), false, parentNode.isWriteable(), parentNode,  Collections.singletonList(new QName(templateParam.getName())), templateParam.getType(), null, false, true, parentNode.isDeprecated(), null);
    parentNode.getModel().addDataMappingElementToMemberLists(node);
    registerAgeHandler(node, null);
    return node;
  }

  public static ADFPropertyNode createPropertyNode(ADFPropertyNode parentNode, QName pathSegment, ADFElementType propertyType, boolean deprecated) {
    // A sub-property is writable only if its parent is writable and the parent's type is not a
    // collection. For example, every element under a writable list is read-only. The parent's type
    // must therefore be non-null.
    return createPropertyNode(parentNode.getModel(), parentNode.getPropertyCarrier(), parentNode.isReadable(), parentNode.isWriteable() && !(parentNode.getType().isCollection()), parentNode, pathSegment != null ? Collections.singletonList(pathSegment) : null, propertyType, null, deprecated, null);
  }

  static ADFPropertyNode createWellKnownProperty(ADFPropertyNode parentNode, ADataflowCommonConstants.IMessagePartDefintion messagePartDefintion) {
    // Path and type come from the message part definition, and the node is never readable.
    ADFPropertyNode node = new AAGEDFPropertyNode(parentNode.getModel(), parentNode.getPropertyCarrier(), false, parentNode.isWriteable(), parentNode, java.util.Collections.singletonList(messagePartDefintion.getPartName()), ADFElementType.getSingleElementType(messagePartDefintion.getType()), null, false, true, parentNode.isDeprecated(),  messagePartDefintion);
    // Visibility is applied before the node is registered with the model.
    node.setVisible(messagePartDefintion.isVisible());
    parentNode.getModel().addDataMappingElementToMemberLists(node);
    registerAgeHandler(node, messagePartDefintion);
    return node;
  }
}
