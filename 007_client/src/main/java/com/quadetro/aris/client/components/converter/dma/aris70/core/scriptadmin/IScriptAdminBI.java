package com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin;

import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptInfo;

/**
 * Script administration component (SCRIPTADMIN) of an ARIS 7.0 server.
 */
public interface IScriptAdminBI
{
    AScriptComponentInfo[] getScriptComponents();

    CoScriptCategory[] getCategories(int componentId, String language, String[] categoryFilter, boolean withScripts);

    CoScriptInfo[] getCommonFiles(int scriptLanguage);

    byte[] getScript(int componentId, String language, String scriptId);

    byte[] exportScript(int componentId, String scriptId);
}
