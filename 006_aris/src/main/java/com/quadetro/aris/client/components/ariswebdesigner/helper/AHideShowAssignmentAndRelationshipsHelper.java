package com.quadetro.aris.client.components.ariswebdesigner.helper;

import java.util.Arrays;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers for hide/show assignment. They compute which connection and symbol combinations
 * the method allows, and they find, reuse or create occurrences in the target model.
 */
public class AHideShowAssignmentAndRelationshipsHelper
{
    /**
     * Adds one dialog item to resultSet for each allowed connection type and connected symbol. The
     * first pass treats the selected object as the connection target and marks items inactive. The
     * second pass treats it as the source and marks items active. Equality ignores the active
     * flag, so when both passes produce the same triple, the first-pass item stays.
     */
    public static void getAllowedSourceCxnTargetObjsForHideShowAssignmentDialogItem( int modelTypeNum, int occModelType, int objTypeNum, int objSymbolNum, 
            IMethod method, IMethod clientMethod, Set<ASelectedObjCxnConnectedObjDialogItem> resultSet, IObjOcc selectedAssignments, AMacroDesigner macroDesigner, boolean IsHideAssignment) throws AMacroException 
    {
        // In hide mode the symbol is recomputed for the occurrence in occModelType. In show mode
        // objSymbolNum is used unchanged. Items are still built with objSymbolNum in both modes.
        int occSymbolTypeNum = objSymbolNum;
        if (IsHideAssignment){
            occSymbolTypeNum = getSymbolNumForObjOccAndModelType(selectedAssignments,occModelType,macroDesigner,method);
        }

        Set<Integer> possibleRelSourceCxns = method.getAllowedCxnSources(occModelType, occSymbolTypeNum, objTypeNum);
        // first get possible symbol type nums sources and check if the assignments to the model fit
        for (Integer akt : possibleRelSourceCxns )
        {
            Set<Integer> possibleCxnNums = method.getAllowedCxns(occModelType,akt, occSymbolTypeNum);

            // Candidate connected symbols come from modelTypeNum. If the symbol lookup fails, the
            // object type passed here is -1.
            List<Integer> AllowedObjSymbols = clientMethod.getAllowedSymbolsToModelAndObj(modelTypeNum, getObjTNFromSymTN(akt, method));
            for (Integer CxnTypeNum: possibleCxnNums)
            {
                //should only be one result
                int CxnSymbolTypeNum = -1;
                // A connection type with no priority symbol entry is skipped, not added.
                try
                {   
                	CxnSymbolTypeNum = method.getModelPrioCxnTypeSymbolTblEntry(occModelType, akt, occSymbolTypeNum, CxnTypeNum).CxnTypeSymbolNum;
                }catch (AMethodException e){
                    continue;
                }
                int orgCompatibelOutput = -1;
                if(IsHideAssignment) 
                {
                    // The prune-away check runs only in hide mode and uses original model type
                    // numbers, so user-defined types behave like their base types. -1 means no
                    // restriction. This source pass also accepts 0; the target pass below accepts
                    // 1 instead.
                    orgCompatibelOutput = AHideAssignmentHelper.getPruneAwayConnection(method, objTypeNum, method.getOrgModelTypeNum(modelTypeNum), method.getOrgModelTypeNum(occModelType), CxnSymbolTypeNum);
                }
                // no org cxn or organizational cxn but directions should be the same
                if (orgCompatibelOutput == -1 || orgCompatibelOutput == 0)
                {
                    for(Integer AllowedObjSymAkt : AllowedObjSymbols) 
                    {
                        boolean IsDefaultSymbol = method.isDefaultSymbol(occModelType, AllowedObjSymAkt);
                        ASelectedObjCxnConnectedObjDialogItem dialogItem =new ASelectedObjCxnConnectedObjDialogItem(objSymbolNum, CxnTypeNum, AllowedObjSymAkt, false, IsDefaultSymbol, false);
                        resultSet.add(dialogItem);
                    }
                }
            }
        }
        
        // second get possible symbol type nums targets and check if the assignments to the model fit
        Set<Integer> possibleRelTargetCxns = method.getAllowedCxnTargets(occModelType, occSymbolTypeNum, objTypeNum);
        for (Integer AkttargetCxn : possibleRelTargetCxns )
        {
            List<Integer> AllowedObjSymbols = clientMethod.getAllowedSymbolsToModelAndObj(modelTypeNum, getObjTNFromSymTN(AkttargetCxn, method));
            Set<Integer> possibleCxnNums = method.getAllowedCxns(occModelType,occSymbolTypeNum, AkttargetCxn);

            for (Integer CxnTypeNum: possibleCxnNums)
            {
                //should only be one result
                int CxnSymbolTypeNum = -1;
                try
                {   
                    CxnSymbolTypeNum = method.getModelPrioCxnTypeSymbolTblEntry(occModelType,occSymbolTypeNum, AkttargetCxn,CxnTypeNum ).CxnTypeSymbolNum;
                }catch (AMethodException e){
                    continue;
                }
                int orgCompatibelOutput = -1;
                if(IsHideAssignment) 
                {
                    orgCompatibelOutput = AHideAssignmentHelper.getPruneAwayConnection(method, objTypeNum, method.getOrgModelTypeNum(modelTypeNum), method.getOrgModelTypeNum(occModelType), CxnSymbolTypeNum);
                }
                // no org cxn or organizational cxn but directions should be the same
                if (orgCompatibelOutput == -1 || orgCompatibelOutput == 1)
                {
                    for(Integer AllowedObjSymAkt : AllowedObjSymbols) 
                    {
                        boolean IsDefaultSymbol = method.isDefaultSymbol(occModelType, AllowedObjSymAkt);
                        ASelectedObjCxnConnectedObjDialogItem dialogItem =new ASelectedObjCxnConnectedObjDialogItem(objSymbolNum, CxnTypeNum, AllowedObjSymAkt, false, IsDefaultSymbol, true);
                        resultSet.add(dialogItem);
                    }
                }
            }
        }
    }
    
