/*
 * Handles the mouse on the handler buttons panel during insertion. Entering draws a 2-pixel black
 * focus frame and shows a crosshair cursor. Leaving erases that frame and restores the cursor read
 * from the dialog window at construction. A left press inserts a handler button through
 * EditorDataManager, and a right release opens the current preview page's popup menu. All drawing
 * uses one Graphics taken once in init(), so the frames last only until Swing repaints the panel,
 * and refresh() redraws the border after that.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.IPreviewDialogInterpreter;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class HandlerButtonInsertListener extends MouseAdapter
{

  private IPreviewDialogInterpreter m_previewDialogInterpreter;
  private Cursor m_standardCursor;
  private Cursor m_insertCusor;
  private Graphics2D m_graphics;
  private AButtonsPanel m_buttonsPanel;
  
  public HandlerButtonInsertListener(IPreviewDialogInterpreter dialogInterpreter , AButtonsPanel buttonsPanel)
  {
    m_previewDialogInterpreter = dialogInterpreter;
    m_buttonsPanel = buttonsPanel;
    init();
  }
  
  public void mousePressed(MouseEvent e)
  {
    if (e.getButton() == MouseEvent.BUTTON1)
    {
      EditorDataManager.getInstance().insertHandlerButton();
    }
    // This runs for every button, so a right or middle press also ends insert mode without
    // inserting anything.
    AEditorStatusManager.getInstance().setInsertModus(false);
  }

  public final void mouseEntered(MouseEvent e)
  {
    setHandlerButtonsPanelFocus(Color.black);
    m_buttonsPanel.setCursor(m_insertCusor);
  }

  public void mouseExited(MouseEvent e)
  {
    clean();
  }

  public final void mouseReleased(MouseEvent e)
  {
    if (e.getButton() == MouseEvent.BUTTON3)
    {           
      //show page sepecific PopUp
      PIdialogPanel previewDialogPanel = (PIdialogPanel)m_previewDialogInterpreter.getPageById(AEditorStatusManager.getInstance().getCurrentPreviewPageId()).getPagePanel();  
      previewDialogPanel.getPagePopUp().show(e.getComponent(), e.getX(), e.getY());
    }
  }

  private void setHandlerButtonsPanelFocus(Color color)
  {
    m_graphics.setColor(color);
    m_graphics.setStroke(new BasicStroke(2));
    m_graphics.drawRect(1 , 2 , m_buttonsPanel.getWidth() - 2 , m_buttonsPanel.getHeight() - 3);
  }

  private void removeHandlerButtonsPanelFocus()
  {
    // Focus is removed by drawing the same 2-pixel frame again in the panel's background color,
    // not by repainting the panel.
    setHandlerButtonsPanelFocus(m_buttonsPanel.getBackground());
  }

  private void setHandlerButtonsPanelBorder()
  {
    m_graphics.setStroke(new BasicStroke(1));
    m_graphics.setColor(Color.black);
    m_graphics.drawRect(0 , 1 , m_buttonsPanel.getWidth() - 1 , m_buttonsPanel.getHeight() - 2);
  }

  private void init()
  {
    m_insertCusor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    m_standardCursor = m_previewDialogInterpreter.getDialogWindow().getCursor();
    // getGraphics returns null for a panel that is not yet displayable, so the panel must be shown
    // before this listener is built.
    m_graphics = (Graphics2D)m_buttonsPanel.getGraphics();
    setHandlerButtonsPanelBorder();
  }

  public void refresh()
  {
    setHandlerButtonsPanelBorder();
  }

  public void clean()
  {
    removeHandlerButtonsPanelFocus();
    // The 2-pixel stroke at (1,2) covers the edge pixels of the 1-pixel border at (0,1), so the
    // border is drawn after the erase to restore it.
    setHandlerButtonsPanelBorder();
    m_buttonsPanel.setCursor(m_standardCursor);
  
  }

}
