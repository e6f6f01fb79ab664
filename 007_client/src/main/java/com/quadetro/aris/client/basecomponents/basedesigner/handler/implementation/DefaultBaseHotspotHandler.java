package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotAlphaCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotLockInRange;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotPosition;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotResizeableLockInRange;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.ICalcOfHotspotBarBounds;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.IHotspotBar;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Abstrakte Basisklasse der Hotspot-Handler für Presentations.
 */
public abstract class DefaultBaseHotspotHandler implements IPresentationHotspotHandler, ICalcOfHotspotBarBounds {

  /**
   * Das {@link Presentation}-Objekt, für das dieser {@link IPresentationHotspotHandler} gültig ist.
   */
  private Presentation m_presentation;

  /**
   * Das AlphaCalculator-Objekt, das bei der Visualisierung des Hotspots zum Zuge kommen soll.
   */
  protected HotspotAlphaCalculator m_alphaCalculator;

  /**
   * Das {@link HotspotResizeableLockInRange}-Objekt, das beim Lock-In-Range-Test um die Presentation zum Zuge kommen
   * soll.
   */
  protected HotspotResizeableLockInRange m_lockInRange;

  /**
   * Das {@link HotspotLockInRange}-Objekt, das beim Lock-In-Range-Test um die sichtbare Hotspot-Leiste zum Zuge kommen
   * soll.
   */
  protected HotspotLockInRange m_activeLockInRange;

  /**
   * Konstruktor mit Zuweisung der {@link Presentation}.
   * @param presentation {@link Presentation}
   */
  protected DefaultBaseHotspotHandler(Presentation presentation) {
    ADebug.Assert(presentation != null, "Parameter \"p_presentation\" can't be NULL!");

    // The three protected calculator fields are not set here. A subclass must assign them before
    // updateHotspot or activateHotspotInternal runs, because both dereference them.
    m_presentation = presentation;
  }

  /**
   * Liefert die zugeordnete {@link Presentation}.<br>
   * Schutzfreier Zugriff auf {@link #m_presentation}, um von den ableitenden Klassen auf die {@link Presentation}
   * zugreifen zu können...
   */
  protected Presentation getPresentation() {
    return m_presentation;
  }

  /**
   * Liefert den {@link DesignerFrame} des übergeordneten {@link DesignerPane} der Instanz.
   * @return des übergeordneten {@link DesignerPane} der Instanz.
   */
  protected DesignerFrame getDesignerFrame() {
    return m_presentation.getDesignerFrame();
  }

  /**
   * Liefert das übergeordnete {@link DesignerPane} der Instanz.
   * @return das übergeordneten {@link DesignerPane} der Instanz.
   */
  protected DesignerPane getDesignerPane() {
    return m_presentation.getDesignerPane();
  }

  /**
   * Liefert das Rechteck in Pane-Koordinaten, das den SymbolShape beinhaltet.
   * @return Rechteck in Pane-Koordinaten, das den SymbolShape beinhaltet.
   */
  protected abstract Rectangle getPresentationBounds();

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler#updateHotspot(java.awt.Point)
   */
  public void updateHotspot(Point p) {
    // Nothing happens while the bar is hidden; showing it goes through activateHotspotInternal.
    if (isHotspotActive()) {
      // The gap of 5 matches the one in calcHotspotBarBoundsPane, so the position is chosen for
      // the same bounds that are tested below.
      HotspotPosition pos = calculateToolBarPositionType(getHotspotBar().getHotspotBarContentPreferredSize(),
              5);

      // There are three zones. Inside the range around the visible bar, the bar's alpha follows
      // the pointer. Outside the range around the presentation, the bar is hidden. In between, the
      // bar keeps its current alpha.
      if (m_activeLockInRange.hitTest(p, calcHotspotBarBoundsPane(pos), getDesignerPane())) {
        Rectangle toolBarBoundsPane = calcHotspotBarBoundsPane(pos);
        Rectangle lockInRangeZone = m_lockInRange.calculateLockInRangeZone(getPresentationBounds(), getDesignerPane(),
                pos);

        getHotspotBar().setAlpha(m_alphaCalculator.calcAlpha(p, toolBarBoundsPane, lockInRangeZone, getDesignerPane()));
      } else if (!m_lockInRange.hitTest(p, getPresentationBounds(), getDesignerPane(), pos)) {
        getHotspotBar().hideHotspotBar();
      }
    }
  }

  /**
   * Liefert das Rechteck in Pane-Koordinaten auf Basis der Position.
   * @param pos {@link HotspotPosition}
   * @return Rechteck in Pane-Koordinaten auf Basis der Position.
   */
  protected Rectangle calcHotspotBarBoundsPane(HotspotPosition pos) {
    return pos.computePosition(getPresentationBounds(), getHotspotBar().getHotspotBarContentPreferredSize(),
            getDesignerPane(), 5);
  }

