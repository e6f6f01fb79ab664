/*
 * Ordered container of diagram elements owned by a parent element. It keeps live elements and,
 * separately, deleted ones that can still be undeleted. It observes each element it holds,
 * attaching on insert and detaching on remove, on final delete and in removeAll. Changes are
 * reported through the inserted, removed and position-changed hints of UmlElementContainer. Both
 * lists start as the immutable empty list and become an ArrayList before the first add. Inserting
 * a duplicate is ignored, and sorting sends no hint.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.core.UmlElementContainer;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class UmlDiagramElementContainer<T extends IUmlDiagramElement>
      extends UmlElementContainer<T> {

   /**
    * Starts immutable; insertElement swaps in an ArrayList before the first add, and it stays
    * mutable even when emptied later.
    */
   private List<T> elements = Collections.emptyList();
   /**
    * Elements deleted while canUndelete was true; they stay observed so that undelete can restore
    * them.
    */
   private List<T> deletedElements = Collections.emptyList();

   public UmlDiagramElementContainer(UmlElement parent,
         Class<? extends UpdateHint> sourceSetHintClass,
         Class<? extends UpdateHint> sourceRemovedHintClass) {
      // Same as the four-argument form with null for the order-changed hint class.
      super(parent, sourceSetHintClass, sourceRemovedHintClass, null);
   }

   public UmlDiagramElementContainer(UmlElement parent,
         Class<? extends UpdateHint> sourceSetHintClass,
         Class<? extends UpdateHint> sourceRemovedHintClass,
         Class<? extends UpdateHint> orderChangedHintClass) {
      super(parent, sourceSetHintClass, sourceRemovedHintClass, orderChangedHintClass);
   }

   @Override
   public final int getElementCount() {
      return this.elements.size();
   }

   @Override
   public final boolean isEmpty() {
      return this.elements.isEmpty();
   }

   @Override
   public final T getElementAt(int pos) {
      return this.elements.get(pos);
   }

   @Override
   public final boolean containsElement(T element) {
      return this.elements.contains(element);
   }

   @Override
   public final int getPosition(T element) {
      int pos = this.elements.indexOf(element);
      return pos >= 0 ? pos : -1;
   }

   @Override
   public final List<T> getElementList() {
      // A non-empty list is returned as a copy that the container does not share, but the empty
      // case returns an immutable list.
      if (elements.isEmpty()) {
         return Collections.emptyList();
      }

      return new ArrayList<T>(this.elements);
   }

   public final void insertElements(List<T> elements) {
      if (elements.isEmpty()) {
         return;
      }

      if (this.elements.isEmpty()) {
         this.elements = new ArrayList<T>(elements.size());
      }
      // Inserts one element at a time with hints off, so listeners get no insertion hint for a
      // batch.
      for (IUmlDiagramElement diagramElement : elements) {
         insertElement((T) diagramElement, false);
      }
   }

   public final void insertElement(T element) {
      insertElement(element, true);
   }

   public final void insertElement(T element, boolean sendHint) {
      // Deleted elements are rejected here; they reach deletedElements only through delete.
      Assertions.assertArgument(!element.isDeleted(), "The element must not be deleted!");

      // The duplicate check runs only on a non-empty list, so an element already held is ignored
      // and never observed twice.
      if (this.elements.isEmpty()) {
         this.elements = new ArrayList<T>(2);
      } else if (this.elements.contains(element)) {
         return;
      }

      this.elements.add(element);

      // Matched by the detach in removeElement, delete and detachObserverFromElements.
      element.attachObserver(this);

      if (sendHint) {
         sendInsertedHint(element);
      }
   }

   /**
    * Ignores an element that is not held. The position is the index after removal and must lie
    * from 0 to count minus 1; for example, moving a to 2 in [a,b,c] gives [b,c,a].
    */
   public final void setPosition(T element, int position) {
      if (!elements.contains(element)) {
         return;
      }

      int oldPosition = getPosition(element);
      if (oldPosition == position) {
         return;
      }

      elements.remove(oldPosition);
      elements.add(position, element);
      sendPositionChangedHint(element);
   }

   public final void removeElement(T element) {
      if (!elements.contains(element)) {
         return;
      }

      elements.remove(element);

      element.detachObserver(this);

      sendRemovedHint(element);
   }

   @Override
   public final void removeAll() {
      // Returns early when both lists are empty. Otherwise it detaches from live and deleted
      // elements and then empties only the live list.
      if (elements.isEmpty() && deletedElements.isEmpty()) {
         return;
      }

      detachObserverFromElements();
      elements.clear();
   }

   /**
    * Sortiert diesen Container mit Hilfe der angegebenen Comparator-Instanz.
    * An die Listener wird kein Hint geschickt.
    * 
    * @param comparator
    *           das Comparator-Objekt.
    */
   public final void sort(Comparator<IUmlDiagramElement> comparator) {
      Assertions.assertNotNull(comparator, "The argument 'comparator' must not be null!");

      if (elements.isEmpty()) {
         return;
      }

      Collections.sort(elements, comparator);
   }

   /**
    * A live element is removed and a removed hint is sent. If it can be undeleted it moves to
    * deletedElements and stays observed; otherwise observation ends. An element already in
    * deletedElements is dropped, without a hint, once canUndelete is false.
    */
   @Override
   protected void delete(T element) {
      if (elements.contains(element)) {
         elements.remove(element);

         if (element.canUndelete()) {

            if (deletedElements.isEmpty()) {
               deletedElements = new ArrayList<T>(2);
            }
            deletedElements.add(element);
         }

         else {
            element.detachObserver(this);
         }

         sendRemovedHint(element);
      }

      else if (deletedElements.contains(element) && !element.canUndelete()) {
         deletedElements.remove(element);
         element.detachObserver(this);
      }
   }

   /**
    * Restores the element at the end of the live list, not at its former position, and sends an
    * inserted hint; its observer is still attached from delete.
    */
   @Override
   protected void undelete(T element) {
      if (!deletedElements.contains(element)) {
         return;
      }

      elements.add(element);
      deletedElements.remove(element);
      sendInsertedHint(element);
   }

   /**
    * Both lists are covered because deleted elements keep their observer.
    */
   @Override
   protected void detachObserverFromElements() {
      Iterator<T> it = elements.iterator();
      while (it.hasNext()) {
         it.next().detachObserver(this);
      }

      it = deletedElements.iterator();
      while (it.hasNext()) {
         it.next().detachObserver(this);
      }
   }

}
