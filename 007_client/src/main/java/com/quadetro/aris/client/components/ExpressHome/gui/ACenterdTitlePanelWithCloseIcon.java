package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * Title bar with a centred title and a close icon at its right. A click on the icon is handed to
 * the listener; the icon changes while the mouse is over it or pressed on it.
 */
public class ACenterdTitlePanelWithCloseIcon extends ALayoutablePanel
{
  public interface CloseButtonListener
  {
    void closeButtonClicked();
  }

  public ACenterdTitlePanelWithCloseIcon(final CloseButtonListener listener, String title)
  {
    setLayout(new BorderLayout());
    setBackground(ALookAndFeel.getTitleBarBackgroundColor());
    setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));

    ALabel titleLabel = new ALabel(title);
    titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    titleLabel.setFont(AExpressHomeComponent.getHeadingFont());
    titleLabel.setForeground(ALookAndFeel.getWhite());
    add(titleLabel, BorderLayout.CENTER);

    final ALabel closeLabel = new ALabel(AIconType.EXPRESS_X_CLOSE.getIcon());
    closeLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    closeLabel.addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        closeLabel.setIcon(AIconType.EXPRESS_X_CLOSE_OVER.getIcon());
      }

      public void mouseExited(MouseEvent e)
      {
        closeLabel.setIcon(AIconType.EXPRESS_X_CLOSE.getIcon());
      }

      public void mousePressed(MouseEvent e)
      {
        closeLabel.setIcon(AIconType.EXPRESS_X_CLOSE_CLICK.getIcon());
      }

      public void mouseReleased(MouseEvent e)
      {
        closeLabel.setIcon(AIconType.EXPRESS_X_CLOSE_OVER.getIcon());
      }

      public void mouseClicked(MouseEvent e)
      {
        listener.closeButtonClicked();
      }
    });
    add(closeLabel, BorderLayout.EAST);
  }
}
