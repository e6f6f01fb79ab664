/*
 * Read-only view of six on/off switches for model, connectable and connection attributes and
 * linked objects.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

public interface ISourceConfigurator {

    boolean isModelAttributesOn();

    boolean isModelLinkedObjectsOn();

    boolean isConnectableAttributesOn();

    boolean isConnectableLinkedObjectsOn();

    boolean isConnectionAttributesOn();

    boolean isConnectionLinkedObjectsOn();
}
