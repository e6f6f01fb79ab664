/*
 * Plain data struct for the IDL type TCEOptions, with public fields that TCEOptionsHelper reads
 * and writes in declaration order. The no-argument constructor leaves every reference field null,
 * so the arrays must be set before TCEOptionsHelper.write, which reads their lengths.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

final public class TCEOptions
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webconnectivity/TCEOptions:1.0";
    public String profile;
    public int levelCount;
    public TCEMatrixValues modelSymbolMatrix[];
    public int supportedModels[];
    public int supportedFunctions[];

    public TCEOptions()
    {
    }

    public TCEOptions(String profile, int levelCount, TCEMatrixValues[] modelSymbolMatrix, int[] supportedModels, int[] supportedFunctions)
    {
        this.profile = profile;
        this.levelCount = levelCount;
        this.modelSymbolMatrix = modelSymbolMatrix;
        this.supportedModels = supportedModels;
        this.supportedFunctions = supportedFunctions;
    }
}
