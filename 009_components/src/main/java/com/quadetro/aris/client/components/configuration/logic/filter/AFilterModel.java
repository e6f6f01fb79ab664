package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.configuration.properties.AConfigurationBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterData;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Model of a filter.
 */
public final class AFilterModel implements IFilterMetaInformation {
    private IMethod m_method;
    private IFilterInformation m_filterInfo;
    private IFilterData m_filterData;
    private AFilterChecker m_filterChecker;
    private AFilterUpdate m_updater;
    private AFilterMode m_mode;
    private String[] m_sDatabaseNameList;
    private String m_sDatabaseName  ;
    /**
     * Always overwritten by the constructor, so getFilterSwcv never returns this initial value.
     */
    private short m_FilterSwcv = -2;

    /**
     * Create a filter model.
     *
     * @param filterData The model data.
     * @param filterInfo The information about the filter.
     * @param method The method, used from this filter.
     * @param sDatabaseList The available databases.
     * @param nFilterSwcv The SWCV of the filter
     * @param clientContainer The client container.
     * @param isConfigurationEditing Set if the configuration is edited.
     *
     * @throws ACancelFilterEditingException If the editing should be canceled.
     */
    public AFilterModel( IFilterData filterData, IFilterInformation filterInfo,
            IMethod method, String[] sDatabaseList, short nFilterSwcv, IClientContainer clientContainer, boolean isConfigurationEditing )
        throws ACancelFilterEditingException {

    	m_FilterSwcv = nFilterSwcv;
    	
        m_filterData = filterData;
        m_filterInfo = filterInfo;
        m_filterChecker = new AFilterChecker( method );
        // Created after the checker, which it takes as an argument. It receives this model while
        // m_mode, m_sDatabaseNameList and m_method are still unset.
        m_updater = new AFilterUpdate( m_filterChecker, this );

        // A new model starts in database mode with no database chosen. m_sDatabaseName stays null
        // until setDatabaseName is called.
        m_mode = AFilterMode.DATABASE;
        m_sDatabaseNameList = sDatabaseList;
        m_sDatabaseName = null;
        
        // Must be assigned before containsOEMMethod or removeOEMMethodContent runs, because both
        // read m_method.
        m_method = method;
        // the OEM method check is disabled
        if ( false && isConfigurationEditing && containsOEMMethod() ) {
            // A dialog result of 1 aborts construction. Any other answer keeps the model but
            // strips the content the method does not allow.
            if ( AMessageDialog.showConfirmDialog( 
                clientContainer.getParentFrame(),
                AConfigurationBundle.getBundle( clientContainer.getLocaleController().getInterfaceLocale() ).
                        getString( "MAINWND.EDIT.FILTER.CONFIRM_DIALOG.DBI" ) ) == 1 ) {

                // Thrown from the constructor, so the caller receives no model.
                throw new ACancelFilterEditingException();

            }
            else removeOEMMethodContent();
        }
    }
    //---------------------------------------------------------------------------------------------
    /**
     * OEM- defined contents of the Method
     * @return  <code> true </code> if an OEM- method is referenced, otherwise <code> false </code>
     */ 
    private boolean containsOEMMethod() {
        // allowed ModelTypes einlesen
        int[] allowedModelTypes = getModelTypes();

        // check allowed ModelTypes
        // check org Modeltypenumber for Userdefined Modells
        for( int i = 0; i < allowedModelTypes.length; i++ ) {
            int modelTypeNum = allowedModelTypes[ i ];

            // A user-defined model type is checked as its origin type. The mapped number is used
            // only for the check and the log, and the stored model types stay unchanged.
            if( m_method.isUserDefinedModel( modelTypeNum )) {
                //Check if correspooding OriginModelTypeNumber is a allowed ModelTypenumber
                modelTypeNum = m_method.getOrgModelTypeNum( modelTypeNum );
            }

            // check Modeltypenumber
            if( !m_method.isAllowedModel( modelTypeNum )) {
                // Diagnostic output only, it has no effect on the return value.
                ADebug.println( "Nicht erlaubtes Modell " + modelTypeNum );
            }
        }

        // check allowed ObjectTypes
        int[] objectTypes = getObjTypes();
        for( int i = 0; i < objectTypes.length; i++ ) {
            int objTypeNum = objectTypes[ i ];	
            if( !m_method.isAllowedObj( objTypeNum )) {
                ADebug.println( "Nicht erlaubtes Objekt " + objTypeNum );
            }
        }

        // check allowed symbolTypes
        AModelSymbolMap modelSymbolMap = getModelObjOccMap();
        // Symbols are looked up and checked against the model type as stored, not against its
        // origin type.
        for( int i = 0; i < allowedModelTypes.length; i++ ) {
            int modelTypeNum = allowedModelTypes[ i ];

            // Symbole für Modell
            ACloneableCollection modelSymbols = modelSymbolMap.getSymbolNums( modelTypeNum );
            Iterator iter = modelSymbols.iterator();

            while( iter.hasNext()) {
                AOrderedSymbolContent content = (AOrderedSymbolContent)iter.next();
                // neue NodetypeNumber
                int symbolTypeNum = content.getSymbolTypeNum();

                // UserdefinedSymbol => check orgSymbolTypeNum
                if( m_method.isUserDefinedSymbol( symbolTypeNum )) {
                    // Only the symbol number is mapped to its origin. The model type passed with
                    // it is the stored one.
                    symbolTypeNum = m_method.getOrgSymbolNum( symbolTypeNum );
                }

                // check Symboltyp
                if( !m_method.isAllowedSymbol( symbolTypeNum, modelTypeNum )) {
                    ADebug.println( "nicht erlaubtes Symbol " + symbolTypeNum + " f\u00fcr Modell " + modelTypeNum );
                }
            }
        }

        // check allowed CxnDefTypes
        int[] cxnDefTypes = getCxnTypes();
        for( int i = 0; i < cxnDefTypes.length; i++ ) {
            int cxnTypeNum = cxnDefTypes[ i ];

            if( !m_method.isAllowedCxn( cxnTypeNum )) {
                ADebug.println( "Nicht erlaubte Kante " + cxnTypeNum );
            }
        }

        // check allowed CxnOccurrens
        AModelCxnOccMap modelCxnOccMap = getModelCxnOccMap();
        for( int i = 0; i < allowedModelTypes.length; i++ ) {

            int curModelTypeNum = allowedModelTypes[ i ];
            ACloneableCollection curModelCxnOccCollection = modelCxnOccMap.getCxnOccMap( curModelTypeNum );

            Iterator iter = curModelCxnOccCollection.iterator();
            while( iter.hasNext()) {
                AOrderedCxnOccContent content = (AOrderedCxnOccContent) iter.next();
                int cxnBaseTypeNum = content.getCxnBaseTypeNum();
                int sourceSymbolTypeNum = content.getSourceSymbolTypeNum();
                int destinationSymbolTypeNum = content.getDestinationSymbolTypeNum();
                if( !m_method.isAllowedCxn( curModelTypeNum, cxnBaseTypeNum, sourceSymbolTypeNum, destinationSymbolTypeNum )) {
                    ADebug.println( "Nicht erlaubte Kante in Modell: " + curModelTypeNum +
                        " basetypenum: " + cxnBaseTypeNum +
                        ", Quellsymbol: " + sourceSymbolTypeNum + ", ziel: " + destinationSymbolTypeNum );
                }
            }
        }

        // check assigned Models
        AAssignedModelsMap objDefAssignedModelsMap = getObjDefAssignedModelsMap();
        for( int i = 0; i < objectTypes.length; i++ ) {
            int curObjTypeNum = objectTypes[ i ];
            ACloneableCollection aModelContentCollection = objDefAssignedModelsMap.getAssignedModels( curObjTypeNum );
            Iterator iter = aModelContentCollection.iterator();

            while( iter.hasNext()) {
                AAssignmentContent content = (AAssignmentContent) iter.next();
                int assignedTypeNum = content.getAssignedTypeNum();

                // check org modelformatnumber
                if( m_method.isUserDefinedModel( assignedTypeNum )) {
                    assignedTypeNum = m_method.getOrgModelTypeNum( assignedTypeNum );
                }

                // check hinterlegtes Modell
                if( !m_method.isAllowedAssign( ANodeKind.OBJDEF.getItemKind(), curObjTypeNum, assignedTypeNum )) {
                    ADebug.println( "Nicht erlaubte Hinterlegung am Objekt: " + curObjTypeNum + ": " + assignedTypeNum );
                }
            }
        }

        //check assigned models
        AAssignedModelsMap cxnDefAssignedModelsMap = getCxnDefAssignedModelsMap();
        for( int i = 0; i < cxnDefTypes.length; i++ ) {
            int curCxnDefTypeNum = cxnDefTypes[ i ];
            ACloneableCollection aModelContentCollection = cxnDefAssignedModelsMap.getAssignedModels( curCxnDefTypeNum );
            Iterator iter = aModelContentCollection.iterator();

            while( iter.hasNext()) {
                AAssignmentContent content = (AAssignmentContent) iter.next();
                int assignedTypeNum = content.getAssignedTypeNum();

                // check org modelformatnumber
                if( m_method.isUserDefinedModel( assignedTypeNum )) {
                    assignedTypeNum = m_method.getOrgModelTypeNum( assignedTypeNum );
                }

                // check hinterlegtes Modell
                if( !m_method.isAllowedAssign( ANodeKind.CXNDEF.getItemKind(), curCxnDefTypeNum, assignedTypeNum )) {
                	// This is the only check that ends the scan with true, and it returns at once,
                	// so the attribute checks below are skipped. Every other disallowed entry
                	// found above or below is only logged, and the scan goes on.
                	return true;
                }
            }
        }

        // check attributes by modelnumber
        AItemAttributesMap modelAttributesMap = getModelAttributesMap();
        for( int i = 0; i < allowedModelTypes.length; i++ ) {
            int modelTypeNum = allowedModelTypes[ i ];

            ACloneableCollection modelAttrCollection = modelAttributesMap.getAttributes( modelTypeNum );
            Iterator iter = modelAttrCollection.iterator();
            while( iter.hasNext()) {
                AAttributeContent content = (AAttributeContent) iter.next();
                int attrTypeNum = content.getAttrTypeNum();
                
                try {
                    // The lookup result is discarded and the call serves only to surface an
                    // AMethodException. A failure is printed, and the isAllowedAttr check below
                    // still runs.
                    m_method.getAttrTypeTblEntry( attrTypeNum );
                        
                } catch ( AMethodException e ) {
                    e.printStackTrace();
                }
                
                // check allowed attribute for modelnumber
                if( !m_method.isAllowedAttr( ANodeKind.MODEL.getItemKind(), modelTypeNum, attrTypeNum )) {
                    ADebug.println( "Attribut f\u00fcr Modell " + modelTypeNum + ": " + attrTypeNum );
                }
            }
        }

        // check attributes by objectnumber
        AItemAttributesMap objDefAttributesMap = getObjDefAttributesMap();
        for( int i = 0; i < objectTypes.length; i++ ) {
            int objTypeNum = objectTypes[ i ];

            ACloneableCollection attrCollection = objDefAttributesMap.getAttributes( objTypeNum );
            Iterator iter = attrCollection.iterator();
            while( iter.hasNext()) {
                AAttributeContent content = (AAttributeContent) iter.next();
                int attrTypeNum = content.getAttrTypeNum();
                
                try {
                    m_method.getAttrTypeTblEntry( attrTypeNum );
                        
                } catch ( AMethodException e ) {
                    e.printStackTrace();
                }
                
                // check allowed attribute for objtypenumber
                if( !m_method.isAllowedAttr( ANodeKind.OBJDEF.getItemKind(), objTypeNum, attrTypeNum )) {
                    ADebug.println( "Attribut f\u00fcr Objekt " + objTypeNum + ": " + attrTypeNum );
                }
            }
        }

        // check attribute by cxndefnumber
        AItemAttributesMap cxnDefAttributesMap = getCxnDefAttributesMap();
        for( int i = 0; i < cxnDefTypes.length; i++ ) {
            int cxnDefTypeNum = cxnDefTypes[ i ];

            ACloneableCollection attrCollection = cxnDefAttributesMap.getAttributes( cxnDefTypeNum );
            Iterator iter = attrCollection.iterator();
            while( iter.hasNext()) {
                AAttributeContent content = (AAttributeContent) iter.next();
                int attrTypeNum = content.getAttrTypeNum();
                
                try {
                    m_method.getAttrTypeTblEntry( attrTypeNum );
                        
                } catch ( AMethodException e ) {
                    e.printStackTrace();
                }
                
                // check allowed attributes for cxndeftypenumber
                if( !m_method.isAllowedAttr( ANodeKind.CXNDEF.getItemKind(), cxnDefTypeNum, attrTypeNum )) {
                    ADebug.println( "Attribut f\u00fcr Kante " + cxnDefTypeNum + ": " + attrTypeNum );
                }
            }
        }

        // Reached only when every assigned model of every connection definition type passes
        // isAllowedAssign. Entries logged as disallowed by the other checks do not change this
        // result.
        return false;

    }

