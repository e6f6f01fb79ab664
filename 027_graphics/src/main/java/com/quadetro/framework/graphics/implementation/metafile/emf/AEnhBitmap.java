/*
 * Decodes a bitmap from a stream into one ARGB int per pixel and can turn the result into a
 * BufferedImage. The stream constructor reads at once: readBitmap parses the header, reads the
 * palette for palette-based depths, then hands off to one reader chosen by bit count and
 * compression. Each reader fills m_pixels so that the first row in the stream lands at the bottom
 * of the image. The result is kept in m_bLoaded, and getPixels and getBufferedImage return null
 * until it is true. For 1-bit images the colors are swapped for two colors given by the caller at
 * render time.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public class AEnhBitmap {
    protected AEnhInputStream in;
    protected Dimension size;
    /**
     * Row-major ARGB values, width*height long, row 0 at the top; set only by the reader
     * readBitmap picks.
     */
    protected int[] m_pixels;
    /**
     * Opaque ARGB colors looked up by palette index; only read for 1-, 4- and 8-bit images.
     */
    protected int[] m_palette;
    protected boolean m_bLoaded;
    /**
     * True only for 1-bit images as read, so getPixels swaps in caller colors; setDependOnColor
     * can override it.
     */
    protected boolean m_bDependOnColor;
    
    public AEnhBitmap() {
        m_bLoaded = false;
    }
    /**
     * Reads the whole bitmap here; an IOException propagates, and a malformed header only leaves
     * isLoaded false.
     */
    public AEnhBitmap(AEnhInputStream in) throws IOException {
        this.in = in;
        m_bLoaded = readBitmap();
    }
    public AEnhBitmap(byte[] imageBits) throws IOException {
        this(createInputStream(imageBits));
    }
    private static AEnhInputStream createInputStream(byte[] imageBits) {
        return new AEnhInputStream(new ByteArrayInputStream(imageBits));
    }
    public boolean isLoaded() { return m_bLoaded; }
    public boolean dependOnColor() { return m_bDependOnColor; }
    public void setDependOnColor(boolean b) { m_bDependOnColor = b; }
    
    /**
     * Returns a copy, so a caller cannot change this bitmap's size.
     */
    public Dimension getSize() { return new Dimension(size); }
    public int getWidth() { return size.width; }
    public int getHeight() { return size.height; }
    
    /**
     * When colors do not apply, returns m_pixels itself rather than a copy, so callers share the
     * array.
     */
    protected int[] getPixels(Color zero, Color one) {
        if (!m_bLoaded) return null;
        if (!dependOnColor()) return m_pixels;
        int[] retPixels = new int[m_pixels.length];
        // Any pixel other than palette[0] gets the one color; if palette[0] and palette[1] are
        // equal, every pixel gets zero.
        for (int i=0; i<m_pixels.length; i++)
            if (m_pixels[i] != m_palette[0])
                retPixels[i] = one.getRGB();
            else
                retPixels[i] = zero.getRGB();
        
        return retPixels;
    }
    
    public BufferedImage getBufferedImage() {
        // Passes null for both colors.
        return getBufferedImage(null, null);
    }
    public BufferedImage getBufferedImage(Color zero, Color one) {
        return m_bLoaded ? createBufferedImage(zero, one) : null;
    }
    private BufferedImage createBufferedImage(Color zero, Color one) {
        BufferedImage bufferedimage = new BufferedImage(size.width, size.height, 
                BufferedImage.TYPE_INT_ARGB);
        // Scan size equals width, so the flat pixel array maps row by row onto the image.
        bufferedimage.setRGB(0, 0, size.width, size.height, getPixels(zero, one), 0, size.width);
        
        return bufferedimage;
    }
    /**
     * Returns false on a header it cannot handle; IOExceptions from the stream propagate.
     */
    protected boolean readBitmap() throws IOException {
        m_pixels = null;
        int headerSize = in.readDWORD();            // header size
        int width = in.readDWORD();			// Width
        int height = in.readDWORD();			// Height
        // pixel array and scan lines (up to 4 bytes per pixel plus padding) must be addressable
        if (width <= 0 || height <= 0 || (long)height * ((long)width * 4 + 3) > Integer.MAX_VALUE)
            return false;
        // Set before any pixel reader runs, since every reader sizes its array from it.
        size = new Dimension(width, height);
        in.readWORD();			// Planes
        short bitCount = in.readWORD();	// # Bits per pixel - 1, 4, 8, 24, 32
        int compression = in.readDWORD();		// Format
        int bitmapDataSize = in.readDWORD();	// size of bitmap data
        in.readDWORD();			// pixels per meter x
        in.readDWORD();			// pixels per meter y
        // Zero means the palette size comes from the bit depth below.
        int paletteSize = 0;
        if (headerSize > 32) {
            paletteSize = in.readDWORD();
            // Skips headerSize-36 bytes, so a 40-byte header leaves 4 more bytes skipped after the
            // palette count.
            for (int i=0; i<headerSize-36; i++) // skip remaining header - but not half of palette
                in.readBYTE();
        }
        if (paletteSize < 0)
            return false;
        // size and compression info have been read or guessed, now read image data
        switch (bitCount) {
        case 0 : {
            m_bDependOnColor = false;              // JPEG or PNG, decoded in full color
            // Checked in long so that header plus data cannot overflow the array size.
            if (headerSize < 0 || bitmapDataSize < 0
                    || (long)headerSize + bitmapDataSize > Integer.MAX_VALUE)
                return false;
            byte[] imageData = new byte[headerSize + bitmapDataSize];
            // Header bytes and data are read together, and the whole block goes to the image
            // decoder.
            in.read(imageData, 0, headerSize + bitmapDataSize);
            Image image = Toolkit.getDefaultToolkit().createImage(imageData);
            // Asks for width*height pixels in the default RGB model whatever the decoder's own
            // color model is.
            PixelGrabber grabber = new PixelGrabber(image, 0, 0, width, height, true);
            try {
                grabber.grabPixels();
            } catch (InterruptedException e) {
                // Puts the interrupt flag back before failing, so callers can still see the
                // interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
            m_pixels = (int[])grabber.getPixels();
            return m_pixels != null;
        }
        case 1 : {
            m_bDependOnColor = true;
            // A 1-bit bitmap with no palette count gets two entries.
            if (paletteSize == 0)
                paletteSize = 2;
            readPalette(paletteSize);
            return read1Bit();
        }
        case 4 : {                                  // 16 colors
            m_bDependOnColor = false;
            if (paletteSize == 0)
                paletteSize = 16;
            readPalette(paletteSize);
            // Compression 0 selects plain rows, 2 selects run-length data; any other value fails
            // the load.
            switch(compression) {
            case 0 : return read4Bit();
            case 2 : return readRLE4();
            default : return false;
            }
        }
        case 8 : {                                  // 256 colors
            m_bDependOnColor = false;
            if (paletteSize == 0)
                paletteSize = 256;
            readPalette(paletteSize);
            // Compression 0 selects plain rows, 1 selects run-length data; any other value fails
            // the load.
            switch(compression) {
            case 0 : return read8Bit();
            case 1 : return readRLE8();
            default : return false;
            }
        }
        case 16 : {                                 // 64k colors
            m_bDependOnColor = false;
            return read16Bit();
        }
        case 24 : {                                 // 16M colors
            m_bDependOnColor = false;
            return read24Bit();
        }
        case 32 : {                                 // 4G colors - this may be aRGB, but docu does not say...
            m_bDependOnColor = false;
            return read32Bit();
        }
        default : return false;
        }
    }
    
    protected boolean readPalette(int paletteSize) throws IOException {
        m_palette = new int[paletteSize];
        for (int i=0; i<paletteSize; i++) {
            int rgb = in.readDWORD();
            // The top byte is forced to FF, so every palette color is opaque.
            m_palette[i] = rgb | 0xFF000000;
        }
        return true;
    }
    /**
     * Bits are taken most significant first; a set bit picks palette[1], a clear bit palette[0].
     */
    protected boolean read1Bit() throws IOException {
        m_pixels = new int[size.width*size.height];
        // Rows are padded to four bytes; width 10 needs 2 bytes per row, so 2 pad bytes follow
        // each row.
        int skipBytes = 4 -  ((((size.width -1) >> 3) + 1) % 4);
        if (skipBytes == 4)
            skipBytes = 0;
        // Rows come bottom first, so the loop fills the array from the last row upward.
        for (int j=size.height-1; j>=0; j--) {
            int i = 0, idx = 8;
            byte data = 0;
            while (i < size.width) {
                // read next word if max bit reached
                if (idx == 8) {
                    idx = 0;
                    data = in.readBYTE();
                }
                
                // set pixels according to 1bit palette
                if ((data & (0x80 >> idx)) != 0)
                    m_pixels[j*size.width+i] = m_palette[1];
                else
                    m_pixels[j*size.width+i] = m_palette[0];
                i++;
                idx++;
            }
            for (int s=0; s<skipBytes; s++)             // skip remaining pad bytes
                in.readBYTE();
        }
        return true;
    }
    protected boolean read4Bit() throws IOException {
        m_pixels = new int[size.width*size.height];
        
        // Width 5 packs into 3 bytes per row, so 1 pad byte follows each row.
        int skipBytes = 4 - ( ( (size.width - 1) / 2) + 1) % 4;
        if (skipBytes == 4)
            skipBytes = 0;
        
        for (int j=size.height-1; j>=0; j--) {
            int i = 0;
            while (i < size.width) {
                // read next word
                byte data = in.readBYTE();
                // The high nibble is the left pixel of the pair.
                m_pixels[j*size.width+i] = m_palette[(data & 0xF0) >> 4];
                i++;
                // For an odd width the low nibble of the last byte holds no pixel and is dropped.
                if (i < size.width)
                    m_pixels[j*size.width+i] = m_palette[data & 0x0F];
                i++;
            }
            for (int s=0; s<skipBytes; s++)             // skip remaining pad bytes
                in.readBYTE();
        }
        return true;
    }
    /**
     * Each pair starts with a count byte; a zero count is an escape whose next byte ends a line,
     * ends the data, moves the position, or gives a literal run.
     */
    protected boolean readRLE4() throws IOException {
        // data are stored start left lower corner
        m_pixels = new int[size.width*size.height];
        
        // Starts at the left of the bottom row; idx is the write position and x, y track it.
        int x = 0, y = size.height-1, idx = y*size.width;
        boolean endOfFile = false;
        while (!endOfFile) {
            // read next word
            int data = in.readBYTE() & 0xFF;
            if (data == 0x00) {                         // escape
                data = in.readBYTE() & 0xFF;
                switch (data) {
                case 0 : {                              // end of line
                    // Moves up one row, since rows are stored bottom first.
                    x = 0; y--; idx = y*size.width;
                    break;
                }
                case 1 : {                              // end of file
                    endOfFile = true;
                    break;
                }
                case 2 : {                              // delta
                    // Reads a right step and an upward step, then finds idx again from them.
                    x += in.readBYTE();
                    y -= in.readBYTE();
                    idx = y*size.width+x;
                    break;
                }
                default : {                             // unencoded pixel
                    // Rejects a run that would write past the array.
                    if (!fitsPixels(idx, data))
                        return false;
                    for (int i=0; i<data/2; i++) {
                        byte pixels = in.readBYTE();
                        m_pixels[idx++] = m_palette[(pixels & 0xF0) >> 4];
                        m_pixels[idx++] = m_palette[(pixels & 0x0F)];
                    }
                    if ((data % 2) != 0) {
                        byte pixels = in.readBYTE();
                        m_pixels[idx++] = m_palette[(pixels & 0xF0) >> 4];
                    }
                    x += data;
                    // Literal runs take (data+1)/2 bytes, padded to an even count; data 5 takes 3
                    // bytes plus 1 pad.
                    if (((data + 1) / 2) % 2 != 0) // skip pad word if only low bit read
                        in.readBYTE();
                }
                }
            } else {                                    // encoded pixels
                // The two nibbles alternate; count 5 with byte 0x12 writes palette entries
                // 1,2,1,2,1.
                byte pixels = in.readBYTE();
                int pixel1 = m_palette[(pixels & 0xF0) >> 4];
                int pixel2 = m_palette[(pixels & 0x0F)];
                if (!fitsPixels(idx, data))
                    return false;
                for (int i=0; i<data/2; i++) {
                    m_pixels[idx++] = pixel1;
                    m_pixels[idx++] = pixel2;
                }
                if ((data % 2) != 0)
                    m_pixels[idx++] = m_palette[(pixels & 0xF0) >> 4];
                x += data;
            }
        }
        return true;
    }
    /**
     * Reads every padded row in one buffer, then indexes the palette with each byte as an unsigned
     * value.
     */
    protected boolean read8Bit() throws IOException {
        m_pixels = new int[size.width*size.height];
        // Width 5 gives 3 pad bytes per row; a width that is a multiple of 4 gives none.
        int skipBytes = 4 - (size.width % 4);
        if (skipBytes == 4)
            skipBytes = 0;
        // read all lines including their pad bytes
        byte[] buffer = readArray(size.height*(size.width+skipBytes));
        int idx = 0;
        for (int i,j=size.height-1; j>=0; j--) {
            for (i=0; i<size.width; i++)
                m_pixels[j*size.width+i] = m_palette[buffer[idx++] & 0xFF];
            idx += skipBytes;
        }
        return true;
    }
    /**
     * Same escape scheme as readRLE4, but each pixel is a whole palette byte.
     */
    protected boolean readRLE8() throws IOException {
        // data are stored start left lower corner
        m_pixels = new int[size.width*size.height];
        int x = 0, y = size.height-1, idx = y*size.width;
        boolean endOfFile = false;
        while (!endOfFile) {
            // read next word
            int encoding = in.readBYTE() & 0xFF;
            if (encoding == 0x00) {                 // escape
                int imageData = in.readBYTE() & 0xFF;
                switch (imageData) {
                case 0 : {                          // end of line
                    x = 0; y--; idx = y*size.width;     
                    break;
                }
                case 1 : {                          // end of file
                    endOfFile = true;
                    break;
                }
                case 2 : {                          // delta
                    x += in.readBYTE();
                    y -= in.readBYTE();
                    idx = y*size.width+x;
                    break;
                }
                default : {                         // unencoded pixel in palette
                    if (!fitsPixels(idx, imageData))
                        return false;
                    for (int i=0; i<imageData; i++)
                        m_pixels[idx++] = m_palette[in.readBYTE() & 0xFF];
                    x += imageData;
                    // A literal run with an odd count is followed by one pad byte.
                    if (imageData % 2 != 0)         // skip pad byte
                        in.readBYTE();
                }
                }
            } else {                                // encoded pixels
                // The color byte follows the count and is repeated count times.
                int pixel = m_palette[in.readBYTE() & 0xFF];
                if (!fitsPixels(idx, encoding))
                    return false;
                for (int i=0; i<encoding; i++)
                    m_pixels[idx++] = pixel;
                x += encoding;
            }
        }
        return true;
    }
    
    /**
     * Pixels are two bytes, low byte first, with 5 bits per color.
     */
    protected boolean read16Bit() throws IOException {
        m_pixels = new int[size.width*size.height];
        // An odd width leaves 2 pad bytes so each row fills whole four-byte units.
        int skipBytes = (size.width % 2) * 2;
        byte[] buffer = readArray(size.height*(size.width*2+skipBytes));
        int idx = 0;
        for (int i,j=size.height-1; j>=0; j--) {
            for (i=0; i<size.width; i++) {
                // RGB555: 5 bits per component, scaled up to 8 bits each
                int rgb = (buffer[idx++] & 0xFF) | ((buffer[idx++] & 0xFF) << 8);
                // Each 5-bit field is shifted into the top of its byte, so 0x7FFF becomes
                // 0xF8F8F8.
                m_pixels[j*size.width+i] = ((rgb & 0x7C00) >> 7) << 16 & 0xFF0000 |
                ((rgb & 0x3E0) >> 2) << 8 & 0xFF00 |
                ((rgb & 0x1F) << 3) & 0xFF;
                m_pixels[j*size.width+i] |= 0xFF000000; // make opaque
            }
            idx += skipBytes;
        }
        return true;
    }
    protected boolean read24Bit() throws IOException {
        m_pixels = new int[size.width*size.height];
        // Width 5 is 15 bytes per row, so 1 pad byte follows.
        int skipBytes = 4 - (size.width*3 % 4);
        if (skipBytes == 4)
            skipBytes = 0;
        byte[] buffer = readArray(size.height*(size.width*3+skipBytes));
        int idx = 0;
        for (int i,j=size.height-1; j>=0; j--) {
            for (i=0; i<size.width; i++) {
                byte blue = buffer[idx++];
                byte green = buffer[idx++];
                byte red = buffer[idx++];
                // The masks drop the sign bits that the byte-to-int cast spreads.
                m_pixels[j*size.width+i] = (((int)red) << 16) & 0xFF0000 |
                (((int)green) << 8) & 0xFF00 |
                (((int)blue)) & 0xFF |
                0xFF000000;
            }
            idx += skipBytes;
        }
        return true;
    }
    protected boolean read32Bit() throws IOException {
        m_pixels = new int[size.width*size.height];
        // Four bytes per pixel already fill whole four-byte units, so rows have no padding.
        byte[] buffer = readArray(size.height*size.width*4);
        int idx = 0;
        for (int i,j=size.height-1; j>=0; j--) {
            for (i=0; i<size.width; i++) {
                byte blue = buffer[idx++];
                byte green = buffer[idx++];
                byte red = buffer[idx++];
                int alpha = 0xFF000000;
                idx++;                              // fourth byte is ignored, pixels are opaque
                m_pixels[j*size.width+i] = (((int)red) << 16) & 0xFF0000 |
                (((int)green) << 8) & 0xFF00 |
                (((int)blue)) & 0xFF |
                alpha;
            }
        }
        return true;
    }
    /**
     * Nothing to write counts as fitting; the comparison subtracts count so a large idx+count
     * cannot overflow; length 100, idx 98, count 3 fails.
     */
    private boolean fitsPixels(int idx, int count) {
        return count <= 0 || (idx >= 0 && idx <= m_pixels.length - count);
    }
    /**
     * The caller works out the length, pad bytes included.
     */
    private byte[] readArray(int numBytes) throws IOException {
        byte[] buffer = new byte[numBytes];
        in.read(buffer);
        return buffer;
    }
}
