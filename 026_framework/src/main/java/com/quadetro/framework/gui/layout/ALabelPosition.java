/*
 * Label placements that ALabelPanel.add compares by identity: LEFT, ABOVE and ABOVE_EXTRA_SPACE,
 * the branch taken for any other value.
 */
package com.quadetro.framework.gui.layout;

public class ALabelPosition extends AIntEnumeration
{

    public final static ALabelPosition LEFT = new ALabelPosition(0);

    public final static ALabelPosition ABOVE = new ALabelPosition(1);

    public final static ALabelPosition ABOVE_EXTRA_SPACE = new ALabelPosition(2);

    private ALabelPosition(int nValue)
    {
        super(nValue);
    }
}
