/*
 * A subclass of AAssignedModelsMap that adds no members of its own.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container;

public class AObjDefAssignedModelsMap
	extends AAssignedModelsMap
{
}
