/*
 * Localized name of one item, keyed by item kind, type number and locale id.
 */
package com.quadetro.aris.server.config;

public interface IUserNameStruct {
    short getItemKind();

    int getItemTypeNum();

    int getLocaleId();

    String getName();
}
