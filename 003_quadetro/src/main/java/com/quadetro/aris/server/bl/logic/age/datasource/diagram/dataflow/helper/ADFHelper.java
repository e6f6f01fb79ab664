/*
 * Builds the AAGETransformationException instances that the dataflow code throws. Each carries
 * message arguments and a deployment fault that points to the diagram and element at fault. It
 * also decides whether a dataflow symbol or element type stands for an organigram-related property
 * by asking ADFOrganigramPropertyType.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.AAGESourceHelper;
import com.quadetro.aris.server.bl.logic.age.model.ADiagram;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

public class ADFHelper {

    /**
     * Message arguments are, in order: object name, object definition GUID, occurrence GUID,
     * diagram name, diagram definition GUID. The fault pairs the diagram definition with the
     * object occurrence. The exception is returned, not thrown, so callers write "throw
     * newDFException(...)".
     */
    public static AAGETransformationException newDFException(final int errorCode, final IBPMNObject object) {
        final ADiagram diagram = object.getDiagram();
        final AAGETransformationException ex = new AAGETransformationException(
                errorCode,
                new Object[] {
                    object.getName(),
                    object.getDefGUID().getExtString(),
                    object.getOccGUID().getExtString(),
                    diagram.getName(),
                    diagram.getDefGUID().getExtString()
                });

        ex.setDeploymentFault(new AAGEDeploymentFault(diagram.getDefGUID(), object.getOccGUID()));

        return ex;
    }

    /**
     * Only one message argument is used: the definition's name in the preferred languages.
     * Exceptions from loading the definition propagate instead of the one being built.
     */
    public static AAGETransformationException newDFWebServiceException(final int errorCode,
            final IGUID objDefGuid,
            final IAGEProcessDataSource dataSource) throws AAGETransformationException {
        final IObjDef objDef = AAGESourceHelper.loadObjDef(objDefGuid, dataSource.getARISContext());
        final IARISGUIDRef objDefDefRef = AARISGUIDRef.fromExtString(objDefGuid.toExtendedString());
        final String objectDefName = AAGESourceHelper.getName(objDef, dataSource.getPreferredLanguages());

        // first model containing an occurrence of the definition
        IModel model = null;
        // The loop stops at the first occurrence whose model is non-null. If every occurrence has
        // no model, or there are none, model stays null and the fault uses the null GUID.
        for (final IOcc occ : objDef.getOccs()) {
            model = occ.getModel();
            if (model != null) {
                break;
            }
        }

        final AAGETransformationException exception = new AAGETransformationException(
                errorCode,
                new Object[] { objectDefName });
        exception.setDeploymentFault(new AAGEDeploymentFault(
                (model == null)
                    ? AARISGUIDRef.getNullGUID()
                    : AARISGUIDRef.fromExtString(model.getGUID().toExtendedString()),
                objDefDefRef));

        return exception;
    }

    /**
     * A null symbol or null type gives false, so callers need no null check. The result depends
     * only on the type's base type being one of the organigram property types.
     */
    public static boolean isOrganigramRelatedSymbol(final IDFOperant symbol) {
        return (symbol == null) ? false : isOrganigramRelatedSymbol(symbol.getType());
    }

    public static boolean isOrganigramRelatedSymbol(final ADFElementType type) {
        return (type == null) ? false : ADFOrganigramPropertyType.isOrganigramPropertyType(type.getBaseType());
    }
}
