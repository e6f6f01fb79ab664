package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an extended connection definition.
 */
public interface IExtCxnDef extends IBaseCxnDef {

}
