/*
 * Empty interface that declares no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

public interface IProperties
{
}
