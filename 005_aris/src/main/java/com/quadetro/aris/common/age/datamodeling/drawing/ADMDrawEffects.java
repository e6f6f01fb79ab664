/*
 * Builds a mirrored reflection image that fades out for placing below a picture. The source image
 * is flipped vertically into a new translucent image compatible with the default screen device. An
 * alpha gradient is then applied, so the opacity falls from startingOpacity at the top edge to
 * zero at the bottom edge.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

public class ADMDrawEffects
{

    public ADMDrawEffects()
    {
    }

    private static GraphicsConfiguration getGraphicsConfiguration()
    {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        return gd.getDefaultConfiguration();
    }

    private static BufferedImage createCompatibleTranslucentImage(int width, int height)
    {
        // The transparency code 3 is the value of java.awt.Transparency.TRANSLUCENT, which gives
        // the image a full alpha channel.
        return getGraphicsConfiguration().createCompatibleImage(width, height, 3);
    }

    public static BufferedImage createReflection(BufferedImage img, float startingOpacity, float reflectionHeightFactor)
    {
        // A factor of 0 yields a 1x1 blank translucent image instead of an image with zero height.
        if(reflectionHeightFactor == 0.0F)
            return createCompatibleTranslucentImage(1, 1);
        int borderWidth = 0;
        // The factor scales the source height. For example, 0.5 on a 100 pixel image gives 50
        // rows, showing the bottom 50 rows of the source mirrored.
        int reflectionHeight = (int)((float)img.getHeight() * reflectionHeightFactor);
        BufferedImage reflectionImg = createCompatibleTranslucentImage(img.getWidth() + borderWidth * 2, reflectionHeight + borderWidth * 2);
        Graphics2D g2d = reflectionImg.createGraphics();
        // Translating by the source height and then scaling y by -1 draws the image upside down,
        // with its bottom row at the top of the reflection. The inverse transform is applied
        // afterwards so that the mask below is drawn in plain coordinates.
        g2d.translate(0, img.getHeight());
        g2d.scale(1.0D, -1D);
        g2d.drawImage(img, borderWidth, -borderWidth, null);
        g2d.scale(1.0D, -1D);
        g2d.translate(0, -img.getHeight());
        // fade the mirrored image out towards the bottom
        g2d.setComposite(AlphaComposite.DstIn);
        GradientPaint mask = new GradientPaint(0.0F, 0.0F, new Color(0.0F, 0.0F, 0.0F, startingOpacity), 0.0F, reflectionImg.getHeight(), new Color(0.0F, 0.0F, 0.0F, 0.0F), true);
        g2d.setPaint(mask);
        g2d.fillRect(0, 0, reflectionImg.getWidth(), reflectionImg.getHeight());
        g2d.dispose();
        return reflectionImg;
    }
}
