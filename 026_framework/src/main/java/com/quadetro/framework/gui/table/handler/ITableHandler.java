package com.quadetro.framework.gui.table.handler;

/**
 * Base interface for the different handler interfaces
 */
public interface ITableHandler {

}
