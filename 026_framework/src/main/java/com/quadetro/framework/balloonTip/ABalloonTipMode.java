package com.quadetro.framework.balloonTip;

/**
 * defines the mode of the balloontip 
 * there are two modes - always and once,
 * always means, the balloontip will shown whenever you trigger the balloontip
 * once means, the balloontip will shown only the first time you trigger the balloontip
 * 
 */
public final class ABalloonTipMode {

    /**
     * The stored int is not read here. Modes are compared by reference, so only ALWAYS and ONCE
     * count.
     */
    private int type;

    // the balloontip will always shown on activation 
    public static ABalloonTipMode ALWAYS = new ABalloonTipMode(0);
    // the balloontip will only shown one time on activiaton 
    public static ABalloonTipMode ONCE   = new ABalloonTipMode(1);

    ABalloonTipMode(int type) {
        this.type = type;
    }
}
