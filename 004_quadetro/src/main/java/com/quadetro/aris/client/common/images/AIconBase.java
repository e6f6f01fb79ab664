package com.quadetro.aris.client.common.images;

import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.common.ADebug;

import java.awt.Component;
import java.awt.Graphics;
import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 *  basisklasse fuer icons die aus bildern bestehen. laedt die bilddateien und
 *  zeichnet sie bei aufruf der paintIcon methode. die OEM Version wird bevorzugt.
 *  falls nicht vorhanden, wird die normale Version geladen. ist diese ebenfalls nicht vorhanden,
 *  wird eine Exception geworfen.
 */

public abstract class AIconBase implements Icon {

  private ImageIcon m_icon;

  /**
   * Throws IOException only when neither the OEM name nor the plain name resolves to a resource.
   */
  protected AIconBase(String name) throws IOException {
    // zuerst nach OEM datei suchen
    String oemName = AOEMHelper.getOEMFilename(name);
    // getClass() is the runtime subclass, so relative names resolve against the subclass's
    // package.
    URL iconURL = getClass().getResource(oemName);
    if(iconURL == null) {
      // kein OEM ICON gefunden, dann normal nachsehen
      iconURL = getClass().getResource(name);
      if(iconURL == null) {
        throw new IOException("unable to find " + name);
      }
    }
    // An image that resolves but cannot be decoded does not throw here; its width and height then
    // report -1.
    m_icon = new ImageIcon(iconURL);
  }

  // interface icon -->

  public void paintIcon(Component c, Graphics g, int x, int y) {
    m_icon.paintIcon(c, g, x, y);
  }

  public int getIconWidth() {
    return m_icon.getIconWidth();
  }

  public int getIconHeight() {
    return m_icon.getIconHeight();
  }

  // interface icon <--

  /**
   * @return returns the image icon of this icon.
   */
  public ImageIcon getImageIcon() {
    return m_icon;
  }

  /*
   * only subclasses can set different icon types and sizes.
   */
  protected final void setImageIcon(ImageIcon newIcon) {
    // paintIcon and the size getters dereference m_icon, so it must stay non-null.
    ADebug.Assert(newIcon != null,
                  "Parameter \"icon\" darf nicht null sein!");

    m_icon = newIcon;
  }
}
