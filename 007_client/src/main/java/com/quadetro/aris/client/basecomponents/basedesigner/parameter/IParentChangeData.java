package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Representiert Informationen darüber, ob und wie sich der Vater einer Presentation ändern
 * darf bzw. soll.
 */
public interface IParentChangeData
{
    /**
     * May be null. The short constructors of both implementations pass null with detection off.
     */
    Presentation getParent();
    boolean      detectParentChange();
}
