/*
 * Creates a lane presentation element, keeping a position and a width and applying them through
 * the lane's setters once base initialization is done, so both are persisted and announced.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * <p>
 * <code>UmlLanePresentationElementCreator</code> for an {@link UmlLanePresentationElement LanePresentationElement}.
 */
public class UmlLanePresentationElementCreator extends UmlPresentationElementCreator {
  /**
   * Held only until initializeElement; the field named with stores the width argument.
   */
  private int position;
  private int with;

  public UmlLanePresentationElementCreator(IUmlModelElement modelElement, IUmlDiagram diagram, int position, int width,
    UmlRuntimeEnvironmentImpl runtimeEnvironment, SettingsKey newElementSettings) {
    super(modelElement, diagram, UmlLanePresentationElement.class, runtimeEnvironment, newElementSettings);
    this.position = position;
    this.with = width;
  }

  /**
   * A new lane starts at 0 for both values, so passing 0 leaves it untouched, because the setter
   * returns early.
   */
  protected void initializeElement(IUmlElement element) {
    super.initializeElement(element);
    ((UmlLanePresentationElement) element).setPosition(position);
    ((UmlLanePresentationElement) element).setWidth(with);
  }
}
