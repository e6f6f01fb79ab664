package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.IBPWebInfoUser;
import com.quadetro.aris.cscommon.businesspublisher.drawing.layout.ABPLayoutException;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;

/**
 * Model that is laid out and drawn; lanes, occurrences, method, language, colors and flags are set
 * from outside.
 */
public interface IBPDesignerModel extends IDesignerModel, IBPWebInfoUser, IBPModelDrawable {
    /**
      * schreibt eine Liste der sortierten Lanes in das Model.
      * Achtung die Reihenfolge wird nicht validiert!
      *
      * @param lanes
      */
     void setSortedDesignerVerticalLanes(IDesignerLane[] lanes);
     /**
      * Counterpart of the vertical lane setter; the given order is used as it is and is not
      * checked here either.
      */
     void setSortedDesignerHorizontalLanes(IDesignerLane[] lanes);

    /**
      * schreibt ein sortiertes  Occlosated-Array in das Model.
      * Die Ordnung wird nicht validiert.
      *
      * @param sortedOccs
      */
     void setSortedOccs(IDesignerHasUnion[] sortedOccs);

    /**
      * Setzt die zugehörige IMethod auf das Model
      *
      * @param m
      */
     void setMethod(IMethod m);

     /**
      * Kept apart from setMethod; this is the method given for layout.
      */
     void setMethodForLayout(IMethod m);

     /**
      * Lays out only the given edges with the given parameter set; failures come out as
      * ABPLayoutException.
      */
     void doLayoutEdges(IDesignerCxnOcc[] edges, ALayoutParamSet paramSet) throws ABPLayoutException;

    /**
      * Setzt die Hintergrundfarbe für das Model
      *
      * @param bgColor
      */
     void setDefaultBGColor(Color bgColor);

    /**
     * Setzt das Flag der ein oder Ausblendung der nicht konfigurierten Kanten
     */
     void setHideNonConfigured(boolean hide);

    /**
     * Liefert alle konfigurierten/sichtbaren Kanten
     */
     IDesignerCxnOcc[] getVisibleCxns();

    /**
     * Setzt die Flags
     */
     void setFlags(int flags);

    /**
     * Liefert die Aktuelle Sprache
     */
     IDesignerLanguage getLanguage();

     /**
      * Counterpart of getLanguage.
      */
     void setLanguage(IDesignerLanguage loc);

    /**
     * Liefert das aktuell verwedente ParamSet
     */
     ALayoutParamSet getParamSet();

    /**
     * Liefert die passenden GraphicOptions
     *
     * @return
     */
     AGraphicOptions getGraphicOptions();

     /**
      * The language is passed along with the sheet, so the font is looked up per language.
      */
     AGraphicsFont getGraphicsFont(IDesignerFontStyleSheet sheet, IDesignerLanguage locale);

} //IBPDesignerModel
