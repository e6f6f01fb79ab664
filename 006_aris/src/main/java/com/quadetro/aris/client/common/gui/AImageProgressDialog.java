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

/**
 * Simple progress dialog with image and a status text.
 */

class AImageProgressDialog extends ADeprecatedDialog {
  
  
  private static class ImagePanel extends JPanel {
    ImageIcon m_Image;

    public void setImageIcon(ImageIcon image) {
      m_Image=image;
    }

    // paint m_Image
    public void paintComponent( Graphics g ) {
      super.paintComponent( g );
      // setImageIcon must be called before the first paint, or this throws NullPointerException.
      m_Image.paintIcon(this,g,0,0);
    }
  }

  private ImagePanel m_imagePanel;
  private JPanel m_contentPanel;
  private JLabel m_infoLabel;


  /**
   * Creates a progress dialog with initialized elements.
   *
   * @param parent frame
   * @param title the title of this dialog
   * @param info information about dialog
   * @param status text shown below the image
   * @param image the image to show
   */
  public AImageProgressDialog (Component parent,
      String title, String info, String status,ImageIcon image) {

    // parent must not be null; the dialog opens at its location.
    super(parent.getLocation());
    m_imagePanel = new ImagePanel();
    m_contentPanel = new JPanel();
    m_infoLabel = new JLabel();
    init();
    this.setTitle(title, info);

    // The panel is exactly the image size; image must not be null.
    m_imagePanel.setPreferredSize(new Dimension(image.getIconWidth(), image.getIconHeight()));
    m_imagePanel.setImageIcon(image);
    m_infoLabel.setText(status);
    m_contentPanel.setLayout(new GridBagLayout());
    // Weights 0.7 and 0.2 give the image row most of the extra height. Both rows get 10 px top and
    // bottom and 20 px side insets.
    m_contentPanel.add(m_imagePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.7, GridBagConstraints.WEST,
                                                                       GridBagConstraints.NONE, new Insets(10, 20, 10, 20), 0, 0));
    m_contentPanel.add(m_infoLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.2, GridBagConstraints.WEST,
                                                             GridBagConstraints.HORIZONTAL, new Insets(10, 20, 10, 20), 0, 0));
    this.addContentPanel(m_contentPanel);
    this.pack();
  }

  public void setNode(String text) {
    // Repacks so the dialog resizes to fit the new text.
    m_infoLabel.setText(text);
    this.pack();
  }
 
}
