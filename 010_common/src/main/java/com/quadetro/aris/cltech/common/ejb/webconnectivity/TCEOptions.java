/*
 * Carries a profile string, a level count, an array of TCEMatrixValues and two int arrays as one
 * serializable transfer object with public fields.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Is used for transfer the supported options.
 */
public class TCEOptions implements Serializable, ITLObject {
    /**
     * Serialized instances written with this layout still deserialize only while this value stays
     * the same; changing it makes them fail with an InvalidClassException.
     */
    static final long serialVersionUID = 9151069966799315239L;

    public String profile;
    public int levelCount;
    public TCEMatrixValues[] modelSymbolMatrix;
    public int[] supportedModels;
    public int[] supportedFunctions;

    /**
     * Default constructor
     */
    public TCEOptions() {
    }

    /**
     * Constructor with all member variables
     */
    public TCEOptions(String profile, int levelCount, TCEMatrixValues[] modelSymbolMatrix, int[] supportedModels, int[] supportedFunctions) {
        // The constructor stores the arrays by reference and does not copy them.
        this.profile = profile;
        this.levelCount = levelCount;
        this.modelSymbolMatrix = modelSymbolMatrix;
        this.supportedModels = supportedModels;
        this.supportedFunctions = supportedFunctions;
    }
}
