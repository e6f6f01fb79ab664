package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper.AVirtualCxnInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.modelgeneration.AModelGenerationComponent;
import com.quadetro.aris.client.components.modelgeneration.macro.AMacroModelGeneration;
import com.quadetro.aris.client.components.modelgeneration.macro.IModelGeneration;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.client.serverproxy.modelgeneration.IMacroModelGenerationOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * This class contains methods necessary to show the relationships between objects of a model
 */
public class AShowRelationshipsHelper
{
    /**
     * The locale is read once, when the class loads, and getBundle caches the bundle built from
     * it.
     */
    private static Locale g_locale = ALocale.getInterfaceLocale(null);
    
    private static IResourceBundle g_bundle = null;
    
    //static -> keep the user setting for this dialog as long as the arisdes is running
    public static boolean g_bIsCreateAlwaysNewOccCheckBoxSelected = Boolean.FALSE;
    
    /**
     * Show relationships for the selected objects.
     * 
     * @param designer The designer
     * @param method Designer method
     * @param symbolMethod Symbol method
     * @throws AMacroException 
     */
    public static void showRelations(
                    AMacroDesigner designer,
                    IMethod method,
                    IMethod symbolMethod)
                                         throws AMacroException
    {
        //get the selected objOccs and the selected model
        IModel selectedModel       = designer.getSelectedModel();
        // Only object occurrences are kept. Selected connection occurrences are ignored, and
        // duplicates collapse in the set.
        IOcc[] selectedOccs        = designer.getSelection(selectedModel);
        HashSet<IObjOcc> objOccSet = new HashSet<IObjOcc>();
        for(IOcc occ : selectedOccs) {
            if(occ instanceof IObjOcc)
                objOccSet.add((IObjOcc)occ);
        }

        // The undo bracket wraps everything the helpers create, so one undo reverts the whole
        // action. The finally block closes it even when a helper throws.
        designer.beginUndoCommand(selectedModel);
        try {
            // Lane models take a separate path. Instead of editing the current model, a new model
            // is generated from the related object definitions.
            if(method.isLaneModel(selectedModel.getType()))
                //create the new lane arisobject for all selected occ
                createALaneModelForAllSelectedObjOcc(designer, method, selectedModel, objOccSet);
            else 
                //show the arisobjects regarding the selectedOccs
                showRelationships(designer, method, symbolMethod, selectedModel, objOccSet, true);
        } finally { designer.endUndoCommand(selectedModel); }
    }
    
    /**
     * gets the existing objOccObjDef-triples for the objOccs where source and
     * objOccs are ObjOccs. The target ist the correspondent OD
     * 
     * @param designer
     * @param returnSet -> connectionSet of all possible connections of the given
     *                     objOccs
     * @param objOccSet
     * @throws AMacroException 
     */
    private static void getExistingObjCxnObjTriples(
                    AMacroDesigner designer,
                    HashSet<ASelectedObjCxnConnectedObjDialogItem> returnSet,
                    Set<IObjOcc> objOccSet
                   ) throws AMacroException
    {
        IBaseCxnDef[] outgoingCxnArray;
        IBaseCxnDef[] incomingCxnArray;
        Integer selectedObjSymbolId;
        Collection<AVirtualCxnInfo> virtualCxnInfoArray;

        // Each selected occurrence contributes one item per connection definition of its object.
        // The item holds the occurrence's symbol, the connection type and the default symbol of
        // the other object, and duplicates collapse in the result set.
        for(IObjOcc selectedObjOcc : objOccSet)
        {
            IObjDef selectedObjDef = (IObjDef)designer.getDefinition(selectedObjOcc);
                        
            //get the incoming (source)
            incomingCxnArray = designer.getIncomingCxns(selectedObjDef);
            outgoingCxnArray = designer.getOutgoingCxns(selectedObjDef);
            
            //handle all incoming cxnDefs
            if(incomingCxnArray.length > 0)
            {
                for(IBaseCxnDef cxnDef : incomingCxnArray)
                {
                    //get the correspondent objDef
                    IObjDef correspondingConnectedObjDef = (IObjDef)designer.getSource(cxnDef);
                    //get the default symbolId of the corresponding objDef to be sure, that it will not collide
                    //as far as the day for every connectedOcc of a CxnDef a separate section was generated
                    selectedObjSymbolId = designer.getDefaultSymbol(correspondingConnectedObjDef);
                    
                    Integer cxnTypNum = cxnDef.getType();
                    // Existing items carry TRUE as the fourth argument, and the direction flag is
                    // FALSE for incoming and TRUE for outgoing.
                    returnSet.add(new ASelectedObjCxnConnectedObjDialogItem(
                                            selectedObjOcc.getSymbolNum(), 
                                            cxnTypNum,
                                            selectedObjSymbolId,
                                            Boolean.TRUE,
                                            Boolean.FALSE,
                                            Boolean.FALSE  //false since cxn is an incoming cxn
                                            ));
                }
            }

            //handle all outgoing cxnDefs
            if(outgoingCxnArray.length > 0)
            {
                for(IBaseCxnDef cxnDef : outgoingCxnArray)
                {
                    //get the correspondent objDef
                    IObjDef correspondingConnectedObjDef = (IObjDef)designer.getTarget(cxnDef);
                    //get the default symbolId of the corresponding objDef to be sure, that it will not collide
                    //as far as the day for every connectedOcc of a CxnDef a separate section was generated
                    selectedObjSymbolId = designer.getDefaultSymbol(correspondingConnectedObjDef);

                    Integer cxnTypNum = cxnDef.getType();
                    returnSet.add(new ASelectedObjCxnConnectedObjDialogItem(
                                            selectedObjOcc.getSymbolNum(),
                                            cxnTypNum,
                                            selectedObjSymbolId,
                                            Boolean.TRUE,
                                            Boolean.FALSE,
                                            Boolean.TRUE));
                }
            }
            
            //handle all virtual cxnDefs
            virtualCxnInfoArray = (Collection<AVirtualCxnInfo>) (Collection) AMacroDesignerHelper.getVirtualCxns(
                                                                    selectedObjDef, 
                                                                    designer
                                                                );
            //again: only one symbolOfDef collidate with the given selectedOccs are used
            for(AVirtualCxnInfo virtualCxn : virtualCxnInfoArray)
            {
                // For virtual connections the order of the symbols follows the direction: outgoing
                // puts the selected occurrence first, incoming puts the connected object first.
                ASelectedObjCxnConnectedObjDialogItem item;

                //the given objOccSet are the source objOccs, but conn is virt.OutCon
                if(virtualCxn.m_isOutGoing == true)
                {
                    item = new ASelectedObjCxnConnectedObjDialogItem(
                                                        designer.getSymbol(designer.getSelectedModel(), selectedObjOcc),
                                                        virtualCxn.m_cxnTypNum, 
                                                        designer.getDefaultSymbol(virtualCxn.m_connectedObjDef),
                                                        Boolean.TRUE,
                                                        Boolean.FALSE,
                                                        Boolean.TRUE);
                }
                
                //the given objOccSet are the target objOccs, but conn is virt.InCon
                else
                {
                    item = new ASelectedObjCxnConnectedObjDialogItem(
                                                        designer.getDefaultSymbol(virtualCxn.m_connectedObjDef),
                                                        virtualCxn.m_cxnTypNum, 
                                                        designer.getSymbol(designer.getSelectedModel(), selectedObjOcc),
                                                        Boolean.TRUE,
                                                        Boolean.FALSE,
                                                        Boolean.FALSE
                                                        );
                }

                //add the item
                returnSet.add(item);
            }
        }
    }

