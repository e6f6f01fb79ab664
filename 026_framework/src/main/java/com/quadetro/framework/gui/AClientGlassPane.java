/*
 * Component that can dim everything beneath it and can carry one child that follows the mouse
 * pointer. It also keeps the glass pane it was built with, which getOldGlassPane returns. When the
 * mouse enters or moves, the mouse handler recenters the child on the pointer, using the size the
 * child already has.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.MouseInputAdapter;

public class AClientGlassPane extends JComponent
{
  boolean m_grayed;
    
  Rectangle rect2D = new Rectangle();
  private JComponent m_oldGlassPane;
  private JComponent m_mouseFollowComp;

  public AClientGlassPane(JComponent oldGlassPane)
  {
    m_oldGlassPane = oldGlassPane;
    m_grayed = false;
    // Because this component has mouse listeners, Swing sends it the mouse events over its area
    // instead of sending them to the components below.
    registerListeners();
  }

  private void registerListeners()
  {
    MouseCursorHandler handler = new MouseCursorHandler();
    addMouseMotionListener(handler);
    addMouseListener(handler);
  }

  /**
   * Only stores the flag; the overlay appears at the next paint.
   */
  public void setGrayed(boolean grayed)
  {
    m_grayed = grayed;    
  }

  @Override
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (m_grayed)
    {
      Graphics2D g2d = (Graphics2D)g;
      Composite save = g2d.getComposite();
      // Black at alpha 0.2 painted over the existing pixels darkens them by a fifth. The composite
      // and color are restored afterwards so later painting is unaffected.
      g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,.2f));
  
      Color saveColor = g.getColor();
      g.setColor(ALookAndFeel.getBlack());
      
      Rectangle r = getBounds();
      g.fillRect(0,0,r.width,r.height);
  
      g2d.setComposite(save);
      g.setColor(saveColor);
    }

  }

  public void setModalComponent(JComponent comp)
  {
    // Only one follower is kept. Any previous one is removed before the new one is added, and
    // passing null just removes it.
    if (m_mouseFollowComp != null)
    {
      remove(m_mouseFollowComp);
    }
    
    m_mouseFollowComp = comp;
    
    if (comp != null)
    {
      add(comp);
      comp.requestFocus(true);
    }
  }
  
  private void updateModalComponent(MouseEvent e)
  {
    if (m_mouseFollowComp != null)
    {
      Rectangle bounds = m_mouseFollowComp.getBounds();
      Point pt = e.getPoint();
      // Centers the child on the pointer: a 100 by 40 child with the pointer at (300, 200) moves
      // to (250, 180). A JComponent has no layout manager by default, so these bounds stand.
      bounds.setLocation(pt.x - bounds.width / 2, pt.y - bounds.height / 2);
      m_mouseFollowComp.setBounds(bounds);
    }
  }

  /**
   * The old glass pane component.
   * @return The JComponent old glass pane.
   */
  public JComponent getOldGlassPane()
  {
    return m_oldGlassPane;
  }

  final class MouseCursorHandler extends MouseInputAdapter {
    
    public void mouseEntered(MouseEvent e)
    {
      updateModalComponent(e);
    }

    public void mouseExited(MouseEvent e)
    {
    }
    
    public void mouseMoved(MouseEvent e)
    {
      updateModalComponent(e);
    }
    
    /**
     * Dragging does not move the follower; only entering and plain moves do.
     */
    public void mouseDragged(MouseEvent e)
    {
    }
    
    public void mousePressed(MouseEvent e)
    {
      super.mousePressed(e);
    }
  }
}
