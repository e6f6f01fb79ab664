/*
 * Document handler exposing type meta info: its key and type name, lane availability, and its
 * symbols as a toolbar handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;

public interface IDocumentMetaInfoHandler extends IDesignerDocumentHandler {
    IToolBarHandler getSymbols();

    LaneAvailability getLaneAvailability();

    String getKey();

    String getTypeName();
}
