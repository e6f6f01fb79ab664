/*
 * Read access to configured exports: their names, active and update-mode state, export nodes,
 * per-method filters, language packages, and database and method locales.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.cscommon.businesspublisher.data.IDbExportNode;

import java.util.List;
import java.util.Locale;

public interface IBPExportDataProvider {
    public String[] getExportNames();
    
    public String[] getActiveExportNames();

    public boolean isExportActive(String exportName);
    
    public boolean isExportInUpdateMode(String argExportName);

    public IDbExportNode getExportNode(String exportName);
    
    public String[] getExportMethodFilters(String method);

    /**
     * Returns a raw List, so callers cast its elements themselves.
     */
    public List getLanguagePackages(IDbExportNode node);
    
    public Locale [] getExportDatabaseLocales(String exportId);
    
    public Locale [] getExportMethodLocales(String exportId);

}
