package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * A <code>GeneralizableElement</code> is an {@link IUmlModelElement} that may
 * have generalization relationships to other <code>GeneralizableElements</code>.
 * There are no direct instances of <code>GeneralizableElement</code>.
 */
public interface IUmlGeneralizableElement extends IUmlModelElement
  {
  /**
   * Determines if this {@link IUmlGeneralizableElement GeneralizableElement}
   * is declared to be root.
   * @return <code>true</code> if this generalizable element is declared to be
   *         root, <code>false</code> otherwise
   */
  boolean isRoot();

  /**
   * Sets the value of the root property for this GeneralizableElement.
   * @param value the new flag value (<code>true</code> or <code>false</code>
   *              for IsRoot)
   * @see #isRoot()
   */
  void setRoot(boolean value);

  /**
   * Determines if this {@link IUmlGeneralizableElement GeneralizableElement}
   * is declared to be a leaf.
   * @return <code>true</code> if this generalizable element is declared to be
   *         a leaf, <code>false</code> otherwise
   */
  boolean isLeaf();

  /**
   * Sets the value of the leaf property for this GeneralizableElement.
   * @param value the new flag value (<code>true</code> or <code>false</code>
   *              for IsLeaf)
   */
  void setLeaf(boolean value);

  /**
   * Determines if this {@link IUmlGeneralizableElement GeneralizableElement}
   * is declared to be abstract, which means that it has no meaningful
   * instantiation.
   * @return <code>true</code> if this generalizable element cannot be
   * instantiated but only be inherited from, <code>false</code> if it is not
   * explicitly declared to be abstract
   */
  boolean isAbstract();

  /**
   * Sets the value of the abstract property for this ModelElement.
   * @see #isAbstract()
   */
  void setAbstract(boolean value);

  /**
   * Gets all inherits-{@link IUmlGeneralization Generalization}s this
   * {@link IUmlGeneralizableElement ModelElement} is a child to.
   * @return the non-<code>null</code> list of
   *     {@link IUmlGeneralization Generalization}s parents
   */
  List<IUmlGeneralization> getGeneralizations();

  /**
   * Gets all inherits-{@link IUmlGeneralization Generalization}s this
   * {@link IUmlGeneralizableElement ModelElement} is a parent to.
   * @return the non-<code>null</code> list of
   *         {@link IUmlGeneralization Generalization}s children
   */
  List<IUmlGeneralization> getSpecializations();

  /**
   * Determines if the given {@link IUmlGeneralizableElement GeneralizableElement}
   * is contained in the inheritance-hierarchy of this element
   * ({@link #getAllParents() allParents}).
   * @param parent the parent to be checked if it is in any way a parent to this
   *               ModelElement
   * @return <code>true</code> if the {@link IUmlGeneralizableElement GeneralizableElement}
   *         is contained as parent, <code>false</code> if not
   * @see #getAllParents()
   */
  boolean isParentOf(IUmlGeneralizableElement parent);

  /**
   * Gets all explicit parent-{@link IUmlGeneralizableElement GeneralizableElement}s,
   * this {@link IUmlGeneralizableElement GeneralizableElement} is a child to.
   * @return the non-<code>null</code> list of
   *         {@link IUmlGeneralizableElement GeneralizableElement}s which are
   *         directly parents of this
   * @see #getGeneralizations()
   * @see IUmlGeneralization#getParent()
   */
  List<IUmlGeneralizableElement> getParents();

  /**
   * Gets all <b>implicit</b> parent-{@link IUmlGeneralizableElement GeneralizableElement}s,
   * this {@link IUmlGeneralizableElement GeneralizableElement} is a child
   * to, resulting from the transitive closure over the respective inheritance-
   * hierarchy.
   * @return the non-<code>null</code> list of
   *         {@link IUmlGeneralizableElement GeneralizableElement}s which are
   *         implicitly parents of this
   * @see #getGeneralizations()
   * @see IUmlGeneralization#getParent()
   */
  List<IUmlGeneralizableElement> getAllParents();

  /**
   * Gets <b>explicitly</b> inherited parent-{@link IUmlGeneralizableElement GeneralizableElement}s,
   * which are declared to be abstract in the inheritance-hierarchy ({@link #getParents() parents})
   * this {@link IUmlGeneralizableElement GeneralizableElement} is a child to.
   * @return the non-<code>null</code> list of <b>explicit</b>
   *         {@link IUmlGeneralizableElement GeneralizableElement}s which are
   *         parents and abstract
   * @see #getParents()
   * @see #isAbstract()
   */
  List<IUmlGeneralizableElement> getAbstractParents();

  /**
   * Gets <b>explicitly or implicitly</b> inherited parent-
   * {@link IUmlGeneralizableElement GeneralizableElement}s, which are
   * declared to be abstract in the inheritance-hierarchy ({@link #getAllParents() allParents})
   * this {@link IUmlGeneralizableElement GeneralizableElement} is a child to.
   * @return the non-<code>null</code> list of <b>explicitly or implicitly</b>
   *         {@link IUmlGeneralizableElement GeneralizableElement}s which are
   *         parents and abstract
   * @see #getAllParents()
   * @see #isAbstract()
   */
  List<IUmlGeneralizableElement> getAllAbstractParents();

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s to notify the
   * UpdateObservers of any changes concerning the generalization-related
   * connections of this element.
   */
  public abstract class GeneralizationHint extends UpdateHint
  {
  /**
   * Creates a new instance of GeneralizationHint being thrown concerning the
   * {@link IUmlGeneralization Generalization} specified.
   * @param informationObject - the Generalization making a modification to
   *   this element
   */
  public GeneralizationHint(IUmlGeneralization informationObject)
    {
    // GeneralizationHint has no static keyword but, as a member of an interface, is implicitly
    // public and static. Because it is abstract, only its subclasses can be created.
    super(informationObject);
    }

  /**
   * Gets the Generalization changed.
   * @return the non-<code>null</code> Generalization changed - either added
   *   or removed from this element
   */
  public final IUmlGeneralization getGeneralization()
    {
    // The cast is consistent because each subclass constructor shown takes an IUmlGeneralization
    // and passes it up unchanged. Being final, this accessor cannot be redefined by those
    // subclasses.
    return (IUmlGeneralization) getInformationObject();
    }
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s if a new
   * {@link IUmlGeneralization Generalization} was added to its child-
   * {@link IUmlGeneralizableElement GeneralizableElement}s, i.e. its specializations.
   */
  public static class SpecializationAddedHint extends GeneralizationHint
  {
  /**
   * This hint is sent from the parent side. The Generalization was added to this element's
   * getSpecializations(), so its getChild() is the new child and its getParent() is this element.
   */
  public SpecializationAddedHint(IUmlGeneralization informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s if an already
   * assigned {@link IUmlGeneralization Generalization} was removed from its
   * specializations (child-{@link IUmlGeneralizableElement GeneralizableElement}s).
   */
  public static class SpecializationRemovedHint extends GeneralizationHint
  {
  /**
   * This hint is also sent from the parent side. The Generalization left getSpecializations(), and
   * its getChild() names the element that no longer inherits directly from this one.
   */
  public SpecializationRemovedHint(IUmlGeneralization informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s if a new
   * {@link IUmlGeneralization Generalization} was added to its parent-
   * {@link IUmlGeneralizableElement GeneralizableElement}s, i.e. its generalizations.
   */
  public static class GeneralizationAddedHint extends GeneralizationHint
  {
  /**
   * This hint is sent from the child side, because the Generalization was added to
   * getGeneralizations() and its getParent() is the new direct parent. If that parent P itself
   * inherits from Q, both P and Q now show up in getAllParents(), since that list is the
   * transitive closure.
   */
  public GeneralizationAddedHint(IUmlGeneralization informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s if an already
   * assigned {@link IUmlGeneralization Generalization} was removed from its
   * generalizations (parent-{@link IUmlGeneralizableElement GeneralizableElement}s).
   */
  public static class GeneralizationRemovedHint extends GeneralizationHint
  {
  /**
   * This hint is sent from the child side, because the Generalization left getGeneralizations().
   * Its getParent() is no longer a direct parent, yet it can remain in getAllParents() when
   * another direct parent still inherits from it.
   */
  public GeneralizationRemovedHint(IUmlGeneralization informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s to notify UpdateObservers
   * about modifications of the respective {@link #isRoot() IsRoot}-attribute.
   */
  public class IsRootChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s to notify UpdateObservers
   * about modifications of the respective {@link #isLeaf() IsLeaf}-attribute.
   */
  public class IsLeafChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown by {@link IUmlGeneralizableElement}s to notify UpdateObservers
   * about modifications of the respective {@link #isAbstract() IsAbstract}-attribute.
   */
  public class IsAbstractChangedHint extends UpdateHint
  {
  }
  }
