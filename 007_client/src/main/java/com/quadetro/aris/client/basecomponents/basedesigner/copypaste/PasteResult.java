/*
 * Pairs a Presentation with a Rectangle of wished bounds as a value object. Both fields are set
 * once in the constructor and never reassigned, and equals, hashCode and toString are built from
 * those same two fields, either of which may be null.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.copypaste;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Rectangle;

public class PasteResult {

    private final Presentation pres;
    private final Rectangle wishBounds;

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasteResult)) return false;

        final PasteResult pasteResult = (PasteResult) o;

        // Either field may be null: two nulls count as equal, but a null and a non-null never do.
        if (pres != null ? !pres.equals(pasteResult.pres) : pasteResult.pres != null) return false;
        if (wishBounds != null ? !wishBounds.equals(pasteResult.wishBounds) : pasteResult.wishBounds != null)
            return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = (pres != null ? pres.hashCode() : 0);
        // Combines the two hashes as 29 times the first plus the second; with a null presentation
        // the result is just the rectangle's hash.
        result = 29 * result + (wishBounds != null ? wishBounds.hashCode() : 0);
        return result;
    }

    public Presentation getPres() {
        return pres;
    }

    public Rectangle getWishBounds() {
        return wishBounds;
    }

    public PasteResult(Presentation pres, Rectangle wishBounds) {

        this.pres = pres;
        this.wishBounds = wishBounds;
    }

    public String toString() {
        return "PasteResult{" +
                "pres=" + pres +
                ", wishBounds=" + wishBounds +
                '}';
    }
}
