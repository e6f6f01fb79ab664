/*
 * Connects an extension object's editor data to two models: the current model and an assigned
 * model of type 14 that is found or created next to it. Reading goes through
 * readExtensionDataModel, which lets a subclass fill the data model from the assigned model first
 * and then from the current model. Writing goes through writeExtensionModel, which stores
 * attributes and the default symbol on the object definition, then rebuilds relations in the
 * assigned model, lays it out and saves it. Subclasses supply the symbol number, extra attributes
 * and relation handling, and use createObjects, createObject and getOrCreateObject to place and
 * connect occurrences. Each model handler obtained here is cleaned up in a finally block.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AModelHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjectInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjectInfoImpl;

import java.awt.Point;
import java.util.Date;

public abstract class IBusinessViewDataHandlerImpl
    extends IStandardDataHandlerImpl implements IBusinessViewDataHandler
{
        
    /**
     * Starts true, so the handler stays read-only if the constructor's open attempt throws; only a
     * successful check after opening can turn it false.
     */
    private boolean m_readOnly = true;

    public IBusinessViewDataHandlerImpl(IExtensionDialogInput input, IObjOcc objOcc)
    {
        super (input, objOcc);
        try
        {
            IDesigner designer = input.getDesigner();
            IModel model = getModel ();
            // The model is opened only when it is not open yet, so an already open model keeps the
            // mode it was opened in.
            if (!designer.isOpen(model))
            {                        
                designer.openModel(model, false, true, true);
            }
            // read-only if the model could not be opened or is opened read-only
            m_readOnly = (!getDesigner ().isOpen(model)) || 
                getDesigner ().isReadonly(model);            
        } 
        catch (Exception ex)
        {
            // Any failure is only printed; the handler is still constructed and m_readOnly keeps
            // whatever value it had, true unless the final check ran.
            ex.printStackTrace();
        }
    }
    
    /**
     * Subclass hook that writes the data model's relations into the assigned model around the
     * given occurrence; an AMacroException thrown here leaves writeExtensionModel after the
     * handler has been cleaned up, and the model is then neither laid out nor saved.
     */
    protected abstract void updateRelationData(IStandardDataModel dataModel, 
        IModel businessViewModel, IObjOcc startingBusinessOcc) throws AMacroException;
    
    /**
     * The symbol number used both as the definition's default symbol and when an occurrence has to
     * be created in the assigned model.
     */
    protected abstract int getSymbolNum ();
    protected abstract void updateAttributes (IStandardDataModel dataModel);
    /**
     * Called up to twice per read on the same data model, first for the assigned model and then
     * for the current model.
     */
    protected abstract void readRelationDataInModel (IStandardDataModel dataModel, 
        IModel businessViewModel, IObjDef fadObjDef, IObjOcc startingFADOcc);
     
    protected final void readExtensionDataModel(IStandardDataModel dataModel, IObjDef objDef)
    {
        // read all information from the "business" view of the model first, then overwrite with 
        // contents from diagram view        
        IModelHandler fadModelHandler = getAssignedFADModel (getModel (), objDef);    
        // Without an assigned model the read goes straight to the current model.
        if (null != fadModelHandler)
        {
            try
            {
                IModel businessViewModel = fadModelHandler.getModel ();            
                IObjOcc businessOcc = getFirstOccInAssignedModel(businessViewModel, objDef);
                // If the definition has no occurrence in the assigned model, that model
                // contributes nothing.
                if (null != businessOcc)
                    readRelationDataInModel(dataModel, businessViewModel, objDef, businessOcc);
            } finally
            {
                // Runs even if the subclass read throws, so the handler is always released.
                fadModelHandler.cleanUp();
            }
        }
        
        // Runs whether or not an assigned model or occurrence was found.
        readRelationDataInModel(dataModel, getModel (), objDef, getObjOcc ());
    }
    
    //write user input from GUI to databases    
    public final void writeExtensionModel () throws AMacroException
    {        
        // Any other model type is rejected before anything is written.
        if (!(getExtensionModel() instanceof IStandardDataModel))
        {
            throw new IllegalArgumentException("writeExtensionModel: illegal data model type");
        }
        IStandardDataModel dataModel = (IStandardDataModel)getExtensionModel();
        
        // update attributes of passed extension object
        updateCommonAttributes (dataModel);        
        // Subclass attributes are written after the common ones, so they can overwrite them;
        // attribute type 1 is written before getOrCreateAssignedFADModel reads it as the assigned
        // model's name, so the newly entered name is the one used.
        updateAttributes (dataModel);        
        // Attribute type 1175 gets the current time on every write, whether or not any value
        // changed.
        updateLastModified(getObjDef());
        
        // set the default symbol of passed extension object
        saveExtensionObject ();
        
        // update extension information in the function allocation diagram (FAD)
        IModelHandler fadModelHandler = getOrCreateAssignedFADModel ();    
        // When this is null the attribute and symbol writes above have already happened; only the
        // relation update, layout and save are skipped.
        if (null != fadModelHandler)
        {
            try
            {
                IModel fadModel = fadModelHandler.getModel ();            
                IObjOcc fadOcc = getOrCreateFirstOccInAssignedModel(fadModel, getObjDef());
                // A failed occurrence lookup or creation returns null and silently skips
                // relations, layout and save.
                if (null != fadOcc)
                {
                    updateRelationData(dataModel, fadModel, fadOcc);
                    
                    // Layout runs only after the relations are rebuilt, and the model is saved
                    // only in this branch.
                    getDesigner().beautify(fadModel);
                    getDesigner().save(fadModel);
                }
            } finally
            {
                // Runs even if updateRelationData, beautify or save throws.
                fadModelHandler.cleanUp();
            }
        }
    }    
    
    private IModelHandler getAssignedFADModel (IModel currentModel, IObjDef objDef)
    {
        // Lookup for the read path, using the same model type 14 that getOrCreateAssignedFADModel
        // passes when it finds or creates the model.
        return getAssignedModelFromType(currentModel, objDef, 14);
    }
    
    private IModelHandler getOrCreateAssignedFADModel ()
    {
        try
        {
            IModel fadModel;
            // The definition's attribute type 1 supplies the model name; the current model's
            // parent, as seen by the explorer, is where the model is looked up or created.
            String fadModelName = getAttrValue (getObjDef(), 1);
            fadModel = AUIDataHelper.getOrCreateAssignmentModel(getDesigner(), getObjDef(), 
                getInput().getExplorer().getParent(getModel ()), fadModelName, 
                14);
            // No model means writeExtensionModel skips the relation update.
            if (null == fadModel)
                return null;

            return new AModelHandler(getDesigner(), fadModel);
        } catch (AMacroException ex)
        {
            // Errors are printed and turned into null rather than thrown.
            ex.printStackTrace();
            return null;
        }
    }
    
    private void saveExtensionObject ()
    {
        try
        {
            // Same symbol number that getOrCreateFirstOccInAssignedModel uses, so the default
            // symbol and the placed occurrence agree.
            final int symNum = getSymbolNum ();
            getDesigner().setDefaultSymbol(getObjDef(), symNum);
        }
        catch (AMacroException ex)
        {
            ex.printStackTrace();
        }
    }
    
    private void updateCommonAttributes (IStandardDataModel dataModel)
    {
        // Attribute type 1 receives the data model's name; a failed write is only printed inside
        // setAttrValue.
        setAttrValue(getObjDef(), 1, dataModel.getNameObject ().getName ());
        
        // Activity metrics are stored by a separate handler built on the same input and
        // definition.
        IActivityMetricsDataHandlerImpl amHandler = new IActivityMetricsDataHandlerImpl(getInput(), getObjDef());
        amHandler.writeActivityMetrics(dataModel.getActivityMetrics ());
    }        
    
    /*
     * Either retrieves existing occurrence of passed definition in the passed function
     * allocation diagram (FAD) or creates a suitable occurrence.
     */
    private IObjOcc getOrCreateFirstOccInAssignedModel (IModel fadModel, IObjDef objDef)
    {                
        try
        {
            // An AMacroException becomes null, which makes writeExtensionModel skip relations,
            // layout and save.
            return AUIDataHelper.getOrCreateObjOccInModel(getDesigner(), 
                fadModel, objDef, getSymbolNum ());        
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
            return null;
        }                   
    }    
    
    protected final void setAttrValue(IAttrDefObject attributable, int attrTypeNum, Object attrValue)
    {
        try
        {
            // Writes through the designer using the input's method; failures are printed and
            // swallowed, so callers cannot tell whether the value was stored.
            AUIDataHelper.setAttrValue(getDesigner(), getInput ().getMethod(), 
                attributable, attrTypeNum, attrValue);
        } 
        catch (AMacroException ex)
        {
            ex.printStackTrace();
        }
    }
    
    protected final void updateLastModified(IObjDef objDef)
    {
        updateLastModified(getInput (), objDef);
    }
    
    /**
     * Static so that code holding only an input can stamp attribute type 1175 on any definition,
     * as createObject does for reused definitions.
     */
    protected static void updateLastModified (IExtensionDialogInput input, 
                                                  IObjDef objDef)
    {
        try
        {
            Date date = new Date ();
            AUIDataHelper.setAttrValue(input.getDesigner(), 
                input.getMethod(), objDef, 1175, date);
        }
        catch (AMacroException ex)
        {
            ex.printStackTrace();
        }
    }
    
    protected void createObjects (IObjDefInfo[] objDefInfos, IModel businessViewModel, IObjOcc startingBusinessOcc, ICxnInfo cxnInfo, Point point)
        throws AMacroException
    {
        //delete relations in the data base and remove object-occurences in the current model
        AUIDataHelper.deleteAllConnectedOccs(getDesigner(), businessViewModel, startingBusinessOcc, cxnInfo);  
        // Each entry gets its own occurrence 400 units below the previous one, and the caller's
        // point is moved. Example: starting at y 100 with three entries, createObject receives y
        // 100, 500 and 900, and point ends at 1300; an entry that creates nothing still advances
        // the position.
        for (int i = 0; i < objDefInfos.length; i++)
        {
            createObject (objDefInfos [i], businessViewModel, startingBusinessOcc, cxnInfo, point);
            
            point.y += 400;
        }
    }
    
    protected void createObject (IObjDefInfo objDefInfo, IModel businessViewModel, IObjOcc startingBusinessOcc, ICxnInfo cxnInfo, Point point)
        throws AMacroException
    {
        final IObjDef objDef = objDefInfo.getObjDef ();
        // The name is trimmed, so a name of only spaces counts as empty.
        final String objName = objDefInfo.getName ().trim();                
        final int objSTN = cxnInfo.getTargetSTN ();
        IObjOcc objOcc = null;
        // A new definition is created only when none is given and the name is non-empty; an
        // existing definition gets a new occurrence and a last-modified stamp; no definition and
        // an empty name create nothing and make no connection.
        if (null == objDef && !objName.equals(""))
        {
            objOcc = getDesigner ().createObjOccAndDefinition(businessViewModel, objSTN, point);
            IAttrDefObject newObjDef = getDesigner ().getDefinition(objOcc);
            AUIDataHelper.setAttrValue(getDesigner(), getInput ().getMethod(), 
                newObjDef, 1, objName.trim());
        }
        else if (null != objDef)
        {
            objOcc = getDesigner ().createObjOcc(businessViewModel, objDef, objSTN, point);
            updateLastModified(getInput (), objDef);
        }
        
        //connect both object occs
        if (null != objOcc)
        {
            final IObjOcc sourceOcc;
            final IObjOcc targetOcc;
            // True makes the starting occurrence the source and the new one the target; false
            // reverses them.
            if (cxnInfo.isFromSourceToTarget ())
            {
                sourceOcc = startingBusinessOcc;
                targetOcc = objOcc;
            }
            else
            {
                sourceOcc = objOcc;
                targetOcc = startingBusinessOcc;
            }
            ICxnOcc cxnOcc = getDesigner ().createCxnOccAndDefinition(businessViewModel, 
                sourceOcc, targetOcc, cxnInfo.getCxnCBTN (), null, false);    
            
            // Only connection infos built with a limitation write its reference value into
            // attribute type getLimitationATN of the new connection's definition.
            if (null != cxnInfo.getCxnAttrLimitation ())
            {
                IAttrDefObject cxnDef = getDesigner ().getDefinition(cxnOcc);
                setAttrValue(cxnDef, cxnInfo.getCxnAttrLimitation ().getLimitationATN (), 
                    cxnInfo.getCxnAttrLimitation ().getLimitationReference ());
            }
        }
    }
    
    protected IObjectInfo getOrCreateObject (IObjectInfo objectInfo, IModel model, IObjOcc startingObjOcc, ICxnInfo cxnInfo, Point point) throws AMacroException
    {
        IObjOcc objOcc = null;
        String objName = null;        
        // An occurrence already in the target model, matched by GUID ignoring case, is returned
        // unchanged with no new occurrence or connection; an occurrence in another model only
        // contributes its name.
        if (null != objectInfo && null != objectInfo.getObjOcc ())
        {            
            final String parentModelId = getDesigner ().getGUID(getDesigner ().getModel(objectInfo.getObjOcc ()));
            final String theModelId = getDesigner ().getGUID(model);
            if (0 == parentModelId.compareToIgnoreCase(theModelId))
                return objectInfo;
            else
                objName = objectInfo.getName ();
        }
        
        final int objSTN = cxnInfo.getTargetSTN ();
        // Without a name, for example when objectInfo is null, the symbol name of the target
        // symbol type is used.
        if (null == objName)
            objName = getInput ().getArisMetaModel ().SymbolName(objSTN);
        IObjDef objDef;
        // The given definition is reused if present; otherwise a definition is created together
        // with the occurrence.
        if (null != objectInfo && null != objectInfo.getObjDef ())
        {
            objOcc = getDesigner ().createObjOcc(model, objectInfo.getObjDef (), objSTN, point);
            objDef = objectInfo.getObjDef ();
        }                    
        else
        {
            objOcc = getDesigner ().createObjOccAndDefinition(model, objSTN, point);
            objDef = (IObjDef)getDesigner ().getDefinition(objOcc);
        }
                    
        //connect both object occs
        final IObjOcc sourceOcc;
        final IObjOcc targetOcc;
        // Same direction rule as createObject: true makes the starting occurrence the source.
        if (cxnInfo.isFromSourceToTarget ())
        {
            sourceOcc = startingObjOcc;
            targetOcc = objOcc;
        }
        else
        {
            sourceOcc = objOcc;
            targetOcc = startingObjOcc;
        }
        ICxnOcc cxnOcc = getDesigner ().createCxnOccAndDefinition(model, 
                sourceOcc, targetOcc, cxnInfo.getCxnCBTN (), null, false);
        
        if (null != cxnInfo.getCxnAttrLimitation ())
        {
            IAttrDefObject cxnDef = getDesigner ().getDefinition(cxnOcc);
            setAttrValue(cxnDef, cxnInfo.getCxnAttrLimitation ().getLimitationATN (), 
                cxnInfo.getCxnAttrLimitation ().getLimitationReference ());
        }
        
        // Returns a new info for the created occurrence, holding the name chosen above.
        return new IObjectInfoImpl(objDef, objName, objOcc);
    }            

    /**
     * Reflects only the state computed in the constructor; later changes to the model's mode are
     * not seen.
     */
    public boolean isReadOnly()
    {
        return m_readOnly;
    }    
}