    /**
     *  OEM- defined contents will be removed from the Method, as the corresponding Method is 
     *  not referenced
     *  @return Always <code> false </code>
     */ 
    private boolean removeOEMMethodContent() {

        // remove all not allowed modeltypes (check method)
        setModelTypes( m_filterChecker.checkAllowedModelTypes( m_filterData.getModelTypes()));

        // remove all objecttypes which are not in the modeltypes left
        setObjTypes( m_filterChecker.checkAllowedObjectTypes( m_filterData.getObjTypes()));

        // same for cxndeftypes
        setCxnTypes( m_filterChecker.checkAllowedConnectionTypes( m_filterData.getCxnTypes()));

        // These are read back after the three setters ran. setModelTypes may extend the list with
        // BPMN 2.0 types, so models can hold more than checkAllowedModelTypes returned.
        int[] models = getModelTypes();
        int[] objDefs = getObjTypes();
        int[] cxnDefs = getCxnTypes();

        // remove symbols which are not allowed in left models
        AModelSymbolMap symbolMap = getModelObjOccMap();
        for( int i = 0; i < models.length; i++ ) {
            int modelTypeNum = models[ i ];

            // Symbole für Modell
            ACloneableCollection modelSymbols = symbolMap.getSymbolNums( modelTypeNum );
            // A fresh collection is filled and then swapped in. The collection being iterated is
            // never changed inside the loop.
            ACloneableCollection resultCollection = new ACloneableCollection();

            Iterator iter = modelSymbols.iterator();
            while( iter.hasNext()) {
                AOrderedSymbolContent content = (AOrderedSymbolContent)iter.next();
                // neue NodetypeNumber
                int symbolTypeNum = content.getSymbolTypeNum();
                // UserdefinedSymbol => check orgSymbolTypeNum
                if( m_method.isUserDefinedSymbol( symbolTypeNum )) {
                    // Same origin-symbol mapping as in containsOEMMethod, so a user-defined symbol
                    // is kept exactly when its origin symbol is allowed in this model type.
                    symbolTypeNum = m_method.getOrgSymbolNum( symbolTypeNum );
                }

                // check Symboltyp
                if( m_method.isAllowedSymbol( symbolTypeNum, modelTypeNum )) {
                    resultCollection.add( content );
                }
            }
            // The entry for this model type is replaced even when no symbol survives, leaving an
            // empty collection. Map entries for model types not in models are left untouched.
            symbolMap.put( modelTypeNum, resultCollection );
        }
		
        // remove cxnOccDefs which are not allowed in model
        AModelCxnOccMap cxnOccMap = getModelCxnOccMap();
        for( int i = 0; i < models.length; i++ ) {
            int curModelTypeNum = models[ i ];
            ACloneableCollection curModelCxnOccCollection = cxnOccMap.getCxnOccMap( curModelTypeNum );
            ACloneableCollection resultCollection = new ACloneableCollection();

            Iterator iter = curModelCxnOccCollection.iterator();
            while( iter.hasNext()) {
                AOrderedCxnOccContent content = (AOrderedCxnOccContent) iter.next();
                int cxnBaseTypeNum = content.getCxnBaseTypeNum();
                int sourceSymbolTypeNum = content.getSourceSymbolTypeNum();
                int destinationSymbolTypeNum = content.getDestinationSymbolTypeNum();
                if( m_method.isAllowedCxn( curModelTypeNum, cxnBaseTypeNum, sourceSymbolTypeNum, destinationSymbolTypeNum )) {
                    resultCollection.add( content );
                }
            }

            //  resultcollection to result map
            cxnOccMap.put( curModelTypeNum, resultCollection );
        }

        // remove assigned models not allowed by method
        AAssignedModelsMap objDefAssignedModelsMap = getObjDefAssignedModelsMap();
        for( int i = 0; i < objDefs.length; i++ ) {
            int curObjTypeNum = objDefs[ i ];
            ACloneableCollection aModelContentCollection = objDefAssignedModelsMap.getAssignedModels( curObjTypeNum );
            ACloneableCollection resultCollection = new ACloneableCollection();
            Iterator iter = aModelContentCollection.iterator();
            while( iter.hasNext()) {
                AAssignmentContent content = (AAssignmentContent) iter.next();
                int assignedTypeNum = content.getAssignedTypeNum();
                // check hinterlegtes Modell
                if( m_method.isAllowedAssign( ANodeKind.OBJDEF.getItemKind(), curObjTypeNum, assignedTypeNum )) {
                    resultCollection.add( content );
                }
            }
            objDefAssignedModelsMap.put( curObjTypeNum, resultCollection );
        }

        // remove assigned models of cxnDef types not allowed by method
        AAssignedModelsMap cxnDefAssignedModelsMap = getCxnDefAssignedModelsMap();
        for( int i = 0; i < cxnDefs.length; i++ ) {
            int curCxnDefTypeNum = cxnDefs[ i ];
            ACloneableCollection aModelContentCollection = cxnDefAssignedModelsMap.getAssignedModels( curCxnDefTypeNum );
            ACloneableCollection resultCollection = new ACloneableCollection();
            Iterator iter = aModelContentCollection.iterator();
            while( iter.hasNext()) {
                AAssignmentContent content = (AAssignmentContent) iter.next();
                int assignedTypeNum = content.getAssignedTypeNum();
                // check hinterlegtes Modell
                if( m_method.isAllowedAssign( ANodeKind.CXNDEF.getItemKind(), curCxnDefTypeNum, assignedTypeNum )) {
                    resultCollection.add( content );
                }
            }
            cxnDefAssignedModelsMap.put( curCxnDefTypeNum, resultCollection );
        }

        // remove attributes not allowed by method for models
        AItemAttributesMap modelAttributesMap = getModelAttributesMap();
        // Unlike containsOEMMethod, no attribute table lookup is made here. An attribute is kept
        // only when isAllowedAttr accepts it for this model type.
        for( int i = 0; i < models.length; i++ ) {
            int modelTypeNum = models[ i ];

            ACloneableCollection modelAttrCollection = modelAttributesMap.getAttributes( modelTypeNum );
            ACloneableCollection resultCollection = new ACloneableCollection();
            Iterator iter = modelAttrCollection.iterator();
            while( iter.hasNext()) {
                AAttributeContent content = (AAttributeContent) iter.next();
                int attrTypeNum = content.getAttrTypeNum();

                // check allowed attribute for modelnumber
                boolean allowed = m_method.isAllowedAttr( ANodeKind.MODEL.getItemKind(), modelTypeNum, attrTypeNum );

                if( allowed ) {
                    resultCollection.add( content );
                }
            }

            // resultCollection to resultMap
            modelAttributesMap.put( modelTypeNum, resultCollection );
        }

        // remove attributes not allowed by method for objDefs
        AItemAttributesMap objDefAttributesMap = getObjDefAttributesMap();
        for( int i = 0; i < objDefs.length; i++ ) {
            int objDefTypeNum = objDefs[ i ];

            ACloneableCollection attrCollection = objDefAttributesMap.getAttributes( objDefTypeNum );
            ACloneableCollection resultCollection = new ACloneableCollection();
            Iterator iter = attrCollection.iterator();
            while( iter.hasNext()) {
                AAttributeContent content = (AAttributeContent) iter.next();
                int attrTypeNum = content.getAttrTypeNum();

                // check allowed attribute for objTypenumber
                boolean allowed = m_method.isAllowedAttr( ANodeKind.OBJDEF.getItemKind(), objDefTypeNum, attrTypeNum );

                if( allowed ) {
                    resultCollection.add( content );
                }
            }

            //  resultCollection to resultMap
            objDefAttributesMap.put( objDefTypeNum, resultCollection );
        }

        // remove attributes not allowed by method for cxnDefs
        AItemAttributesMap cxnDefAttributesMap = getCxnDefAttributesMap();
        for( int i = 0; i < cxnDefs.length; i++ ) {
            int cxnTypeNum = cxnDefs[ i ];

            ACloneableCollection attrCollection = cxnDefAttributesMap.getAttributes( cxnTypeNum );
            ACloneableCollection resultCollection = new ACloneableCollection();
            Iterator iter = attrCollection.iterator();
            while( iter.hasNext()) {
                AAttributeContent content = (AAttributeContent) iter.next();
                int attrTypeNum = content.getAttrTypeNum();

                // check allowed attribute for cxntypenumber
                boolean allowed = m_method.isAllowedAttr( ANodeKind.CXNDEF.getItemKind(), cxnTypeNum, attrTypeNum );
                if( allowed ) {
                    resultCollection.add( content );
                }
            }

            //  resultCollection to resultMap
            cxnDefAttributesMap.put( cxnTypeNum, resultCollection );
        }


        // Always false. Callers get nothing from the return value.
        return false;
    }

