package com.quadetro.aris.client.components.umldesigner;

/**
 * Empty marker type returned and accepted by the container's element placing methods.
 */
public abstract interface IContainerCreateData {}
