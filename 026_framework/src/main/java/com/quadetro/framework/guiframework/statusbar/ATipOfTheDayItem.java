/*
 * A status bar label with a scaled tip icon that opens the tip-of-the-day dialog. When the item
 * gets added to a component hierarchy it opens the dialog automatically, unless the user turned
 * that off in the shared preferences, and a click opens it again. Hovering shows a balloon that is
 * painted through an off-screen image with an alpha taken from the timing callback. The dialog
 * needs a bundle from setUsedBundleForTips; without one, showDialog only logs a warning.
 */
package com.quadetro.framework.guiframework.statusbar;

import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar.IStatusBarTipOfTheDayItem;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.icons.IconsFactory;
import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.tipoftheday.TipOfTheDayDialog;
import com.jidesoft.tooltip.BalloonTip;
import com.jidesoft.tooltip.shapes.RoundedRectangularBalloonShape;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.prefs.Preferences;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

final class ATipOfTheDayItem extends LabelStatusBarItem implements IStatusBarTipOfTheDayItem, MouseListener {

  private ATipOfTheDayDialog m_tipDialog;
  private IResourceBundle    m_bundle;

  /**
   * The opacity used to paint the balloon; it starts at 0 and is raised by timingEvent.
   */
  float                      alpha       = 0f;
  BalloonTip                 tip;
  /**
   * An off-screen buffer reused across paints and recreated only when the balloon's size changes.
   */
  BufferedImage              buttonImage = null;

  ATipOfTheDayItem() {
    setIcon(scale(IconsFactory.getImageIcon(TipOfTheDayDialog.class, "icons/tip.gif").getImage(), 0.7));
    addMouseListener(this);

    addPropertyChangeListener(new PropertyChangeListener() {

      public void propertyChange(PropertyChangeEvent evt) {
        // The "ancestor" property fires with a non-null value when the label gets a parent, and
        // that moment is used to show the startup tips.
        if (evt.getPropertyName().equals("ancestor") && evt.getNewValue() != null) {
          // only show the tip of the day if enabled in the preferences
          if (!Preferences.userNodeForPackage(getClass()).getBoolean(ATipOfTheDayDialog.M_SHOWONSTART, true)) {
            return;
          }

          // show the dialog later on the event dispatch thread
          SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
              showDialog();
            }
          });
        }
      }

    });

    tip = new BalloonTip(new JLabel("<html>Get latest ARIS updates <a href=\"http://www.vendor.example/\">here</a><html>")) {

      @Override
      public void paint(Graphics g) {
        if (buttonImage == null || 
            buttonImage.getWidth() != getWidth() || 
            buttonImage.getHeight() != getHeight()) {
          // The image is translucent, so areas the balloon leaves unpainted stay transparent
          // before the alpha blend.
          buttonImage = getGraphicsConfiguration().createCompatibleImage(getWidth(), getHeight(), Transparency.TRANSLUCENT);
        }

        Graphics imageGraphics = buttonImage.getGraphics();
        // The clip is copied so that only the region being repainted is drawn into the buffer.
        imageGraphics.setClip(g.getClip());
        super.paint(imageGraphics);
        imageGraphics.dispose();

        Graphics2D g2 = (Graphics2D) g;
        // SRC_OVER with the current alpha blends the whole buffered balloon at that opacity; at
        // alpha 0 nothing is visible.
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
        g2.drawImage(buttonImage, 0, 0, null);
      }
    };

    // The shadow is made fully transparent, so only the blended balloon body shows.
    tip.getShadowSettings().setOpacity(0.0f);
    ((RoundedRectangularBalloonShape) tip.getBalloonShape()).setVertexPosition(1);
  }

  private void showDialog() {
    if (m_bundle == null) {
      IFrameworkLogger.Logger.warning("no bundle defined for the tip of the day dialog");
    } else {
      // Builds the dialog lazily if a bundle exists but no dialog has been made yet.
      if (m_tipDialog == null) {
        m_tipDialog = new ATipOfTheDayDialog(m_bundle);
      }
      m_tipDialog.startDialog();
    }
  }

  private Icon scale(Image source, double targetproportion) {
    // Both dimensions are scaled and then truncated; a 16x16 image at 0.7 becomes 11x11, since
    // 11.2 truncates to 11.
    int w = (int) (targetproportion * source.getWidth(this));
    int h = (int) (targetproportion * source.getHeight(this));
    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g2 = bi.createGraphics();
    g2.drawImage(source, 0, 0, w, h, this);
    g2.dispose();
    return new ImageIcon(bi);
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    showDialog();
  }

  @Override
  public void mousePressed(MouseEvent e) {
  }

  @Override
  public void mouseReleased(MouseEvent e) {
  }

  @Override
  public void mouseEntered(MouseEvent e) {
    showPopUp();
  }

  @Override
  public void timingEvent(float fraction) {
    // Alpha follows the fraction only below 0.7, so the opacity stops rising just under 0.7 and
    // keeps its last value.
    if (fraction < 0.7) {
      alpha = fraction;
    }
    tip.repaint();
  }

  @Override
  public void begin() {
  }

  @Override
  public void end() {
  }

  @Override
  public void repeat() {
  }

  private void showPopUp() {
    tip.show(this, 0, 0);
  }

  @Override
  public void mouseExited(MouseEvent e) {
    // dont need that
  }

  @Override
  public void setUsedBundleForTips(IResourceBundle p_bundle) {
    // A dialog is built only when the first bundle arrives. Later bundles replace m_bundle, but
    // the existing dialog keeps the bundle it was made with.
    boolean bundleWasNul = (m_bundle == null);
    m_bundle = p_bundle;
    if (bundleWasNul) {
      m_tipDialog = new ATipOfTheDayDialog(m_bundle);
    }

  }

}
