package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Representation of a namespace node.
 * 
 */
public class ANameSpaceNode {

  /** parent namespace node object */
  private ANameSpaceNode m_Parent = null;

  /** children namespace node set */
  private Set m_Children = new HashSet();

  /** set with all elements to export */
  private Set m_UmlElements = new HashSet();

  /** internal UML representation of the namespace element */
  private IUmlNamespace m_oNameSpace = null;

  /** export trigger for whole set of elements */
  private boolean m_bCompleteExport = false;

  /** String Instance for the qualified name of the Namespace */
  private String m_sQualifiedName = null;

  /** String Instance for the name of the Namespace */
  private String m_sName = null;

  /**
   * Constructor for ANameSpaceNode.<br>
   * These Objects form a tree structure which corresponds in structure to the structure of the namespaces from the model into export.
   * 
   * @param oElement
   *          IUmlNamespace Instance to initialize the ANameSpaceNode
   */
  public ANameSpaceNode(IUmlNamespace oElement) {
    // The namespace is used on every call to getName, getID, equals and hashCode, so it must not
    // be null.
    m_oNameSpace = oElement;
  }

  /**
   * Returns the simple name of the represented namespace element.
   * 
   * @return simple name of the represented namespace element including capitalization
   */
  public String getName() {

    // The name is read once and cached. Later renames of the namespace are not reflected.
    if (m_sName == null) {
      m_sName = m_oNameSpace.getName();
    }
    return m_sName;
  }

  /**
   * Returns the qualified name of the represented namespace element. The qualified name is given by the qualifier operator :: added between all
   * namespace object names of all parentes of the namespace element from the root of the model.
   * 
   * @return qualified name of the represented namespace element
   */
  public String getQualifiedName() {

    // Cached on first call. A parent set after that call is not reflected in the cached value.
    if (m_sQualifiedName == null) {
      m_sQualifiedName = calculateQualifiedName();
    }

    return m_sQualifiedName;
  }

  /**
   * Returns the namespace element.
   * 
   * @return namespace element
   */
  public IUmlNamespace getNamespaceElement() {
    return m_oNameSpace;
  }

  /**
   * Returns the children of the namespace node in an unmodifiable Set.
   * 
   * @return children in an unmodifiable Set
   */
  public Set getChildren() {
    return Collections.unmodifiableSet(m_Children);
  }

  /**
   * Set the parent namespace node object.
   * 
   * @param oNameSpaceNode
   *          new parent
   */
  public void setParent(ANameSpaceNode oNameSpaceNode) {

    // Null and the node itself are ignored without notice; the parent stays unchanged.
    if (oNameSpaceNode == null) {
      return;
    }

    if (this.equals(oNameSpaceNode)) // you can't be a father of yourself
    {
      return;
    }

    // check if the given namespace element is the real parent of this child
    IUmlNamespace oChildParentNamespace = m_oNameSpace.getElementOwnershipToNamespace().getNamespace();
    IUmlNamespace oParentNamespace = oNameSpaceNode.m_oNameSpace;
    if (oChildParentNamespace.getElementBase().getIdString().compareTo(oParentNamespace.getElementBase().getIdString()) != 0) {
      return;
    }

    // operation seems to be successfully completed, store reference to parent
    m_Parent = oNameSpaceNode;
    // Linking walks up the chain, so each ancestor's child set receives the next node below it.
    // Since the set is keyed by id, repeats are harmless.
    this.announceChildToParent();
  }

  /**
   * Returns the parent namespace node object.
   * 
   * @return parent
   */
  public ANameSpaceNode getParent() {

    return m_Parent;
  }

  /**
   * Returns all Elements in this NameSpace excluding the child namespaces. This Set is <b>unmodifiable</b>.
   * 
   * @return module components candidates of the namespace
   */
  public Set getExportUmlElements() {
    return Collections.unmodifiableSet(m_UmlElements);
  }

  /**
   * Add the specified element to the namespace elements export list.
   * 
   * @param element
   *          IUmlElement to be exported
   */
  public void addExportElement(IUmlElement element) {
    m_UmlElements.add(element);
  }

  /**
   * Checks if a Namespace is marked for complete Export, this means all UmlElements except Namespaces are to be exported(not FNs).
   * 
   * @return true if complete export is set
   */
  public boolean isCompleteExport() {
    return m_bCompleteExport;
  }

  /**
   * Sets the {@code completeExport} flag. If {@code completeExport} is set to true, the {@code m_UmlElements} list will be cleared!
   * 
   * @param completeExport
   *          true if complete export should be triggered
   */
  public void setCompleteExport(boolean completeExport) {
    // Turning complete export on drops all elements added so far. Turning it off keeps the list
    // empty until elements are added again.
    this.m_bCompleteExport = completeExport;
    if (completeExport)
      m_UmlElements.clear();
  }

  /**
   * Deletes all {@code IUMLElements} of this Namespace.
   */
  public void clearUmlElementSet() {
    m_UmlElements.clear();
  }

  /**
   * Implements equals() based on the object ids of the namespace
   * 
   * @param obj
   *          Object to compare this ANameSpaceNode with
   * @return true if this ANameSpaceNode is equal to Object obj
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ANameSpaceNode)) {
      return false;
    }

    ANameSpaceNode oComparableNamespaceNode = (ANameSpaceNode) obj;
    // Equality and hash use the database id string, so two nodes for the same namespace count as
    // one in the children sets.
    if ((this.getID()).compareTo(oComparableNamespaceNode.getID()) == 0) {
      return true;
    }

    return false;
  }

  /**
   * Implements hashCode() based on the object id
   * 
   * @return hashcode based on the object id of this ANameSpaceNodes representing model namespace
   */
  public int hashCode() {
    return this.getID().hashCode();
  }

  /**
   * Returns the database ID of the namespace represented by the namespace node.
   * 
   * @return database id
   */
  public String getID() {
    return m_oNameSpace.getElementBase().getIdString();
  }

  /**
   * private announceChildToParent<br>
   * This method connects the parent ANameSpaceNode Object to the actual(Child) ANameSpaceNode.
   * <p>
   */
  private void announceChildToParent() {

    ANameSpaceNode parent = this.getParent();
    ANameSpaceNode child = this;

    while (parent != null) {
      parent.m_Children.add(child);
      child = parent;
      parent = parent.getParent();
    }
  }

  /**
   * private calculateQualifiedName<br>
   * This method is used to calculate the qualified name of the represented namespace element. The qualified name is given by the qualifier
   * operator :: added between all namespace object names of all parentes of the namespace element from the root of the model.
   * <p>
   * 
   * @return qualified string name
   */
  private String calculateQualifiedName() {

    ANameSpaceNode parent = this.getParent();
    StringBuffer currentQualifiedName = new StringBuffer(this.getName());

    while (parent != null) {
      // The separator and then each ancestor name are put at the front. A node C under B under A
      // gives "A::B::C".
      currentQualifiedName.insert(0, "::");
      currentQualifiedName.insert(0, parent.getName());
      parent = parent.getParent();
    }
    return currentQualifiedName.toString();
  }

}
