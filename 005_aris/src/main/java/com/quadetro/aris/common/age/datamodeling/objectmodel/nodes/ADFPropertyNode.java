/*
 * Models a property of a control flow node, the carrier, as a tree node nested under an optional
 * parent property, with its sub-properties stored as children. Readability and writability combine
 * this node's own flags with the carrier's. The type and the unbound constant value come from a
 * native data handler, which is attached after construction. When the carrier hides unused
 * properties, visibility requires this property or a property descendant to be wired, or the
 * carrier to be the model's target control flow node. Binding an input propagates the wired state
 * and may let the handler add dynamic sub-properties.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.drawing.IAnimationSupport;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFAllAreFilledHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.ADFPropagateWiredStateVisitor;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.aris.common.graphics.animation.AAnimatableObjectImpl;
import com.quadetro.aris.common.graphics.animation.IAnimatableObject;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Rectangle;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A property of a control flow node. Can be used for accessing internal state of the object e.g.
 * EPC.designation.
 */
public class ADFPropertyNode extends ADFNodeWithChildren implements INodeWithParent, IAnimationSupport {

  /**
   * Owning control flow node. It acts as the parent when there is no parent property, and it gates
   * readability, writability and the hide-unused-properties rule.
   */
  private final ADFControlFlowNode m_carrier;
  /**
   * Null for a top-level property, in which case getParent returns the carrier instead.
   */
  private final ADFPropertyNode m_parentProperty;
  private final boolean m_deprecated;
  private final boolean m_readable;
  private final boolean m_isTemplate;
  private final boolean m_isXMLAttribute;
  /**
   * Cached result of the superclass display name, filled on the first getDisplayName call.
   */
  private String m_displayName = null;
  /**
   * Separates "not loaded yet" from "loaded and found null", so a null name is not treated as
   * unloaded.
   */
  private boolean m_displayNameLoaded = false;
  private String m_tooltip = null;
  public static final Integer FILL_PROPERTY_ANIMATION = 1; // 1 = Die Animation eines Property-Nodes
  private IAnimatableObject m_animateableObject;
  /**
   * Set through setNativeDataHandler after construction; until then getType falls back to the
   * superclass type.
   */
  private AAbstractPropertyNativeDataHandler m_nativeDataHandler;

  public ADFPropertyNode(ADataFlowModel model, ADFControlFlowNode carrier, boolean readable,
                            boolean writeable,
                            ADFPropertyNode parentProperty,
                            List<QName> pathWithNamespaces, ADFElementType type, Rectangle constraint,
                            boolean isXMLAttribute,
                            boolean isTemplate,
                            boolean deprecated) {
    super(model, pathWithNamespaces, constraint, type, writeable);
    m_isXMLAttribute = isXMLAttribute;
    m_isTemplate = isTemplate;
    m_carrier = carrier;
    m_parentProperty = parentProperty;
    m_readable = readable;
    m_deprecated = deprecated;
    setFilledHandler(new ADFAllAreFilledHandler(this));
    // The dirty area of any animation step is the whole bounding rectangle, whatever lastValue is,
    // and change events go through this node's own change support.
    m_animateableObject = new AAnimatableObjectImpl() {
      @Override
      public Rectangle getDirtyRectangle(Object lastValue) {
        return getBoundingRect();
      }

      @Override
      protected PropertyChangeSupport getChangeSupport() {
        return m_propertyChangeSupport;
      }
    };
  }

  public void setNativeDataHandler(AAbstractPropertyNativeDataHandler nativeDataHandler) {
    m_nativeDataHandler = nativeDataHandler;
  }

  public boolean isXMLAttribute() {
    return m_isXMLAttribute;
  }

  public boolean isDynamicTemplateNode() {
    return m_isTemplate;
  }

  public void setSubProperties(ADFPropertyNode[] subProperties) {
    setChildren(subProperties);
  }

  @Override
  public ADFElementType getType() {
    // A non-null type from the handler overrides the static type; with no handler, or a handler
    // returning null, the superclass type is used.
    ADFElementType livePropertySpecifiedType = m_nativeDataHandler != null ? m_nativeDataHandler.getType() : null;
    if (livePropertySpecifiedType != null) {
      return livePropertySpecifiedType;
    }
    return super.getType();
  }

  @Override
  public Object calculateConstantValue() {
    // A bound input decides the value through the superclass computation; only an unbound property
    // asks the native handler.
    if (m_boundInput != null) {
      return super.calculateConstantValue();
    }
    return m_nativeDataHandler.calculateConstantValue();
  }

  @Override
  public void removeOutgoingEdge(ADFlowEdge edge) {
    super.removeOutgoingEdge(edge);
    // Visibility in hide-unused mode counts outgoing edges, so losing one may hide this property;
    // the carrier is told its visible structure changed.
    if (getPropertyCarrier().isHideUnusedProperties()) {
      getPropertyCarrier().fireVisibleStructureChanged();
    }
  }

  @Override
  protected void setBoundInput(IDFOperant boundInput) {
    super.setBoundInput(boundInput);
    if (m_isFilledHandler != null) {
      // Runs after the superclass stores the input, so the propagated state reflects the new
      // binding.
      new ADFPropagateWiredStateVisitor(this, m_isFilled).propagate();
    }
    // Dynamic sub-properties are only added for non-complex types whose handler supports them, and
    // they are derived from the newly bound input.
    if (!(getType().isComplex()) && m_nativeDataHandler != null && m_nativeDataHandler.canHaveDynamicSubProperties()) {
      m_nativeDataHandler.addDynamicChildPropertiesIfNecessary(boundInput, this);
    }
  }

