/*
 * Holds the test identifier of the filter table in the configuration explorer; the private
 * constructor allows no instances other than the constant below.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.ExplorerTableID;

public class AConfigurationTableID extends ExplorerTableID {

    /**
     * Konstruktor
     *
     * @param id Bezeichnung
     */
    private AConfigurationTableID(final String id) {
        super(id);
    }

    public static final AConfigurationTableID FILTER_TABLE = new AConfigurationTableID("AConfigurationTableID.FILTER_TABLE");

}
