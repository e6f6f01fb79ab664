/*
 * Receives integer change codes from the designer cache; REFRESH combines the symbol and subject
 * bits.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.cache;

public interface ICacheChangeListener
{
    public int SYMBOLS_CHANGED = 0x01;
    public int SUBJECTS_CHANGED = 0x02;
    public int REFRESH = 0x03;
    public int ACTIVE_SHEET_CHANGED = 0x04;

    public void contentsChanged(int changeType);
}
