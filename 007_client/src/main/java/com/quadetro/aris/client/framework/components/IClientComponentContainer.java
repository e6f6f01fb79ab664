package com.quadetro.aris.client.framework.components;

import com.quadetro.aris.client.framework.handler.IComponentContainerHandler;

/**
 * Basisinterface für alle Container-Komponenten.
 */
public interface IClientComponentContainer extends IClientComponent {

    /**
     * Liefert den Container-Handler, der zum Container gehört.
     * @return der Container-Handler, oder <code>null</code>.
     */
    IComponentContainerHandler getContainerHandler();

}
