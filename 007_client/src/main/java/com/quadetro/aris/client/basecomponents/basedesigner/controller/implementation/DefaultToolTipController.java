/*
 * Supplies tooltips for a designer pane. getToolTipText takes a mouse event, finds either a
 * presentation whose info-tip icon was hit or, if node or edge tooltips are on, the presentation
 * under the pointer, and stores it with the event in fields. createToolTip, the background colour
 * and getToolTipLocation then read that stored state, so their answers follow the last
 * getToolTipText call. enableToolTips sets the flag for one kind on the pane's property handler
 * and keeps the pane registered with AToolTipManager only while node or edge tooltips are enabled.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IToolTipController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JToolTip;

@SuppressWarnings("serial")
public class DefaultToolTipController implements IToolTipController {

  private DesignerPane m_pane;
  /**
   * Presentation picked by the last getToolTipText call, or null when nothing qualified.
   */
  private Presentation m_presentationForToolTip;
  /**
   * Current and previous events, passed to the handler's toolTipHasChanged to decide whether the
   * returned text must differ.
   */
  private DesignerMouseEvent m_mouseEvent;
  private DesignerMouseEvent m_oldMouseEvent;

  /**
   * True when the last hit was an info-tip icon; the tooltip then shows the info tip instead of
   * the handler text.
   */
  private boolean m_showInfoTipAsTooltip = false;

  public DefaultToolTipController (DesignerPane pane) {
    super ();
    ADebug.Assert (pane != null, "Parameter \"pane\" darf nicht null sein!");
    this.m_pane = pane;
    m_presentationForToolTip = null;
    m_mouseEvent = null;
    m_oldMouseEvent = null;
  }

  public void dispose () {
    AToolTipManager.unregisterComponent (m_pane);
    m_pane = null;
  }

  public void enableToolTips (TooltipKind kind, boolean isEnabled) {
    IPanePropertyHandler panePropertyHandler = m_pane.getPanePropertyHandler ();
    panePropertyHandler.enableToolTips (kind, isEnabled);

    if (panePropertyHandler.areToolTipsEnabled (TooltipKind.NODES) ||
        panePropertyHandler.areToolTipsEnabled (TooltipKind.EDGES)) {
      // While either kind stays on, the pane is unregistered and registered again on each change;
      // otherwise it stays unregistered.
      AToolTipManager.unregisterComponent (m_pane);
      AToolTipManager.registerComponent (m_pane);
    }
    else {
      AToolTipManager.unregisterComponent (m_pane);
    }

    ILaneHeaderController laneHeaderController = m_pane.getDesignerDocument ().getLaneHeaderController ();
    // Lane tooltips are switched on the lane header controller and have no effect on the pane
    // registration above.
    if (laneHeaderController != null && kind == TooltipKind.LANES) {
      laneHeaderController.enableToolTips (isEnabled);
    }
  }

  public JToolTip createToolTip () {
    JToolTip result = getJToolTip (getTooltipText ());
    result.setComponent (m_pane);

    return result;
  }

  /**
   * The anonymous tooltip ignores the text passed to setTipText and always uses the text captured
   * here, reapplying the background colour each time.
   */
  private JToolTip getJToolTip (String toolTipText) {
    return new JToolTip () {
      public void setTipText (String pText) {
        super.setTipText (toolTipText);
        setBackgroundColor (this);
        setDoubleBuffered (true);
      }
    };
  }

  /**
   * Info-tip text when an icon was hit; otherwise the handler's text for the stored event, falling
   * back to NULL_TOOLTIP when there is no presentation or the handler returns null.
   */
  private String getTooltipText () {
    String fullTipText;
    if ((m_presentationForToolTip != null) && m_showInfoTipAsTooltip) {
      fullTipText = m_presentationForToolTip.getPropertyHandler ().getInfoTip ();
    }
    else {
      fullTipText = (m_presentationForToolTip == null) ? AToolTipManager.NULL_TOOLTIP : getToolTipHandler ().getToolTipText (m_mouseEvent);
      if (fullTipText == null)
        fullTipText = AToolTipManager.NULL_TOOLTIP;
    }
    return fullTipText;
  }

  private void setBackgroundColor (JToolTip toolTip) {
    if (m_presentationForToolTip != null) {
      Color backgroundColor = getToolTipHandler ().getBackgroundColor ();
      if (backgroundColor != null) {
        toolTip.setBackground (backgroundColor);
      }
    }
  }

  /**
   * Info-tip icons are checked first and win regardless of the node and edge flags; only then is
   * the pointer hit-tested, and only if node or edge tooltips are enabled.
   */
  public String getToolTipText (DesignerMouseEvent designerMouseEvent) {
    m_showInfoTipAsTooltip = false;
    if (designerMouseEvent != null) {
      Presentation presentation = findPresWhoseInfoTipIconWasHit (designerMouseEvent);
      if (presentation != null) {
        m_presentationForToolTip = presentation;
        m_showInfoTipAsTooltip = true;
        return m_presentationForToolTip.getPropertyHandler ().getInfoTip ();
      }

      if (areToolTipsEnabledOnPresentations ()) {
        m_presentationForToolTip =
          m_pane.getDesignerDocument ().getHitTestController ().getPresentationAt (designerMouseEvent.getPoint (),
            true, HitTestCause.GET_TOOLTIPS);

        if (m_presentationForToolTip != null && isTooltipEnabled (m_presentationForToolTip) &&
            getToolTipHandler ().isSupportingToolTips (designerMouseEvent)) {
          m_mouseEvent = designerMouseEvent;
          boolean toolTipHasChanged = getToolTipHandler ().toolTipHasChanged (m_mouseEvent, m_oldMouseEvent);
          m_oldMouseEvent = m_mouseEvent;

          // When the handler reports a change, the event time is appended so the string differs
          // from the last one; e.g. ID "X" at time 1000 returns "X1000" instead of "X".
          return toolTipHasChanged ? m_presentationForToolTip.getTooltipID()+m_mouseEvent.getMouseEvent().getWhen() : m_presentationForToolTip.getTooltipID();
        }
      }
    }

    // Reached with no event, no hit or disabled tooltips; clearing the state makes
    // getToolTipLocation return null.
    m_presentationForToolTip = null;
    m_mouseEvent = null;
    return AToolTipManager.NULL_TOOLTIP;
  }

  /**
   * Only node and edge presentations can show these tooltips; any other type is refused.
   */
  private boolean isTooltipEnabled (Presentation presentation) {
    if (presentation instanceof NodePresentation) {
      return m_pane.getPanePropertyHandler ().areToolTipsEnabled (TooltipKind.NODES);
    }
    else if (presentation instanceof EdgePresentation) {
      return m_pane.getPanePropertyHandler ().areToolTipsEnabled (TooltipKind.EDGES);
    }
    return false;
  }

  private boolean areToolTipsEnabledOnPresentations () {
    IPanePropertyHandler panePropertyHandler = m_pane.getPanePropertyHandler ();
    return panePropertyHandler.areToolTipsEnabled (TooltipKind.NODES) ||
           panePropertyHandler.areToolTipsEnabled (TooltipKind.EDGES);
  }

  public Point getToolTipLocation (DesignerMouseEvent designerMouseEvent) {
    if (m_presentationForToolTip != null)
      return getToolTipHandler ().getToolTipLocation (designerMouseEvent);
    return null;
  }

  private Presentation findPresWhoseInfoTipIconWasHit (DesignerMouseEvent designerMouseEvent) {
    Presentation[] presentations = m_pane.getDesignerDocument ().getPresentationController ().getPresentations (true);
    // Scans from the end, so when icon rectangles overlap, the presentation latest in the array is
    // returned.
    for (int i = presentations.length - 1; i >= 0; i--) {
      Presentation p = presentations[i];
      Rectangle infoTipIconRect = PresentationHelper.getInfoTipIconRect (p);
      if ((infoTipIconRect != null) && infoTipIconRect.contains (designerMouseEvent.getPoint ()))
        return p;
    }
    return null;
  }

  /**
   * Requires m_presentationForToolTip to be non-null; the callers in this class check that or set
   * it first.
   */
  private IToolTipHandler getToolTipHandler () {
    return m_presentationForToolTip.getToolTipHandler ();
  }

}
