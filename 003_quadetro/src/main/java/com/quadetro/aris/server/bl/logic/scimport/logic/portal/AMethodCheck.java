package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;

/**
 * 
 * Checks that the method filter allows everything the PORTAL import action uses.
 * 
 * Checked with the method checks:
 * 
 * - Are all PORTAL object types allowed?
 * - Are the object definition attributes of iView, page, workset, role and substitution object allowed?
 * - Are all PORTAL model types allowed?
 * - Are the model attributes of the page, role and workset models allowed?
 * - Are all PORTAL symbols allowed in the page, workset and role models?
 * - Are the PORTAL connections allowed in the page, workset and role models?
 * - Is it allowed to assign the page, role and workset models to their objects?
 * 
 */
public class AMethodCheck
{
    /**
     * Only static checks live here, so the class is never instantiated.
     */
    private AMethodCheck()
    {
        
    }
    
    /**
     * @param mI
     */
    public static void checkMethod(IMethodInstance mI, AMethodManager m, IResourceBundle resourceBundle) throws AMethodCheckException
    {
        // Order matters because the first disallowed item throws: object types and object
        // attributes are checked first, then models, symbols and connections, then model
        // assignments. Only that first item is reported.
        checkObjDefs(mI, m, resourceBundle);
        checkModels(mI, m, resourceBundle);
        checkAssignments(mI, m, resourceBundle);
    }
    
    /**
     * Check if all used PORTAL specific object types are allowed and if it is method-wise 
     * allowed to have the object attributes
     * 
     * @param mI
     * @throws AMethodCheckException
     */
    private static void checkObjDefs(IMethodInstance mI, AMethodManager m, IResourceBundle resourceBundle) throws AMethodCheckException
    {
        // Every object type the manager knows is checked, not just those of the objects being
        // imported.
        for (Integer objTypeI : m.getAllKnownObjectTypes())
        {
            final int objType = objTypeI.intValue();
            if (!mI.getIObjectMethod().isAllowedObj(objType))
            {
                // The message names the object type through the method filter, so it shows the
                // filter's own name for it.
                throw new AMethodCheckException(
                        buildErrorMessage(
                                resourceBundle,
                                "ID_ERROR_METH_OBJTYPE_NOT_ALLOWED.INF",
                                new String[]{ mI.getIObjectMethod().getObjTypeName(objType) }));
            }
        }
        
        // Attributes of the iView object
        for (Integer attrTypeI : m.getAttrForiViewObject())
        {
            final int attrType = attrTypeI.intValue();
            // The same object type is asked again for each attribute, so an empty attribute list
            // skips the object type without error.
            checkObjDefAttr(mI, resourceBundle, m.getObjTypeForiView(), attrType);
        }
        
        // Attributes of the Portal page
        for (Integer attrTypeI : m.getAttrForPageObject())
        {
            final int attrType = attrTypeI.intValue();
            checkObjDefAttr(mI, resourceBundle, m.getObjTypeForPage(), attrType);
        }
        
        // Attribute from Portal workset
        for (Integer attrTypeI : m.getAttrForWorksetObject())
        {
            final int attrType = attrTypeI.intValue();
            checkObjDefAttr(mI, resourceBundle, m.getObjTypeForWorkset(), attrType);
        }
        
        // Role attributes
        for (Integer attrTypeI : m.getAttrForRoleObject())
        {
            final int attrType = attrTypeI.intValue();
            checkObjDefAttr(mI, resourceBundle, m.getObjTypeForRole(), attrType);
        }
        
        // Substitution object attributes
        for (Integer attrTypeI : m.getAttrForSubstitutionObject())
        {
            final int attrType = attrTypeI.intValue();
            checkObjDefAttr(mI, resourceBundle, m.getObjTypeForSubstitutionObject(), attrType);
        }
    }
    
