package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;

/**
 * <p>
 * <code>UmlNodePresentationElementCreator</code> for an {@link UmlNodePresentationElement NodePresentationElement}.
 * This <code>UmlDiagramElementCreator</code> allows the definition of the initial bounds. Further Initializing is done
 * through the {@link #initializeElement(IUmlElement)}-method.
 */
public class UmlNodePresentationElementCreator extends UmlPresentationElementCreator {
  /**
   * <code>bounds</code> is not allowed to be null.
   */
  private Rectangle bounds;

  /**
   * The bounds are checked here because initializeElement passes them to setBounds, which calls
   * equals on them.
   */
  public UmlNodePresentationElementCreator(IUmlModelElement modelElement, IUmlDiagram diagram,
    Class nodeElementImplementationClass, Rectangle bounds, UmlRuntimeEnvironmentImpl runtimeEnvironment,
    SettingsKey newElementSettings) {
    super(modelElement, diagram, nodeElementImplementationClass, runtimeEnvironment, newElementSettings);

    Assertions.assertNotNull(bounds, "Der Parameter 'bounds' darf nicht null sein!");

    this.bounds = bounds;
  }

  /**
   * The bounds are applied after the base initialization. setBounds keeps a copy, so the element
   * does not share this creator's rectangle.
   */
  protected void initializeElement(IUmlElement newInstance) {
    super.initializeElement(newInstance);

    ((UmlNodePresentationElement) newInstance).setBounds(bounds);
  }
}