    /**
     * Get the method.
     *
     * @return The method.
     */
    public IMethod getMethod() {
        // Returns the method held by the checker, which is the one given to the constructor.
        return m_filterChecker.getMethod();
    }

    /**
     * Get all allowed object definitiions.
     *
     * @return All allowed object definitiions.
     */
    public Set getAllowedObjDefs() {
        // Based on the model types currently stored in the filter data, so the result changes
        // after setModelTypes.
        return m_filterChecker.getAllowedObjDefs( m_filterData.getModelTypes());
    }

    /**
     * Get all allowed object definitiions.
     *
     * @param modelTypeNums The model type numbers.
     *
     * @return All allowed object definitiions.
     */
    public Set<Integer> getAllowedObjDefs(int[] modelTypeNums){
    	return m_filterChecker.getAllowedObjDefs( modelTypeNums);
    }
    
    /**
     * Get allowed connection definitions.
     *
     * @return The allowed connection definitions.
     */
    public Set getAllowedCxnDefs() {
        return m_filterChecker.getAllowedCxnDefs( m_filterData.getModelTypes(), 
            m_filterData.getObjTypes(), m_filterData.getObjTypes());
    }

    /**
     * Get the allowed symbols for a model type.
     *
     * @param modelTypeNum The model type number.
     *
     * @return The allowed symbols.
     */
    public Set<Integer> getAllowedSymbols( int modelTypeNum ) {
        // Limited to the symbols of the object types currently stored in the filter.
        return m_filterChecker.getAllowedSymbols( modelTypeNum, 
            AArrayConverter.getSet( m_filterData.getObjTypes()));
    }

