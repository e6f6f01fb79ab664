package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;

/**
 * Attribute occurrence whose placement, shown parts, order, port and font are set through this
 * interface.
 */
public interface IBPDesignerAttrOcc extends IDesignerAttrOcc {

    /**
     * Occurrence this attribute occurrence belongs to.
     */
    IBPDesignerOcc getIBPDesignerOcc();

    /**
      * Setzt die Ausrichtung (Top, Bottom oder middle)
      *
      * @param alignment
      */
    void setAlignment(short alignment);

    /**
      * Setzt Flags für die darzustellenden Anteile
      *
      * @param displayFlags
      */
    void setDisplayFlags(int displayFlags);

    /**
      * Setzt die Anzeigereihenfolge
      *
      * @param orderNum
      */
    void setOrderNum(short orderNum);

    /**
      * Setzt den Porttype
      *
      * @param port
      */
    void setPort(short port);


    /**
     * Style sheet that gives the font for this attribute occurrence's text.
     */
    void setDesignerFontStyleSheet(IDesignerFontStyleSheet sheet);
}
