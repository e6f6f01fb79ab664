package com.quadetro.aris.server.arisom.aris;

/**
 * Interface fuer ARIS-Objekte vom Typ Shortcut.
 *
 */
public interface IShortcut extends IHasAttr, IHasGroup, IHasGUID
{
    /**
     * Returns the target; IModel and IObjDef are IShortcutTarget types.
     */
    public abstract IShortcutTarget getTarget();
}