  /**
   * @see com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode#getDependantChildren()
   */
  public ArrayList<ADFNode> getDependantChildren() {
    // A fresh list, so callers can change it without touching this node's children.
    ArrayList<ADFNode> ret = new ArrayList<ADFNode>();
    ACollectionHelper.addAll(ret, getChildren());
    return ret;
  }

  public Collection<ADFPropertyNode> getSubProperties() {
    ArrayList<ADFPropertyNode> ret = new ArrayList<ADFPropertyNode>();
    // Children that are not property nodes are skipped.
    for (ADFNodeWithType child : getChildren()) {
      if (child instanceof ADFPropertyNode) {
        ret.add((ADFPropertyNode) child);
      }
    }
    return ret;
  }

  public ADFControlFlowNode getPropertyCarrier() {
    return m_carrier;
  }

  /**
   * @see com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode#accept(com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor)
   */
  public void accept(IDFElementVisitor visitor) {
    visitor.visit(this);
  }

  /**
   * @see com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent#getParent()
   */
  public ADFNode getParent() {
    ADFPropertyNode parentProperty = getParentProperty();
    if (parentProperty == null) {
      return getPropertyCarrier();
    }
    return parentProperty;
  }

  public ADFPropertyNode getParentProperty() {
    return m_parentProperty;
  }

  /**
   * @see com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode#isReadable()
   */
  public boolean isReadable() {
    // For example, a readable property on an unreadable carrier reports false.
    return m_readable && m_carrier.isReadable();
  }

  /**
   * @return name of the property, taking custom dataflow messages into account
   */
  public String getDisplayName() {
    if (!m_displayNameLoaded) {
      // Cached once; later calls reuse the stored value.
      m_displayName = super.getDisplayName();
      m_displayNameLoaded = true;
    }
    if (m_displayName != null) { // custom name for display found
      return m_displayName;
    } else { // fallback to default name
      return super.getDisplayName();
    }
  }

  public AAbstractPropertyNativeDataHandler getNativeDataHandler() {
    return m_nativeDataHandler;
  }

  /**
   * @see com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode#isWriteable()
   */
  public boolean isWriteable() {
    // Writable only when both the superclass flag and the carrier allow it.
    return super.isWriteable() && m_carrier.isWriteable();
  }

  public boolean isDeprecated() {
    return m_deprecated;
  }

  public void setToolTip(String tooltip) {
    m_tooltip = tooltip;
  }

  public String getTooltip() {
    // Without an explicit tooltip, the display name is shown.
    return m_tooltip != null ? m_tooltip : getDisplayName();
  }

  public boolean isVisible() {
    // In hide-unused mode, both the superclass visibility and the compressed rule must hold;
    // otherwise only the superclass decides.
    if (m_carrier.isHideUnusedProperties()) {
      boolean needsVisible = shouldBeVisibleCompressed();
      return super.isVisible() && needsVisible;
    } else {
      return super.isVisible();
    }
  }

  private boolean shouldBeVisibleCompressed() {
    // A property is needed if its carrier is the target object, it has an input link, or it has at
    // least one outgoing edge.
    boolean selfNeedsVisible = isPropertyOfTargetObject() || getInputLink() != null || getOutgoingEdges().size() > 0;
    if (selfNeedsVisible) {
      return true;
    }
    boolean childrenNeedVisibility = false;
    // Otherwise it is needed when any property descendant is needed. For example, a grandchild
    // with one outgoing edge keeps both its parent and this node visible.
    for (ADFNode dependantChild : getDependantChildren()) {
      if (dependantChild instanceof ADFPropertyNode) {
        ADFPropertyNode propChild = (ADFPropertyNode) dependantChild;
        // No need for calculating child visibility once already known to be visible
        if (!childrenNeedVisibility) {
          // Once one child proves visible, the recursion into the remaining children is skipped.
          childrenNeedVisibility = childrenNeedVisibility || propChild.shouldBeVisibleCompressed();
        }
      }
    }
    return childrenNeedVisibility;
  }

  private boolean isPropertyOfTargetObject() {
    ADFControlFlowNode targetControlFlowNode = getModel().getTargetControlFlowNode();
    // With no target control flow node in the model, no property counts as belonging to it.
    if (targetControlFlowNode == null) {
      return false;
    } else {
      return targetControlFlowNode.equals(getPropertyCarrier());
    }
  }

  /**
   * The attribute is ignored; the same animatable object serves every attribute.
   */
  public IAnimatableObject getAnimateableObject(Object attr) {
    return m_animateableObject;
  }

  public boolean isAnimationActive() {
    // An animation counts as active only while the animatable object reports a non-null mode.
    return (m_animateableObject != null && m_animateableObject.getAnimationMode() != null);
  }

  /**
   * @return the first parent property which is a collection, otherwise null
   */
  public ADFPropertyNode getFirstParentWhichIsACollection() {
    ADFPropertyNode parent = null;
    ADFPropertyNode parentProperty = getParentProperty();
    // Walks up the parent chain only, never testing this node itself, and passes over ancestors
    // with a null type. For example, in a.b.c where only a is a collection, calling this on c
    // returns a.
    while (parentProperty != null) {
      if (parentProperty.getType() != null) {
        if (parentProperty.getType().isCollection()) {
          parent = parentProperty;
          break;
        }
      }
      parentProperty = parentProperty.getParentProperty();
    }
    return parent;
  }
}
