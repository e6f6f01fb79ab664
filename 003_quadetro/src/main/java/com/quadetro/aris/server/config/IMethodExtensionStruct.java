/*
 * Method extension as arrays: user-defined models, symbols and attribute types, user names, user
 * attributes and attribute icons. Each IUserNameStruct carries its own item kind and type number,
 * so the names for all kinds share one array.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;

public interface IMethodExtensionStruct {
    IUserDefModel[] getUserModels();

    IUserDefSymbol[] getUserSymbols();

    IUserNameStruct[] getUserNames();

    IUserAttr[] getUserAttrs();

    IUserDefAttrType[] getUserDefAttrs();

    AIconAttrStruct[] getAttributeIcons();
}
