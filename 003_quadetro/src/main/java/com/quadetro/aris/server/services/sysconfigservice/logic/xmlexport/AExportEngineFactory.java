/*
 * Picks the export engine subclass for a storage item by its type code. Codes 8 to 12 share the
 * query engine, while 6, 4 and 3 each get their own engine. Code 5 and every other code yield
 * null, so callers must check the result for null.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IExportEngine;

import java.io.IOException;

public final class AExportEngineFactory {
    /**
     * Any IOException comes from the chosen engine's constructor opening its export writer.
     */
    public static IExportEngine create(AStorageFile base, String strWorkDir, ASysConfigServiceImpl sysconfig)
            throws IOException {
        switch (base.getType()) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return new AQueryExportEngine(base, strWorkDir, sysconfig);
            case 6:
                return new AFilterExportEngine(base, strWorkDir, sysconfig);
            case 4:
                return new ATemplateExportEngine(base, strWorkDir, sysconfig);
            case 3:
                return new AChartDefExportEngine(base, strWorkDir, sysconfig);
            case 5:
                return null;
            default:
                return null;
        }
    }
}
