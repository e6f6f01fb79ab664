/*
 * Stores a transformation as XML bytes in the BLOB attribute of type 3509 on a database model, and
 * reads it back. Saving builds the XML with the inherited createTransformationXML, writes it to
 * the model whose GUID is the transformation's GUID, and then persists the change through
 * dbAccess. Loading reads the same attribute from the transformation model first. If that
 * attribute is absent, it reads from the first model assigned to the object definition named by
 * the profile GUID, then parses the bytes with getTransformationFromXML. Load failures are logged
 * through the inherited result logger rather than thrown, so the caller receives null.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.manager;

import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.ATransformation;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTSerializerException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.io.IOException;
import java.io.InvalidClassException;

public class ATransformationModelHandler extends AXMLHandler {
    ATransformationModelHandler(AMTResultLogger resultLogger) {
        super(resultLogger);
    }

    /**
     * Always returns true when it returns at all, because failures surface as the declared
     * exceptions rather than as a false result.
     */
    boolean saveTransformation(ATransformation transformation, AMTDbAccess dbAccess) throws AMTSerializerException, AAOMException, IOException {
        // The release text ends up in the version element's release attribute, and the third
        // argument ends up in its internalVersion attribute.
        byte[] serializedTransformation = createTransformationXML(transformation, IVersionInfo.VERSION_TEXT, "71.SR0905");
        saveToTransformationModel(transformation.getTransformationID().getTransformationGUID(), dbAccess, new ABLOB(serializedTransformation));
        return true;
    }

    /**
     * Returns null if neither model holds a BLOB or parsing fails, and each case is logged. The
     * general catch also covers exceptions raised by dbAccess lookups and casts.
     */
    ATransformation loadTransformation(IGUID transformationModelGuid, IGUID profileModelGuid, AMTDbAccess dbAccess) {
        ATransformation transformation = null;

        try {
            ABLOB ablob = loadFromTransformationModel(transformationModelGuid, dbAccess);
            if (ablob == null) {
                // Fallback source, consulted only when the transformation model has no BLOB under
                // attribute 3509.
                ablob = loadFromProfileModel(profileModelGuid, dbAccess);
            }
            if (ablob == null) {
                m_ResultLogger.logErrorConstant("CONFIGHANDLER_TRANSFORMATION_NOT_BUILD.INF");
                return transformation;
            }
            byte[] serializedTransformation = ablob.getBytes();
            transformation = getTransformationFromXML(serializedTransformation);

        } catch (InvalidClassException invalidClass) {
            // This catch must come before the general one because InvalidClassException is an
            // IOException; it reports the offending class name rather than a generic failure.
            m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_INVALID_RLIB.ERR"), "invalid class: " + invalidClass.classname);
        } catch (Exception e) {
            m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(m_ResultLogger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"), e);
        }

        return transformation;
    }

    private void saveToTransformationModel(IGUID guid, AMTDbAccess dbAccess, ABLOB blob)
            throws AAOMException {
        IModel model = dbAccess.getModelForGuid(guid);
        // The lookup is keyed by the language from dbAccess, so a model can hold a separate BLOB
        // per language.
        IAttrDef attr = model.getAttr(3509, dbAccess.getLanguage());
        /* create the attribute if it doesn't exist on this model */
        if (null == attr) {
            // On first save the attribute is created already holding the BLOB, so the set branch
            // below is skipped, since attr is still null.
            model.createAttr(3509, dbAccess.getLanguage(), blob);
        }
        /* if the attr can have a blob, simply set the BLOB */
        if (null != attr && attr instanceof IAttrBlobDef) {
            ((IAttrBlobDef)attr).setBLOB(blob);
        }
        // Persists whichever path ran, either the newly created attribute or the replaced BLOB.
        dbAccess.saveModifiedObjects();
    }

    /**
     * Returns null when the attribute is missing or is not a BLOB attribute, which makes
     * loadTransformation try the profile model.
     */
    private ABLOB loadFromTransformationModel(IGUID guid, AMTDbAccess dbAccess) throws AAOMException {
        ABLOB blob = null;

        IModel model = dbAccess.getModelForGuid(guid);
        IAttrDef attr = model.getAttr(3509, dbAccess.getLanguage());
        if ((attr != null) && (attr instanceof IAttrBlobDef))
            blob = ((IAttrBlobDef)attr).getBLOB();

        return blob;
    }

    private ABLOB loadFromProfileModel(IGUID guid, AMTDbAccess dbAccess) throws AAOMException {
        ABLOB blob = null;

        // The GUID must identify an object definition. Any other kind fails the cast, and
        // loadTransformation's general catch then logs it.
        IObjDef objDef = (IObjDef) dbAccess.getConnectableDefByGuid( guid );
        IModel model = dbAccess.getModelForGuid(getProfileModelGUID(objDef));

        IAttrDef attr = model.getAttr(3509, dbAccess.getLanguage());
        if ((attr != null) && (attr instanceof IAttrBlobDef))
            blob = ((IAttrBlobDef)attr).getBLOB();

        return blob;
    }

    /**
     * Only the first assigned model is used. The result is null when the object has no assigned
     * models.
     */
    private IGUID getProfileModelGUID( IObjDef objDef ) {
        IGUID guid =  null;
        IModel[] models = objDef.getAssignedModels();
        if((models != null) && (models.length > 0))
            guid = models[0].getGUID();
        return guid;
    }
}
