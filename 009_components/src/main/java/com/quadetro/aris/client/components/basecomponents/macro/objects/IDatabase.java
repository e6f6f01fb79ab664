package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a database.
 */
public interface IDatabase extends IAttrDefObject {

}
