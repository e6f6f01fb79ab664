/*
 * Base class for elements placed on a diagram, holding the owning diagram and a z-order. The
 * diagram is either set once by UmlDiagramElementCreator for a new element or loaded lazily from
 * the base factory for an existing one; diagramIsLoaded guards that choice, and refreshDiagram
 * re-reads the link on element refresh. The z-order is read eagerly for existing elements and
 * written back on every change. The class also reports embedding through the group presentation
 * element and tests the diagram against interface types.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramElementBaseFactory;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public abstract class UmlDiagramElement extends UmlElement
      implements IUmlDiagramElement {

   private UmlDiagram diagram = null;
   /**
    * True for new elements from the start, and for existing ones after the first getDiagram; while
    * false, refreshDiagram does nothing.
    */
   private boolean diagramIsLoaded = false;
   /**
    * Cached copy of the stored z-order; a new element keeps 0 until its creator sets it.
    */
   private int zOrder = 0;

   protected UmlDiagramElement(UmlElementDescriptor descriptor) {
      super(descriptor);

      // A new element has no stored data yet. It is marked loaded so that setDiagram accepts it,
      // and its z-order stays 0.
      if (descriptor.isNewElement()) {
         diagramIsLoaded = true;
      } else {
         // An existing element reads only its z-order eagerly; the diagram waits for the first
         // getDiagram.
         refreshDiagramElementData();
      }
   }

   /**
    * Called by UmlDiagramElementCreator as the last step for a new element; it does nothing here,
    * and subclasses may apply the initial settings.
    */
   protected void initializeNewElement(SettingsKey initialSettings) {
   }

   private void refreshDiagramElementData() {
      this.zOrder = getDiagramElementBaseFactory().loadZOrder(getElementBase());
   }

   @Override
   public final IUmlDiagram getDiagram() {
      loadDiagramIfNotYetLoaded();
      return this.diagram;
   }

   /**
    * Wird das Diagram nicht beim Erzeugen des Objekts übergeben
    * (UmlDiagramElementCreator#initializeElement), dann muss es per Lazy-Load
    * nachgezogen werden.
    */
   private void loadDiagramIfNotYetLoaded() {
      if (diagramIsLoaded) {
         return;
      }

      // The flag is set first because refreshDiagram returns at once while it is false.
      diagramIsLoaded = true;
      this.refreshDiagram();
   }

   /**
    * Returns whether the cached diagram changed. A stored base equal to the cached diagram's base
    * returns false without reloading; a first or different base loads it and returns true; no
    * stored base clears the cache and returns true only if a diagram was cached.
    */
   private boolean refreshDiagram() {
      if (!diagramIsLoaded) {
         return false;
      }

      UmlDiagram oldDiagram = this.diagram;
      UmlElementBase diagramBase = getDiagramElementBaseFactory()
            .loadDiagram(getElementBase());

      if (diagramBase != null) {
         if (oldDiagram != null && oldDiagram.getElementBase().equals(diagramBase)) {
            return false;
         }

         this.diagram = (UmlDiagram) getElementFactory().loadElement(diagramBase);
         return true;

      } else {
         this.diagram = null;
         return (oldDiagram != null);
      }
   }

   @Override
   public int getZOrder() {
      return this.zOrder;
   }

   @Override
   public void setZOrder(final int zOrder) {
      // An equal value returns early, so nothing is stored and no ZOrderChangedHint is sent.
      if (zOrder == this.zOrder) {
         return;
      }

      // Cache, base layer and observers are updated in that order, directly and not through an
      // undoable command.
      this.zOrder = zOrder;
      getDiagramElementBaseFactory().storeZOrder(getElementBase(), zOrder);
      notifyObservers(new ZOrderChangedHint());
   }

   @Override
   public Rectangle getFullBoundingRect() {
      // Same as getBoundingRect unless a subclass overrides it.
      return getBoundingRect();
   }

   @Override
   public final boolean isEmbedded() {
      // Not cached: each call queries the base factory for a group presentation element.
      return (getParentDiagramElement() != null);
   }

   @Override
   public IUmlDiagramElement getParentDiagramElement() {
      // Read from the base layer and loaded through the element factory on every call.
      UmlElementBase groupBase = getDiagramElementBaseFactory().loadGroupPresentationElement(
            getElementBase());
      if (groupBase == null) {
         return null;
      }

      return (IUmlDiagramElement) getElementFactory().loadElement(groupBase);
   }

   /**
    * Uses the cached field without a lazy load, so it does nothing until setDiagram has run.
    */
   void addToDiagram() {
      if (diagram != null) {
         diagram.addDiagramElement(this);
      }
   }

   /**
    * Like addToDiagram, it does nothing while no diagram is cached.
    */
   void removeFromDiagram() {
      if (diagram != null) {
         diagram.removeDiagramElement(this);
      }
   }

   /**
    * Diese Methode dient dazu, die umschließende Zeichnung für neu erzeugte
    * Elemente zu setzen UND NUR ZU SETZEN.
    */
   void setDiagram(UmlDiagram diagram) {
      if (diagram == null) {
         throw new NullPointerException("Der Parameter 'diagram' darf nicht null sein!");
      }
      // Rejects an element whose link has not been loaded yet, since a later lazy load would
      // overwrite the value set here, and rejects any element whose diagram is already set.
      if (!diagramIsLoaded || this.diagram != null) {
         throw new IllegalStateException(
               "setDiagram() darf nur f\u00fcr neu erzeugte Elemente einmal aufgerufen werden!");
      }
      this.diagram = diagram;
   }

   @Override
   protected boolean refreshElement() {
      // Both refreshes run before combining, so the diagram link is re-read even when the base
      // refresh already reported a change.
      boolean refreshElement = super.refreshElement();
      boolean refreshDiagram = refreshDiagram();

      return refreshElement || refreshDiagram;
   }

   @Override
   protected boolean mustCollectRecursively() {
      return true;
   }

   @Override
   protected void addReachableObjects(UmlElementCollector collector) {
      super.addReachableObjects(collector);

      // Uses the field directly, so a diagram that was never loaded is not collected and
      // collecting does not trigger a load.
      if (!isNullOrDeleted(diagram)) {
         collector.add(diagram);
      }
   }

   private UmlDiagramElementBaseFactory getDiagramElementBaseFactory() {
      return (UmlDiagramElementBaseFactory) getBaseFactory();
   }

   /**
    * getDiagram may trigger the lazy load. The result is true when the diagram's runtime class
    * implements or extends the given type, for example IUmlStateChartDiagram.class for a
    * UmlStateChartDiagram.
    */
   public final boolean isDisplayedInDiagram(Class diagramInterface) {
      IUmlDiagram diagram = getDiagram();
      if (diagram == null || diagramInterface == null) {
         return false;
      }

      return diagramInterface.isAssignableFrom(diagram.getClass());
   }

   /**
    * Returns the first type, in list order, that the diagram matches. It returns null for a null
    * list, an empty list or no match, and every entry must be a Class or the cast fails.
    */
   public final Class isDisplayedInAnyDiagram(List diagramInterfaces) {
      if (diagramInterfaces == null) {
         return null;
      }

      Class diagramInterface = null;
      Iterator it = diagramInterfaces.iterator();
      while (it.hasNext()) {
         diagramInterface = (Class) it.next();
         if (isDisplayedInDiagram(diagramInterface)) {
            return diagramInterface;
         }
      }
      return null;
   }
}
