package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.Collection;

/**
 * This is the root interface of the elements of the UmlMetaModel and is
 * therefore a <code>base meta type</code> which means it may not be
 * directly instantiated.<br>
 * Instances of this type are garbage-collectable and observable objects (thus
 * they are possible sources of {@link UpdateHint}s).
 */
public interface IUmlElement extends Observable, IGarbageCollectableObject
  {
  /**
   * {@link IUmlElement}s are abstract, thus this flag is always
   * <code>true</code>
   */
  public static final boolean IS_ABSTRACT = true;

  /**
   * Gets the UmlMetaclass of this UmlElement
   * @return the non-<code>null</code> UmlMetaclass of this UmlElement
   */
  UmlMetaclass getMetaclass();

  /**
   * Gets the UmlRuntimeEnvironment this UmlElement is connected to.
   * @return the non-<code>null</code> UmlRuntimeEnvironment this UmlElement
   *         is connected to
   */
  UmlRuntimeEnvironment getRuntimeEnvironment();

  /**
   * Determines if this UmlElement is a newly created one and resides not
   * yet in a {@link UmlElementBase UmlElementBase}.
   * @return <code>true</code> if it is a newly created UmlElement,
   *         <code>false</code> if it is already living in a UmlElementBase
   */
  boolean isNewElement();

  /**
   * Gets the {@link UmlElementBase UmlElementBase} this UmlElement is
   * connected to. Note that this might be <code>null</code> if this
   * UmlElement is a newly created one.
   * @return the related UmlElementBase or <code>null</code>
   * @see #isNewElement()
   */
  UmlElementBase getElementBase();

  /**
   * This method determines if this UmlElement can be deleted by calling
   * {@link #deleteElement()}.
   * @return <code>true</code> if deletion is possible,
   *     <code>false</code> otherwise
   */
  boolean canBeDeleted();

  /**
   * Deletes this UmlElement.
   * @return <code>true</code> if deletion was possible an executed,
   *     <code>false</code> if deletion was not possible/allowed
   * @see #deleteElement()
   */
  boolean delete();

  /**
   * This method informs whether this UmlElement is already deleted.
   * @return <code>true</code> if the UmlElement is already deleted
   */
  boolean isDeleted();

  /**
   * This method determines if this UmlElement's deleted-Flag can consciously
   * be reverted by calling {@link #undeleteElement()}.
   * @see #isDeleted()
   * @see #undeleteElement()
   * @return <code>true</code> if this UmlElement's isDeleted-Flag can be
   * reverted, <code>false</code> otherwise
   */
  boolean canUndelete();

  /**
   * Detaches the UmlElement from its environment and marks it as deleted.
   * This can consciously be revoked by calling {@link #undeleteElement()}.
   * @return <code>true</code> if deletion was possible an executed,
   *     <code>false</code> if deletion was not possible or allowed
   * @see #canBeDeleted()
   * @see #canUndelete()
   * @see #undeleteElement()
   */
  boolean deleteElement();

  /**
   * Reverts the UmlElement's deleted-Flag and reattaches it to his relatives
   * if possible. This is the reverse operation to {@link #deleteElement()}
   * and is thus only admissible if {@link #canUndelete()} holds.
   * @see #canUndelete()
   * @see #isDeleted()
   */
  void undeleteElement();

  /**
   * Refreshes this UmlElement.
   * @see #refresh(boolean)
   */
  void refresh();

  /**
   * Refreshes this UmlElement.
   * @param isDeleted the deletion flag passed on to the refresh
   */
  void refresh(boolean isDeleted);

  /**
   * Collects all object reachable by the traversal of relationships starting
   * from this UmlElement.
   * @param recursionFilter - all element already collected
   */
  void collectReachableObjectsRecursively(Collection<IUmlElement> recursionFilter);

  /**
   * Sets the disabled observer notification (suspends the observation).
   * @see #enableObserverNotification()
   */
  void disableObserverNotification();

  /**
   * Sets the enabled observer notification (restores the observation being
   * disabled by calling {@link #disableObserverNotification()}).
   * @see #disableObserverNotification()
   */
  void enableObserverNotification();

  /**
   * Hint indicating that an UmlElement will get deleted.
   */
  public static class ElementWillBeDeletedHint extends UpdateHint
  {
  }

  /**
   * Hint indicating that an UmlElement has been deleted.
   */
  public static class ElementDeletedHint extends UpdateHint
  {
  }

  /**
   * Hint indicating that an UmlElement is no longer deleted.
   */
  public static class ElementUndeletedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown if an UmlElement has been refreshed.
   */
  public static class ElementRefreshedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown as soon as the garbage-collection has disposed
   * the managed object resource.
   */
  public static class ElementGarbageCollectedHint extends UpdateHint
  {
  }
  }