    /**
     * Get the allowed connection types.
     *
     * @param modelTypeNum The model type number.
     *
     * @return The allowed connections.
     */
    public Set<ACxnOccContent> getAllowedCxnTypes( int modelTypeNum ) {
        // Uses the current connection types and the symbol collection stored for this model type.
        return m_filterChecker.getAllowedCxnTypes( modelTypeNum, 
            AArrayConverter.getSet( getCxnTypes()), m_filterData.getModelObjOccMap().getSymbolNums( modelTypeNum ));
    }

    /**
     * Get the assigned models.
     *
     * @param models The models.
     * @param objCxnTypeNum The object type number.
     *
     * @return The allowed assigned models.
     */
    public int[] getAllowedAssignedModels( int[] models, int objCxnTypeNum ) {
        // The filter's current model types are passed along with the given models.
        return m_filterChecker.getAllowedAssignedModels( m_filterData.getModelTypes(), models, objCxnTypeNum );
    }

    /**
     * Get the allowed model attributes.
     *
     * @param modelTypeNums The model type numbers.
     * @param itemType The item type.
     *
     * @return The allowed model attributes.
     */
    public Collection getAllowedModelAttributes( int[] modelTypeNums, int itemType ) {
        // The checker's result is extended with the attribute types already configured in the
        // filter for each given model type. The model types are walked from last to first, so for
        // {5, 7} the attributes of 7 are added before those of 5.
        Collection result = m_filterChecker.getAllowedModelAttributes( modelTypeNums, itemType );

        result.iterator();
        // An empty array leaves the checker's result unchanged.
        for( int i = modelTypeNums.length - 1; 0 <= i; i-- ) {
            for( Iterator it2 = m_filterData.getModelAttributesMap().getAttributes( 
                    modelTypeNums[ i ] ).iterator(); it2.hasNext(); ) {

                AAttributeContent content = (AAttributeContent) it2.next();
                result.add( content.getAttrTypeNum());
            }
        }

        return result;
    }