    /**
     * The methods show all existing arisobjects regarding the list of objOccs
     * and show a dialog that the user now select all arisobjects she/he wants to show.
     * 
     * The dialog contains a listing for all allowed connection to the
     * given objOccs-Set e.g.
     * 
     * arisobject | connection type | selection
     *  "EPK Fkt"      "ist ausführbar von"    []
     * 
     * In case of a listing selected -> the corresponding connections and symbols
     * and definitions will be created.
     * 
     * @param designer Aris Web designer
     * @param method Designer method
     * @param symbolMethod Symbol method
     * @param model selectedModel
     * @param objOccSet selectedObjOccs
     * @param createCxnOcc passed on to the dialog page when it is started
     * @throws AMacroException
     */
    public static void showRelationships(AMacroDesigner designer,
        IMethod method,
        IMethod symbolMethod,
        IModel model,
        HashSet<IObjOcc> objOccSet,
        boolean createCxnOcc) throws AMacroException{

        
        // all cxnDefs that have to be shown if the users confirm his decision
        HashSet<IBaseCxnDef> selectedCxn  = new HashSet<IBaseCxnDef>();
        // all virtual cxns that have to be shown if the users confirm his decision
        HashSet<AVirtualCxnInfo> virtCxnDefSet = new HashSet<AVirtualCxnInfo>();
        // the items create in the first step (must be updated with the item.setExistingObjCxnObjTriple in the second step 
        HashSet<ASelectedObjCxnConnectedObjDialogItem> unsetExistingObjCxnObjTripleSet = new HashSet<ASelectedObjCxnConnectedObjDialogItem>();
        // the items with the correct info about including or excluding already shown triples
        HashSet<ASelectedObjCxnConnectedObjDialogItem> setExistingObjCxnObjTripleSet;

        //fill the unset-Set - the first step to fill this result set
        for (IObjOcc selectedOcc : objOccSet){
            //get the allowed triples for the actual objDef
            getAllowedSourceCxnTargetObjsForDialogItem(
                model.getType(),
                ((IObjDef)designer.getDefinition(selectedOcc)).getType(),
                selectedOcc.getSymbolNum(),
                method,
                symbolMethod,
                unsetExistingObjCxnObjTripleSet);
        }

        //fill the set that represents all existing chained objOcc-cxncDef-objDef triples
        HashSet<ASelectedObjCxnConnectedObjDialogItem> existingObjCxnObjTriple = new HashSet<ASelectedObjCxnConnectedObjDialogItem>();
        //second step to fill the setExistingObjCxnObjTripleSet
        getExistingObjCxnObjTriples(designer, existingObjCxnObjTriple, objOccSet);
        
        // Each allowed item is marked as existing when an equal item is among the existing
        // triples. The two sets are built with different flag values, so whether they match
        // depends only on what the item's equals and hashCode compare.
        for(ASelectedObjCxnConnectedObjDialogItem t : unsetExistingObjCxnObjTripleSet)
        {
            if(existingObjCxnObjTriple.contains(t))
                t.setbIsExistingObjCxnObjItem(Boolean.TRUE);
            else
                t.setbIsExistingObjCxnObjItem(Boolean.FALSE);
        }
        // No copy is made. Both names refer to the same set, and the loop above has already
        // updated its items in place.
        setExistingObjCxnObjTripleSet = unsetExistingObjCxnObjTripleSet;
        
        /** with the fully calculated and triples in setExistingObjCxnObjTripelSet
         * they will be given into the table dialog and shown to the user
         * the next steps depend on the chose the user will make in this dialog page
         */
        AShowRelationshipsDialog showRelationsDialog = new AShowRelationshipsDialog(
            designer.getDesigner(), method, setExistingObjCxnObjTripleSet);

        //get the relationTbl
        ATableDialogPage dialogPage = showRelationsDialog.getTableDialogPage();
        //start the dialog
        //A set of all ASelectedObjCxnConnectedObjDialogItem != null that the user select
        Set<ASelectedObjCxnConnectedObjDialogItem> selectedItems = showRelationsDialog.startDialogPageAndGetSelectedRows(designer.getDesigner(), dialogPage, createCxnOcc);

        //no result from the dialog -> nothing to do
        if(selectedItems == null)
            return;
        
        //remember the user setting for this dialog
        g_bIsCreateAlwaysNewOccCheckBoxSelected =  dialogPage.isbIsCreateAlwaysNewOccACheckBoxSelected();
        
        // An empty selection creates nothing, but the checkbox setting above is still remembered.
        if(selectedItems.size() > 0){
            boolean isModelOpened = true;
            if(!designer.isOpen(model))
                //open the model without asking or focusing the model
            isModelOpened = designer.openModel(model, false, true, true);
            
            // If the model could not be opened, nothing is created.
            if(isModelOpened){
                getCxnsDefThatShouldBeShow(designer,
                                           model,
                                           objOccSet,
                                           selectedCxn,
                                           virtCxnDefSet,
                                           selectedItems,
                                           method  
                                           );
            
                // This value becomes shouldGenerateNewOccurances. When it is true, occurrences
                // outside the selection are not reused as ends of real connections.
                Boolean abAlwaysCreateNewOcc = showRelationsDialog.
                                    getCreateNewOccurannesCheckBox().isSelected();

                //show the arisobjects if there are any relationships
                if((selectedCxn.size() > 0) || (virtCxnDefSet.size() > 0)) 
                        showRelationshipsOfSelectedObjOccs(
                                    designer,
                                    model,
                                    objOccSet,
                                    selectedCxn,
                                    virtCxnDefSet,
                                    abAlwaysCreateNewOcc,
                                    method); 
            }
        }
    }
    
