/*
 * Looks up a lock service properties manager in the name service under the object name followed by
 * /dl.ls.propman. It exposes either the manager's live Properties or the manager itself as a
 * reader.
 */
package com.quadetro.dl.ls.core.logic.props;

import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.util.AJNameService;

import java.util.Properties;

public class APropertiesHelper {
    public static Properties getProperties(final String objectName) {
        return getPropertyManager(objectName).getProperties();
    }

    public static ILockServicePropertyReader getPropertyReader(final String objectName) {
        return getPropertyManager(objectName);
    }

    private static ALockServicePropertiesManager getPropertyManager(final String objectName) {
        return (ALockServicePropertiesManager) AJNameService
                .theInstance().get(objectName + "/" + "dl.ls.propman");
    }
}
