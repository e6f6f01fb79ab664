/*
 * Script component info that also exposes an array of IScriptInfo.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface ICategoryInfo
    extends IScriptComponentInfo
{
    IScriptInfo[] getScripts();
}
