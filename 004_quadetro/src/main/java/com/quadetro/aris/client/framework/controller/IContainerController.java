package com.quadetro.aris.client.framework.controller;

/**
 * Interface for all container controller implementations.
 */
public interface IContainerController
{
}