    /**
     * create a new lane arisobject
     * 
     * @param method
     * @param model
     * @param objOccSet
     */
    private static void createALaneModelForAllSelectedObjOcc(
                            AMacroDesigner designer,
                            IMethod method,
                            IModel model,
                            HashSet<IObjOcc> objOccSet)
                                                        throws AMacroException
    {
        //get the connections between all selected arisobjects
        IObjDef selectedObjDef;
        HashSet<IObjDef> selectedObjDefs = new HashSet<IObjDef>();
        IObjOcc firstObjOcc = null;
        for(IObjOcc selectedObjOcc : objOccSet)
        {
             selectedObjDef = (IObjDef)designer.getDefinition(selectedObjOcc);
             // This collects the selected definitions and their allowed partners. It also leaves
             // firstObjOcc at whichever element the loop visits last.
             getAllowedObjDefsForModelGeneration(designer, method, model, selectedObjDef, selectedObjDefs);
             firstObjOcc = selectedObjOcc;
        }
        
        //get all othhers arisobjects from the model (have to be all)
        IOcc[] allOccs = designer.getAllOccs(model);
        // Every object definition in the model is added as well, so the generated model covers all
        // of them, not just the related ones.
        for(IOcc occ : allOccs){
            if(occ instanceof IObjOcc){
                selectedObjDef = (IObjDef)designer.getDefinition(occ);
                selectedObjDefs.add(selectedObjDef);
                if(firstObjOcc == null)
                    firstObjOcc = (IObjOcc)occ;
            }
        }
        
        //the list of allowed arisobjects -> now at least one definition must be there
        if(selectedObjDefs.size() == 0) {
            //show info dialog -> not available for this method
            String s = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.unableToDetermineToShow.INF.DBI");
            // The set can be empty only when nothing is selected and the model has no object
            // occurrences, because every selected definition is always added.
            AMessageDialog.showInformationDialog(designer.getDesigner().getParentFrame(), s);                          
            return;
        }
        
        //ask the user -> takes this a new arisobject
        String s = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.newModelWillBeGenerated.INF.DBI");
        int numOfUserChoice = AMessageDialog.showConfirmDialog(designer.getDesigner().getParentFrame(), s);
        // Only an explicit No aborts. Any other result of the dialog goes on to generate the
        // model.
        if(numOfUserChoice == JOptionPane.NO_OPTION)
            return;
        
        //get the lanearisobjectName from the name attribute of the model
        String laneModelName = designer.getAttribute(model, 1, designer.getLanguage(model)).getValue().toString();
        
        //get the group that contains the last objOcc in the set objOccSet
        IObjDef selectedObjDefOfTheLastObjOcc = (IObjDef) designer.getDefinition(firstObjOcc);
        // The new model goes into the group of firstObjOcc's definition, which is the selected
        // occurrence the loop above visited last, or else the model's first object occurrence.
        IGroup parentGroup = designer.getParentGroup(selectedObjDefOfTheLastObjOcc);
        
        //build the options for the generateModelFromObjects-method
        IMacroModelGenerationOptions modelGenerationParameter = new AModelGenerationOptions();
        modelGenerationParameter.hideProcesInterfaces(false);
        modelGenerationParameter.setObjDefLinkDepth(0);
        modelGenerationParameter.showProgress(true);
        modelGenerationParameter.openModel(true);
        IObjDef[] selectedObjDefArray = selectedObjDefs.toArray(new IObjDef[0]);

        //generate the new lane model
        IModelGeneration macroModelGeneration = getModelGeneration(designer);
        // The new model gets the lane model's type and the name read above.
        macroModelGeneration.generateModelFromObjects(
            selectedObjDefArray, 
            laneModelName, 
            model.getType(), 
            parentGroup, 
            modelGenerationParameter
            );        
    }

