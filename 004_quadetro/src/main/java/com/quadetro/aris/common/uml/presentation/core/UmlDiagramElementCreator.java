/*
 * Prepares new diagram elements in a fixed order. Before elements are created, the base factory is
 * given the owning diagram's element base. initializeElement then reads the highest z-order on the
 * diagram, runs the parent initialization, sets the diagram once and adds the element to it.
 * Finally it assigns the z-order and calls the element's initializeNewElement hook with the stored
 * settings. The constructor casts the diagram, so it must be a UmlDiagram.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementCreator;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramElementBaseFactory;
import com.quadetro.aris.common.uml.utilities.PresentationUtilities;
import com.quadetro.utils.Assertions;

/**
 * Creator-Klasse für Diagram-Elemente. Es wird im Konstruktor eine
 * IUmlDiagram-Instanz übergeben. Neue Elemente werden diesem Diagram
 * hinzugefügt und erhalten eine Z-Order über allen vorhandenen Elementen.
 */
public class UmlDiagramElementCreator extends UmlElementCreator {

   private UmlDiagram diagram;
   private SettingsKey initialSettings;

   public UmlDiagramElementCreator(IUmlDiagram diagram, Class elementClass,
         UmlRuntimeEnvironmentImpl runtimeEnviroment, SettingsKey initialSettings) {
      super(elementClass, runtimeEnviroment);

      Assertions.assertNotNull(diagram, "Der Parameter 'diagram' darf nicht null sein!");
      this.diagram = (UmlDiagram) diagram;
      this.initialSettings = initialSettings;
   }

   @Override
   protected void initializeBaseFactory() {
      super.initializeBaseFactory();
      ((UmlDiagramElementBaseFactory) getBaseFactory()).setDiagram(diagram.getElementBase());
   }

   @Override
   protected void initializeElement(IUmlElement element) {
      // Read before the element joins the diagram; for example, a maximum of 7 gives the new
      // element 8.
      int newZOrder = PresentationUtilities.getMaxZOrder(this.diagram);
      // setDiagram must come before addToDiagram, which does nothing without a cached diagram;
      // setZOrder then stores the value and notifies observers.
      super.initializeElement(element);
      ((UmlDiagramElement) element).setDiagram(this.diagram);
      ((UmlDiagramElement) element).addToDiagram();
      ((UmlDiagramElement) element).setZOrder(newZOrder + 1);
      ((UmlDiagramElement) element).initializeNewElement(initialSettings);
   }

}
