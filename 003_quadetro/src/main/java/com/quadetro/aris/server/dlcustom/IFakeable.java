/*
 * Exposes a fake flag that implementations report and let callers change.
 */
package com.quadetro.aris.server.dlcustom;

public abstract interface IFakeable
{
    public abstract boolean isFake();

    public abstract void setFake(boolean fake);
}