    private static String getPropertyString(String key) {
        IResourceBundle bundle = getBundle();
        return bundle.getString(key);
    }

    
    private static IResourceBundle getBundle() {
        // The bundle is loaded on first use and reused afterwards.
        if (g_bundle == null) { 
                g_bundle = ACommonBundle.getBundle(g_locale);
        } 
        return g_bundle;
    }
    
    /**
     * Fills selectedCxn and virtCxnDefSet with those connections of the selected occurrences whose
     * row the user picked. A real connection matches by the selected occurrence's symbol, the
     * connection type and the symbol getSymbolNumForObjDefAndModelType picks for the other object.
     */
    public static void getCxnsDefThatShouldBeShow(AMacroDesigner designer,
                                                  IModel model,
                                                  HashSet<IObjOcc> objOccSet,
                                                  Set<IBaseCxnDef> selectedCxn,
                                                  HashSet<AVirtualCxnInfo> virtCxnDefSet,
                                                  Set<ASelectedObjCxnConnectedObjDialogItem> selectedItems,
                                                  IMethod method) throws AMacroException
    {
        // Each map keeps one occurrence per definition. When a definition has several occurrences
        // in the model, the one getAllOccs returns last overwrites the others.
        HashMap<IBaseCxnDef, IBaseCxnOcc> cxnDefMap = new HashMap<IBaseCxnDef, IBaseCxnOcc>();
        HashMap<IObjDef, IObjOcc> objDefMap         = new HashMap<IObjDef, IObjOcc>();
        
        createDef2OccMap(designer, model, cxnDefMap, objDefMap);
        
        for(IObjOcc objOcc: objOccSet){
            //get all necessary information
            IObjDef selectedObjDef = (IObjDef)designer.getDefinition(objOcc);

            //get from int the complete list of IArisObjects -> get out the selectedObjDefs and add there all 
            //relationships
            IBaseCxnDef[] incomingCxns = designer.getIncomingCxns(selectedObjDef);
            IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(selectedObjDef);
            
            //all incoming -> the correspondent arisobject is the source one
            if(incomingCxns != null) {
                for(IBaseCxnDef cxn : incomingCxns)
                {
                    IObjDef correspondingArisObject = (IObjDef)designer.getSource(cxn);
                    //check if the correspondingArisobject symbolNum collidate with a symbolNum in the dialog page  
                    int correspondingArisobjectSymbolId = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjDefAndModelType(
                                                                            correspondingArisObject, designer, method, model.getType());
                    int correspondingCxnTypNum = cxn.getType();
                    // The lookup key is built with both flags false and the direction flag false
                    // for an incoming connection. It finds a selected row only through the item's
                    // equals.
                    boolean bIsSelectedTringContains = selectedItems.contains(
                                                        new ASelectedObjCxnConnectedObjDialogItem(
                                                                objOcc.getSymbolNum(),
                                                                correspondingCxnTypNum, 
                                                                correspondingArisobjectSymbolId,
                                                                Boolean.FALSE,
                                                                Boolean.FALSE,
                                                                Boolean.FALSE)); //false since cxn incoming
                    
                    
                    if(bIsSelectedTringContains){
                        //check if this cxn is already shown in this occurance(because another only 
                        //one of this cxnDefs is allowed)
                        boolean shouldShowCxnDef = false;
                            //if this cxn has already a cxnOcc -> must check if the target of the
                            //cxnOcc is equal with the correspondigObjOcc - if so: ok -> nothing to do
                            if(cxnDefMap.containsKey(cxn)){
                                // The connection already has an occurrence in this model. It is
                                // added again only when that occurrence does not end at this
                                // selected occurrence, so the same definition can get a second
                                // occurrence here.
                                IObjOcc correspondingCxnOccTarget = (IObjOcc) designer.getTarget(model, (ICxnOcc)cxnDefMap.get(cxn));
                                
                                //they must have same target - they already have same source (same cxnDef)
                                if(!correspondingCxnOccTarget.equals(objOcc)){
                                    shouldShowCxnDef = true;
                                }
                            }
                            //else: cxnDef has not already a cxnOcc -> the cxnDef should always be shown
                            else{
                                shouldShowCxnDef = true;
                            }
                        
                        if(shouldShowCxnDef)
                            selectedCxn.add(cxn);
                    }
                }
            }
            
            //all outgoing -> the correspondent arisobject is the target one
            if(outgoingCxns != null) {
                for(IBaseCxnDef cxn : outgoingCxns)
                {
                    IObjDef correspondingArisObject = (IObjDef)designer.getTarget(cxn);
                    //check if the correspondingArisobject symbolNum collidate with a symbolNum in the dialog page
                    int correspondingArisobjectSymbolId = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjDefAndModelType(
                                                                        correspondingArisObject, designer, method, model.getType());
                    int correspondingCxnTypNum = cxn.getType();
                    // This is the same lookup as for incoming connections, with the direction flag
                    // true.
                    boolean bIsSelectedTringContains = selectedItems.contains(
                                                        new ASelectedObjCxnConnectedObjDialogItem(
                                                                            objOcc.getSymbolNum(), 
                                                                            correspondingCxnTypNum, 
                                                                            correspondingArisobjectSymbolId,
                                                                            Boolean.FALSE,
                                                                            Boolean.FALSE,
                                                                            Boolean.TRUE)); //true since cxn outgoing
                    
                    if(bIsSelectedTringContains){
                        //check if this cxn is already shown in this occurance(because another only 
                        //one of this cxnDefs is allowed)
                        boolean shouldShowCxnDef = false;
                            //if this cxn has already a cxnOcc -> must check if the source of the
                            //cxnOcc is equal with the correspondigObjOcc - if so: ok -> nothing to do
                            if(cxnDefMap.containsKey(cxn)){
                                // This mirrors the incoming case: the connection is added only
                                // when its existing occurrence does not start at this selected
                                // occurrence.
                                IObjOcc correspondingCxnOccSource = (IObjOcc) designer.getSource(model, (ICxnOcc)cxnDefMap.get(cxn));
                                
                                //they must have same source - they already have same target (same cxnDef)
                                if(!correspondingCxnOccSource.equals(objOcc)){
                                    shouldShowCxnDef = true;
                                    //the selectedObjccOfThisDef is the source so we must set him as source of a newCxnOcc
                                }
                            }
                            //else: cxnDef has not already a cxnOcc -> the cxnDef should always be shown
                            else{
                                shouldShowCxnDef = true;
                            }

                        if(shouldShowCxnDef)
                            selectedCxn.add(cxn);
                    }
                }
            }
            
            //build all virtual connections
            Collection<AVirtualCxnInfo> virtCxnInfoArray = (Collection<AVirtualCxnInfo>) (Collection) AMacroDesignerHelper.getVirtualCxns(selectedObjDef, designer);
            // A virtual connection is kept only if a row equal to its item was selected. The item
            // is built the same way as in getExistingObjCxnObjTriples.
            for(AVirtualCxnInfo virtualCxn : virtCxnInfoArray)
            {
                ASelectedObjCxnConnectedObjDialogItem item;

                //the given objOccSet are the source objOccs, but conn is virt.OutCon
                if(virtualCxn.m_isOutGoing == true)
                {
                    item = new ASelectedObjCxnConnectedObjDialogItem(
                                designer.getSymbol(designer.getSelectedModel(), objOcc),
                                virtualCxn.m_cxnTypNum, 
                                designer.getDefaultSymbol(virtualCxn.m_connectedObjDef),
                                Boolean.TRUE,
                                Boolean.FALSE,
                                Boolean.TRUE);
                }
                
                //the given objOccSet are the target objOccs, but conn is virt.InCon
                else
                {
                    item = new ASelectedObjCxnConnectedObjDialogItem(
                                designer.getDefaultSymbol(virtualCxn.m_connectedObjDef),
                                virtualCxn.m_cxnTypNum, 
                                designer.getSymbol(designer.getSelectedModel(), objOcc),
                                Boolean.TRUE,
                                Boolean.FALSE,
                                Boolean.FALSE);
                }

                //add the virtual cxn if its item was selected
                if(selectedItems.contains(item))
                {
                    virtCxnDefSet.add(virtualCxn);
                }

            }                       
        }
    }
    
