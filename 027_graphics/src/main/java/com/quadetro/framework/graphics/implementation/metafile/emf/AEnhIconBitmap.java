/*
 * Decodes an icon resource from a byte array and keeps its first image as an XOR colour bitmap and
 * an AND transparency mask. The constructor reads the directory header and every directory entry,
 * then copies out the byte range of entry 0. It hands that range to readOneIconData, which lets
 * MyIconEnhBitmap read the bitmap header and pixels from the front of a stream and then gives the
 * remaining bytes to MyANDMaskBitmap as a 1-bit mask. Both bitmaps take their size from the
 * directory entry, not from the embedded header. The stream constructor first buffers the whole
 * input and closes it.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Class for loading .ico files.
 *
 * Format : (WORD)0, (WORD)Resource type, (WORD)number of icons, icons
 * header of icons : (one byte)width, (one byte)height, (one byte)color count, (one byte)reserved,
 * (WORD)color planes, (WORD)bits per pixel, (DWORD)res size per icon in bytes, (DWORD)offset
 * for each icon create header. offset only useful to this class
 *
 * icon data for each icon.
 *
 */
public class AEnhIconBitmap {
    /**
     * Read as a signed WORD, so a stored count of 0x8000 or more comes back negative and is
     * rejected by the check below, like zero.
     */
    int iconCount = 0;   // the number of the icons
    /**
     * Filled once by the constructor from directory entry 0; the image getters and main read it.
     */
    IconData m_selectedIconData = null;
    private final byte[] m_data;

    public AEnhIconBitmap(final InputStream inputStream) throws IOException {
        this(inputStreamToByteArray(inputStream));
    }

    public AEnhIconBitmap(final byte[] data) throws IOException {
        m_data = data;

        // Directory parsing uses its own stream over the full array, because image data is later
        // located by absolute offsets into m_data.
        ByteArrayInputStream bis = new ByteArrayInputStream(m_data);
        AEnhInputStream tempStream = new AEnhInputStream(bis);

        // skip the reserved field and the resource type (1 for icons, 2 for cursors)
        tempStream.readDWORD();

        // reading the number of icons
        iconCount = tempStream.readWORD();
        if (iconCount <= 0) {
            throw new IOException("Icon file contains no icon entries");
        }

        IconHeader[] icHeaders = new IconHeader[iconCount];
        for (int i = 0; i < iconCount; i++) {
            // read icon headers
            IconHeader oneIconHeader = readOneIconTableEntry(tempStream);
            icHeaders[i] = oneIconHeader;
        }



        byte[] byteData = null;
        //read just one image.
        final int singleIconIndex = 0;
        final int iconSize = icHeaders[singleIconIndex].size;
        final int iconOffset = icHeaders[singleIconIndex].offset;
        // Written as a subtraction so that offset plus size cannot overflow an int. For example,
        // with 1000 bytes of data, size 200 and offset 900, 900 > 800 throws, while offset 800 is
        // accepted and copies bytes 800 to 999.
        if (iconSize < 0 || iconOffset < 0 || iconOffset > m_data.length - iconSize) {
            throw new IOException("Icon entry exceeds the icon data: " + icHeaders[singleIconIndex]);
        }
        byteData = new byte[icHeaders[singleIconIndex].size];
        System.arraycopy(m_data, icHeaders[singleIconIndex].offset, byteData, 0, icHeaders[singleIconIndex].size);
        // The copied range starts at 0 in its own stream, so the bitmap readers see the image
        // header first.
        AEnhInputStream curStream = new AEnhInputStream(new ByteArrayInputStream(byteData));
        m_selectedIconData = readOneIconData(curStream, new Dimension(icHeaders[singleIconIndex].width, icHeaders[singleIconIndex].height));
    }

    public byte[] getData() {
        return m_data;
    }

    /**
     * Returns the colour image of the first directory entry.
     */
    public BufferedImage getXORImage() {
        return getSelectedIconData().xorBitmap.getBufferedImage();
    }

    /**
     * Returns the transparency mask of the first directory entry, with pixels drawn from a
     * black/white palette.
     */
    public BufferedImage getANDImage() {
        return getSelectedIconData().andBitmap.getBufferedImage();
    }

    /**
     * Reads the XOR and the AND mask.
     * @param tempStream the stream from which the icon data should be read from
     * @return the data of the icon
     * @throws IOException
     */
    private IconData readOneIconData(final AEnhInputStream tempStream, Dimension dimension) throws IOException {
        IconData icData = new IconData();


        // This has to come first: it consumes the bitmap header, palette and colour pixels, which
        // leaves the stream positioned at the AND mask.
        icData.xorBitmap = new MyIconEnhBitmap(dimension, tempStream);


        // read the AND mask
        byte andData[] = inputStreamToByteArray(tempStream);
        ByteArrayInputStream bis = new ByteArrayInputStream(andData);
        icData.andBitmap = new MyANDMaskBitmap(dimension, new AEnhInputStream(bis));

        return icData;
    }