    /**
     * This method checks if the method filter allows all model resources used by the import action
     * 
     * @param mI
     * @param m
     * @param resourceBundle
     * @throws AMethodCheckException
     */
    private static void checkModels(IMethodInstance mI, AMethodManager m, IResourceBundle resourceBundle) throws AMethodCheckException
    {
        // Every model type must be allowed before its attributes, symbols and connections are
        // checked below.
        for (Integer modelTypeI : m.getAllKnownModelTypes())
        {
            final int modelType = modelTypeI.intValue();
            if (!mI.getIModelMethod().isAllowedModel(modelType))
            {
                throw new AMethodCheckException(
                        buildErrorMessage(
                                resourceBundle,
                                "ID_ERROR_METH_MODELTYPE_NOT_ALLOWED.INF",
                                new String[]{ mI.getIModelMethod().getModelTypeName(modelType) }));
            }
        }
        
        // PORTAL page model attributes
        for (Integer attrTypeI : m.getAttrForPageAssignedModel())
        {
            // Each attribute is checked against every page-assigned model type. For example, 3
            // attributes and 2 model types give 6 checks.
            final int attrType = attrTypeI.intValue();
            for (Integer modelTypeI : m.getAssignedModelsForPage())
            {
                final int modelType = modelTypeI.intValue();
                checkModelAttr(mI, resourceBundle, modelType, attrType);
            }
        }
        
        // PORTAL role model attributes
        for (Integer attrTypeI : m.getAttrForRoleAssignedModel())
        {
            final int attrType = attrTypeI.intValue();
            for (Integer modelTypeI : m.getAssignedModelsForRole())
            {
                final int modelType = modelTypeI.intValue();
                checkModelAttr(mI, resourceBundle, modelType, attrType);
            }
        }
        
        // PORTAL workset model attributes
        for (Integer attrTypeI : m.getAttrForWorksetAssignedModel())
        {
            final int attrType = attrTypeI.intValue();
            for (Integer modelTypeI : m.getAssignedModelsForWorkset())
            {
                final int modelType = modelTypeI.intValue();
                checkModelAttr(mI, resourceBundle, modelType, attrType);
            }
        }
        
        // All known symbol types are required in every page model, not only those a page model
        // holds.
        for (Integer modelTypeI : m.getAssignedModelsForPage())
        {
            final int modelType = modelTypeI.intValue();
            
            // Checks, that all symbol types can be assigned to PORTAL page model
            for (Integer symbolTypeI : m.getAllKnownSymbolTypes())
            {
                final int symbolType = symbolTypeI.intValue();
                checkModelSymbols(mI, resourceBundle, modelType, symbolType);
            }
            
            
            // Checks, that connections can be admitted in the page model
            final int pageSymbolType = m.getSymbolTypeForPage();
            final int substSymbolType = m.getSymbolTypeForSubstitutionObject();
            final int iViewSymbolType = m.getSymbolTypeForiView();
            final int pageCxnType =  m.getCxnFromPageToSubstitutionObject();
            // This is the page symbol again, used here as the end of the Substitution Object ->
            // Page connection.
            final int substAcc2BkTypeSymbol = m.getSymbolTypeForPage();
            final int substAcc2BK = m.getCxnFromSubstitutionObjectToPage();
            final int substCxn2ViewType = m.getCxnFromSubstitutionObjectToiView(); 
            final int worksetSymbolType = m.getSymbolTypeForWorkset();
            final int substCxn2WorksetType = m.getCxnFromSubstitutionObjectToWorkset();
            
            // Page -> Substitution Object
            checkCxn(mI, resourceBundle, modelType, pageSymbolType, substSymbolType, pageCxnType);
            
            // Substitution Object -> i•View
            checkCxn(mI, resourceBundle, modelType, substSymbolType, iViewSymbolType, substCxn2ViewType);
            
            // Substitution Object -> Page
            checkCxn(mI, resourceBundle, modelType, substSymbolType, substAcc2BkTypeSymbol, substAcc2BK);
            
            // Substitution Object -> Workset
            checkCxn(mI, resourceBundle, modelType, substSymbolType, worksetSymbolType, substCxn2WorksetType);
        }
        
        // The workset model gets the same three Substitution Object connections as the page model,
        // plus Workset -> Substitution Object.
        for (Integer modelTypeI : m.getAssignedModelsForWorkset())
        {
            final int modelType = modelTypeI.intValue();
            
            // Checks, that all symbol types can be assigned to PORTAL workset model
            for (Integer symbolTypeI : m.getAllKnownSymbolTypes())
            {
                final int symbolType = symbolTypeI.intValue();
                checkModelSymbols(mI, resourceBundle, modelType, symbolType);
            }
            
            // Checks, that connections can be admitted in the workset model
            final int substSymbolType = m.getSymbolTypeForSubstitutionObject();
            final int worksetSymbolType = m.getSymbolTypeForWorkset();
            final int worksetCxn2SubstCxnType = m.getCxnFromWorksetToSubstitutionObject();
            final int substCxn2WorksetType = m.getCxnFromSubstitutionObjectToWorkset();
            
            // Workset -> Substitution Object
            checkCxn(mI, resourceBundle, modelType, worksetSymbolType, substSymbolType, worksetCxn2SubstCxnType);
            
            // Substitution Object -> i•View
            checkCxn(mI, resourceBundle, modelType, substSymbolType, m.getSymbolTypeForiView(), m.getCxnFromSubstitutionObjectToiView());
            
            // Substitution Object -> Page
            checkCxn(mI, resourceBundle, modelType, substSymbolType, m.getSymbolTypeForPage(), m.getCxnFromSubstitutionObjectToPage());
            
            // Substitution Object -> Workset
            checkCxn(mI, resourceBundle, modelType, substSymbolType, worksetSymbolType, substCxn2WorksetType);
        }
        
        // The role model also gets the three Substitution Object connections, so the rules for
        // them must hold in all three model kinds.
        for (Integer modelTypeI : m.getAssignedModelsForRole())
        {
            final int modelType = modelTypeI.intValue();
            
            // Checks, that all symbol types can be assigned to PORTAL role model
            for (Integer symbolTypeI : m.getAllKnownSymbolTypes())
            {
                final int symbolType = symbolTypeI.intValue();
                checkModelSymbols(mI, resourceBundle, modelType, symbolType);
            }
            
            
            // Checks, that connections can be admitted in the role model
            final int roleSymbolType = m.getSymbolTypeForRole();
            // Role -> Role uses the role symbol at both ends of the connection.
            final int associationType = m.getCxnFromRoleToRole();
            final int roleCxn2SubstCxnType = m.getCxnFromRoleToSubstitutionObject();
            final int substCxn2WorksetType = m.getCxnFromSubstitutionObjectToWorkset();
            final int substSymbolType = m.getSymbolTypeForSubstitutionObject();
            
            // Role -> Role
            checkCxn(mI, resourceBundle, modelType, roleSymbolType, roleSymbolType, associationType);
            
            // Role -> Substitution Object
            checkCxn(mI, resourceBundle, modelType, roleSymbolType, substSymbolType, roleCxn2SubstCxnType);
            
            // Substitution Object -> i•View
            checkCxn(mI, resourceBundle, modelType, substSymbolType, m.getSymbolTypeForiView(), m.getCxnFromSubstitutionObjectToiView());
            
            // Substitution Object -> Page
            checkCxn(mI, resourceBundle, modelType, substSymbolType, m.getSymbolTypeForPage(), m.getCxnFromSubstitutionObjectToPage());
            
            // Substitution Object -> Workset
            checkCxn(mI, resourceBundle, modelType, substSymbolType, m.getSymbolTypeForWorkset(), substCxn2WorksetType);
        }
    }
    
