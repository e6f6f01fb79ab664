/*
 * Image view for expand arrows that can show an open image. When the arrow is open, a trailing
 * arrowright.gif in the image URL is swapped for arrowdown.gif. When closed, it behaves as a plain
 * ImageView.
 */
package com.quadetro.framework.help.gui.viewer.views;

import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.text.Element;
import javax.swing.text.html.ImageView;

public class AArrowView extends ImageView {

    private boolean m_open = false;

    public AArrowView(Element elem, boolean open) {
        super(elem);
        m_open = open;
    }

    @Override
    public URL getImageURL() {
        if (m_open) {
            URL imageUrl = super.getImageURL();
            String url = imageUrl == null ? null : imageUrl.toString();
            if (url != null && url.endsWith("arrowright.gif")) {
                // Example: .../arrowright.gif becomes .../arrowdown.gif; other names, or a URL
                // that fails to build, fall back to the element's own URL.
                StringBuffer sb = new StringBuffer(url);
                sb.delete(url.length() - "arrowright.gif".length(), url
                        .length());
                sb.append("arrowdown.gif");
                try {
                    return new URL(sb.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }

        }

        return super.getImageURL();
    }

    public void setOpened(boolean open) {
        m_open = open;
    }

    @Override
    public Image getImage() {
        if (m_open) {
            // While open, each call loads a new ImageIcon from the swapped URL instead of using
            // ImageView's own image.
            return new ImageIcon(getImageURL()).getImage();
        }
        return super.getImage();
    }

}
