package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A part of an element content model, with its cardinality (?, *, + or none).
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public abstract class DTDItem implements DTDOutput, IDTDConstants {

    protected DTDCardinal cardinal = DTDCardinal.NONE;

    DTDItem() {
    }

    public abstract void write(PrintWriter writer) throws IOException;

    protected abstract String getString();

    /**
     * One of the DTDITEMTYPE_ constants.
     */
    public abstract int GetItemType();

    void setCardinal(DTDCardinal cardinal) {
        this.cardinal = cardinal;
    }

    public DTDCardinal GetCardinal() {
        return cardinal;
    }

    /**
     * Items of the same cardinality are equal here; subclasses add their own state and type.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DTDItem)) return false;
        DTDCardinal other = ((DTDItem) o).cardinal;
        return cardinal == null ? other == null : cardinal.equals(other);
    }

    @Override
    public int hashCode() {
        return getString().hashCode();
    }
}