    /**
     * Get all allowed combinations (objectDefinition-connectionType-objectDefinition)
     * for a specific modelId, objectDefinition.
     * 
     * @param modelTypNum The model type
     * @param typNumofSelectedOcc The object type of the selected occurance
     * @param selectedObjSymbolNum The symbol id of the selected occurance
     * @param method Designer method
     * @param methodSymbol Symbol method
     * @param allPosibleSourceCxnTargetObjs A set that is filled at call-form-scope
     */
    public static void getAllowedSourceCxnTargetObjsForDialogItem(
        int modelTypNum, int typNumofSelectedOcc,
        int selectedObjSymbolNum, IMethod method, IMethod methodSymbol,
        Set<ASelectedObjCxnConnectedObjDialogItem> allPosibleSourceCxnTargetObjs) {
        // irgendwo muss noch ueberprueft werden, ob fuer selectedObjSymbolNum alle 
        // ODs dargestellt werden koennen
        
        /**
         *  gets all symbolTypeNums representing all possible connections,
         *  that the objOccs with the symbolNum selectedObjectSymbolNum
         *  has, where this instancesOccs are sources
         */
        Set<Integer> allPossibleTargetSymbolsTypeNums = method
            .getAllowedCxnTargets(modelTypNum, selectedObjSymbolNum,
                typNumofSelectedOcc);

        Set<Integer> allPossibleCxnsBetweenSourceTarget = null;
        Set<Integer> allPosibleExtendObjSymbol = null;
        
        int typ = -1;
        boolean bIsDefaultSymbol = true;
        // One item is made per allowed connection type and per symbol allowed for the other
        // object's type. For example, 2 target symbols, each with 3 connection types and 2 symbols
        // for the target type, give up to 2*3*2 = 12 items; equal items collapse in the set.
        for (Integer actualTargetSymbol : allPossibleTargetSymbolsTypeNums) {
            allPossibleCxnsBetweenSourceTarget = method.getAllowedCxns(modelTypNum,
                                            selectedObjSymbolNum,
                                            actualTargetSymbol);
            typ = AHideShowAssignmentAndRelationshipsHelper.getObjTNFromSymTN(actualTargetSymbol, method);
            allPosibleExtendObjSymbol = methodSymbol.getAllowedSymbolsToObj(typ);

            //create a new Ditem for every cxn
            for (Integer cxnId : allPossibleCxnsBetweenSourceTarget) {
                //create a new Ditem for every symbol
                for (Integer symbolId : allPosibleExtendObjSymbol) {
                    // Whether a symbol is a default symbol is decided by the model type, not by
                    // the object.
                    bIsDefaultSymbol = method.isDefaultSymbol(modelTypNum, symbolId);

                    ASelectedObjCxnConnectedObjDialogItem item = 
                        new ASelectedObjCxnConnectedObjDialogItem(
                            selectedObjSymbolNum, cxnId,
                            symbolId, Boolean.FALSE, // exisiting CxnObjTriple can
                                                        // only calculated for objOccs
                            // and can do in another method call
                            bIsDefaultSymbol, Boolean.TRUE);
                    allPosibleSourceCxnTargetObjs.add(item);
                }//for-loop for allPosibleExtendObj
            }//for-loop for allPossibleCxnsBetweenSourceTarget
        }//for-loop for allPossibleTargetSymbolsTypeNums

        /**
         *  gets all symbolTypeNums representing all possible connections,
         *  that the instances with the symbolNum selectedObjectSymbolNum
         *  has, where this instancesOccs are targets
         */
        Set<Integer> allPossibleSourceSymbolTypeNums = method
                                                             .getAllowedCxnSources(modelTypNum,
                                                            selectedObjSymbolNum,
                                                            typNumofSelectedOcc);
        // The same expansion is done for the cases where the selected symbol is the connection
        // target, adding to the same set.
        for (Integer actualSourceSymbolId : allPossibleSourceSymbolTypeNums) {
            allPossibleCxnsBetweenSourceTarget = method.getAllowedCxns(modelTypNum,
                                                           actualSourceSymbolId,
                                                           selectedObjSymbolNum
                                                           );
            typ = AHideShowAssignmentAndRelationshipsHelper.getObjTNFromSymTN(actualSourceSymbolId, method);
            allPosibleExtendObjSymbol = methodSymbol.getAllowedSymbolsToObj(typ);

            for (Integer cxnId : allPossibleCxnsBetweenSourceTarget) {
                //create a new Ditem for every symbol
                for (Integer symbolId : allPosibleExtendObjSymbol) {
                    bIsDefaultSymbol = method.isDefaultSymbol(modelTypNum, symbolId);

                    ASelectedObjCxnConnectedObjDialogItem item = new ASelectedObjCxnConnectedObjDialogItem(
                        selectedObjSymbolNum, 
                        cxnId,
                        symbolId, 
                        Boolean.FALSE, // info if this item is a part of the
                                        // existing cols, will be calculated later
                        bIsDefaultSymbol,
                        Boolean.TRUE);
                    allPosibleSourceCxnTargetObjs.add(item);
                }//for-loop extension of the ods
            }//for-loop for all possible cxns
        }//for loop to loop over the possible source objs

    }//getAllowedSourceCxnTargetObjsForDialogItem
    
