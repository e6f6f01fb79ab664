/*
 * Serializable bundle of settings: a profile string, a level count, a matrix with one
 * TCEMatrixValues row per entry, and two int arrays, supportedModels and supportedFunctions. It
 * reports its own type identifier.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCEOptions
    implements Serializable, ICLObject
{

    public TCEOptions()
    {
    }

    /**
     * Stores the array arguments by reference, not as copies, so a caller who edits them after
     * construction changes this object too.
     */
    public TCEOptions(String profile, int levelCount, TCEMatrixValues modelSymbolMatrix[], int supportedModels[], int supportedFunctions[])
    {
        this.profile = profile;
        this.levelCount = levelCount;
        this.modelSymbolMatrix = modelSymbolMatrix;
        this.supportedModels = supportedModels;
        this.supportedFunctions = supportedFunctions;
    }

    public String _getCLID()
    {
        return "IDL:webconnectivity/TCEOptions:1.0";
    }

    public String profile;
    public int levelCount;
    public TCEMatrixValues modelSymbolMatrix[];
    public int supportedModels[];
    public int supportedFunctions[];
    static final long serialVersionUID = -4563941508771110844L;
}
