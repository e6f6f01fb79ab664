/*
 * Paints a current-position marker at the right edge of the gutter on the line where the debugger
 * is stopped. It registers itself with the debug manager, so that each breakpoint set, deferred,
 * deleted or resolved event repaints the visible lines. Watchpoint and exception events are
 * ignored. The marker image is loaded once, and if loading fails nothing is painted.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AFoldVisibilityManager;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextAreaExtension;
import com.quadetro.aris.client.components.scripteditor.images.AScriptEditorImage;
import com.quadetro.aris.common.ADebug;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.ImageIcon;

public class ADebugHighlight
  extends ATextAreaExtension
  implements ADebugManager.IDebugListner
{
  private AScriptTextArea textArea;
  private ADebugManager m_debugManager;
  private ImageIcon m_imgDebugPos;
  
  public ADebugHighlight(AScriptTextArea textArea, ADebugManager debugManager)
  {
    this.textArea = textArea;
    this.m_debugManager = debugManager;
    // Registration happens in the constructor, so the manager notifies this extension from
    // creation on.
    this.m_debugManager.addDebugListener(this);
    try
    {
      this.m_imgDebugPos = new AScriptEditorImage("currentLine.png").getImageIcon();
    }
    catch (IOException e)
    {
      // A null image makes paintValidLine skip drawing instead of failing there.
      this.m_imgDebugPos = null;
      ADebug.printStackTrace(e);
    }
  }
  
  public void paintValidLine(Graphics2D gfx, int line, int physicalLine, int start, int end, int y)
  {
    if (!this.textArea.getBuffer().isLoaded()) {
      return;
    }
    int h = this.textArea.getPainter().getFontMetrics().getHeight();
    // debug line is 1-based, physical line is 0-based
    if ((this.m_imgDebugPos != null) && (this.m_debugManager.getDebugLine() > 0) && 
      (this.m_debugManager.getDebugLine() == physicalLine + 1))
    {
      // The marker is right-aligned in the gutter: a 40 px gutter and a 12 px icon give x = 28.
      // The y offset centers the marker in the row, just as the breakpoint icon is centered.
      int yOffValue = (h - this.m_imgDebugPos.getIconHeight()) / 2;
      gfx.drawImage(this.m_imgDebugPos.getImage(), 
        this.textArea.getGutter().getWidth() - this.m_imgDebugPos.getIconWidth(), 
        y + yOffValue, this.m_imgDebugPos.getIconWidth(), this.m_imgDebugPos.getIconHeight(), this.textArea
        .getGutter());
    }
  }
  
  public String getToolTipText(MouseEvent evt)
  {
    return null;
  }
  
  public void breakpointSet(AQueueEvent event)
  {
    redraw();
  }
  
  public void breakpointDeferred(AQueueEvent event)
  {
    redraw();
  }
  
  public void breakpointDeleted(AQueueEvent event)
  {
    redraw();
  }
  
  public void breakpointResolved(AQueueEvent event)
  {
    redraw();
  }
  
  /**
   * Only breakpoint events trigger a repaint; the watchpoint and exception callbacks are left
   * empty.
   */
  public void watchpointSet(AQueueEvent event) {}
  
  public void watchpointDeferred(AQueueEvent event) {}
  
  public void watchpointDeleted(AQueueEvent event) {}
  
  public void watchpointResolved(AQueueEvent event) {}
  
  public void exceptionSet(AQueueEvent event) {}
  
  public void exceptionDeferred(AQueueEvent event) {}
  
  public void exceptionDeleted(AQueueEvent event) {}
  
  public void exceptionResolved(AQueueEvent event) {}
  
  /**
   * Invalidates the range from the first to the last visible line reported by the fold visibility
   * manager, so only on-screen rows repaint. The event itself is not inspected.
   */
  private void redraw()
  {
    AFoldVisibilityManager foldVisibilityManager = this.textArea.getFoldVisibilityManager();
    int firstLine = foldVisibilityManager.getFirstVisibleLine();
    int lastLine = foldVisibilityManager.getLastVisibleLine();
    this.textArea.invalidateLineRange(firstLine, lastLine);
  }
}
