/*
 * Serializable read-only view of one model template's settings. It gives a model type number and a
 * background colour, then display, grid and print flags, followed by scale, print scale, grid size
 * and attribute handling as shorts. It ends with arc and curve radii and a flag validity vector.
 */
package com.quadetro.aris.common.config.template;

import java.io.Serializable;

/**
 * Interface für Zugriff auf die Modellvorlagen der Logigramm-Vorlagendaten
 *
 * @see ITemplate
 */
public interface ITemplateModel extends Serializable {
    int getModelTypeNum();

    int getBackgroundColor();

    boolean isBlackWhite();

    boolean isHiearchySymbolOff();

    boolean isTextOpaque();

    boolean isFillByLogo();

    boolean isUseGrid();

    boolean isRightAngledCxns();

    boolean isSpecialGridMode();

    boolean isPrintLandScape();

    short getScale();

    short getPrintScale();

    short getGridSize();

    short getAttrHandling();

    int getArcRadius();

    int getCurveRadius();

    int getModelTemplateFlagValidityVector();
}