    /**
     * Get the allowed object definition attributes.
     *
     * @param modelTypeNums The model type numbers.
     * @param objDefTypeNum The object definition type number.
     *
     * @return The allowed object definition attributes.
     */
    public Collection getAllowedObjTypeAttributes( int[] modelTypeNums, int objDefTypeNum ) {
        // Same merge as for model attributes. The object definition attribute map is read once per
        // entry of modelTypeNums.
        Collection result = m_filterChecker.getAllowedObjTypeAttributes( modelTypeNums, objDefTypeNum );

        result.iterator();
        for( int i = modelTypeNums.length - 1; 0 <= i; i-- ) {
            for( Iterator it2 = m_filterData.getObjDefAttributesMap().getAttributes( 
                    modelTypeNums[ i ] ).iterator(); it2.hasNext(); ) {

                AAttributeContent content = (AAttributeContent) it2.next();
                result.add( content.getAttrTypeNum());
            }
        }

        return result;
    }

    /**
     * Get the allowed connection definition attributes.
     *
     * @param modelTypeNums The model type numbers.
     * @param cxnDefTypeNum The connection definition type number.
     *
     * @return The allowed connection definition attributes.
     */
    public Collection getAllowedCxnTypeAttributes( int[] modelTypeNums, int cxnDefTypeNum ) {
        // Any exception from the checker or the merge is rethrown unchecked, with its localized
        // message and the original as the cause.
        try {
            Collection result = m_filterChecker.getAllowedCxnTypeAttributes( modelTypeNums, cxnDefTypeNum );
    
            result.iterator();
            for( int i = modelTypeNums.length - 1; 0 <= i; i-- ) {
                for( Iterator it2 = m_filterData.getCxnDefAttributesMap().getAttributes( 
                        modelTypeNums[ i ] ).iterator(); it2.hasNext(); ) {
    
                    AAttributeContent content = (AAttributeContent) it2.next();
                    result.add( content.getAttrTypeNum());
                }
            }
    
            return result;
        }
        catch( Exception e ) {
            throw new RuntimeException( e.getLocalizedMessage(), e );
        }
    }

