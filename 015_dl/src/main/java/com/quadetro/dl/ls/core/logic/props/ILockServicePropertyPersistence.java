package com.quadetro.dl.ls.core.logic.props;

import java.io.IOException;
import java.util.Properties;

/**
 * A mechanism to persist the properties of the class ALockServicePropertiesManager.
 */
public interface ILockServicePropertyPersistence {

    /**
     * Fills the given props. In save, values of "_pwd" keys arrive already encrypted.
     */
    void load(final Properties props, final String filename) throws IOException;

    void save(final Properties props, final String filename) throws IOException;

}