    /**
     * Ensures, that the models can be assigned to the objects used by the import action
     * 
     * @param mI
     * @param m
     * @param resourceBundle
     * @throws AMethodCheckException
     */
    private static void checkAssignments(IMethodInstance mI, AMethodManager m, IResourceBundle resourceBundle) throws AMethodCheckException
    {
    	// page assignments
    	int targetObjectTypePage = m.getObjTypeForPage();
    	// Each page-assigned model type must be assignable to the page object type. Role and
    	// workset follow the same rule.
    	for (Integer modelTypeI : m.getAssignedModelsForPage())
    	{
    		checkAssignment(mI, resourceBundle, targetObjectTypePage, modelTypeI.intValue());
    	}
    	
    	// role assignments
    	int targetObjectTypeRole = m.getObjTypeForRole();
    	for (Integer modelTypeI : m.getAssignedModelsForRole())
    	{
    		checkAssignment(mI, resourceBundle, targetObjectTypeRole, modelTypeI.intValue());
    	}
    	
    	// workset assignments
    	int targetObjectTypeWorkset = m.getObjTypeForWorkset();
    	for (Integer modelTypeI : m.getAssignedModelsForWorkset())
    	{
    		checkAssignment(mI, resourceBundle, targetObjectTypeWorkset, modelTypeI.intValue());
    	}
    }
    
    /**
     * @param mI
     * @param resourceBundle
     * @param objType
     * @param attrType
     * @throws AMethodCheckException
     */
    private static void checkObjDefAttr(IMethodInstance mI, IResourceBundle resourceBundle, int objType, int attrType) throws AMethodCheckException
    {
        // 10009: object definition class
        if (!mI.getIAttributeMethod().isAllowedAttr(10009, objType, attrType))
        {
            throw new AMethodCheckException(
                    buildErrorMessage(
                            resourceBundle,
                            "ID_ERROR_METH_OBJDEFATTR_NOT_ALLOWED.INF",
                            new String[]{ mI.getIAttributeMethod().getAttrTypeName(attrType), mI.getIObjectMethod().getObjTypeName(objType) }));
        }
    }
    
