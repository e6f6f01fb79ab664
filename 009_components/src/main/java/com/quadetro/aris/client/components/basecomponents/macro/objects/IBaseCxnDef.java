package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a connection definition in ARIS.
 */
public interface IBaseCxnDef extends IConnectableDef {

}
