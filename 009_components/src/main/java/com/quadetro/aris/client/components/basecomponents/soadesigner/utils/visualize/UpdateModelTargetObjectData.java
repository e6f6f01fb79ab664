package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize;

public interface UpdateModelTargetObjectData extends VisualizeTargetObjectData {
    /**
     * Only 0 and 1 are defined here. Nothing in this interface rejects other ints returned as a
     * mode.
     */
    static final int INCOMMING_CONNECTION = 0;
    static final int OUTGOING_CONNECTION  = 1;

    /**
     * Returns the direction in which connections are added.
     * @return INCOMMING_CONNECTION or OUTGOING_CONNECTION
     */
    public int getConnectionMode();

    /**
     * Returns the type of the connection to be created as well.
     * @return type of connection
     */
    public int getConnectionType();
}
