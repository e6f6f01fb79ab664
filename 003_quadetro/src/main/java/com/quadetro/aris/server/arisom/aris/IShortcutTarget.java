package com.quadetro.aris.server.arisom.aris;

/**
 * Interface fuer ARIS-Objekte, die mit Shortcuts verbunden werden koennen.
 *
 */
public interface IShortcutTarget extends IHasAttr
{
}
