package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Interface fuer Objekte, die einem Modell angehoeren.
 */
public interface IHasModel extends IArisObject
{
    /** Liefert das Modell, zu dem das Objekt gehoert. */
    public abstract IModel getModel();
}
