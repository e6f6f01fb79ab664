package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Einfache Implementierung eines IPasteObject. Bietet ausserdem die
 * Gelegenheit, direkt auf ein Symbol zu referenzieren.
 */
public abstract class BasePasteObject implements IPasteObject {

  /**
   * Never null, as the constructor asserts; the symbol may be null.
   */
  private final IUmlDesignerItem m_item;
  private final UmlSymbol        m_symbol;

  protected BasePasteObject(IUmlDesignerItem item, UmlSymbol symbol) {
    // einen für dieses PasteObject repräsentativen UmlDesignerItem brauchen wir immer
    ADebug.Assert(item != null, "Parameter darf nicht null sein!");
    m_item = item;
    // A null symbol makes canPaste and shouldFitInLane return false.
    m_symbol = symbol;
  }

  public final IUmlDesignerItem getUmlDesignerItem() {
    return m_item;
  }

  public final UmlSymbol getSymbol() {
    return m_symbol;
  }

  /**
   * Placement is never refused here; whether pasting is possible at all is decided by canPaste.
   */
  public final boolean isAllowed(DesignerDocument doc, Rectangle rect, ToolBarItemPlaceAndConnectInfo createSrc,
      Object dependency) {
    return true;
  }

  /**
   * Zeichnet die Form skaliert in das Referenz-Rechteck; ist kein Einfuegen moeglich, wird sie entsprechend markiert.
   */
  public void drawPreview(AGraphics g, Rectangle referenceRect, DesignerDocument doc, ToolBarItemPlaceAndConnectInfo createSrc) {
    Shape shape = getShape();
    // Without a shape no preview is drawn, not even the marked one.
    if (shape != null) {
      // The last argument marks the preview when pasting is impossible, for example when no symbol
      // is set.
      DrawHelper.drawScaledShape(shape, g, referenceRect, !canPaste());
    }
  }

  /**
   * Diese Methode gibt an, ob das PasteObject in eine Swimlane-Cell eingefuegt werden soll.
   */
  public final boolean shouldFitInLane() {
    return getSymbol() != null && getSymbol().fitInLaneCell();
  }

  /**
   * By default pasting needs a symbol; subclasses may override this.
   */
  public boolean canPaste() {
    return getSymbol() != null;
  }

}
