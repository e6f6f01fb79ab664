package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

/**
 * Items implementing this decide individually whether place and connect is used for them.
 */
public interface IPlaceAndConnectableItem {

    /**
     * Indicates whether the place and connect procedure should be used or not.
     *
     * @return flag indicating whether the place and connect procedure should be used or not
     */
    public boolean usePlaceAndConnect();
}
