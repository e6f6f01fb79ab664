/*
 * Loads one repository model by GUID through the data source's context and exposes the data
 * source, the model and the model's object and connection occurrences. init must run before any
 * getter. The occurrence getters wrap the model's arrays in fixed-size lists via Arrays.asList.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.repository;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.Arrays;
import java.util.Collection;

public class ARepositorySource {
    private IAGEProcessDataSource m_dataSource;
    private IModel m_model;

    public ARepositorySource() {
    }

    public void init(IGUID modelGUID, IAGEProcessDataSource dataSource) throws AAGETransformationException {
        this.m_dataSource = dataSource;
        this.m_model = AAGESourceHelper.loadModel(modelGUID, this.m_dataSource.getARISContext());
    }

    public IAGEProcessDataSource getADBSource() {
        return this.m_dataSource;
    }

    public IModel getADBModel() {
        return this.m_model;
    }

    /**
     * The order follows the array the model returns; the list cannot grow or shrink.
     */
    public Collection<IObjOcc> getADBOccurrences() {
        return Arrays.asList(this.m_model.getObjOccs());
    }

    public Collection<ICxnOcc> getADBConnections() {
        return Arrays.asList(this.m_model.getCxnOccs());
    }
}