  /**
   * Berechnet den Positionstyp der Toolbar hinsichtlich der übergebenen Toolbargröße und den Bounds des Shapes. Es wird
   * die Reihenfolge der Enumeration 'HotspotPosition' berücksichtigt.
   * @param toolBarSize {@link Dimension}
   * @param toolbarGap Gap
   * @return liefert den Positionstyp
   */
  public HotspotPosition calculateToolBarPositionType(Dimension toolBarSize, int toolbarGap) {
    // Positions are tried in the enum's declaration order, so reordering the constants changes
    // which side is preferred.
    HotspotPosition[] positions = HotspotPosition.values();

    // Berechne die Toolbar Bounds für alle möglichen Positionen
    for (HotspotPosition pos : positions) {
      Rectangle bounds = pos.computePosition(getPresentationBounds(), toolBarSize, getDesignerPane(), toolbarGap);

      // A position counts only if the whole bar lies inside the visible logical area; a partial
      // overlap is rejected.
      if (getDesignerPane().getLogVisibleRect().contains(bounds)) {
        return pos;
      }
    }

    // If no position fits, BOTTOM is used even though the bar then extends past the visible area.
    return HotspotPosition.BOTTOM;
  }

  /**
   * Performs all necessary steps to activate the hotspot.
   * @return true, if the hotspot was activated.
   */
  protected boolean activateHotspotInternal(Point p) {
    // Activation tests only the range around the presentation, before any position is chosen; the
    // update path tests with the chosen position.
    if (m_lockInRange.hitTest(p, getPresentationBounds(), getDesignerPane())) {
      HotspotPosition pos = calculateToolBarPositionType(getHotspotBar().getHotspotBarContentPreferredSize(),
              5);
      Rectangle toolBarBoundsPane = calcHotspotBarBoundsPane(pos);
      Rectangle lockInRangeZone = m_lockInRange.calculateLockInRangeZone(getPresentationBounds(), getDesignerPane(),
              pos);

      getHotspotBar().showHotspotBar(
      // AlphaWert ermitteln
              m_alphaCalculator.calcAlpha(p, toolBarBoundsPane, lockInRangeZone, getDesignerPane()), this);
      return true;
    }
    return false;
  }

  /**
   * Liefert die Toolbar Bounds im PopupLayer.
   * @param pos {@link HotspotPosition}
   * @return die Toolbar Bounds im PopupLayer.
   */
  protected Rectangle calcHotspotBarBoundsPopupLayer(HotspotPosition pos) {
    // The scaled variant yields popup layer coordinates, whereas calcHotspotBarBoundsPane yields
    // pane coordinates; the two results are not interchangeable.
    return pos.computePositionScaled(getPresentationBounds(), getHotspotBar().getHotspotBarContentPreferredSize(),
            getDesignerPane(), 5);
  }

  /**
   * Liefert den Zustand.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler#isHotspotActive()
   */
  public boolean isHotspotActive() {
    // The frame may have no bar, and a missing bar counts as inactive.
    return (getHotspotBar() != null && getHotspotBar().isVisible());
  }

  /**
   * Liefert die ToolBar für den Designerframe.
   * @return ToolBar für den Designerframe.
   */
  public IHotspotBar getHotspotBar() {
    // The bar is fetched from the frame on every call, not kept by this handler.
    return getDesignerFrame().getSymbolHotspotBar();
  }

  /**
   * Liefert die Toolbar Bounds im PopupLayer.
   * @param toolBarGap Abstand der Toolbar zu den Bounds der Presentation
   * @return die Toolbar Bounds im PopupLayer.
   */
  protected Rectangle calcHotspotBarBoundsPopupLayer(int toolBarGap) {
    HotspotPosition pos = calculateToolBarPositionType(getHotspotBar().getHotspotBarContentPreferredSize(), toolBarGap);
    return pos.computePositionScaled(getPresentationBounds(), getHotspotBar().getHotspotBarContentPreferredSize(),
            getDesignerPane(), toolBarGap);
  }

  /**
   * Refresh der Toolbar.
   * @param toolBarGap
   */
  protected void refreshHotspotBounds(int toolBarGap) {
    getHotspotBar().refresh();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.hotspots.ICalcOfHotspotBarBounds#calcHotspotBarBounds(int)
   */
  public Rectangle calcHotspotBarBounds(int toolBarGap) {
    HotspotPosition pos = calculateToolBarPositionType(getHotspotBar().getHotspotBarContentPreferredSize(), toolBarGap);
    return pos.computePosition(getPresentationBounds(), getHotspotBar().getHotspotBarContentPreferredSize(),
            getDesignerPane(), toolBarGap);
  }

  /**
   * Deaktiviert den Hotspot.
   */
  protected void deactivateHotspotInternal() {
    getHotspotBar().hideHotspotBar();
  }
}
