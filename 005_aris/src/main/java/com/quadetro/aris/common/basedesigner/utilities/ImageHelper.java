package com.quadetro.aris.common.basedesigner.utilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * This helper class uses e.g. for handle buffered-images.
 */
public abstract class ImageHelper
{

//
// -- FUNKTIONS --
//

    //
    // -- CLONE/EXTRACT
    //

    /**
     * Gets sub-images of an image for each rectangle of an array. The locations
     * and sizes are cropped at the image edges. The result-array has exactly the
     * length of the input-rectangle-array.
     *
     * @return the sub-images
     */
    public static BufferedImage[] getSubImages(BufferedImage image, Rectangle[] rects)
    {
        // Both the image and the rectangle array must not be null. The result has one entry per
        // rectangle, in the same order.
        BufferedImage[] subImages = new BufferedImage[rects.length];
        for (int i = 0, n = subImages.length; i < n; ++i) {

            // A missing rectangle yields a blank 1x1 image at the result-set
            if (rects[i] == null) {
                subImages[i] = new BufferedImage(1, 1, image.getType());
            } else {
                subImages[i] = getSubImage(image, rects[i]);
            }
        }
        return (subImages);
    }

    /**
     * Gets a sub-image of an image specified by a rectangle. The location and
     * size are cropped at the image edges.
     *
     * @return the sub-image
     */
    public static BufferedImage getSubImage(BufferedImage image, Rectangle rect)
    {
        // The rectangle must not be null.
        return (getSubImage(image, rect.x, rect.y, rect.width, rect.height));
    }

    /**
     * Gets a sub-image of an image specified by a location and a size. The
     * location and size are cropped at the image edges.
     *
     * @return the sub-image
     */
    public static BufferedImage getSubImage(BufferedImage image, int x, int y, int width, int height)
    {
        // Crops location at edges
        Point location = getValidSubImageLocation(x, y, image.getWidth(), image.getHeight());

        // Crops size at edges
        Dimension size = getValidSubImageSize(location.x, location.y, width, height, image.getWidth(), image.getHeight());

        // Here an exception should not be occured
        return (image.getSubimage(location.x, location.y, size.width, size.height));
    }

    /**
     * Gets the location of an image which is valid (inside the images-area). It
     * does not matter if the location is inside of image-size (others are only
     * invalid), too.
     *
     * @return the valid location
     */
    public static Point getValidSubImageLocation(int x, int y, int maxImageWidth, int maxImageHeight)
    {
        // Each coordinate is clamped into 0..max-1. For example, with a width of 100, x = -5 gives
        // 0 and x = 150 gives 99. A maximum of 0 also gives 0.
        return (new Point(Math.max(0, Math.min(x, maxImageWidth - 1)), Math.max(0, Math.min(y, maxImageHeight - 1))));
    }

    /**
     * Gets the size of an image which is valid (inside the images-area). It
     * does not matter if the size is inside of image-size (others are only
     * invalid), too.
     *
     * @return the valid size
     */
    public static Dimension getValidSubImageSize(int x, int y, int width, int height, int maxImageWidth, int maxImageHeight)
    {
        return (new Dimension(getSubImageSize(x, width, maxImageWidth), getSubImageSize(y, height, maxImageHeight)));
    }

    /**
     * Gets the size of an image which is valid (inside the images-area). It
     * does not matter if the size is inside of image-size (others are only
     * invalid), too.
     *
     * @return the valid size
     */
    private static int getSubImageSize(int pos, int size, int maxSize)
    {
        // The result is never below 1, so getSubimage is never asked for an empty area. For
        // example, pos 99 with maxSize 100 gives min(size, 1), which is at least 1.
        return (Math.max(1, Math.min(size, maxSize - pos)));
    }
}
