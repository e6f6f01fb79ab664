package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a connection definition.
 */
public interface ICxnDef extends IBaseCxnDef {

}
