/*
 * Paints a breakpoint icon in the gutter for each painted line whose text range holds a buffer
 * breakpoint. When the debug manager has source info, that source info chooses between the normal
 * and the invalid icon. Without source info, every breakpoint gets the normal icon. Both icons are
 * loaded once in the constructor and then reused for every line.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextAreaExtension;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABreakpoint;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ABreakpointHighlight
  extends ATextAreaExtension
{
  private AScriptTextArea m_textArea;
  private ADebugManager m_debugManager;
  private ImageIcon m_imgBreakpoint;
  private ImageIcon m_imgBreakpointInvalid;
  
  public ABreakpointHighlight(AScriptTextArea textArea, ADebugManager debugManager)
  {
    this.m_textArea = textArea;
    this.m_debugManager = debugManager;
    // A failure while loading the icons is only logged; the fields stay null and paintValidLine
    // then draws nothing.
    try
    {
      this.m_imgBreakpoint = ((ImageIcon)AIconType.BREAKPOINT.getIcon());
      this.m_imgBreakpointInvalid = ((ImageIcon)AIconType.INVALID_BREAKPOINT.getIcon());
    }
    catch (Throwable e)
    {
      AClientDebug.printStackTrace(e);
    }
  }
  
  public void paintValidLine(Graphics2D gfx, int line, int physicalLine, int start, int end, int y)
  {
    ABuffer buffer = this.m_textArea.getBuffer();
    if (!buffer.isLoaded()) {
      return;
    }
    if ((this.m_imgBreakpoint == null) || (this.m_imgBreakpointInvalid == null)) {
      return;
    }
    // start and end are the line's offsets; a null result means this line has no breakpoint, so
    // nothing is drawn.
    ABreakpoint breakpoint = buffer.getBreakpointInRange(start, end);
    if (breakpoint == null) {
      return;
    }
    int h = this.m_textArea.getPainter().getFontMetrics().getHeight();
    int x = this.m_textArea.getGutter().getIconPosition();
    ImageIcon icon;
    // Breakpoint lines are passed to breakableLine plus one, so they are 0-based here while source
    // info lines are 1-based.
    if (this.m_debugManager.m_sourceInfo == null) {
      icon = this.m_imgBreakpoint;
    } else {
      // disabled breakpoints and breakpoints on non-breakable lines are shown as invalid
      if ((breakpoint.isDisabled()) || 
        (!this.m_debugManager.m_sourceInfo.breakableLine(breakpoint.getLine() + 1))) {
        icon = this.m_imgBreakpointInvalid;
      } else {
        icon = this.m_imgBreakpoint;
      }
    }
    // Centers the icon vertically in the row: a 16 px font height and a 12 px icon give an offset
    // of (16 - 12) / 2 = 2.
    int yOffValue = (h - icon.getIconHeight()) / 2;
    gfx.drawImage(icon.getImage(), x, y + yOffValue, icon.getIconWidth(), icon.getIconHeight(), this.m_textArea.getGutter());
  }
  
  public String getToolTipText(MouseEvent evt)
  {
    return null;
  }
}
