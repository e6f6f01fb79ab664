/*
 * Marks lines that contain a buffer marker by drawing a marker icon in the text area's gutter, and
 * gives a tooltip for those lines. The colour and the on/off flag come from GUI properties at
 * construction and can be changed later through the setters. Painting and tooltips both ask the
 * buffer whether any marker lies in a line's offset range, so an icon and its tooltip appear for
 * the same lines.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextAreaExtension;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;

public class AMarkerHighlight extends ATextAreaExtension
{
   private boolean m_bMarkerHighlight;
   private Color m_markerHighlightColor;
   private ImageIcon m_imgMarker;
   private AScriptTextArea m_textArea;

   public AMarkerHighlight(AScriptTextArea textArea)
   {
      super();
      m_imgMarker = (ImageIcon) AIconType.MARKER.getIcon();
      m_textArea = textArea;
      setMarkerHighlightColor(AGUIProperties.getColorProperty("view.marker.color"));
      setMarkerHighlightEnabled(AGUIProperties.getBooleanProperty("view.marker.highlight"));
   }

   public Color getMarkerHighlightColor()
   {
      return m_markerHighlightColor;
   }

   public void setMarkerHighlightColor(Color newMarkerHighlightColor)
   {
      m_markerHighlightColor = newMarkerHighlightColor;
   }

   public boolean isMarkerHighlightEnabled()
   {
      return m_bMarkerHighlight;
   }

   public void setMarkerHighlightEnabled(boolean b)
   {
      m_bMarkerHighlight = b;
   }

   public void paintValidLine(Graphics2D gfx, int screenLine, int physicalLine, int startOffset, int endOffset, int y)
   {
      // Nothing is drawn while highlighting is off or the marker icon could not be loaded.
      if (isMarkerHighlightEnabled() && (m_imgMarker != null))
      {
         if (m_textArea.getBuffer().getMarkerInRange(startOffset, endOffset) != null)
         {
            // Centres the icon vertically in the line, for example font height 16 and icon height
            // 10 give (16 - 10) / 2 = 3 pixels down; an icon taller than the font gives a negative
            // shift.
            int iconExtraHeight = (m_textArea.getPainter().getFontMetrics().getHeight() - m_imgMarker.getIconHeight()) / 2;

            gfx.setColor(getMarkerHighlightColor());
            gfx.drawImage(m_imgMarker.getImage(), m_textArea.getGutter().getIconPosition(), y + iconExtraHeight, m_imgMarker.getIconWidth(), m_imgMarker.getIconHeight(), m_textArea.getGutter());
         }
      }
   }

   public String getToolTipText(IResourceBundle resources, int x, int y)
   {
      if (isMarkerHighlightEnabled())
      {
         int screenLine = y / m_textArea.getPainter().getFontMetrics().getHeight();
         int startOffset = m_textArea.getScreenLineStartOffset(screenLine);
         int endOffset = m_textArea.getScreenLineEndOffset(screenLine);

         // An offset of -1 means the screen line has no text behind it, so no tooltip is given.
         if (startOffset == -1 || endOffset == -1)
         {
            return null;
         }

         if (m_textArea.getBuffer().getMarkerInRange(startOffset, endOffset) != null)
         {
            return resources.getString("ID_MARKER_INFO.TTP");
         }
      }

      return null;
   }
}