    /**
     * Returns -1 and logs when the symbol has no table entry. Callers get no exception.
     */
    public static int getObjTNFromSymTN(int symTypeNum, IMethod method)
    {
        int objTypeNum = -1;
        try
        {
            objTypeNum = method.getSymbolTblEntry(symTypeNum).ObjTypeNum;
        }catch (AMethodException e){
            IClientLogger.Logger.severe(e, null);
        }
        return objTypeNum;
    }
    
    /**
     * Returns the prune-away target model types for objTypeNum whose source matches the model's
     * original type. Each target is also mapped to its user-defined model type, if one exists.
     */
    public static HashSet<Integer> getAllowedModelTypesForAssignments(IMethod method, int objTypeNum, IModel model)
    {
        Set<Integer> allowedModelsList = method.getAllowedAssignableModels(10009, objTypeNum);
        
        HashMap<Integer,Integer> orgToUserModelList = new HashMap<Integer,Integer>();
        for (Integer akt : allowedModelsList)
        {
            if (method.isUserDefinedModel(akt) == true)
            {
                // If several user-defined types share one original type, only the last one
                // iterated is kept.
                orgToUserModelList.put(method.getOrgModelTypeNum(akt), akt);
            }
        }
        
        HashSet<Integer> result = new HashSet<Integer>();
        
        // method must be an AClientMethod, or this cast throws.
        AClientMethod designerMethod = (AClientMethod)method;
        List<ModelPruneAwayTbl> methodModPrunAwayTables = Arrays.asList(designerMethod.getMethodTables().getModelPruneAwayTbl());
        for (ModelPruneAwayTbl akt : methodModPrunAwayTables)
        {
            if( akt.ObjTypeNum == objTypeNum)
            {
                if ( akt.SourceModelTypeNum == method.getOrgModelTypeNum(model.getType()) )
                {
                    result.add(akt.TargetModelTypeNum);
                    if (orgToUserModelList.containsKey(akt.TargetModelTypeNum))
                    {
                        result.add(orgToUserModelList.get(akt.TargetModelTypeNum));
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * handles the creation of hide and show assignments
     * @param macroDesigner - macrodesigner
     * @param modelToInsert - selected model
     * @param modelTypeNum - model type nr of selected model
     * @param mainOccurence - the object for which the HIde/show ass is executed
     * @param mainOccOutgoing - true if occurence is source of hide/show CXN
     * @param connectedOccurence - the connected occurence to create on the other side of the hide/show CXN
     * @param hideShowAss - hide show ass definition
     * @param method - the the method
     * @param positions - hashmap with object occurence and position, only if show ass is created
     * @param layouterModel - model which was used by the layout algo.
     * @param xYPositionSet - a set with all occurence which were given a (probably fake) position
     * @param occSet - collects all new created occurences
     * @param assSourceOccConToNewOcc - map to get the new occurences for the old ones
     * @param revDataMap - map to get old source occ for new occurence
     * @param noNewOccForModelCreation - if false an existing matching occurence is reused, otherwise a new occurence is created
     * @return the new created occurence
     * @throws AMacroException
     */
    public static IObjOcc createObjOccAndPlaceInModel(AMacroDesigner macroDesigner, IModel modelToInsert,
            int modelTypeNum, IObjOcc mainOccurence, boolean mainOccOutgoing, ICxnDef hideShowAss,
            IObjOcc connectedOccurence, IMethod method, HashMap<IObjOcc, Point> positions, IModel layouterModel,
            HashSet<IObjOcc> xYPositionSet, HashSet<IObjOcc> occSet, HashMap<IOcc, IOcc> assSourceOccConToNewOcc,
            HashMap<IOcc, IOcc> revDataMap, Boolean noNewOccForModelCreation) throws AMacroException 
    {
        // When reuse is allowed, an existing occurrence of the same definition is kept only if its
        // own symbol is the symbol chosen for this connection. Otherwise a new occurrence is
        // created below.
        IObjOcc connectedNewOccurence = null;
        boolean isOccNull = true;
        if (noNewOccForModelCreation == false)
        {
            IObjOcc objOccToMatch = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef (macroDesigner, modelToInsert, (IObjDef)macroDesigner.getDefinition(mainOccurence));
            
            if  (objOccToMatch != null)
            {
                connectedNewOccurence = objOccToMatch;
                
                int tgtModelSymboltypeNum = 
                    AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjOccAndModelTypeAndCxnType(connectedNewOccurence, 
                            modelTypeNum, hideShowAss.getType(), mainOccOutgoing, connectedOccurence.getSymbolNum(), macroDesigner, method);
                if( tgtModelSymboltypeNum == connectedNewOccurence.getSymbolNum() )
                {
                    // match
                    isOccNull = false;
                }
            }
        }
        
        if(isOccNull)
        {
            int newSymTypeNum;
            newSymTypeNum = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjOccAndModelTypeAndCxnType(mainOccurence, 
                    modelTypeNum, hideShowAss.getType(), mainOccOutgoing, connectedOccurence.getSymbolNum(), macroDesigner, method);
            
            // If no symbol allows the connection type and the model already holds an occurrence of
            // the definition, that occurrence is used despite its symbol.
            if (newSymTypeNum == -1 && AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef (macroDesigner, modelToInsert, (IObjDef)macroDesigner.getDefinition(mainOccurence)) != null)
            {
                connectedNewOccurence = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef (macroDesigner, modelToInsert, (IObjDef)macroDesigner.getDefinition(mainOccurence));
            } else
            {
                // create symbol
                connectedNewOccurence = macroDesigner.createObjOcc(modelToInsert, (IObjDef)macroDesigner.getDefinition(mainOccurence), newSymTypeNum, positions.get(mainOccurence));
            }
            // take size
            if (mainOccurence.getSymbolNum() == connectedNewOccurence.getSymbolNum())
            {
                macroDesigner.setSize(modelToInsert, connectedNewOccurence, macroDesigner.getSize(layouterModel, mainOccurence));
            }
            
            // positions must contain mainOccurence, or this dereferences null. A negative x or y
            // marks a provisional position, and those occurrences are collected for later
            // placement.
            if (positions.get(mainOccurence).x < 0 || positions.get(mainOccurence).y < 0)
            {
                xYPositionSet.add(connectedNewOccurence);
            }
            occSet.add(connectedNewOccurence);
        }
        
        // Both maps are updated on every path, including reuse, so each result can be traced back
        // to mainOccurence.
        assSourceOccConToNewOcc.put(mainOccurence, connectedNewOccurence);
        revDataMap.put(connectedNewOccurence, mainOccurence);
        return connectedNewOccurence;
    }
    
    /**
     * gets (if it exists) the occurence which was created by a definition
     * @param macroDesigner - macro designer
     * @param modelToInsert - the model to search in
     * @param objDefForOcc - definition to which the occ should fit
     * return the found objOcc, if none was found return null
     * @throws AMacroException 
     */
    public static IObjOcc getObjOcc2ObjDef(IDesigner macroDesigner, IModel modelToInsert, IObjDef objDefForOcc) throws AMacroException 
    {
        // Returns the first matching object occurrence the set yields, or null. With several
        // occurrences of the definition, which one comes back depends on set iteration order.
        Set<IOcc> allModelOccs = new HashSet<IOcc>(Arrays.asList(macroDesigner.getOccs(modelToInsert)));
        
        for (IOcc akt : allModelOccs)
        {
            if (akt instanceof IObjOcc)
            {
                if (macroDesigner.getDefinition(akt).equals(objDefForOcc)) 
                {
                    return (IObjOcc)akt;
                }
            }
        }
        return null;
    }
    
    public static ICxnOcc getCxnOcc2CxnDef(IDesigner macroDesigner, IModel modelToInsert, ICxnDef cxnDefForOcc) throws AMacroException 
    {
        Set<IOcc> allModelOccs = new HashSet<IOcc>(Arrays.asList(macroDesigner.getOccs(modelToInsert)));
        
        for (IOcc akt : allModelOccs)
        {
            if (akt instanceof ICxnOcc)
            {
                if (macroDesigner.getDefinition(akt).equals(cxnDefForOcc)) 
                {
                    return (ICxnOcc)akt;
                }
            }
        }
        return null;
    }
    
    public static int getSymbolNumForObjOccAndModelType(IObjOcc newAssignments, int requestedModelTypeNum, AMacroDesigner macroDesigner, IMethod method) throws AMacroException 
    {
        List<Integer> possibleSymbols = method.getAllowedSymbolsToModelAndObj(requestedModelTypeNum, ((IObjDef)macroDesigner.getDefinition(newAssignments)).getType());
        
        return getSymbolNumForObjOccAndModelTypeFromList(possibleSymbols, newAssignments, macroDesigner, method, requestedModelTypeNum);
    }
    
    /**
     * gets the symbol the default symbol if existing 
     * @param newAssignments - object occurence
     * @param requestedModelTypeNum - modelTypeNumber in which it should be placed
     * @param reqCxnTypeNum - required connection type num which should be created
     * @param occIsSource - if true the occ should be source target otherwise
     * @param macroDesigner - the macro designer
     * @param method - the method object
     * @return the symbol type num
     * @throws AMacroException
     */
    public static int getSymbolNumForObjOccAndModelTypeAndCxnType(IObjOcc newAssignments, int requestedModelTypeNum, int reqCxnTypeNum, boolean occIsSource, int tgtSymbol, AMacroDesigner macroDesigner, IMethod method) throws AMacroException 
    {
        // Keeps only symbols that allow reqCxnTypeNum toward tgtSymbol. occIsSource decides
        // whether the candidate is checked as source or as target.
        List<Integer> possibleSymbols = method.getAllowedSymbolsToModelAndObj(requestedModelTypeNum, ((IObjDef)macroDesigner.getDefinition(newAssignments)).getType());
        
        //filter possible symbol by cxn type
        List<Integer> possibleSymbolsFiltered = new ArrayList<Integer>();
        for (Integer symAkt : possibleSymbols)
        {
            Set<Integer> possibleCxn;
            if (occIsSource)
            {
                possibleCxn = method.getAllowedCxns(requestedModelTypeNum, symAkt, tgtSymbol);
            }
            else
            {
                possibleCxn =method.getAllowedCxns(requestedModelTypeNum, tgtSymbol, symAkt);
            }
            
            if(possibleCxn.contains(reqCxnTypeNum))
            {
                possibleSymbolsFiltered.add(symAkt);
            }
        }
        
        return getSymbolNumForObjOccAndModelTypeFromList(possibleSymbolsFiltered, newAssignments, macroDesigner, method, requestedModelTypeNum);
    }
    
    public static int getSymbolNumForObjDefAndModelType(IObjDef newAssignments, AMacroDesigner macroDesigner, IMethod method, int requestedModelTypeNum) throws AMacroException 
    {
        List<Integer> possibleSymbols = method.getAllowedSymbolsToModelAndObj(requestedModelTypeNum, newAssignments.getType());
        
        return getSymbolNumForObjDefFromList(possibleSymbols, newAssignments, macroDesigner, method, requestedModelTypeNum);
    }
    
    public static int getSymbolNumForObjDefAndModelTypeAndCxnType(IObjDef newAssignments, int requestedModelTypeNum, int cxnTypeNum, boolean occIsSource, int tgtSymbol, AMacroDesigner macroDesigner, IMethod method) throws AMacroException 
    {
        List<Integer> possibleSymbols = method.getAllowedSymbolsToModelAndObj(requestedModelTypeNum, newAssignments.getType());
        
        //filter possible symbol by cxn type
        List<Integer> possibleSymbolsFiltered = new ArrayList<Integer>();
        for (Integer symAkt : possibleSymbols)
        {
            Set<Integer> possibleCxn;
            if (occIsSource)
            {
                possibleCxn = method.getAllowedCxns(requestedModelTypeNum, symAkt, tgtSymbol);
            }
            else
            {
                possibleCxn =method.getAllowedCxns(requestedModelTypeNum, tgtSymbol, symAkt);
            }
            
            if(possibleCxn.contains(cxnTypeNum))
            {
                possibleSymbolsFiltered.add(symAkt);
            }
        }
        
        return getSymbolNumForObjDefFromList(possibleSymbolsFiltered, newAssignments, macroDesigner, method, requestedModelTypeNum);
    }
    
    /**
     * Order of preference: -1 if the list is empty, then the occurrence's current symbol, then the
     * definition-based choice.
     */
    private static int getSymbolNumForObjOccAndModelTypeFromList(List<Integer> possibleSymbols, IObjOcc newAssignments, AMacroDesigner macroDesigner,IMethod method, int requestedModelTypeNum) throws AMacroException
    {
        if (possibleSymbols.size() == 0)
        {
            return -1;
        }
        
        if(possibleSymbols.contains(newAssignments.getSymbolNum()))
        {
            return newAssignments.getSymbolNum();
        }
        
        return getSymbolNumForObjDefFromList(possibleSymbols, (IObjDef)macroDesigner.getDefinition(newAssignments), macroDesigner, method, requestedModelTypeNum);
    }
    
    /**
     * Order of preference: the designer's default symbol for the definition, then the first listed
     * symbol marked default for the model type, then the first listed symbol. Returns -1 only when
     * the list is empty or its first entry is null.
     */
    private static int getSymbolNumForObjDefFromList(List<Integer> possibleSymbols, IObjDef newAssignments, AMacroDesigner macroDesigner,IMethod method, int requestedModelTypeNum) throws AMacroException
    {
        if(possibleSymbols.contains(macroDesigner.getDefaultSymbol(newAssignments)))
        {
            return macroDesigner.getDefaultSymbol(newAssignments);
        }else 
        {
            for (Integer akt : possibleSymbols)
            {
                if(possibleSymbols.contains(akt))
                {
                    boolean IsDefaultSymbol = method.isDefaultSymbol(requestedModelTypeNum, akt);
                    if( IsDefaultSymbol == true)
                    {
                        return akt;
                    }
                }
            }
        }
        
        // neither newAssignments symbol nor default symbol can be used(no symbol might be possible)
        if (possibleSymbols.size() > 0 && possibleSymbols.get(0) != null)
        {
            //take first
            return possibleSymbols.get(0);
        }
        else
        {
            //no symbol possible
            return -1;
        }
    }
    /**
     * True only if a single occurrence of relatedCxnDefinition both enters secondOcc and leaves
     * firstOcc. Direction matters: swapping the two occurrences can change the result.
     */
    public static boolean isCxnOccExisting(IModel modelToInsert, IObjOcc firstOcc,IObjOcc secondOcc, IBaseCxnDef relatedCxnDefinition, AMacroDesigner macroDesigner) throws AMacroException
    {
        for (IBaseCxnOcc incomingCxnOcc : macroDesigner.getIncomingCxns(modelToInsert, secondOcc))
        {
            // incoming cxn is created from a searched definition 
            if (macroDesigner.getDefinition(incomingCxnOcc).equals(relatedCxnDefinition))
            {
                for (IBaseCxnOcc outgoingCxnOcc : macroDesigner.getOutgoingCxns(modelToInsert, firstOcc))
                {
                    //if outgoing occ cxn is same as incoming cxn exit method
                    if (incomingCxnOcc.equals(outgoingCxnOcc))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
