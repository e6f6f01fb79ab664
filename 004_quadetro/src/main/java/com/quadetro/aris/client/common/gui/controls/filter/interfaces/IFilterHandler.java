package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

/**
 * shared interface for all filter related 
 * listeners interfaces
 *
 */
public interface IFilterHandler {

}