    /**
     * After the dialog, the relationships must shown for all
     * selected objects of the selected objOcc set. This methods
     * shows all combinations are allowed between the selected items
     * 
     * @param objOccSet The selected occurrences within the selected model
     * @param selectedCxn->all cxnDefs that have to be shown (connected with the 
     *                     objOccs)
     * @param virtCxnDefSet->all virt cxnDef that have to be shown
     * @param designer The ARIS web designer
     * @param model The selected model
     * @param shouldGenerateNewOccurances->were already create (if existing
     *                                    correspondent occurence were found)
     */
    public static void showRelationshipsOfSelectedObjOccs(
        AMacroDesigner designer, 
        IModel model, 
        Set<IObjOcc> objOccSet,
        Set<IBaseCxnDef> selectedCxn,
        HashSet<AVirtualCxnInfo> virtCxnDefSet,
        boolean shouldGenerateNewOccurances,
        IMethod method
                                             ) throws AMacroException
    {
        HashSet<IOcc> generatedOcc = new HashSet<IOcc>();
        
        //-> Map<cxnDef, cxnOcc> and -> Map<objDef, objOcc> cxnOccMap.get(IBaseCxnDef cxnDef);
        HashMap<IBaseCxnDef, IBaseCxnOcc> cxnDefToCxnOccMap = new HashMap<IBaseCxnDef, IBaseCxnOcc>();
        HashMap<IObjDef, IObjOcc> objDefToObjOccsMap = new HashMap<IObjDef, IObjOcc>();
        
        //fill the maps -> dont care about this vars
        createDef2OccMap(designer, model, cxnDefToCxnOccMap, objDefToObjOccsMap);

        //-> build the connection with the genereted objOccs
        for(IBaseCxnDef cxnDef : selectedCxn){
            IObjDef sourceObjDef = (IObjDef)designer.getSource(cxnDef);
            IObjDef targetObjDef = (IObjDef)designer.getTarget(cxnDef);
            
            //get the correspondent objOcc if there are any
            IObjOcc sourceObjOccFromObjOccSet = null;
            IObjOcc targetObjOccFromObjOccSet = null;
            
            //check if at least one objOcc is already in the set of objOcc from where is called
            for(IObjOcc objOcc : objOccSet){
                if(((IObjDef)designer.getDefinition(objOcc)).equals(sourceObjDef))
                    sourceObjOccFromObjOccSet = objOcc;
                if(((IObjDef)designer.getDefinition(objOcc)).equals(targetObjDef))
                    targetObjOccFromObjOccSet = objOcc;
            }
            
            //if no occurrence were generated okay so far - but an occ exists anyway
            if(!shouldGenerateNewOccurances){
                if(sourceObjOccFromObjOccSet == null)
                    sourceObjOccFromObjOccSet = objDefToObjOccsMap.get(sourceObjDef);
                if(targetObjOccFromObjOccSet == null)
                    targetObjOccFromObjOccSet = objDefToObjOccsMap.get(targetObjDef);
            }
            
            //if sourceOccExists -> target is new -> gen target at (0,0)
            if(sourceObjOccFromObjOccSet != null && objOccSet.contains(sourceObjOccFromObjOccSet) && targetObjOccFromObjOccSet == null){
                    // New occurrences start at (0,0). They are collected in generatedOcc so that
                    // the layout at the end can place them.
                    Point newTargetOccPos = new Point(0,0);
                    
                    int defaultSymbolNumForTragetObj =
                        AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjDefAndModelTypeAndCxnType(
                        targetObjDef, model.getType(), cxnDef.getType(), false, (Integer)sourceObjOccFromObjOccSet.getSymbolNum(), designer, method);
                    
                    targetObjOccFromObjOccSet = designer.createObjOcc(model, targetObjDef, defaultSymbolNumForTragetObj, newTargetOccPos);
                    generatedOcc.add(targetObjOccFromObjOccSet);
            }
            
            //vice versa ( targetOccExists ->add source at 0/0 )
            if(targetObjOccFromObjOccSet != null && objOccSet.contains(targetObjOccFromObjOccSet) && sourceObjOccFromObjOccSet == null){
                    Point newSourceOccPos = new Point(0,0);

                    int defaultSymbolNumForSourceObj =
                        AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjDefAndModelTypeAndCxnType(
                        sourceObjDef, model.getType(), cxnDef.getType(), true, (Integer)targetObjOccFromObjOccSet.getSymbolNum(), designer, method);
                    
                    sourceObjOccFromObjOccSet = designer.createObjOcc(model, sourceObjDef, defaultSymbolNumForSourceObj, newSourceOccPos);
                    generatedOcc.add(sourceObjOccFromObjOccSet);
                       
            }
            
            //if both exist -> cxn needed
            if(sourceObjOccFromObjOccSet != null && targetObjOccFromObjOccSet != null){
                // These are placeholder points. The new connection occurrence is passed to the
                // final layout together with the other generated occurrences.
                Point[] dummyPoints      = {new Point(0,0), new Point(1,1)};
                generatedOcc.add(designer.createCxnOcc(model, sourceObjOccFromObjOccSet, targetObjOccFromObjOccSet, (ICxnDef)cxnDef, cxnDef.getItemKind(), dummyPoints, true));
            }
        }

        //-> generate all not-existing virtualCxnDefs
        for(AVirtualCxnInfo virtualCxnInfo : virtCxnDefSet){
            //handle outgoing connections the same way it was done in old implementation
            if(virtualCxnInfo.m_isOutGoing){

                //get the correspondent target arisobject
                IObjOcc targetObj = null;
                // For virtual connections the model map is always consulted, whatever the checkbox
                // says, so an existing occurrence of the connected definition is reused.
                IObjDef targetObjDef = virtualCxnInfo.m_connectedObjDef;

                //try to get an already existing objOcc
                targetObj = objDefToObjOccsMap.get(targetObjDef);

                //if no objOcc exists, create one
                if(targetObj == null) { 
                    targetObj = designer.createObjOcc(model, targetObjDef, designer.getDefaultSymbol(targetObjDef), new Point(0,0));
                    generatedOcc.add(targetObj);
                }
                
                //get the objDefNum of the source
                IObjDef sourceObjDef = virtualCxnInfo.m_selectedObjDef;
                //get the objOccNum of the source
                IObjOcc objOccSource = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, model, sourceObjDef);
                
                // Unlike createCxnOcc in the loop over selectedCxn, this call takes the type
                // number m_cxnTypNum instead of an existing connection definition.
                ICxnOcc cxnOcc = designer.createCxnOccAndDefinition(model, objOccSource, targetObj, virtualCxnInfo.m_cxnTypNum, null, false);
                generatedOcc.add(cxnOcc);
                
            }
            else {
                //get the other objDef of the connection
                //get UND objectOcc
                IObjDef objDefFromConnectedOcc = virtualCxnInfo.m_connectedObjDef;
                //get UND objccNum
                IObjOcc objOccForTarget = objDefToObjOccsMap.get(objDefFromConnectedOcc);
                
                //if no source objOcc exists, create one
                if(objOccForTarget == null) {
                    // In this branch the occurrence of m_connectedObjDef is looked up and created
                    // if missing. It is passed as the first occurrence (the source) to
                    // createCxnOccAndDefinition, and the occurrence of m_selectedObjDef as the
                    // second (the target).
                    objOccForTarget = designer.createObjOcc(model, objDefFromConnectedOcc, designer.getDefaultSymbol(objDefFromConnectedOcc), new Point(0,0));
                    generatedOcc.add(objOccForTarget);
                }
                
                //get the ObjDefNum of the TARGET of the incoming connection
                IObjDef objDef = virtualCxnInfo.m_selectedObjDef;
                //get the OccNum of the TARGET of the incoming connection
                IObjOcc objOcc = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, model, objDef);
                
                //create the cxnOcc
                ICxnOcc cxnOcc = designer.createCxnOccAndDefinition(model, 
                        objOccForTarget,
                        objOcc, 
                        virtualCxnInfo.m_cxnTypNum,
                        null, 
                        false);
                
                generatedOcc.add(cxnOcc);
            }
        }
        
        IOcc[] occs = generatedOcc.toArray(new IOcc[0]);
        // Layout runs only when something was created. Refresh and visibility are applied either
        // way.
        if(occs.length > 0)
            designer.doLayout(model, occs);
        
        designer.refresh(model);
        designer.setVisible(model, true);
    }
    
    /**
     * Collects the object definitions that are used for the model generation.
     * 
     * @param designer
     * @param method
     * @param model
     * @param selectedObjDef
     * @param selectedObjDefs
     * @throws AMacroException
     */
    public static void getAllowedObjDefsForModelGeneration(AMacroDesigner designer, IMethod method, IModel model, IObjDef selectedObjDef, HashSet<IObjDef> selectedObjDefs) throws AMacroException{
        // A partner is added only if its connection type is allowed between the two default
        // symbols in this model type.
        IBaseCxnDef[] incomingCxns = designer.getIncomingCxns(selectedObjDef);
        IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(selectedObjDef);
        
        //add the corresponding counterpart if there is an existing target of this cxndef
        //incoming -> counterpart is source
        if(incomingCxns != null){
            for(IBaseCxnDef cxn : incomingCxns){
                IObjDef sourceObjDef = (IObjDef)designer.getSource(cxn);
                IObjDef targetObjDef = (IObjDef)designer.getTarget(cxn);
                Set<Integer> defSymbolsOfTarget =
                    method.getAllowedCxns(model
                        .getType(), designer.getDefaultSymbol(sourceObjDef),
                                      designer.getDefaultSymbol(targetObjDef));                                      
                
                if(defSymbolsOfTarget.contains(cxn.getType())){
                    selectedObjDefs.add(sourceObjDef);
                }
            }
        }
        
        if(outgoingCxns != null){
            for(IBaseCxnDef cxn : outgoingCxns){
                IObjDef sourceObjDef = (IObjDef)designer.getSource(cxn);
                IObjDef targetObjDef = (IObjDef)designer.getTarget(cxn);                
                Set<Integer> defSymbolsOfTarget =
                    method.getAllowedCxns(model
                        .getType(), designer.getDefaultSymbol(sourceObjDef),
                                      designer.getDefaultSymbol(targetObjDef));                                      
                
                if(defSymbolsOfTarget.contains(cxn.getType())){
                    selectedObjDefs.add(targetObjDef);
                }
            }
        }
        
        // The given definition is always added, even when it has no connections, so each call
        // leaves the set non-empty.
        selectedObjDefs.add(selectedObjDef);
    }//getAllowedObjDefsForModelGeneration
    
    
    /**
     * this method recreates the mapping of the given model to filter out by the
     * selected arisobject its connected objectdefinitions (incoming->source outgoing->target)
     * for the call of the macromethod showRelationsships
     * 
     * @param designer
     * @param model
     * @param cxnDef2OccMap <cxnDef, cxnOcc> empty hash Map filled by this method
     * @param objDef2OccMap <objDef, objOcc> empty hash Map filled by this method
     * @throws AMacroException
     */
    public static void createDef2OccMap(AMacroDesigner designer, IModel model, HashMap<IBaseCxnDef, IBaseCxnOcc> cxnDef2OccMap, HashMap<IObjDef, IObjOcc> objDef2OccMap)
                                                                        throws AMacroException{
        //get all occurrences from the selected model
        IOcc[] allOccs = designer.getAllOccs(model);
        
        //filling the maps
        for(IOcc occ : allOccs){
            // The two checks are independent. For a definition with several occurrences, the later
            // put wins.
            if(occ instanceof ICxnOcc)
                cxnDef2OccMap.put((IBaseCxnDef)designer.getDefinition(occ), (ICxnOcc)occ);
            if(occ instanceof IObjOcc)
                objDef2OccMap.put((IObjDef)designer.getDefinition(occ), (IObjOcc)occ);
        }
    }//createDef2OccMap
    
    
    public static IModelGeneration getModelGeneration(AMacroDesigner designer)
    {
        IClientContainer container = designer.getDesigner().getContainer();
        
        // A new generation component is built on every call, and nothing is cached.
        return new AMacroModelGeneration(
                                    new AModelGenerationComponent(container));
    }
}//class
