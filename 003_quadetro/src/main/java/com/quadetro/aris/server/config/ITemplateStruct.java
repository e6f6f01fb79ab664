/*
 * Stored template: it takes the GUID, info and version from IInfoStruct and adds the template's
 * models, symbols and connections.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;

public interface ITemplateStruct extends IInfoStruct {
    ITemplateModel[] getModels();

    ITemplateSymbol[] getSymbols();

    ITemplateCxn[] getCxns();
}
