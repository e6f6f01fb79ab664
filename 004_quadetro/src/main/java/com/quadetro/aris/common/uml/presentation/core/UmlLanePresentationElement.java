/*
 * Represents a lane that caches a position and a width. For existing elements both are loaded from
 * the base factory at construction and reloaded on refresh. Each setter ignores an unchanged
 * value; otherwise it stores the new value through the base factory, updates the cache and
 * notifies observers with its own hint.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlLanePresentationElementBaseFactory;

import java.awt.Rectangle;

/**
 * <p>
 * <code>UmlLanePresentationElement</code> is a lane with a width and a position.
 */
public class UmlLanePresentationElement extends UmlPresentationElement implements IUmlLanePresentationElement {
  /**
   * Both values stay 0 until they are loaded or set.
   */
  private int position = 0;
  private int width = 0;

  public UmlLanePresentationElement(UmlElementDescriptor elementDescriptor) {
    super(elementDescriptor);

    // A new element is not loaded here; it keeps 0 until its creator calls the setters.
    if (!elementDescriptor.isNewElement())
      refreshLanePresentationProperties();
  }

  protected void initializeNewElement(SettingsKey settingsKey) {
    super.initializeNewElement(settingsKey);
  }

  public UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlLanePresentationElement.class);
  }

  public final int getPosition() {
    return position;
  }

  /**
   * Setting the current value does nothing: setPosition(3) while position is 3 neither stores nor
   * notifies. Storing happens before the cache is updated.
   */
  public final void setPosition(int newPosition) {
    if (newPosition == position)
      return;

    ((UmlLanePresentationElementBaseFactory) getBaseFactory()).storePosition(getElementBase(), newPosition);
    position = newPosition;

    notifyObservers(new PositionChangedHint());
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int newWidth) {
    if (newWidth == width)
      return;

    ((UmlLanePresentationElementBaseFactory) getBaseFactory()).storeWidth(getElementBase(), newWidth);
    width = newWidth;

    notifyObservers(new WidthChangedHint());
  }

  public Rectangle getBoundingRect() {
    return null;
  }

  protected boolean refreshElement() {
    // Both refreshes are evaluated so that position and width are always reloaded, even when the
    // base refresh already reports a change.
    boolean b1 = super.refreshElement(), b2 = refreshLanePresentationProperties();
    return b1 || b2;
  }

  /**
   * Reports true if either value differs from the cached one it replaced.
   */
  private boolean refreshLanePresentationProperties() {
    int oldPosition = position;
    position = ((UmlLanePresentationElementBaseFactory) getBaseFactory()).loadPosition(getElementBase());

    int oldWidth = width;
    width = ((UmlLanePresentationElementBaseFactory) getBaseFactory()).loadWidth(getElementBase());

    return oldPosition != position || oldWidth != width;
  }
}