    /**
     * Copies the stream to its end in 4 KB chunks and then closes it, so the caller's stream
     * cannot be used afterwards.
     */
    private static byte[] inputStreamToByteArray(final InputStream inputStream) throws IOException {
        int iByte = -1;
        ByteArrayOutputStream buff = new ByteArrayOutputStream();
        byte[] byteData = new byte[4096];
        while ((iByte = inputStream.read(byteData)) != -1)
        {
            buff.write(byteData, 0, iByte);
        }
        inputStream.close();
        buff.flush();
        buff.close();
        return buff.toByteArray();
    }

    /*
        * This reads one icon entry. It contains it's size and offset.
        */
    private IconHeader readOneIconTableEntry(final AEnhInputStream tempStream) throws IOException {
        // Entries are read in directory order and keep the raw size and offset; only entry 0 is
        // decoded afterwards.
        IconHeader icHeader = new IconHeader();

        icHeader.width = tempStream.readBYTE();
        // A stored width or height of 0 is taken as 256.
        icHeader.width = icHeader.width == 0 ? 256 : icHeader.width;
        icHeader.height = tempStream.readBYTE();
        icHeader.height = icHeader.height == 0 ? 256 : icHeader.height;
        // As with width and height, a stored colour count of 0 is mapped to 256.
        icHeader.colors = tempStream.readBYTE();
        icHeader.colors = icHeader.colors == 0 ? 256 : icHeader.colors;
        // reserved
        tempStream.readBYTE();
        // color planes
        tempStream.readWORD();
        icHeader.bitCount = tempStream.readWORD();
        // The size and offset locate the image bytes within the whole data array; the constructor
        // checks them before copying.
        icHeader.size = tempStream.readDWORD();
        icHeader.offset = tempStream.readDWORD();

        return icHeader;
    }

    private IconData getSelectedIconData() {
        return m_selectedIconData;
    }

    private static class IconHeader {
        public int width;
        public int height;
        public int colors;
        public int bitCount;
        public int size;
        public int offset;

        @Override
        public String toString() {
            return
                    "IconHeader{" +
                            "bitCount=" + bitCount +
                            ", width=" + width +
                            ", height=" + height +
                            ", colors=" + colors +
                            ", size=" + size +
                            ", offset=" + offset +
                            '}';
        }
    }

    /**
     * Pairs the two bitmaps decoded from one icon image; both stay null until readOneIconData sets
     * them.
     */
    private static class IconData {
        public MyIconEnhBitmap xorBitmap = null;
        public MyANDMaskBitmap andBitmap = null;
    }

    /*
    * The AND mask is almost an InBitmap except it uses another
    * color pallet
     */
    private static class MyANDMaskBitmap extends AEnhBitmap {
        /**
         * The size, source stream and two-entry palette are assigned before read1Bit runs on this
         * object, so mask bit 0 maps to black and bit 1 maps to white.
         */
        MyANDMaskBitmap(final Dimension dimension, final AEnhInputStream tempStream) throws IOException {
            size = dimension;

            in = tempStream;
            m_palette = new int[2];
            m_palette[0] = Color.black.getRGB();
            m_palette[1] = Color.white.getRGB();

            m_bLoaded = read1Bit();
        }
    }

    /*
     * This class subclasses AEnhBitmap for the needs of an icon. The size of
     * the image is taken from the icon directory entry instead of the bitmap
     * header read from the InputStream.
     */
    private static class MyIconEnhBitmap extends AEnhBitmap {
        /**
         * Lets the icon directory dimensions replace the bitmap header's own size.
         */
        public void setSize(Dimension size) {
            this.size = size;
        }

        public MyIconEnhBitmap() {
        }

        public MyIconEnhBitmap(final Dimension dimension, final AEnhInputStream tempStream) throws IOException {
            setSize(dimension);
            in = tempStream;
            // The size is set before readBitmap, which does not touch the size field, so the
            // directory entry dimensions stay in effect.
            m_bLoaded = readBitmap();
        }

