/*
 * Loads models, object occurrences and object definitions from the repository by running a
 * numbered use case with a single identifier parameter, and reads names from attributes in a
 * preferred language order. The static block registers the use case metadata once when the class
 * is loaded, before any loader can run. Each loader requires exactly one result of the requested
 * class. It turns both a wrong result count and a repository exception into an
 * AAGETransformationException carrying the identifier text.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.repository;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

public class AAGESourceHelper
{
    static
    {
        try
        {
            // The metadata resource is resolved relative to ARepositorySource's package. A
            // repeated registration is logged at SEVERE and swallowed, so class loading still
            // succeeds.
            AUseCaseManager.theInstance().getRegistry().register(ARepositorySource.class.getResourceAsStream("AGESourceMetaData.xml"));
        }
        catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Usecase already registered", e);
        }
    }


    /**
     * Loads a model with the given GUID.
     */
    public static IModel loadModel(IGUID guid, IArisContext context) throws AAGETransformationException
    {
        AUCParam[] ucParams = new AUCParam[1];
        ucParams[0] = new AUCParamGUID(guid);
        try
        {
            // Only objects returned for IModel.class are counted. Zero or more than one gives
            // error 311, while any AAOMException gives the shared error 310.
            IArisObject[] objects = context.execUseCase(92001, ucParams, null).getResultObjects(IModel.class);
            if (objects.length != 1)
            {
                throw new AAGETransformationException(311, new Object[] {guid.toExtendedString()});
            }
            return (IModel) objects[0];
        } catch (AAOMException e)
        {
            // The AAOMException is not passed on as cause; only the GUID text reaches the new
            // exception.
            throw new AAGETransformationException(310, new Object[] {guid.toExtendedString()});
        }
    }


    /**
     * Loads an object occurrence with the given ID.
     */
    public static IObjOcc loadObjOcc(IOID oid, IArisContext context) throws AAGETransformationException
    {
        AUCParam[] ucParams = new AUCParam[1];
        ucParams[0] = new AUCParamOID(oid);
        try
        {
            IArisObject[] objects = context.execUseCase(92002, ucParams, null).getResultObjects(IObjOcc.class);
            if (objects.length != 1)
            {
                throw new AAGETransformationException(312, new Object[] {oid.toString()});
            }
            return (IObjOcc) objects[0];
        } catch (AAOMException e)
        {
            throw new AAGETransformationException(310, new Object[] {oid.toString()});
        }
    }


    /**
     * Loads an object definition with the given GUID.
     */
    public static IObjDef loadObjDef(IGUID guid, IArisContext context) throws AAGETransformationException
    {
        AUCParam[] ucParams = new AUCParam[1];
        ucParams[0] = new AUCParamGUID(guid);
        try
        {
            IArisObject[] objects = context.execUseCase(92003, ucParams, null).getResultObjects(IObjDef.class);
            if (objects.length != 1)
            {
                throw new AAGETransformationException(313, new Object[] {guid.toExtendedString()});
            }
            return (IObjDef) objects[0];
        } catch (AAOMException e)
        {
            throw new AAGETransformationException(310, new Object[] {guid.toExtendedString()});
        }
    }


    /**
     * Returns the name of the given IHasAttr using the specified languages. If
     * no name can be get, an empty String ("") is returned.
     */
    public static String getName(IHasAttr hasAttrs, Collection<ILanguage> languages)
    {
        // Starts empty so that no languages, or no language holding attribute type 1, yields "".
        String name = "";
        for (ILanguage locale : languages)
        {
            // Languages are tried in the collection's iteration order, and the first one holding
            // attribute type 1 ends the loop even when its text is blank, so later languages are
            // not consulted. The cast expects that attribute to be a text attribute.
            IAttrTextDef nameAtr = (IAttrTextDef) hasAttrs.getAttr(1, locale);
            if (nameAtr != null)
            {
                name = nameAtr.getText();
                // isBlank covers null, empty and whitespace-only text, so for example "  " becomes
                // "".
                if (StringUtils.isBlank(name))
                {
                    name = "";
                }
                break;
            }
        }
        return name;

    }


    /**
     * Returns the name of the given model.
     */
    public static String getModelName(IGUID modelGUID, IAGEProcessDataSource ageSource) throws AAGETransformationException
    {
        // Loading failures propagate as the loadModel errors 310 or 311.
        IModel model = loadModel(modelGUID, ageSource.getARISContext());
        return getName(model, ageSource.getPreferredLanguages());
    }
}