    /**
     * Get the attribute groups.
     *
     * @param itemType The item type.
     * @param modelTypeNums The model type numbers.
     *
     * @return The allowed attribute group type numbers.
     */
    public Collection getAttributeGroups( int itemType, int[] modelTypeNums ) {
        return m_filterChecker.getAttributeGroups( itemType, modelTypeNums );
    }

    /**
     * Get the not configurable attribute types.
     *
     * @param itemType The item type.
     * @param modelTypeNums The model type numbers.
     *
     * @return The not configurable attribute type numbers.
     */
    public int[] getNotConfigurableTypeNums( int itemType, int[] modelTypeNums ) {
        return m_filterChecker.getNotConfigurableTypeNums( itemType, modelTypeNums );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Reset the attribute order number map.
     *
     * @param itemType The item type.
     * @param updateMap The update map.
     */
    public void resetAttributeOrderNumMap( int itemType, AItemAttributesMap updateMap ) {
        m_updater.resetAttributeOrderNumMap( itemType, updateMap );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Reset the attribute order number collection.
     *
     * @param modelTypeNum The model type number.
     * @param itemType The item type.
     * @param updateCollection The update collection.
     */
    public void resetAttributeOrderNumCollection( int modelTypeNum, int itemType, 
            ACloneableCollection updateCollection ) {

        m_updater.resetAttributeOrderNumCollection( modelTypeNum, itemType, updateCollection );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Update the attribute order number map.
     *
     * @param itemType The item type.
     * @param updateMap The update map.
     */
    public void updateAttributeOrderNumMap( int itemType, AItemAttributesMap updateMap ) {
        m_updater.updateAttributeOrderNumMap( itemType, updateMap );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Reset the symbol order number map.
     *
     * @param updateMap The update map.
     */
    public void resetSymbolOrderNumMap( AModelSymbolMap updateMap ) {
        m_updater.resetSymbolOrderNumMap( updateMap );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Reset the symbol order number collection.
     *
     * @param modelTypeNum The model type number.
     * @param updateCollection The update collection.
     */
    public void resetSymbolOrderNumCollection( int modelTypeNum, ACloneableCollection updateCollection ) {
        m_updater.resetSymbolOrderNumCollection( modelTypeNum, updateCollection );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Update the symbol order number map.
     *
     * @param updateMap The update map.
     */
    public void updateSymbolOrderNumMap( AModelSymbolMap updateMap ) {
        m_updater.updateSymbolOrderNumMap( updateMap );
    }

    //---------------------------------------------------------------------------------------------
    // IFilterMetaInformation interface

    /**
     * Get the filter information map.
     *
     * @return The filter information map.
     */
    public AFilterInformationMap getFilterInformationMap() {
        return m_filterData.getFilterInformationMap();
    }

    /**
     * Set the filter information map.
     *
     * @param mapValue The filter information map.
     */
    public void setFilterInformationMap( AFilterInformationMap mapValue ) {
        m_filterData.setFilterInformationMap( mapValue );
    }


    public int[] getModelTypes() {
        return m_filterData.getModelTypes();
    }


    public void setModelTypes( int[] updateValue ) {
        // Order matters here. The BPMN 2.0 additions are applied first, so the updater and the
        // filter data both get the extended array and not updateValue. The BPMN dependencies are
        // updated only after the extended array is stored.
        ABPMN20FilterUpdate bpmnUpdate = new ABPMN20FilterUpdate( this );
        int[] allowedBPMN20ModelTypes = bpmnUpdate.addBPMN20ModelTypes( updateValue );
        
        m_updater.updateModelTypeDependencies( allowedBPMN20ModelTypes, m_filterData.getFilterType());
        m_filterData.setModelTypes( allowedBPMN20ModelTypes );
        
        bpmnUpdate.updateBPMN20Dependencies( allowedBPMN20ModelTypes );
        
    }


    public int[] getObjTypes() {
        return m_filterData.getObjTypes();
    }


    public void setObjTypes( int[] updateValue ) {
        // The dependencies are updated before the new object types are stored, using the model
        // types already held by the filter data. When both lists change, call setModelTypes first.
        m_updater.updateObjTypeDependencies( m_filterData.getModelTypes(), updateValue, m_filterData.getFilterType());
        m_filterData.setObjTypes( updateValue );
    }


    public int[] getCxnTypes() {
        return m_filterData.getCxnTypes();
    }


    public void setCxnTypes( int[] updateValue ) {
        m_updater.updateCxnTypeDependencies( updateValue, m_filterData.getFilterType());
        m_filterData.setCxnTypes( updateValue );
    }

    //---------------------------------------------------------------------------------------------
    // IFilterData interface

    public AModelSymbolMap getModelObjOccMap() {
        return m_filterData.getModelObjOccMap();
    }


    public void setModelObjOccMap( AModelSymbolMap updateValue ) {
        // Symbol dependencies and symbol order numbers are both updated on the new map before it
        // replaces the stored one.
        m_updater.updateSymbolDependencies( updateValue );
        m_updater.updateSymbolOrderNumMap( updateValue );
        m_filterData.setModelObjOccMap( updateValue );
    }


    public AModelCxnOccMap getModelCxnOccMap() {
        return m_filterData.getModelCxnOccMap();
    }


    public void setModelCxnOccMap( AModelCxnOccMap updateValue ) {
        // Stored as given, with no updater call, unlike the symbol map setter.
        m_filterData.setModelCxnOccMap( updateValue );
    }


    public AAssignedModelsMap getObjDefAssignedModelsMap() {
        return m_filterData.getObjDefAssignedModelsMap();
    }


    public void setObjDefAssignedModelsMap( AAssignedModelsMap updateValue ) {
        m_filterData.setObjDefAssignedModelsMap( updateValue );
    }


    public AAssignedModelsMap getCxnDefAssignedModelsMap() {
        return m_filterData.getCxnDefAssignedModelsMap();
    }


    public void setCxnDefAssignedModelsMap( AAssignedModelsMap updateValue ) {
        m_filterData.setCxnDefAssignedModelsMap( updateValue );
    }


    public AItemAttributesMap getModelAttributesMap() {
        return m_filterData.getModelAttributesMap();
    }


    public void setModelAttributesMap( AItemAttributesMap updateValue ) {
        // Unlike the type setters, the map is stored first. The updater is then given the
        // attributes read back from the filter data.
        m_filterData.setModelAttributesMap( updateValue );
        m_updater.updateAttributes( getModelAttributes(), getFilterType());
    }


    public AItemAttributesMap getObjDefAttributesMap() {
        return m_filterData.getObjDefAttributesMap();
    }


    public void setObjDefAttributesMap( AItemAttributesMap updateValue ) {
        m_filterData.setObjDefAttributesMap( updateValue );
        m_updater.updateAttributes( getObjDefAttributes(), getFilterType());
    }


    public AItemAttributesMap getCxnDefAttributesMap() {
        return m_filterData.getCxnDefAttributesMap();
    }


    public void setCxnDefAttributesMap( AItemAttributesMap updateValue ) {
        m_filterData.setCxnDefAttributesMap( updateValue );
        m_updater.updateAttributes( getCxnDefAttributes(), getFilterType());
    }

    //---------------------------------------------------------------------------------------------
    // IFilterInformation interface

    public AGUIDInformation[] getInfo() {

        // Returns a new array without the entry whose GUID equals the full-method GUID. The result
        // is empty when that was the only entry. setInfo stores its argument unfiltered, so a
        // getInfo/setInfo round trip drops the full-method entry.
        AGUIDInformation[] guidInfos = m_filterInfo.getInfo();

        ArrayList tempList = new ArrayList();
        for ( int i = 0; i < guidInfos.length; i++ ) {
            if ( ! guidInfos[ i ].getGuid().equals( AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID() )) {
                tempList.add( guidInfos[ i ] );
            }
        }

        AGUIDInformation[] ret = new AGUIDInformation[ tempList.size() ];
        tempList.toArray( ret );

        return ( ret );
    }


    public void setInfo( AGUIDInformation[] info ) {
        m_filterInfo.setInfo( info );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Get the key of the filter.
     *
     * @return The filter key.
     */
    public String getFilterKey() {
        return m_filterData.getFilterKey();
    }


    /**
     * Set the key of the filter.
     *
     * @param filterKey The filter key.
     */
    public void setFilterKey( String filterKey ) {
        m_filterData.setFilterKey( filterKey );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Check if the filter is the full method.
     *
     * @return <code>true</code> if the filter is the full method,
     *        otherwise <code>false</code>.
     */
    public boolean isFullMethod() {
        return m_filterData.isFullMethod();
    }


    /**
     * Set if the filter is the full method.
     *
     * @param isFullMethod The flag.
     */
    public void isFullMethod( boolean isFullMethod ) {
        // This overload is the setter. The no-argument isFullMethod is the getter.
        m_filterData.isFullMethod( isFullMethod );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Get the filter type.
     *
     * @return The filter type.
     */
    public AFilterType getFilterType() {
        return m_filterData.getFilterType();
    }


    /**
     * Set the filter type
     *
     * @param filterType The filter type.
     */
    public void setFilterType( AFilterType filterType ) {
        m_filterData.setFilterType( filterType );
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Get the model attributes.
     *
     * @return The model attributes.
     */
    public AItemAttributes getModelAttributes() {
        return m_filterData.getModelAttributes();
    }


    /**
     * Get the object definition attributes.
     *
     * @return The object definition attributes.
     */
    public AItemAttributes getObjDefAttributes() {
        return m_filterData.getObjDefAttributes();
    }


    /**
     * Get the connection definition attributes.
     *
     * @return The connection definition attributes.
     */
    public AItemAttributes getCxnDefAttributes() {
        return m_filterData.getCxnDefAttributes();
    }    


    public AFilterMode getMode() {
        return m_mode;
    }


    public void setMode( AFilterMode filterMode ) {
        m_mode = filterMode;
    }

    /**
     * Returns the array given to the constructor itself, not a copy.
     */
    public String[] getDatabaseNames () {
        return m_sDatabaseNameList;
    }

    /**
     * Null until setDatabaseName has been called.
     */
    public String getDatabaseName () {
        return m_sDatabaseName;
    }
    
    public void setDatabaseName (String sDatabaseName) {
        m_sDatabaseName = sDatabaseName;
    }
    
	/**
	 * The value passed to the constructor, which no method changes.
	 */
	public short getFilterSwcv() {
		return m_FilterSwcv;
	}
}
