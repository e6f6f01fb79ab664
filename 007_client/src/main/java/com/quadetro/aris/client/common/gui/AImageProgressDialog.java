/*
 * Modal dialog that shows an image above one line of text, placed at the parent's location. The
 * constructor builds the layout once, and setNode later replaces the text and repacks.
 */
package com.quadetro.aris.client.common.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

class AImageProgressDialog extends ADeprecatedDialog
{
    private ImagePanel m_imagePanel    = new ImagePanel();
    private JPanel     m_contentPanel  = new JPanel();
    private JLabel     m_infoLabel     = new JLabel();

    /**
     * @param    parent       the component whose location is used
     * @param    title        the title
     * @param    subTitle     an optional subtitle
     * @param    path         the initial info text
     * @param    imageIcon    the image to show
     */
    public AImageProgressDialog(Component parent, String title, String subTitle, String path, ImageIcon imageIcon)
    {
      // The parent's location becomes the fixed position that positionOnScreen uses instead of
      // centering.
      super(parent.getLocation ());
      // Runs the base setup first: hiding disposes the dialog, Escape closes it, and it is made
      // modal, non-resizable and positioned.
      init ();
      // The subtitle is ignored by the base class; only the title is shown.
      setTitle (title, subTitle);
      // ImagePanel has no children, so the icon's own size is what gives it any extent in the
      // layout.
      m_imagePanel.setPreferredSize(new Dimension(imageIcon.getIconWidth(), imageIcon.getIconHeight()));
      m_imagePanel.setImageIcon (imageIcon);
      m_infoLabel.setText (path);
      m_contentPanel.setLayout (new GridBagLayout ());
      // The image gets more vertical weight (0.7) than the label (0.2) and keeps its natural size,
      // while the label stretches horizontally.
      m_contentPanel.add (m_imagePanel,
            new GridBagConstraints (0, 0, 1, 1, 1.0, 0.7, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets (10, 20, 10, 20), 0, 0));
      m_contentPanel.add (m_infoLabel,
          new GridBagConstraints (0, 1, 1, 1, 1.0, 0.2, GridBagConstraints.WEST,
          GridBagConstraints.HORIZONTAL, new Insets (10, 20, 10, 20), 0, 0));
      // addContentPanel already packs and positions the dialog; the following pack recomputes the
      // size once more.
      addContentPanel (m_contentPanel);
      pack ();
    }

    /**
     * Sets the node string
     */
    public void setNode(String value)
    {
      m_infoLabel.setText(value);
      // Repacks so the dialog grows or shrinks to fit the new text.
      pack ();
    }

  private static class ImagePanel extends JPanel
  {
    ImageIcon m_Image;

    public void setImageIcon (ImageIcon imageIcon)
    {
      m_Image = imageIcon;
    }

    public void paintComponent(final Graphics graphics)
    {
      super.paintComponent(graphics);
      // Paints the icon unscaled at the top-left corner; setImageIcon must have been called before
      // the first paint, or m_Image is still null.
      m_Image.paintIcon (this, graphics, 0, 0);
    }
  }
}
