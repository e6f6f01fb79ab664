/*
 * Builds and keeps the dataflow model for one BPMN object. init loads the diagram's model by GUID
 * and the object's occurrence by an OID parsed from the object's id, both through the data
 * source's ARIS context. It wraps them in drawable objects and stores the result for
 * getDataFlowModel. Callers must run init first, because until then the getter returns null.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow;

import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AArisOIDFactory;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableObjOcc;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper.ADFHelper;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.AAGESourceHelper;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.ARepositorySource;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.ADesignerServerDataflowModel;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public class ADataFlowSource extends ARepositorySource {
    /**
     * Set only by a successful init; a failing init throws before assignment and leaves any
     * earlier value in place.
     */
    private ADesignerServerDataflowModel m_dataFlowModel;

    public void init(final IGUID modelGuid,
            final IBPMNObject object,
            final IAGEProcessDataSource dataSource) throws AAGETransformationException {
        final IARISOIDRef id = object.getId();
        // OID parse failures and repository (AAOMException) failures both become error 371, built
        // from the object's names and GUIDs. Transformation exceptions thrown while loading pass
        // through unwrapped.
        try {
            m_dataFlowModel = createmDrawableModel(
                    modelGuid,
                    new AArisOIDFactory().createOID(id.toString()),
                    dataSource);
        } catch (AOIDCreationException ex) {
            throw ADFHelper.newDFException(371, object);
        } catch (AAOMException ex) {
            throw ADFHelper.newDFException(371, object);
        }
    }

    /**
     * Uses two collaborators from the data source: its ARIS context for loading and language
     * lookup, and its user object manager for the current method instance. The drawable model is
     * built first because the occurrence wrapper takes it as its owner.
     */
    private ADesignerServerDataflowModel createmDrawableModel(final IGUID modelGuid,
            final IOID occId,
            final IAGEProcessDataSource dataSource) throws AAGETransformationException, AAOMException {
        // Both values come from the same data source, so the model and the occurrence are resolved
        // against one repository context.
        final IUserObjectManager userObjectManager = dataSource.getUserObjectManager();
        final IArisContext context = dataSource.getARISContext();

        final IModel model = AAGESourceHelper.loadModel(modelGuid, context);
        final IObjOcc occ = AAGESourceHelper.loadObjOcc(occId, context);

        final ADrawableModel drawableModel = new ADrawableModel(
                model,
                context,
                context.getDbMaintainanceLanguage(),
                userObjectManager.getCurrentMethodInstance(),
                null,
                null);

        // The returned model pairs the whole drawable diagram with the one occurrence it is about.
        // Target-related lookups such as getAFormOfTarget are read from this pair.
        return new ADesignerServerDataflowModel(drawableModel, new ADrawableObjOcc(occ, drawableModel, true));
    }

    public ADesignerServerDataflowModel getDataFlowModel() {
        return m_dataFlowModel;
    }
}
