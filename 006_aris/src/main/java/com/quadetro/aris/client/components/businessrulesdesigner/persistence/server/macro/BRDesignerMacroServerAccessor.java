package com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisLanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroBaseCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroCxnOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroLanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.IBRDesignerServerAccessor;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception.BRDesignerServerException;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Executes server action by using the macro interface
 */
public final class BRDesignerMacroServerAccessor implements IBRDesignerServerAccessor {
    /**
     * Reference to the client container (needed for many server calls)
     */
    private IClientContainer mClientContainer = null;

    /**
     * The macro designer
     */
    private IDesigner mMacroDesigner = null;

    /**
     * The macro explorer
     */
    private AMacroExplorer mMacroExplorer = null;

    /**
     * Default constructor.
     *
     * @param clientContainerParam  IClientContainer
     */
    public BRDesignerMacroServerAccessor(IClientContainer clientContainerParam) throws BRDesignerServerException {
        // Every wrapper parameter in this class is cast to its BRDesignerArisMacro*
        // implementation, so callers must pass those types. Any other implementation causes a
        // ClassCastException, reported as "BRDESIGNER.internal.ERR". Only an AMacroException gets
        // an operation-specific key.
        mClientContainer = clientContainerParam;

        // A failure to obtain the designer or to build the explorer is reported under the generic
        // macro key together with its cause, and no instance is created.
        try{
            mMacroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
            mMacroExplorer = new AMacroExplorer(new AExplorerProviderComponent(clientContainerParam));
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ERR.ZZZ", e);
        }
    }

    /**
     * Gets the macro designer
     *
     * @return IDesigner
     */
    private IDesigner getMacroDesigner(){
        // After destroy() the field is null. If execution continues past the assertion, the
        // caller's next call on the returned null throws a NullPointerException, which most
        // methods report as "BRDESIGNER.internal.ERR".
        ADebug.Assert(null != mMacroDesigner, "Class variable 'mMacroDesigner' shouldn't be null!");
        return mMacroDesigner;
    }

    /**
     * Destroys the macro designer
     */
    public void destroy(){
        // destroy() may be called more than once; the null check skips the helper on repeated
        // calls. Only the designer is released. mMacroExplorer stays set, and createNewModel,
        // createNewObjDef and getParentGroup do not go through getMacroDesigner().
        if (null != mMacroDesigner){
            AMacroDesignerHelper.destroy(mMacroDesigner);
        }

        mMacroDesigner = null;
    }

