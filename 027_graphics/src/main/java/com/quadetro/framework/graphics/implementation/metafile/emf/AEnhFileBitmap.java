/*
 * Reads a bitmap that starts with a 14-byte file header, skipping it before the shared header
 * parsing.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.io.IOException;

public class AEnhFileBitmap extends AEnhBitmap {
    protected boolean readBitmap() throws IOException {
        // skip file header
        for (int i=0; i<14; i++)
            in.readBYTE();
        
        return super.readBitmap();
    }
    public AEnhFileBitmap(byte[] imageData) throws IOException {
        super(imageData);
    }
}
