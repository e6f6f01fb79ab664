/*
 * Declares three numeric use-case identifiers, for loading a data model, an occurrence and a
 * definition.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.repository;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IDataSourceUsecaseIDs extends IUsecaseBaseIDs {
    int UCID_LOAD_DATA_MODEL = 92001;
    int UCID_LOAD_OCCURRENCE = 92002;
    int UCID_LOAD_DEFINITION = 92003;
}