    /**
     * @param mI
     * @param resourceBundle
     * @param modelType
     * @param attrType
     * @throws AMethodCheckException
     */
    private static void checkModelAttr(IMethodInstance mI, IResourceBundle resourceBundle, int modelType, int attrType) throws AMethodCheckException
    {
        // 10005: model class
        if (!mI.getIAttributeMethod().isAllowedAttr(10005, modelType, attrType))
        {
            throw new AMethodCheckException(
                    buildErrorMessage(
                            resourceBundle,
                            "ID_ERROR_METH_MODELATTR_NOT_ALLOWED.INF",
                            new String[]{ mI.getIAttributeMethod().getAttrTypeName(attrType), mI.getIModelMethod().getModelTypeName(modelType) }));
        }
    }
    
    /**
     * @param mI
     * @param resourceBundle
     * @param modelType
     * @param symbolType
     * @throws AMethodCheckException
     */
    private static void checkModelSymbols(IMethodInstance mI, IResourceBundle resourceBundle, int modelType, int symbolType) throws AMethodCheckException
    {
        // The list is asked for on every call, once per model and symbol pair.
        final List allowedSymbols = mI.getIModelMethod().getAllowedSymbolsToModel(modelType, true);
        // A model type of 0 is never checked here and passes without error.
        if (modelType != 0 && !allowedSymbols.contains(AIntegerFactory.create(symbolType)))
        {
            throw new AMethodCheckException(
                    buildErrorMessage(
                            resourceBundle,
                            "ID_ERROR_METH_MODELSYMBOL_NOT_ALLOWED.INF",
                            new String[]{
                                mI.getISymbolMethod().getSymbolName(symbolType),
                                mI.getIModelMethod().getModelTypeName(modelType) }));
        }
        
    }
    
    /**
     * @param mI
     * @param resourceBundle
     * @param objType
     * @param modelType
     * @throws AMethodCheckException
     */
    private static void checkAssignment(IMethodInstance mI, IResourceBundle resourceBundle, int objType, int modelType) throws AMethodCheckException
    {
        // 10009 is the same object definition class number as in checkObjDefAttr. A model type of
        // 0 passes without a check.
        if (modelType != 0 && !mI.getIObjectMethod().isAllowedAssign(10009, objType, modelType))
        {
            throw new AMethodCheckException(
                    buildErrorMessage(
                            resourceBundle,
                            "ID_ERROR_METH_LINK_NOT_ALLOWED.INF",
                            new String[]{mI.getIObjectMethod().getObjTypeName(objType), mI.getIModelMethod().getModelTypeName(modelType)}));
        }
    }
    
    /**
     * @param mI
     * @param resourceBundle
     * @param modelType
     * @param StartSymbolType
     * @param endSymbolType
     * @param cxnType
     * @throws AMethodCheckException
     */
    private static void checkCxn(IMethodInstance mI, IResourceBundle resourceBundle, int modelType, int StartSymbolType, int endSymbolType, int cxnType) throws AMethodCheckException
    {
        // A connection type of 0 is never checked. A manager getter returning 0 therefore leaves
        // that connection out.
        if (cxnType != 0 && !mI.getIConnectionMethod().isAllowedCxn(modelType, cxnType,  StartSymbolType, endSymbolType))
        {
            throw new AMethodCheckException(
                    buildErrorMessage(
                            resourceBundle,
                            "ID_ERROR_METH_CXN_NOT_ALLOWED.INF",
                            new String[]{
                                mI.getIModelMethod().getModelTypeName(modelType),
                                mI.getIConnectionMethod().getCxnBaseTypeActiveName(cxnType),
                                mI.getISymbolMethod().getSymbolName(StartSymbolType),
                                mI.getISymbolMethod().getSymbolName(endSymbolType) }));
        }
    }
    
    /**
     * Build String message
     * 
     * @param resourceBundle
     * @param message
     * @param messageParams - optional
     * @return
     */
    private static String buildErrorMessage(IResourceBundle resourceBundle, String message, String... messageParams)
    {
        // The resource key is resolved first, then the parameters are filled into the resolved
        // text.
        String strMsg = resourceBundle.getString(message);
        // With no parameters the resource text is used as it stands. Callers pass a String[],
        // which Java binds as the varargs array.
        if (messageParams.length > 0)
        {
            strMsg = ATextHelper.FormatString(strMsg, messageParams);
        }
        
        final StringBuilder sbMsg = new StringBuilder(strMsg);
        // Every error message, whatever the check, ends with a new line and the same filter hint
        // text.
        sbMsg.append("\n").append(resourceBundle.getString("ID_ERROR_METH_USE_SAPNW_FILTER.INF"));
        
        return sbMsg.toString();
    }
    
    /**
     * Carries the fully localized message built by buildErrorMessage.
     */
    public static final class AMethodCheckException extends AException
    {
        /**
         * @param error
         */
        public AMethodCheckException(String error)
        {
            super(error);
        }
    }
}
