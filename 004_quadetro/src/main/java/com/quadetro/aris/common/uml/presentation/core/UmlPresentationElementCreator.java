/*
 * Abstract creator for presentation elements that carries the model element being presented. It
 * hooks two initialization steps: setting the model element's base on the base factory, and
 * attaching the model element to the new element. Each hook runs the superclass step first, and
 * subclasses extend initializeElement in the same way.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.presentation.core.base.UmlPresentationElementBaseFactory;

/**
 * Abstract <code>UmlPresentationElementCreator</code> for all {@link UmlPresentationElement PresentationElements}.
 * This <code>UmlDiagramElementCreator</code> adds the definition of an underlying model element, this new presentation
 * element is a visual presentation of.
 */
abstract class UmlPresentationElementCreator extends UmlDiagramElementCreator {
  /**
   * Not checked for null; initializeBaseFactory calls getElementBase on it, so a null value fails
   * there.
   */
  private IUmlModelElement modelElement;

  public UmlPresentationElementCreator(IUmlModelElement modelElement, IUmlDiagram diagram, Class implementationClass,
    UmlRuntimeEnvironmentImpl runtimeEnvironment, SettingsKey newElementSettings) {
    super(diagram, implementationClass, runtimeEnvironment, newElementSettings);

    this.modelElement = modelElement;
  }

  /**
   * The base factory is prepared by the superclass before it is told which model element base the
   * new presentation refers to.
   */
  protected void initializeBaseFactory() {
    super.initializeBaseFactory();
    ((UmlPresentationElementBaseFactory) getBaseFactory()).setModelElement(modelElement.getElementBase());
  }

  /**
   * The model element is attached after the superclass initialization, and before subclass steps
   * such as setting lane position and width.
   */
  protected void initializeElement(IUmlElement element) {
    super.initializeElement(element);
    ((UmlPresentationElement) element).initializeModelElement(modelElement);
  }
}
