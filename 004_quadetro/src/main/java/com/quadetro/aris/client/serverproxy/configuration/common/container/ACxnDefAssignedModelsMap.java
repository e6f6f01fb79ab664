package com.quadetro.aris.client.serverproxy.configuration.common.container;

/**
 * Contains the connection definition guids and the assgined models.
 */
public class ACxnDefAssignedModelsMap extends AAssignedModelsMap
{
}