    /**
     * Creates a new model
     *
     * @param parentGroup  IBRDesignerArisGroup
     * @param modelName    String
     * @param modelTypeNum int
     *
     * @return IBRDesignerArisModel
     */
    public BRDesignerArisMacroModel createNewModel(IBRDesignerArisGroup parentGroup, String modelName, int modelTypeNum)
                                        throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroModel(mMacroExplorer.createModel(((BRDesignerArisMacroGroup)parentGroup).getArisGroup(),
                                                                           modelName, modelTypeNum));
        }
        catch(AMacroException e){
            // This handler must stay ahead of the general one, which takes everything else,
            // including a wrong wrapper type.
            throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotCreated.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Opens a model
     *
     * @param model             IBRDesignerArisModel
     * @param bAddMRU           boolean
     * @param bBringToFront     boolean
     * @param bDontCheckRunning boolean
     *
     * @return boolean
     */
    public boolean openModel(IBRDesignerArisModel model, boolean bAddMRU, boolean bBringToFront, boolean bDontCheckRunning)
                                            throws BRDesignerServerException{
        try{
            return getMacroDesigner().openModel(((BRDesignerArisMacroModel)model).getArisModel(), bAddMRU, bBringToFront,
                                                bDontCheckRunning);
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotOpened.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Opens a model.
     *
     * @param model  IBRDesignerArisModel
     * @param isSimulation boolean
     *
     * @return boolean
     */
    public boolean openModel(IBRDesignerArisModel model, boolean isSimulation) throws BRDesignerServerException{
        try{
            // This overload has no AMacroException handler, so every failure, macro or not, is
            // reported as "BRDESIGNER.internal.ERR".
            return AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mClientContainer,
                                                                        getMacroDesigner(),
                                                                        ((BRDesignerArisMacroModel)model).getArisModel(),
                                                                        isSimulation,
                                                                        true);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Opens a model.
     *
     * @param modelId  INodeId
     * @param isSimulation boolean
     *
     * @return IBRDesignerArieModel - null if model cannot be opened!
     */
    public BRDesignerArisMacroModel openModel(INodeId modelId, boolean isSimulation) throws BRDesignerServerException{
        // Returns null, not an exception, in three cases: the id does not denote a model, opening
        // fails, or the model is not found among the open models afterwards.
        try{
            final AMacroObject macroObject = AMacroObjectFactory.createObject(modelId);
            if (null != macroObject && macroObject instanceof AMacroModel){
                final AMacroModel model = (AMacroModel)macroObject;

                boolean bOpeningModelSucceeded = AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(
                                                                                                 mClientContainer,
                                                                                                 getMacroDesigner(),
                                                                                                 model,
                                                                                                 isSimulation,
                                                                                                 true);
                if (!bOpeningModelSucceeded){
                    return null;
                }

                // The wrapper is built from the instance the designer keeps in its open-model
                // list, not from the one made by the factory. The two only have to match by
                // equals.
                for(IModel openModel : getMacroDesigner().getOpenModels()){
                    if (openModel.equals(model)){
                        return (BRDesignerArisMacroModel)(new BRDesignerArisMacroModel(openModel));
                    }
                }
            }
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }

        return null;
    }

    /**
     * Checks if a model is open in the modeler
     *
     * @param model IBRDesignerArisModel
     *
     * @return boolean
     */
    public boolean isModelOpened(IBRDesignerArisModel model) throws BRDesignerServerException{
        try{
            return getMacroDesigner().isOpen(((BRDesignerArisMacroModel)model).getArisModel());
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Closes a model
     *
     * @param model IBRDesignerArisModel
     */
    public void closeModel(IBRDesignerArisModel model) throws BRDesignerServerException{
        try{
            getMacroDesigner().closeModel(((BRDesignerArisMacroModel)model).getArisModel());
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotClosed.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Saves a model to ARIS Database.
     *
     * @param model IBRDesignerArisModel
     *
     * @return boolean
     */
    public boolean saveModel(IBRDesignerArisModel model) throws BRDesignerServerException{
        try{
            return getMacroDesigner().save(((BRDesignerArisMacroModel)model).getArisModel());
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotSaved.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returnes if a model is read-only
     *
     * @param model IBRDesignerArisModel
     *
     * @return boolean
     */
    public boolean isModelReadonly(IBRDesignerArisModel model) throws BRDesignerServerException{
        try{
            return getMacroDesigner().isReadonly(((BRDesignerArisMacroModel)model).getArisModel());
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Checks if there is write access for an ARIS object
     *
     * @param baseObject  IBRDesignerArisAttrDefObject
     *
     * @return boolean
     */
    public boolean hasWriteAccess(IBRDesignerArisAttrDefObject baseObject){
        // This method has no try block. A failure here, such as a NullPointerException after
        // destroy() or a ClassCastException, reaches the caller unwrapped and not as a
        // BRDesignerServerException.
        return getMacroDesigner().hasWriteAccess((IAttrDefObject)baseObject.getArisAttrDefObject());
    }

    /**
     * Is the model readonly?
     *
     * @param modelId  INodeId
     *
     * @return boolean
     */
    public boolean isModelLocked(INodeId modelId) throws BRDesignerServerException{
        BRDesignerArisMacroModel model = null;

        try{
            // The model is opened invisibly in simulation mode only to read its read-only state.
            // The finally block closes it again, even when isModelReadonly throws.
            model = openModel(modelId, true);
            if (null == model){
                // When the id does not resolve to an openable model, nothing was opened. The model
                // stays null, so the finally block closes nothing.
                throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotAccessible.ERR.ZZZ");
           }

           return isModelReadonly(model);
        }
        finally{
            if (null != model){
                // An exception thrown by closeModel here replaces any exception already thrown in
                // the try block.
                closeModel(model);
            }
        }
    }

    /**
     * Creates a new object definition
     *
     * @param parentGroup IBRDesignerArisGroup
     * @param defName     String
     * @param defTypeNum  int
     * @param languageId  int
     *
     * @return IBRDesignerArisObjDef
     */
    public BRDesignerArisMacroObjDef createNewObjDef(IBRDesignerArisGroup parentGroup, String defName, int defTypeNum, int languageId)
                                                throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroObjDef(mMacroExplorer.createObjDef(((BRDesignerArisMacroGroup)parentGroup).getArisGroup(), defName,
                                               defTypeNum, languageId));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ObjDefNotCreated.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the underlying object definition
     *
     * @param objOcc IBRDesignerArisObjOcc
     *
     * @return IBRDesignerArisObjDef
     */
    public BRDesignerArisMacroObjDef getObjDef(IBRDesignerArisObjOcc objOcc) throws BRDesignerServerException{
        try{
            final IAttrDefObject arisObject = getMacroDesigner().getDefinition(((BRDesignerArisMacroObjOcc)objOcc).getArisObjOcc());
            // Any definition that is not an IObjDef, null included, yields null and not an
            // exception.
            if (arisObject instanceof IObjDef){
                return new BRDesignerArisMacroObjDef((IObjDef)arisObject);
            }

            return null;
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.NoObjDefFound.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }


    /**
     * Returns an object definition of the specified type in a model.
     *
     * @param model   IBRDesignerArisModel
     * @param objType int
     *
     * @return IBRDesignerArisObjDef
     */
    public BRDesignerArisMacroObjDef getObjDef(IBRDesignerArisModel model, int objType) throws BRDesignerServerException{
        try{
            // This walks getAllOccs, while both getObjOcc methods walk getOccs. Only object
            // occurrences are checked. The first one whose definition has the type wins, so with
            // several matches the result follows the designer's order.
            for(IOcc occ : getMacroDesigner().getAllOccs(((BRDesignerArisMacroModel)model).getArisModel())){
                if (occ instanceof IObjOcc){
                    IAttrDefObject defObj = getMacroDesigner().getDefinition(occ);

                    if (defObj instanceof IObjDef){
                        IObjDef objDefinition = (IObjDef)(defObj);
                        if (objDefinition.getType() == objType){
                            return new BRDesignerArisMacroObjDef(objDefinition);
                        }
                    }
                }
            }

            return null;
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.NoObjDefFound.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the object occurrences in a model whose object definitions have the specified type.
     *
     * @param model   IBRDesignerArisModel
     * @param objType int
     *
     * @return List - empty if no object occurrence is found
     */
    public List<IBRDesignerArisObjOcc> getObjOcc(IBRDesignerArisModel model, int objType) throws BRDesignerServerException{
        // Holds one wrapper per matching occurrence. Occurrences whose definition is not an
        // IObjDef are skipped. No match gives an empty list, never null.
        List<IBRDesignerArisObjOcc> resultList = new ArrayList<IBRDesignerArisObjOcc>();

        try{
            for(IOcc occ : getMacroDesigner().getOccs(((BRDesignerArisMacroModel)model).getArisModel())){
                if (occ instanceof IObjOcc){
                    final IAttrDefObject defObj = getMacroDesigner().getDefinition(occ);

                    if (defObj instanceof IObjDef){
                        IObjDef objDefinition = (IObjDef)defObj;
                        if (objDefinition.getType() == objType){
                            resultList.add(new BRDesignerArisMacroObjOcc((IObjOcc)occ));
                        }
                    }
                }
            }

            return resultList;
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.NoObjDefFound.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }


    /**
     * Returns object occurrence for object definition in the model.
     *
     * @param model   Model
     * @param objDef object definition
     *
     * @return object occurrence
     */
    public BRDesignerArisMacroObjOcc getObjOcc(IBRDesignerArisModel model, IBRDesignerArisObjDef objDef) throws BRDesignerServerException{
        try{
            IObjDef arisObjDef = ((BRDesignerArisMacroObjDef)objDef).getArisObjDef();

            // If the definition occurs several times in the model, only the first occurrence is
            // returned; if it does not occur, the result is null.
            for(IOcc occ : getMacroDesigner().getOccs(((BRDesignerArisMacroModel)model).getArisModel())){
                if (occ instanceof IObjOcc){
                    IAttrDefObject arisObject = getMacroDesigner().getDefinition(occ);
                    if (arisObject instanceof IObjDef){
                        if (((IObjDef)arisObject).equals(arisObjDef)){
                            return new BRDesignerArisMacroObjOcc((IObjOcc)occ);
                        }
                    }
                }
            }

            return null;
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.NoObOccfFound.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /*
    * Attribute Implementation Methods
    */

    /**
     * Returns an attribute for an attrdef object in the given model
     * with the selected attribute type number and the selected language. It's important to note
     * that the returned attribute value can be null.
     *
     * @param model        IBRDesignerArisModel
     * @param baseObject   IBRDesignerArisAttrDefObject
     * @param attrTypeNum  int
     * @param languageCode IBRDesignerArisLanguage
     *
     * @return IBRDesignerArisAttribute
     */
    public BRDesignerArisMacroAttribute getAttribute(IBRDesignerArisModel model, IBRDesignerArisAttrDefObject baseObject, int attrTypeNum,
                                                     IBRDesignerArisLanguage languageCode)
                                                throws BRDesignerServerException{
        try{
            ILanguage localizedLanguage = null;

            // A given language takes precedence. With null, the model's language is used, so the
            // model may be null only when a language is passed. Otherwise getArisModel is called
            // on null and the call ends in "BRDESIGNER.internal.ERR".
            if (null != languageCode){
                localizedLanguage = ((BRDesignerArisMacroLanguage)languageCode).getArisLanguage();
            }
            else{
                localizedLanguage =  getMacroDesigner().getLanguage(((BRDesignerArisMacroModel)model).getArisModel());
            }

            final IAttribute attribute = getMacroDesigner().getAttribute((IAttrDefObject)baseObject.getArisAttrDefObject(),
                                                                         attrTypeNum, localizedLanguage);

            // A missing attribute gives null, never a wrapper around null.
            if (null == attribute){
                return null;
            }

            return new BRDesignerArisMacroAttribute(attribute);
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Sets an attribute value for an attrdef object in the given model
     * with the selected attribute type number and the selected language
     *
     * @param model              Model
     * @param baseObject         Attribut-base object
     * @param attrTypeNum        attribute type number
     * @param aValue             new value of the attribute
     * @param languageIdentifier language
     */
    public void setAttribute(IBRDesignerArisModel model, IBRDesignerArisAttrDefObject baseObject, int attrTypeNum, Object aValue,
                             IBRDesignerArisLanguage languageIdentifier)
                        throws BRDesignerServerException{
        try{
            // Same fallback as getAttribute: without a language, the model's own language is used
            // for the value.
            if (null != languageIdentifier){
                getMacroDesigner().setAttribute(((BRDesignerArisMacroModel)model).getArisModel(),
                                            (IAttrDefObject)baseObject.getArisAttrDefObject(), attrTypeNum, aValue,
                                            ((BRDesignerArisMacroLanguage)languageIdentifier).getArisLanguage());
            }
            else{
                getMacroDesigner().setAttribute(((BRDesignerArisMacroModel)model).getArisModel(),
                                            (IAttrDefObject)baseObject.getArisAttrDefObject(), attrTypeNum, aValue,
                                            getMacroDesigner().getLanguage(((BRDesignerArisMacroModel)model).getArisModel()));
            }
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotSet.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Sets an attribute value for an attrdef object without a model
     * with the selected attribute type number and the selected language. The attribute
     * assignment is persistent. Nothing is set if no language is given.
     *
     * @param baseObject         Attribut-base object
     * @param attrTypeNum        attribute type number
     * @param aValue             new value of the attribute
     * @param languageIdentifier language
     */
    public void setAttribute(IBRDesignerArisAttrDefObject baseObject, int attrTypeNum, Object aValue, IBRDesignerArisLanguage languageIdentifier)
                        throws BRDesignerServerException{
        try{
            // With a null language this returns without storing anything, and nothing tells the
            // caller.
            if (null != languageIdentifier){
                getMacroDesigner().setAttributePersistent((IAttrDefObject)baseObject.getArisAttrDefObject(), attrTypeNum, aValue,
                                                            ((BRDesignerArisMacroLanguage)languageIdentifier).getArisLanguage());
            }
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotSet.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Saves attdef object.
     *
     * @param baseObject IBRDesignerArisAttrDefObject
     *
     * @return boolean
     */
    public boolean saveAttrDefObject(IBRDesignerArisAttrDefObject baseObject) throws BRDesignerServerException{
        try{
            return getMacroDesigner().save((IAttrDefObject)baseObject.getArisObject());
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.AttrDefObjectNotSaved.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the GUID for any ARIS object as a String.
     *
     * @param baseObject IBRDesignerArisAttrDefObject
     *
     * @return String
     */
    public String getGUIDString(IBRDesignerArisAttrDefObject baseObject) throws BRDesignerServerException{
        try{
            return getMacroDesigner().getGUID((IAttrDefObject)baseObject.getArisAttrDefObject());
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.GUIDNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the GUID of the definition of an object occurrence as a String.
     *
     * @param baseObject IBRDesignerArisObjOcc
     *
     * @return String
     */
    public String getGUIDString(IBRDesignerArisObjOcc baseObject) throws BRDesignerServerException{
        try{
            // Returns the GUID of the definition behind the occurrence, not the GUID of the
            // occurrence itself.
            return getMacroDesigner().getGUID(getMacroDesigner().getDefinition(((BRDesignerArisMacroObjOcc)baseObject).getArisObjOcc()));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.GUIDNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the model for the input object occurrence.
     *
     * @param objOcc IBRDesignerArisObjOcc
     *
     * @return IBRDesignerArisModel
     */
    public BRDesignerArisMacroModel getModel(IBRDesignerArisObjOcc objOcc) throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroModel(getMacroDesigner().getModel(((BRDesignerArisMacroObjOcc)objOcc).getArisObjOcc()));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns a model from a given database by using a GUID.
     *
     * @param dbObj        IBRDesignerArisDatabase
     * @param strModelGUID String
     *
     * @return IBRDesignerArisModel
     */
    public BRDesignerArisMacroModel getModelByGUID(IBRDesignerArisDatabase dbObj, String strModelGUID) throws BRDesignerServerException{
        try{
            // The designer's result is wrapped without a null check. Whatever it returns for an
            // unknown GUID ends up inside the wrapper and is not reported as an error. The same
            // holds for getModel, getObjDefByGUID and getCxnDefByGUID.
            return new BRDesignerArisMacroModel(getMacroDesigner().getModelByGUID(((BRDesignerArisMacroDatabase)dbObj).getArisDatabase(), strModelGUID));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns a object definition from a given database by using a GUID.
     *
     * @param dbObj              IBRDesignerArisDatabase
     * @param strObjDefGuidValue String
     *
     * @return IBRDesignerArisObjDef
     */
    public BRDesignerArisMacroObjDef getObjDefByGUID(IBRDesignerArisDatabase dbObj, String strObjDefGuidValue) throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroObjDef(getMacroDesigner().getObjDefByGUID(((BRDesignerArisMacroDatabase)dbObj).getArisDatabase(),
                                                                                    strObjDefGuidValue));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ObjDefNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns a connection definition from a given database by using a GUID.
     *
     * @param dbObj        IBRDesignerArisDatabase
     * @param strCxnDefGUID  String
     *
     * @return IBRDesignerArisCxnDef
     */
    public BRDesignerArisMacroBaseCxnDef getCxnDefByGUID(IBRDesignerArisDatabase dbObj, String strCxnDefGUID) throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroBaseCxnDef(getMacroDesigner().getCxnDefByGUID(((BRDesignerArisMacroDatabase)dbObj).getArisDatabase(),
                                                                                        strCxnDefGUID));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.CxnDefNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Creates an object occurrence on the specified model
     *
     * @param targetModel  IBRDesignerArisModel
     * @param objDef       IBRDesignerArisObjDef
     * @param layoutType   int
     * @param objPosition  Point
     *
     * @return IBRDesignerArisMacroObjOcc
     */
    public BRDesignerArisMacroObjOcc createObjOcc(IBRDesignerArisModel targetModel, IBRDesignerArisObjDef objDef, int layoutType, Point objPosition)
                                            throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroObjOcc(getMacroDesigner().createObjOcc(((BRDesignerArisMacroModel)targetModel).getArisModel(),
                                                                                 ((BRDesignerArisMacroObjDef)objDef).getArisObjDef(),
                                                                                 layoutType, objPosition));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ObjOccNotCreated.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Deletes an object occurrence from the specified model
     *
     * @param targetModel  IBRDesignerArisModel
     * @param objOcc IBRDesignerArisObjOcc
     */
    public void deleteObjOcc(IBRDesignerArisModel targetModel, IBRDesignerArisObjOcc objOcc)  throws BRDesignerServerException{
        try{
            // A null model or a null occurrence makes this a no-op, not an error.
            if ((null != targetModel) && (null != objOcc)){
                getMacroDesigner().deleteOcc(((BRDesignerArisMacroModel)targetModel).getArisModel(),
                                                         ((BRDesignerArisMacroObjOcc)objOcc).getArisObjOcc());
            }
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ObjOccNotDeleted.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Creates a connection occurrence on the specified model
     *
     * @param targetModel          IBRDesignerArisModel
     * @param srcObjOcc            IBRDesignerArisObjOcc
     * @param target               IBRDesignerArisObjOcc
     * @param ArisCxnDefIdentifier IBRDesignerArisCxnDef
     * @param layoutType           int
     * @param points         Point[]
     * @param isCreatedSourceConnection boolean
     * @return IBRDesignerArisMacroCxnOcc
     */
    public BRDesignerArisMacroCxnOcc createCxnOcc(IBRDesignerArisModel targetModel, IBRDesignerArisObjOcc srcObjOcc, IBRDesignerArisObjOcc target,
                                                  IBRDesignerArisCxnDef ArisCxnDefIdentifier, int layoutType, Point points[],
                                                  boolean isCreatedSourceConnection)
                                            throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroCxnOcc(getMacroDesigner().createCxnOcc(((BRDesignerArisMacroModel)targetModel).getArisModel(),
                                                                                 ((BRDesignerArisMacroObjOcc)srcObjOcc).getArisObjOcc(),
                                                                                 ((BRDesignerArisMacroObjOcc)target).getArisObjOcc(),
                                                                                 ((BRDesignerArisMacroCxnDef)ArisCxnDefIdentifier).getArisCxnDef(),
                                                                                 layoutType, points, isCreatedSourceConnection));
         }
         catch(AMacroException e){
             throw new BRDesignerServerException("BRDESIGNER.macro.CxnOccNotCreated.ERR.ZZZ", e);
         }
         catch(Exception e){
             throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
         }
     }

    /**
     * Returns the language for an ARIS model.
     *
     * @param model IBRDesignerArisModel
     *
     * @return IBRDesignerArisLanguage
     */
    public BRDesignerArisMacroLanguage getLanguage(IBRDesignerArisModel model) throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroLanguage(getMacroDesigner().getLanguage(((BRDesignerArisMacroModel)model).getArisModel()));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.LanguageNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Creates an assignment of an existing model to an object definition.
     *
     * @param objDef        IBRDesignerArisObjDef
     * @param ArisModelIdentifier IBRDesignerArisModel
     */
    public void createAssignmentExistingModelPersistent(IBRDesignerArisObjDef objDef, IBRDesignerArisModel ArisModelIdentifier)
                                                    throws BRDesignerServerException{
        try{
            // Here objDef.getArisObjDef() is cast to IConnectableDef. The other methods cast the
            // wrapper itself to BRDesignerArisMacroObjDef instead.
            getMacroDesigner().createAssignmentExistingModelPersistent((IConnectableDef)objDef.getArisObjDef(),
                                                                       ((BRDesignerArisMacroModel)ArisModelIdentifier).getArisModel());
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.AssignmentNotCreated.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returnes a list of assigned models of the given model type.
     *
     * @param objDef         IBRDesignerArisObjDef
     * @param iterOfAssignmentType int
     *
     * @return List
     */
    public List<IBRDesignerArisModel> getAssignedModels(IBRDesignerArisObjDef objDef, int iterOfAssignmentType) throws BRDesignerServerException{
        List<IBRDesignerArisModel> modelList = new ArrayList<IBRDesignerArisModel>();

        // Null input is answered with a debug assertion and an empty list, not an exception. This
        // overload has no AMacroException handler, so every failure becomes
        // "BRDESIGNER.internal.ERR".
        if ((null == objDef) || (null == objDef.getArisObjDef())){
            ADebug.Assert(false, "The input attribute is NULL!");

            return modelList;
        }

        try{
            IModel[] assignedModels = getMacroDesigner().getAssignedModels(((BRDesignerArisMacroObjDef)objDef).getArisObjDef());
            // A null array from the designer counts as no assignments. Only models whose type
            // number equals iterOfAssignmentType are kept.
            if (null != assignedModels){
                for(IModel assignedModel : assignedModels){
                    if (iterOfAssignmentType == assignedModel.getType()){
                        modelList.add(new BRDesignerArisMacroModel(assignedModel));
                    }
                }
            }

            return modelList;
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returnes a list of assigned models of the given model type.
     *
     * @param objOcc         IBRDesignerArisObjOcc
     * @param iterOfAssignmentType int
     *
     * @return List
     */
    public List<IBRDesignerArisModel> getAssignedModels(IBRDesignerArisObjOcc objOcc, int iterOfAssignmentType) throws BRDesignerServerException{
        List<IBRDesignerArisModel> modelList = new ArrayList<IBRDesignerArisModel>();

        if ((null == objOcc) || (null == objOcc.getArisObjOcc())){
            ADebug.Assert(false, "The input attribute is NULL!");

            return modelList;
        }

        try{
            final IAttrDefObject defObject = getMacroDesigner().getDefinition(((BRDesignerArisMacroObjOcc)objOcc).getArisObjOcc());

            // A definition that is not an IConnectableDef, null included, gives an empty list.
            if (defObject instanceof IConnectableDef){
                final IModel[] assignedModels = getMacroDesigner().getAssignedModels((IConnectableDef)defObject);
                if (null != assignedModels){
                    for(IModel assignedModel : assignedModels){
                        if (iterOfAssignmentType == assignedModel.getType()){
                            modelList.add(new BRDesignerArisMacroModel(assignedModel));
                        }
                    }
                }
            }

            return modelList;
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.AssignedModelsNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the parent group of a ARIS object.
     *
     * @param baseObject IBRDesignerArisAttrDefObject
     *
     * @return IBRDesignerArisGroup
     */
    public BRDesignerArisMacroGroup getParentGroup(IBRDesignerArisAttrDefObject baseObject) throws BRDesignerServerException{
        try{
            return new BRDesignerArisMacroGroup(mMacroExplorer.getParent((IBaseObject)baseObject.getArisAttrDefObject()));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ParentGroupNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Returns the path of a model including the name of the model attribute as a String.
     *
     * @param model IBRDesignerArisModel
     *
     * @return String
     */
    public String getModelPath(IBRDesignerArisModel model) throws BRDesignerServerException{
        try{
            IGroup parentGroup = mMacroExplorer.getParent((IBaseObject)model.getArisAttrDefObject());

            // The explorer's group path is the start of the result. Its backslash separators are
            // converted only at the end.
            StringBuffer modelPathBuffer = new StringBuffer(mMacroExplorer.getGroupPath(parentGroup));

            // attribute type 1: the model name
            BRDesignerArisMacroAttribute attribute = getAttribute(model, model, 1, null);
            // Without a name attribute or its value the result is only the group path, with no
            // trailing separator.
            if (null != attribute && null != attribute.getValue()){
                modelPathBuffer.append('\\');
                // The attribute can exist with a null value; the condition above then keeps the
                // name out of the path.
                modelPathBuffer.append(attribute.getValue());
            }

            // The group path and the model name are first joined with a backslash, and then every
            // backslash is turned into " / ". A group path "Main group\Rules" and the name
            // "Pricing" give "Main group / Rules / Pricing". A backslash inside a group name or a
            // model name is also turned into " / ".
            return modelPathBuffer.toString().replace("\\", " / ");
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.ParentGroupNotReturned.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }

    /**
     * Identifies the node id of the object or connection definition for a GUID.
     *
     * @param targetDb       IBRDesignerArisDatabase
     * @param guidValue      String
     * @param isConnectorDefGuid  boolean
     *
     * @return INodeId
     */
    public INodeId getNodeIdForGUID(IBRDesignerArisDatabase targetDb, String guidValue, boolean isConnectorDefGuid)
                                    throws BRDesignerServerException{
        try{
            IDatabase targetDatabase = ((BRDesignerArisMacroDatabase)targetDb).getArisDatabase();

            // The flag must match the kind of definition the GUID belongs to, because it alone
            // selects which lookup is used.
            return AObjectAccessor.getNodeId(isConnectorDefGuid
                                          ? getMacroDesigner().getCxnDefByGUID(targetDatabase, guidValue)
                                          : getMacroDesigner().getObjDefByGUID(targetDatabase, guidValue));
        }
        catch(AMacroException e){
            throw new BRDesignerServerException("BRDESIGNER.macro.NoNodeIdForGUID.ERR.ZZZ", e);
        }
        catch(Exception e){
            throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
        }
    }
}