        @Override
        protected boolean readBitmap() throws IOException {
            m_pixels = null;

            // Reads a bitmap info header in order: header size, width, height, planes, bit count,
            // compression, image size and two resolution values, 32 bytes in all.
            int headerSize = in.readDWORD();
            int bitmapW = in.readDWORD();
            int bitmapH = in.readDWORD();

            // A zero width or height ends decoding with m_pixels left null and reported as a
            // failed load.
            if(bitmapW == 0 || bitmapH == 0) {
                return false;
            }

            // planes
            in.readWORD();
            short bitCount = in.readWORD();
            int compression = in.readDWORD();
            int imgSize = in.readDWORD();
            // horizontal and vertical resolution
            in.readDWORD();
            in.readDWORD();
            int colors = 0;

            // A longer header has a colour count at byte 32, and the rest is skipped. With the
            // common 40-byte header, the colour count is read and 4 more bytes are skipped, so
            // exactly 40 bytes are consumed and the palette comes next.
            if(headerSize > 32){
                colors = in.readDWORD();
                for(int i = 0;i < headerSize - 36;i++)
                    in.readBYTE();
            }

            return parseData(bitCount, headerSize, imgSize, bitmapW, bitmapH, colors, compression);
        }

        /**
         * This will do the parsing of the bytes as the AEnhBitmap would do, but this time in a special version so that there is no call of the properties.
         */
        private boolean parseData(final int bitCount, final int headerSize, final int imgSize, final int bitmapW, final int bitmapH, int colors, final int compression) throws IOException {
            // The bit count selects the decoder. A colour count of 0 falls back to the full
            // palette of the depth: 2, 16 or 256. Only 1-bit images are marked as depending on
            // colour.
            switch(bitCount){
                case 0:
                {
                    // embedded JPEG/PNG, decoded in full color
                    m_bDependOnColor = false;
                    // Added as longs so that a large header size plus image size cannot overflow.
                    // The result is capped to the bytes still available and floored at 0 before
                    // the buffer is allocated.
                    long requested = (long)headerSize + imgSize;
                    int length = (int)Math.max(0L, Math.min(requested, (long)in.available()));
                    byte[] buffer = new byte[length];
                    in.read(buffer, 0, length);
                    // The bytes are decoded by the AWT toolkit. PixelGrabber with forceRGB true
                    // returns default-model int pixels for a bitmapW by bitmapH area.
                    Image im = Toolkit.getDefaultToolkit().createImage(buffer);
                    PixelGrabber pg = new PixelGrabber(im, 0, 0, bitmapW, bitmapH, true);
                    try {
                        pg.grabPixels();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before turning the interruption into an
                        // IOException for the caller.
                        Thread.currentThread().interrupt();
                        throw new IOException("Interrupted while decoding embedded icon image");
                    }
                    m_pixels = (int[])pg.getPixels();

                    return m_pixels != null;
                }
                case 1:
                {
                    m_bDependOnColor = true;
                    if(colors == 0) {
                        colors = 2;
                    }
                    readPalette(colors);
                    return read1Bit();
                }
                case 4:
                {
                    m_bDependOnColor = false;
                    if(colors == 0) {
                        colors = 16;
                    }
                    readPalette(colors);
                    // For 4-bit images, compression 0 is uncompressed and 2 is run-length encoded.
                    // Any other value makes decoding fail.
                    switch(compression){
                        case 0:
                            return read4Bit();
                        case 2:
                            return readRLE4();
                    }
                    return false;
                }
                case 8:
                {
                    m_bDependOnColor = false;
                    if(colors == 0) {
                        colors = 256;
                    }
                    readPalette(colors);
                    // For 8-bit images, compression 0 is uncompressed and 1 is run-length encoded.
                    // Any other value returns false.
                    switch(compression){
                        case 0:
                        {
                            return read8Bit();
                        }
                        case 1:
                        {
                            return readRLE8();
                        }
                    }
                    return false;
                }
                case 16:
                    m_bDependOnColor = false;
                    return read16Bit();
                case 24:
                    m_bDependOnColor = false;
                    return read24Bit();
                case 32:
                    m_bDependOnColor = false;
                    return read32Bit();
            }
            // A bit count outside 0, 1, 4, 8, 16, 24 and 32 is treated as a failed load.
            return false;
        }

        @Override
        public boolean read1Bit() throws IOException {
            return super.read1Bit();
        }
    }

    /**
     * Demo that loads an icon resource named relative to this class's package and shows the XOR
     * image and AND mask side by side, each scaled to 16x16.
     */
    public static void main(String[] args) throws IOException {
        final String resourceName = "doc.ico";
        final InputStream iconInputStream = AEnhIconBitmap.class.getResourceAsStream(resourceName);
        final AEnhIconBitmap myIcon = new AEnhIconBitmap(iconInputStream);
        final BufferedImage xorImage = myIcon.getSelectedIconData().xorBitmap.getBufferedImage();
        final BufferedImage andImage = myIcon.getSelectedIconData().andBitmap.getBufferedImage();
        JFrame f = new JFrame();
        f.setSize(200, 200);
        f.getContentPane().add(new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                g.drawImage(xorImage, 1, 1, 16, 16, null);
                g.drawImage(andImage, 20, 0, 16, 16, null);
            }
        });
        f.setVisible(true);
    }

}
