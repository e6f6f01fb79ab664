package com.quadetro.aris.client.components.umldesigner;

/**
 * Empty implementation of IContainerCreateData that carries no state.
 */
public class DefaultContainerCreateData implements IContainerCreateData {}
