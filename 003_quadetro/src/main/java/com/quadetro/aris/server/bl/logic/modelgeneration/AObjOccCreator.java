/*
 * Creates object occurrences in one target model, either from a set of object definitions or from
 * the occurrences found in source models, and collects the neighbouring definitions or further
 * models that the caller can process in a next round. Later passes prune the target model: they
 * remove satellites beyond an edge distance, duplicate unconnected satellites and occurrences
 * whose matching interface model is in a given set. All methods share one cache from occurrence
 * OID to wrapper, so each occurrence is wrapped once per creator, and a z-order counter that rises
 * with every created occurrence. Callers own the sets and maps passed in (checked OIDs, deleted
 * connection OIDs, imported definition OIDs, definition-to-wrapper map), and the methods both read
 * and fill them, so the same instances must be reused across calls.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AFullMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One instance works for a single target model; its fields fix the model, method tables, font
 * style sheet and language for all calls.
 */
public class AObjOccCreator {

    /**
     * Target model; its type number drives every allowed-symbol, satellite and allowed-connection
     * check in this class.
     */
    private IModel m_model;

    /**
     * Source of the model, object, symbol and connection method tables used for symbol choice,
     * sizes and allowed connections.
     */
    private final IMethodInstance m_methodInstance;

    /**
     * Passed to the attribute creator for every occurrence created here.
     */
    private IFontStyleSheet m_FontStyleSheet;

    /**
     * Raw map from occurrence OID to AObjOccWrapper, filled by getObjOccWByObjOcc; no method of
     * this class removes entries, so a deleted occurrence keeps its cached wrapper.
     */
    private HashMap m_mapOID2AObjOccW;

    /**
     * Last z-order handed out; getNextZOrder increments before returning, so the first created
     * occurrence gets 1.
     */
    int m_nZorder;

    /**
     * Used only to read names for log messages.
     */
    private ILanguage m_language;

    public AObjOccCreator(IModel model, IMethodInstance methodInstance, IFontStyleSheet fontstylesheet,
            ILanguage language) {
        m_model = model;
        m_methodInstance = methodInstance;
        m_FontStyleSheet = fontstylesheet;
        m_language = language;
        // The cache starts empty for each creator, so wrappers are not shared between creators.
        m_mapOID2AObjOccW = new HashMap();
        m_nZorder = 0;
    }


    /**
     * 
     * Ermittelt ob ein Symbol in einem Modelltyp ein Satellitsymbol ist
     * 
     * @param modelType
     * @param iSymbolNum
     * @param methodInstance
     * @throws AMethodException
     */
    public static boolean isSatellit(int modelType, int iSymbolNum, IMethodInstance methodInstance)
    throws AMethodException {
        // Priorit\u00e4t 1 kennzeichnet ein Satellitsymbol
        if (methodInstance.getIModelMethod().getModelPrioSymTblEntry(modelType, iSymbolNum).Priority == 1) {
            // Only a priority of exactly 1 in the model's priority symbol table counts as
            // satellite; every other priority value returns false.
            return true;
        }

        return false;
    }

    /**
     * 
     * L\u00f6scht ein Auspr\u00e4gungsobjekt eines Objektes + Attributauspr\u00e4gungen
     * 
     * 
     * @param objOccW
     * @param oidListAlreadyCheckedGlobal
     * @throws AULException
     * 
     */
    public void deleteObjOcc(AObjOccWrapper objOccW, HashSet oidListAlreadyCheckedGlobal) throws AULException {

        // The log shows the wrapper's current symbol, which may have been changed by
        // createElementsByModels.
        printLog("         Objekt \"" + objOccW.getName(m_language) + "\" mit Symbolnr "
                + Integer.toString(objOccW.getSymbolNum()) + " wird gel\u00f6scht");


        // The shared set is checked for the definition OID here but only receives occurrence OIDs
        // in this method, so a caller that puts a definition OID into it suppresses attribute
        // deletion for all occurrences of that definition.
        try {
            // nur wenn die Definition noch nicht auf der Liste steht, Attribute l\u00f6schen
            if (!oidListAlreadyCheckedGlobal.contains(objOccW.getDefinition().getOID())) {

                AAttrObjOccCreator.deleteAttrOccs(objOccW.getAttrOccs());

            }
        } catch (Throwable e) {
           // The finally block still runs after this return, so any Throwable from the attribute
           // step is swallowed and the occurrence itself is still deleted.
           return;
        }

        finally {
            // merkt die Auspr\u00e4gung vor und l\u00f6scht sie
            if (!oidListAlreadyCheckedGlobal.contains(objOccW.getOID())) {
                oidListAlreadyCheckedGlobal.add(objOccW.getOID());
                if (m_mapOID2AObjOccW.containsKey(objOccW.getOID())) {
                }
                // Deletion happens through the wrapper; the cache entry for this OID stays in
                // place.
                objOccW.delete();


            }
        }


    }



    /**
     * 
     * L\u00f6scht ein Objektauspr\u00e4gungsobjekt + Verbindungsauspr\u00e4gungsobjekte und Attributauspr\u00e4gungsobjekte
     * 
     * @param objOccW
     * @param oidListAlreadyCheckedGlobal
     * @param deletedCxnOids
     * @param cxnOccCreator
     * @throws AULException
     * 
     */
    public void deleteObjOccWithCxns(AObjOccWrapper objOccW, HashSet oidListAlreadyCheckedGlobal,
            HashSet deletedCxnOids, ACxnOccCreator cxnOccCreator) throws AULException {

        // erst Verbindungen l\u00f6schen, dann das Objekt

        ICxnOcc[] cxnOccs = objOccW.getCxnOccs();
        // The connection array is read once before any deletion, and every connection is removed
        // before the object so that deleteObjOcc works on an occurrence without connections.
        for (int jj = 0; jj < cxnOccs.length; jj++) {
            cxnOccCreator.deleteCxnOcc(cxnOccs[jj], deletedCxnOids);
        }

        // jetzt das Objekt mit Attributen l\u00f6schen
        deleteObjOcc(objOccW, oidListAlreadyCheckedGlobal);
    }


    /**
     * 
     * Findet das Symbol einer Objektauspr\u00e4gung im Zielmodell
     * 
     * 
     * @param objAvailOccW
     * @param methodInstance
     * @param model
     * @throws AULException
     */
    public static int getSymbolByObjOcc(AObjOccWrapper objAvailOccW, IMethodInstance methodInstance, IModel model)
    throws AULException {

        // Asks the method helper for the target symbol using the model type, the occurrence's own
        // symbol, the definition's default symbol and the definition's type; the trailing true is
        // passed unchanged.
        int iSymbolNum =
            AMethodHelper.getSymbolForModelWithModelNum((AFullMethod) methodInstance.getIObjectMethod(), model
                    .getTypeNum(), objAvailOccW.getSymbolNum(), objAvailOccW.getDefinition().getDefSymbolNum(),
                    objAvailOccW.getDefinition().getTypeNum(), true);

        return iSymbolNum;

    }


    /**
     * 
     * Findet das Symbol einer Objektdefinition im Zielmodell
     * 
     * 
     * @param objDef
     * @param methodInstance
     * @param model
     * @throws AULException
     */
    public static int getSymbolByObjDef(IObjDef objDef, IMethodInstance methodInstance, IModel model)
    throws AULException {

        // Same lookup as getSymbolByObjOcc, but the definition's own symbol number replaces the
        // occurrence symbol, so it works without any existing occurrence.
        int iSymbolNum =
            AMethodHelper.getSymbolForModelWithModelNum((AFullMethod) methodInstance.getIObjectMethod(), model
                    .getTypeNum(), objDef.getSymbolNum(), objDef.getDefSymbolNum(), objDef.getTypeNum(),
                    true);

        return iSymbolNum;

    }


    /**
     * 
     * stellt die Default-Groesse des Objektauspr\u00e4gungsobjektes ein
     * 
     * 
     * @param objAvailW
     * @throws AULException
     */
    private void setObjOccSize(AObjOccWrapper objAvailW) throws AULException {


        // Resets the size to the default of the wrapper's current symbol; called after the symbol
        // was changed, so the size matches the new symbol.
        setDefaultSize(objAvailW.getIObjOcc(), objAvailW.getSymbolNum(), m_methodInstance);

    }

    /**
     * 
     * Legt eine Objektauspr\u00e4gung zur Definition im Zielmodell an
     * 
     * 
     * @param defObj
     * @param iSymbolNum
     * @param modelZiel
     * @param methodInstance
     * @param fontStyleSheet
     * @throws AULException
     * @throws AMethodException
     */
    public AObjOccWrapper createObjOccByObjDef(

            IObjDef defObj,
            int iSymbolNum,
            IModel modelZiel,
            IMethodInstance methodInstance,
            IFontStyleSheet fontStyleSheet) throws AULException, AMethodException {

        // The logged symbol is the definition's own, which can differ from iSymbolNum that is
        // actually used for creation.
        printLog("         Objekt \"" + defObj.getName(m_language) + "\" vom Typ " + Integer.toString(defObj.getTypeNum())
                + " und Symbolnr " + Integer.toString(defObj.getSymbolNum()) + " wird angelegt");

        // The occurrence is created with the caller's symbol, not with the definition's symbol.
        IObjOcc objAvail = modelZiel.createObjOcc(iSymbolNum, defObj);
        // Every created occurrence takes the next counter value, so z-orders within one creator
        // are strictly increasing in creation order.
        objAvail.setZOrder(this.getNextZOrder());

        // Wrapping right away puts the new occurrence into the OID cache, so later lookups by this
        // occurrence return this same wrapper.
        AObjOccWrapper objAvailWrapper = getObjOccWByObjOcc(objAvail);

        // Size comes from the symbol table for iSymbolNum; every new occurrence starts at position
        // (0, 0) and active.
        setDefaultSize(objAvail, iSymbolNum, methodInstance);
        objAvail.setPosition(new APosition(0, 0));
        objAvail.setActive(true);


        // Attribute anlegen:
        AAttrObjOccCreator attrCreator = new AAttrObjOccCreator(methodInstance, fontStyleSheet);
        // A fresh attribute creator per occurrence adds the default attribute occurrences for the
        // new object.
        attrCreator.createDefaultAttrs(objAvail);

        return objAvailWrapper;

    }


    /**
     * 
     * @param objAvail
     * @param iSymbolNum
     * @param methodInstance
     * @throws AULException
     */
    private void setDefaultSize(IObjOcc objAvail, int iSymbolNum, IMethodInstance methodInstance) throws AULException {
        // Uses the passed method instance, not the field, so static-style callers can supply their
        // own tables.
        objAvail.setSize(methodInstance.getISymbolMethod().getSymbolSize(iSymbolNum));
    }


    /**
     * 
     * Legt f\u00fcr die Objektdefinitionen Auspr\u00e4gungen im Zielmodell an und liefert die \u00fcber erlaubte
     * Verbindungen erreichbaren Objektdefinitionen
     * 
     * @param lstObjDefRec
     * @param hashObjDef2AObjOccW
     * @param listCxnDefWhichReferencedToOtherArisAccems
     * @param returnOnlySatelits
     * @throws AULException
     * @throws AMethodException
     */
    public HashSet createElementsByDef(
            HashSet lstObjDefRec,
            HashMap hashObjDef2AObjOccW,
            HashSet listCxnDefWhichReferencedToOtherArisAccems,
            boolean returnOnlySatelits

    )

    throws AULException, AMethodException {

        // Collects IObjDef neighbours, the same element type as lstObjDefRec, so the result can be
        // passed into the next call.
        HashSet lstObjDefNbr = new HashSet();


        // Each definition is handled independently; the only shared state between iterations is
        // the two caller-owned collections and the map.
        Iterator lstObjDefRecIterator = lstObjDefRec.iterator();
        while (lstObjDefRecIterator.hasNext()) {

            IObjDef objDef = (IObjDef) lstObjDefRecIterator.next();
            printLog("    ObjDef \"" + objDef.getName(m_language) + "\" vom Typ " + Integer.toString(objDef.getTypeNum())
                    + " wird untersucht");

            // darf dieses Zielmodell dieses Objekt \u00fcberhaupt enthalten ?
            if (m_methodInstance.getIModelMethod().getAllowedSymbolsToModelAndObj(m_model.getTypeNum(), objDef.getTypeNum())
                    .isEmpty()) {
                // No symbol of this object type is allowed in the target model type, so neither an
                // occurrence nor neighbours are produced for it.
                printLog("         Objekttyp im Zielmodell nicht erlaubt");
                continue;
            }


            // A definition already in the map is skipped before neighbour collection, so it
            // contributes no neighbours or connection definitions in this round.
            if (hashObjDef2AObjOccW.containsKey(objDef.getOID())) {
                printLog("         Objekt im Zielmodell bereits ausgepr\u00e4gt");
                continue;
            }

            // welche zugelassenen Verbindungen gibt es f\u00fcr dieses Objekt ?
            HashSet localRelevantCxnDefsOfThisElement = new HashSet();

            HashSet localCxnDefsOfThisElement = new HashSet();
            // Fills both local sets; for a definition with allowed connections to B and C, the
            // neighbour set becomes {B, C} and the connection set holds both connection
            // definitions.
            getAllAllowedCxnDefsWithObjDefs(objDef, localRelevantCxnDefsOfThisElement, localCxnDefsOfThisElement);

            // die gefundenen Nachbarn und Verbindungen vormerken
            lstObjDefNbr.addAll(localRelevantCxnDefsOfThisElement);
            // Connection definitions accumulate in the caller's set across all definitions and
            // calls; the set is never cleared here.
            listCxnDefWhichReferencedToOtherArisAccems.addAll(localCxnDefsOfThisElement);


            // Satelit in Zielmodell anlegen :---------------------------------------------------------------------

            int symbolTable_iSymbol = getSymbolByObjDef(objDef, m_methodInstance, m_model);
            // Satellite status is judged from the symbol chosen for the target model, not from the
            // definition's own symbol.
            boolean bSatelit = isSatellit(m_model.getTypeNum(), symbolTable_iSymbol, this.m_methodInstance);
            
            // The occurrence is created whether or not it is a satellite.
            AObjOccWrapper objAvailWrapper =
                createObjOccByObjDef(objDef, symbolTable_iSymbol, m_model, m_methodInstance,
                        m_FontStyleSheet);
            
            String strLog = "         KEIN Satellit";
            if(bSatelit)
                strLog = "         Satellit";
            printLog(strLog);
            
            // With returnOnlySatelits true, a satellite skips the map entry below, so its
            // occurrence stays in the model but is not recorded under the definition OID.
            if (returnOnlySatelits == true && bSatelit == true)
                continue;



            // Keyed by definition OID, which is what lets later calls and createElementsByModels
            // see the definition as present.
            hashObjDef2AObjOccW.put(objDef.getOID(), objAvailWrapper);

        } // < while

        // The caller can feed this set back in as lstObjDefRec to grow the model by one connection
        // step per call.
        return lstObjDefNbr;

    }

    /**
     * 
     * Legt f\u00fcr die Objekte der Ausgangsmodelle Auspr\u00e4gungen im Zielmodell an und liefert die dabei
     * gefundenen weiteren Modelle
     * 
     * @param lstModelsToInspect
     * @param hashObjDef2AObjOccW
     * @param returnOnlySatelits
     * @param loadModels
     * @param processInterfaces
     * @param oidListImport
     * @throws AULException
     * @throws AMethodException
     */
    public HashSet createElementsByModels(
            HashSet lstModelsToInspect,

            HashMap hashObjDef2AObjOccW,
            boolean returnOnlySatelits,
            boolean loadModels,
            boolean processInterfaces,
            HashSet oidListImport

    )

    throws AULException, AMethodException {

        // Holds IModel objects, not OIDs, added from linked, interface and start/end-event
        // lookups.
        HashSet oidHashSetOfFoundModels = new HashSet();


        Iterator lstModelsToInspectIterator = lstModelsToInspect.iterator();
        while (lstModelsToInspectIterator.hasNext()) {

            // Each source model's occurrences are read and mirrored into the single target model.
            IModel modelToInspect = (IModel) lstModelsToInspectIterator.next();
            printLog("    Ausgangsmodell \"" + modelToInspect.getName(m_language) + "\" vom Typ "
                    + Integer.toString(modelToInspect.getTypeNum()) + " wird ausgelesen");


            // jetzt alle aktuellen Objaus dieses einen Modells durchgehen
            IObjOcc[] objResult = modelToInspect.getObjOccs(2);
            for (int iIndexObjAvail = 0; iIndexObjAvail < objResult.length; iIndexObjAvail++) {

                IObjOcc objAvail = objResult[iIndexObjAvail];
                // Wrapping caches each source occurrence under its OID as well.
                AObjOccWrapper objAvailWrapper = getObjOccWByObjOcc(objAvail);

                printLog("    Objekt \"" + objAvailWrapper.getName(m_language) + "\" vom Typ "
                        + Integer.toString(objAvailWrapper.getIObjOcc().getTypeNum()) + " und SymbolNr "
                        + Integer.toString(objAvailWrapper.getSymbolNum()) + " wird untersucht");


                IObjDef objDefRechts = objAvailWrapper.getDefinition();


                // The definition OID is the key for both oidListImport and hashObjDef2AObjOccW, so
                // several occurrences of one definition map to one target occurrence.
                IOID oid = objDefRechts.getOID();

                // weitere Modelle nur f\u00fcr noch nicht betrachtete Definitionen suchen
                if (!oidListImport.contains(oid)) {

                    // Prozessschnittstellen und Start-/Endereignisse
                    if (processInterfaces) {

                        // Model discovery runs only the first time a definition OID is seen in
                        // oidListImport across all calls sharing that set.
                        HashSet modelsOidInterface = getProcessInterfaceModelOIDs(objAvailWrapper);
                        
                            // Returns an empty set for occurrences that are not of symbol number
                            // 94.
                            oidHashSetOfFoundModels.addAll(modelsOidInterface);
                        

                        HashSet startEndEventModelIds = getStartEndEventModelOIDs(objAvailWrapper);
                        
                            // Returns an empty set unless the occurrence has connections in
                            // exactly one direction.
                            oidHashSetOfFoundModels.addAll(startEndEventModelIds);
                        
                    }



                    // auch hinterlegte Modelle erlauben
                    if (loadModels) {
                        // Linked models of the definition are added only when loadModels is set.
                        HashSet referencedModels = getLinkedModels(objAvailWrapper);
                        
                            oidHashSetOfFoundModels.addAll(referencedModels);
                        
                    }

                }

                // Definition als betrachtet markieren
                oidListImport.add(oid);

                // darf dieses Zielmodell dieses Objekt \u00fcberhaupt enthalten ?
                if (m_methodInstance.getIModelMethod().getAllowedSymbolsToModelAndObj(m_model.getTypeNum(),   objAvailWrapper.getIObjOcc().getTypeNum()).isEmpty()) {
                    // The definition was already marked in oidListImport and searched for further
                    // models, so a type not allowed here still leads to other models.
                    printLog("         Objekttyp im Zielmodell nicht erlaubt");
                    continue;
                }

                // First occurrence of this definition: the symbol is derived from this source
                // occurrence's symbol.
                if (!hashObjDef2AObjOccW.containsKey(oid)) {


                    int symbolTable_iSymbol = getSymbolByObjOcc(objAvailWrapper, m_methodInstance, m_model);

                    // Satellite status again uses the target model type and the chosen symbol.
                    boolean bSatelit = isSatellit(m_model.getTypeNum(),symbolTable_iSymbol, this.m_methodInstance);

                    // Satelit in Zielmodell anlegen :---------------------------------------------------------------------

                    AObjOccWrapper createdWrapperDef =
                        createObjOccByObjDef(objDefRechts, symbolTable_iSymbol, m_model, m_methodInstance,
                                m_FontStyleSheet);
                    
                    // Log text only; the decision below uses bSatelit directly.
                    String strLog = "         KEIN Satellit";
                    if(bSatelit)
                        strLog = "         Satellit";
                    printLog(strLog);
                    
                    // As in createElementsByDef, a satellite with returnOnlySatelits set is
                    // created but not entered in the map.
                    if (returnOnlySatelits == true && bSatelit == true)
                        continue;

                    // Later source occurrences of the same definition take the else branch instead
                    // of creating another occurrence.
                    hashObjDef2AObjOccW.put(objDefRechts.getOID(), createdWrapperDef);


                } else {
                    // The definition already has its one occurrence in the target model; only its
                    // symbol may be adjusted.
                    printLog("         Objekt bereits ausgepr\u00e4gt");


                    // Wrapper of the occurrence already created in the target model for this
                    // definition.
                    AObjOccWrapper symbolMap = (AObjOccWrapper) hashObjDef2AObjOccW.get(oid);

                    // eine ObjDef ist nur einmal im Zielmodell vorhanden; bei abweichendem Symbol wird das Symbol angepasst


                    if (symbolMap.getSymbolNum() != objAvailWrapper.getSymbolNum()) {

                        // Passing -1 for both symbol hints asks for the type's default symbol in
                        // the target model type.
                        int defObjSymb =
                            AMethodHelper.getSymbolForModelWithModelNum((AFullMethod) m_methodInstance.getIObjectMethod(),
                                    m_model.getTypeNum(), -1, -1, objDefRechts.getTypeNum(), true);

                        // Example: existing symbol 5, source symbol 7, type default 9; 9 matches
                        // neither, so the definition-based symbol is used; if the default were 7
                        // or 5 it would be kept.
                        if (defObjSymb != symbolMap.getSymbolNum()
                                && defObjSymb != objAvailWrapper.getSymbolNum()) {
                            defObjSymb =
                                getSymbolByObjDef(objDefRechts, m_methodInstance, m_model);
                        }
                        // The symbol change is applied to the existing target occurrence, not to
                        // the source occurrence.
                        symbolMap.setSymbolNum(defObjSymb);


                        // Resize after the symbol change, otherwise the occurrence keeps the size
                        // of the old symbol.
                        setObjOccSize(symbolMap);

                        printLog("         DefaultSymbol " + Integer.toString(symbolMap.getSymbolNum())
                                + " wird verwendet");
                    }
                }

            } // objekte
        }// modelle

        // The caller can pass these models into the next call to extend the search.
        return oidHashSetOfFoundModels;


    }


    /**
     * 
     * 
     * @param objAvailW
     * @throws AULException
     * @throws AMethodException
     */
    private HashSet getLinkedModels(AObjOccWrapper objAvailW)
    throws AULException, AMethodException {

        // A set, so a model linked more than once is added once.
        HashSet hashModels = new HashSet();


        // Linked models come from the definition, so all occurrences of one definition yield the
        // same models.
        IModel lsiReferencedModel[] = objAvailW.getDefinition().getLinkedModels();
        for (int iRef = 0; iRef < lsiReferencedModel.length; iRef++) {
            hashModels.add(lsiReferencedModel[iRef]);

            // Logs every linked model as noted, also when called only to collect interface
            // candidates.
            printLog("         Hinterlegtes MOdell \"" + lsiReferencedModel[iRef].getName(m_language) + "\" vom Typ "
                    + Integer.toString(objAvailW.getIObjOcc().getTypeNum()) + " wird vorgemerkt");

        }

        return hashModels;

    }


    /**
     * Sucht zu einer Prozessschnittstelle die Modelle, in denen eine passende Prozessschnittstelle mit
     * gespiegelten Verbindungen vorkommt
     * 
     * @param objAvailW
     * @throws AULException
     * @throws AMethodException
     */
    private HashSet getProcessInterfaceModelOIDs(AObjOccWrapper objAvailW)
    throws AULException, AMethodException {

        // Holds IModel objects; empty for any occurrence whose symbol number is not 94.
        HashSet hashModels = new HashSet();

        if (objAvailW.getSymbolNum() == 94) {

            // hinterlegte Modelle und alle Modelle, in denen die Definition ausgepr\u00e4gt ist
            HashSet candidateModels = getLinkedModels(objAvailW);
            // Candidates include every model holding an occurrence of the same definition, so the
            // occurrence's own model is usually among them.
            IObjOcc[] lstdefObjOccs = objAvailW.getDefinition().getObjOccs();
            for (int iOcc = 0; iOcc < lstdefObjOccs.length; iOcc++) {
                candidateModels.add(lstdefObjOccs[iOcc].getModel());
            }

            // Each candidate model is scanned until its first matching occurrence.
            Iterator candidateModelsIterator = candidateModels.iterator();
            while (candidateModelsIterator.hasNext()) {
                IModel model = (IModel) candidateModelsIterator.next();

                IObjOcc[] modelObjOccs = model.getObjOccs();
                for (int iOcc = 0; iOcc < modelObjOccs.length; iOcc++) {
                    // Only occurrences of symbol number 94 in the candidate model are compared.
                    if (modelObjOccs[iOcc].getSymbolNum() == 94) {

                        // Partner der eigenen eingehenden und ausgehenden Verbindungen sammeln
                        ICxnOcc[] ownCxnOccs = objAvailW.getCxnOccs();
                        // The partner sets hold definition OIDs of the other ends, so matching
                        // works across models where the partners are different occurrences.
                        HashSet incomingSourceOids = new HashSet();
                        HashSet outgoingTargetOids = new HashSet();
                        // A connection whose source OID is the wrapper's OID is outgoing; every
                        // other connection, including ones from another occurrence, counts as
                        // incoming.
                        for (int iCxn = 0; iCxn < ownCxnOccs.length; iCxn++) {
                            if (ownCxnOccs[iCxn].getSource().getOID().equals(objAvailW.getOID())) {
                                outgoingTargetOids.add(ownCxnOccs[iCxn].getTarget().getDefinition().getOID());
                            } else {
                                incomingSourceOids.add(ownCxnOccs[iCxn].getSource().getDefinition().getOID());
                            }
                        }

                        // die gefundene Schnittstelle muss genau gespiegelte Verbindungen in nur eine Richtung haben
                        boolean bMatches = true;
                        // The candidate's own connections are classified by comparing its source
                        // occurrence with equals rather than by OID.
                        ICxnOcc[] otherCxnOccs = modelObjOccs[iOcc].getCxnOccs();
                        int incomingCnt = 0;
                        int outgoingCnt = 0;
                        for (int iCxn = 0; iCxn < otherCxnOccs.length; iCxn++) {
                            if (otherCxnOccs[iCxn].getSource().equals(modelObjOccs[iOcc])) {
                                outgoingCnt++;
                                // A candidate's outgoing target must be one of our incoming
                                // sources, i.e. the connection is mirrored.
                                if (!incomingSourceOids.contains(otherCxnOccs[iCxn].getTarget().getDefinition().getOID())) {
                                    bMatches = false;
                                }
                            } else {
                                incomingCnt++;
                                // A candidate's incoming source must be one of our outgoing
                                // targets.
                                if (!outgoingTargetOids.contains(otherCxnOccs[iCxn].getSource().getDefinition().getOID())) {
                                    bMatches = false;
                                }
                            }
                        }
                        // Example: we have incoming from A and B, and the candidate has only
                        // outgoing to A; counts are 1 and 0 and A is known, so it matches. A
                        // candidate with no connections or with both directions never matches,
                        // which also keeps the occurrence from matching itself.
                        if (outgoingCnt == 0 && incomingCnt == 0 || outgoingCnt > 0 && incomingCnt > 0) {
                            bMatches = false;
                        }

                        if (bMatches) {
                            hashModels.add(model);
                            printLog("         Proze\u00dfschnittstellen Modell \"" + model.getName(m_language)
                                    + "\" wird vorgemerkt");
                            // One matching occurrence is enough to record the model.
                            break;
                        }
                    }
                }
            }
        }

        // The set holds each model at most once.
        return hashModels;

    }


    /**
     * True when symbol number is 1 and exactly one of outgoing and incoming connections is
     * non-empty, which equals isStartEvent or isEndEvent.
     */
    private boolean isStartEndEvent(AObjOccWrapper objRight) throws AULException, AMethodException {

        if (objRight.getSymbolNum() == 1) {

            // Counts come from the wrapper's outgoing and incoming connection collections.
            int maSize = objRight.getOutgoingCxnOccs().size();
            int maSize2 = objRight.getIncomingCxnOccs().size();
            
            // Zero on both sides or connections on both sides returns false.
            if ((maSize == 0 && maSize2 > 0)
                || (maSize > 0 && maSize2 == 0)) {
                
                return true;
                
            }
        }    

        return false;
        
    }

    /**
     * Ein Startereignis ist ein Ereignis, das ausgehende Verbindungen hat und keine eingehenden.
     * 
     * @param objRight
     * @throws AULException
     * @throws AMethodException
     */
    private boolean isStartEvent(AObjOccWrapper objRight) throws AULException, AMethodException {

        // Any other symbol is rejected before connection counts are read.
        if (objRight.getSymbolNum() != 1) {
            return false;
        }

        // Outgoing only: at least one outgoing and zero incoming.
        if(objRight.getOutgoingCxnOccs().size()>0 && objRight.getIncomingCxnOccs().size()==0) {
            return true;
        }
        
        return false;
    }

    /**
     * Ein Endereignis ist ein Ereignis, das eingehende Verbindungen hat und keine ausgehenden.
     * 
     * @param objRight
     * @throws AULException
     * @throws AMethodException
     */
    private boolean isEndEvent(AObjOccWrapper objRight) throws AULException, AMethodException {

        // Same symbol gate as isStartEvent.
        if (objRight.getSymbolNum() != 1) {
            return false;
        }

        // Incoming only: zero outgoing and at least one incoming.
        if(objRight.getOutgoingCxnOccs().size()==0 && objRight.getIncomingCxnOccs().size()>0) {
            return true;
        }
        
        return false;
    }


    /**
     * Sucht zu einem Start-/Endereignis die Modelle der Definition, die das passende Gegenst\u00fcck
     * (End-/Startereignis) enthalten
     * 
     * @param objRight
     * @throws AULException
     * @throws AMethodException
     */
    private HashSet getStartEndEventModelOIDs(AObjOccWrapper objRight)
    throws AULException, AMethodException {

        // Holds IModel objects; empty when the occurrence has connections in both directions or
        // none.
        HashSet hashModels = new HashSet();


        boolean startEnd = isStartEndEvent(objRight);
        if (!startEnd)
            return hashModels;

        // isStartEndEvent was true, so false here means the occurrence is an end event.
        boolean isStartEvent = this.isStartEvent(objRight);


        // alle Modelle, in denen die Definition ausgepr\u00e4gt ist
        IObjOcc[] lstdefObjOccs = objRight.getDefinition().getObjOccs();

        // A set, so a model with several occurrences of the definition is searched once.
        HashSet objOccHashSet = new HashSet();
        for (int iModel = 0; iModel < lstdefObjOccs.length; iModel++) {
            IModel defObjModel = lstdefObjOccs[iModel].getModel();
            objOccHashSet.add(defObjModel);
        }


        Iterator modelIterator = objOccHashSet.iterator();
        while (modelIterator.hasNext()) {
            IModel model = (IModel) modelIterator.next();

            IObjOcc[] modelObjOccs = model.getObjOccs();
            for (int iOcc = 0; iOcc < modelObjOccs.length; iOcc++) {
                // A start event looks for any end event, an end event for any start event, of any
                // definition in the model; wrapping each scanned occurrence also caches it.
                if (isStartEvent && isEndEvent(getObjOccWByObjOcc(modelObjOccs[iOcc]))
                        || !isStartEvent && isStartEvent(getObjOccWByObjOcc(modelObjOccs[iOcc]))) {
                    hashModels.add(model);
                    printLog("         Start/Endeereignis Modell \"" + model.getName(m_language) + "\" vom Typ "
                            + Integer.toString(objRight.getIObjOcc().getTypeNum()) + " wird vorgemerkt");
                    // The first counterpart is enough to record the model.
                    break;
                }
            }
        }


        return hashModels;


    }


    /**
     * 
     * entfernt Satelliten, die weiter als maxEdgeCnt Kanten von den Ausgangsobjekten entfernt sind
     * 
     * @param cxnOccCreator
     * @param maxEdgeCnt
     * @param lstObjDefs
     * @param modelOfParticipants
     * @param oidListAlreadyCheckedGlobal
     * @param deletedCxnOids
     * @throws AULException
     * @throws AMethodException
     */
    public void removeTooFarSatelits(


            ACxnOccCreator cxnOccCreator,
            int maxEdgeCnt,
            HashSet lstObjDefs,
            IModel modelOfParticipants,
            HashSet oidListAlreadyCheckedGlobal,
            HashSet deletedCxnOids

    )


    throws AULException, AMethodException {


        // Current and next frontiers of the breadth-first walk; both hold wrappers of occurrences
        // in modelOfParticipants.
        HashSet actualDepthRule = new HashSet();
        // Starts as the frontier for depth 0.
        HashSet newDepthRule = new HashSet();
        // Tiefe je Definitions-OID
        HashMap success = new HashMap();


        // Eingabeknoten belegen:

        Iterator objDefIterator = lstObjDefs.iterator();
        // Each input definition gets depth 0 regardless of whether it has occurrences in the
        // model.
        while (objDefIterator.hasNext()) {
            IObjDef defObj = (IObjDef) objDefIterator.next();
            success.put(defObj.getOID(), new Integer(0));

            IObjOcc[] lstdefObjOccs = defObj.getObjOccs();
            for (int iModel = 0; iModel < lstdefObjOccs.length; iModel++) {
                // Only occurrences inside modelOfParticipants enter the frontier, so the walk
                // never leaves that model.
                if (lstdefObjOccs[iModel].getModel().equals(modelOfParticipants)) {
                    newDepthRule.add(getObjOccWByObjOcc(lstdefObjOccs[iModel]));
                }
            }
        }


        // durch den Graph gehen und die Tiefe jeder erreichten Definition vermerken
        for (int ii = 0; ii < maxEdgeCnt + 1; ii++) {

            // The loop runs maxEdgeCnt + 1 rounds; round ii records depth ii + 1. Example with
            // maxEdgeCnt 2: depths 1, 2 and 3 are recorded, and depth 3 is then removed as above
            // 2.
            actualDepthRule.clear();
            actualDepthRule.addAll(newDepthRule);
            // Copying then clearing swaps the frontiers so that this round fills newDepthRule from
            // scratch.
            newDepthRule.clear();

            Iterator actualElements = actualDepthRule.iterator();
            while (actualElements.hasNext()) {

                AObjOccWrapper objAvailW = (AObjOccWrapper) actualElements.next();
                ICxnOcc[] cxnOccs = objAvailW.getCxnOccs();
                for (int iCxnOcc = 0; iCxnOcc < cxnOccs.length; iCxnOcc++) {

                    // Both ends are examined because a connection may point either way; the
                    // current object's end is already in the map and is skipped.
                    AObjOccWrapper sourceW = getObjOccWByObjOcc(cxnOccs[iCxnOcc].getSource());
                    if (!success.containsKey(sourceW.getDefinition().getOID())) {
                        // The first discovery fixes the depth, so each definition keeps its
                        // shortest edge distance.
                        success.put(sourceW.getDefinition().getOID(), new Integer(ii + 1));
                        IObjOcc[] lstdefObjOccs = sourceW.getDefinition().getObjOccs();
                        // All occurrences of the newly reached definition in the model join the
                        // next frontier, so depth is tracked per definition.
                        for (int iModel = 0; iModel < lstdefObjOccs.length; iModel++) {
                            if (lstdefObjOccs[iModel].getModel().equals(modelOfParticipants)) {
                                newDepthRule.add(getObjOccWByObjOcc(lstdefObjOccs[iModel]));
                            }
                        }
                    }

                    AObjOccWrapper targetW = getObjOccWByObjOcc(cxnOccs[iCxnOcc].getTarget());
                    if (!success.containsKey(targetW.getDefinition().getOID())) {
                        success.put(targetW.getDefinition().getOID(), new Integer(ii + 1));
                        IObjOcc[] lstdefObjOccs = targetW.getDefinition().getObjOccs();
                        for (int iModel = 0; iModel < lstdefObjOccs.length; iModel++) {
                            if (lstdefObjOccs[iModel].getModel().equals(modelOfParticipants)) {
                                newDepthRule.add(getObjOccWByObjOcc(lstdefObjOccs[iModel]));
                            }
                        }
                    }
                }
            }
        }


        // Satelliten jenseits der maximalen Tiefe samt Kante entfernen
        IObjOcc[] objList = modelOfParticipants.getObjOccs();
        // Every occurrence of the model is checked after the walk, not only the reached ones.
        for (int iIndexObjAvail = 0; iIndexObjAvail < objList.length; iIndexObjAvail++) {

            AObjOccWrapper objAvailW = getObjOccWByObjOcc(objList[iIndexObjAvail]);

            // An unreached satellite or one deeper than maxEdgeCnt is removed; the satellite test
            // uses modelOfParticipants' type, not the target model field.
            if (isSatellit(modelOfParticipants.getTypeNum(), objAvailW.getSymbolNum(), m_methodInstance)
                    && (!success.containsKey(objAvailW.getDefinition().getOID())
                            || ((Integer) success.get(objAvailW.getDefinition().getOID())).intValue() > maxEdgeCnt)) {

                ICxnOcc[] cxnOccs = objAvailW.getCxnOccs();
                // The assertion message requires satellites to have at most one connection for
                // this method.
                if (cxnOccs.length > 1) {
                    ADebug.Assert(false,
                            "Satelitt darf max. eine Kante haben; wenn mehrere erlaubt sind, diese Methode aus Zeitgr\u00fcnden bitte nicht aufrufen !!!");
                }
                // The single connection is removed before the object; a satellite without
                // connections is removed on its own.
                if (cxnOccs.length == 1) {
                    cxnOccCreator.deleteCxnOcc(cxnOccs[0], deletedCxnOids);
                }
                deleteObjOcc(objAvailW, oidListAlreadyCheckedGlobal);
            }
        }
        
    }


    /**
     * 
     * entfernt mehrfach vorhandene Satelliten einer Definition, die keine Verbindung haben
     * 
     * @param modelW
     * @param deletedOids
     * @param excludedCxnDefBases
     * @throws AULException
     * @throws AMethodException
     */
    public void removeMultipleSatelitsWithoutCxns(

            IModel modelW,
            HashSet deletedOids,
            HashSet excludedCxnDefBases

    )

    throws AULException, AMethodException {


            // Maps a definition OID to its first remembered satellite without a relevant
            // connection.
            HashMap hashSatelits = new HashMap();
            // Definition OIDs that already have a connected satellite in this model.
            HashSet oidsWithCxns = new HashSet();

            // Occurrences are handled in array order, which decides which unconnected satellite
            // survives.
            IObjOcc[] objList = modelW.getObjOccs();
            for (int iIndexObjAvail = 0; iIndexObjAvail < objList.length; iIndexObjAvail++) {


                AObjOccWrapper objAvailW = getObjOccWByObjOcc(objList[iIndexObjAvail]);


                // deletedOids receives occurrence OIDs from deleteObjOcc, so satellites already
                // removed in this pass or earlier are skipped.
                if (isSatellit(modelW.getTypeNum(), objAvailW.getSymbolNum(), this.m_methodInstance) && !deletedOids.contains((objAvailW.getOID()))) {


                    // Only the first connection is tested against the excluded set, so a satellite
                    // whose first connection is excluded counts as unconnected.
                    if (objAvailW.getCxnOccs().length != 0 && !excludedCxnDefBases.contains(objAvailW.getCxnOccs()[0].getDefinition().getOID())) {


                        // Definitionen merken, zu denen ein angebundener Satellit existiert
                        oidsWithCxns.add(objAvailW.getDefinition().getOID());


                        // vorher gemerkten Satelliten ohne Verbindung l\u00f6schen
                        if (hashSatelits.containsKey(objAvailW.getDefinition().getOID())) {

                            // A connected satellite now exists, so the unconnected one remembered
                            // earlier is removed.
                            deleteObjOcc((AObjOccWrapper) hashSatelits.get(objAvailW.getDefinition().getOID()), deletedOids);
                            hashSatelits.remove(objAvailW.getDefinition().getOID());
                        }
                    } else {

                        // es gibt bereits einen angebundenen Satelliten dieser Definition
                        if (oidsWithCxns.contains(objAvailW.getDefinition().getOID())) {
                            // Example: satellites s1 (no connection), s2 (connected), s3 (no
                            // connection) of one definition in that order; s1 is remembered, s2
                            // deletes s1, and s3 is deleted here, leaving only s2.
                            deleteObjOcc(objAvailW, deletedOids);

                            // es gibt bereits einen unverbundenen Satelliten dieser Definition
                        } else if (hashSatelits.containsKey(objAvailW.getDefinition().getOID())) {
                            // A second unconnected satellite is deleted while no connected one has
                            // been seen; if all are unconnected, the first survives.
                            deleteObjOcc(objAvailW, deletedOids);
                        } else {
                            // Remember the first unconnected satellite until a connected one or a
                            // duplicate appears.
                            hashSatelits.put(objAvailW.getDefinition().getOID(), objAvailW);
                        }


                    }

                }

            }


    }



    /**
     * 
     * entfernt Prozessschnittstellen, deren Schnittstellenmodelle in der Liste enthalten sind
     * 
     * @param modelRemoveProcessInterfaces
     * @param listProcessInterfaceModels
     * @param deletedOids
     * @param dletedCxnOids
     * @param cxnOccCreator
     * @throws AMethodException
     */
    public void removeProcessInterfaces(

            IModel modelRemoveProcessInterfaces,
            HashSet listProcessInterfaceModels,
            HashSet deletedOids,
            HashSet dletedCxnOids,
            ACxnOccCreator cxnOccCreator

    )

    throws AMethodException, AULException {

        // Every occurrence is tested; those not of symbol number 94 yield no interface models and
        // are kept.
        IObjOcc[] objList = modelRemoveProcessInterfaces.getObjOccs();
        for (int iIndexObjAvail = 0; iIndexObjAvail < objList.length; iIndexObjAvail++) {


            AObjOccWrapper objAvailW = getObjOccWByObjOcc(objList[iIndexObjAvail]);

            // Runs the full interface search per occurrence, including its linked-model logging.
            HashSet processInterfaceModels = getProcessInterfaceModelOIDs(objAvailW);


            Iterator modellOids = processInterfaceModels.iterator();
            while (modellOids.hasNext()) {
                IModel model = (IModel) modellOids.next();

                // Membership is by IModel equality with the caller's list.
                if (listProcessInterfaceModels.contains(model)) {

                    // The first matching model in the list is enough; the occurrence is deleted once.
                    deleteObjOccWithCxns(objAvailW, deletedOids, dletedCxnOids, cxnOccCreator);
                    break;

                }

            }


        }

    }

    //--------------------------------------------------------------------------
    //-- getAllAllowedCxnDefsWithObjDefs
    //--------------------------------------------------------------------------

    public void getAllAllowedCxnDefsWithObjDefs(IObjDef objDefRefModellStart,
            HashSet neighborObjDefsF,
            HashSet cxnDefBasesFound)
    throws AULException {


        // echte und virtuelle Verbindungsdefinitionen zusammenfassen
        ICxnDef[] cxnDefs = objDefRefModellStart.getCxnDefs();
        // Real and virtual connection definitions are handled alike through their common base
        // type.
        IVirtualCxnDef[] cxnVirtDefs = objDefRefModellStart.getVirtualCxnDefs();
        // Real connections fill the front of the array and virtual ones follow, each keeping its
        // order.
        ICxnDefBase[] cxnDefBases = new ICxnDefBase[cxnDefs.length + cxnVirtDefs.length];
        // Index iii beyond the real count is shifted back by cxnDefs.length to index the virtual
        // array.
        for (int iii = 0; iii < cxnDefs.length + cxnVirtDefs.length; iii++) {
            if (iii < cxnDefs.length)
                cxnDefBases[iii] = cxnDefs[iii];
            else
                cxnDefBases[iii] = cxnVirtDefs[iii - cxnDefs.length];
        }

        // Results are added to the caller's sets, which are never cleared here, so repeated calls
        // accumulate.
        for (int iCxn = 0; iCxn < cxnDefBases.length; iCxn++) {
            ICxnDefBase iCxnDefBase = cxnDefBases[iCxn];
            HashSet interestingCxnDefBases = new HashSet();

            // A connection whose source is the start definition is outgoing; all others are
            // treated as incoming.
            if (iCxnDefBase.getSource().equals(objDefRefModellStart)) {


                // The allowed connection types for source symbol and target symbol, both chosen
                // for the target model type, must contain this connection's type number.
                if (m_methodInstance.getIConnectionMethod().getAllowedCxns(m_model.getTypeNum(),
                        (getSymbolByObjDef(objDefRefModellStart, m_methodInstance, m_model)),
                        (getSymbolByObjDef(iCxnDefBase.getTarget(), m_methodInstance, m_model)))
                        .contains(new Integer(iCxnDefBase.getTypeNum()))) {

                    // The target definition is the neighbour for an outgoing connection.
                    neighborObjDefsF.add(iCxnDefBase.getTarget());

                    cxnDefBasesFound.add(iCxnDefBase);

                }
            } else {

                // Same check with the other definition as source and the start definition as
                // target.
                if (m_methodInstance.getIConnectionMethod().getAllowedCxns(m_model.getTypeNum(),
                            (getSymbolByObjDef(iCxnDefBase.getSource(), m_methodInstance, m_model)),
                            (getSymbolByObjDef(objDefRefModellStart, m_methodInstance, m_model)))
                        .contains(new Integer(iCxnDefBase.getTypeNum()))) {

                    // The source definition is the neighbour for an incoming connection.
                    neighborObjDefsF.add(iCxnDefBase.getSource());

                    cxnDefBasesFound.add(iCxnDefBase);




                }


            } // else source =def

        } // each cxn

    }


    /**
     * Lookup only: returns null for an occurrence that was never wrapped by this creator, and
     * never creates a wrapper.
     */
    public AObjOccWrapper getObjOccWByOID(IOID oid) {

        // The containsKey check makes a missing OID return null rather than relying on a null
        // value in the map.
        if(m_mapOID2AObjOccW.containsKey(oid))
            return (AObjOccWrapper) m_mapOID2AObjOccW.get(oid);
        
        return null;
    }


    /**
     * 
     * @param objOcc
     * @throws AULException 
     */
    public AObjOccWrapper getObjOccWByObjOcc(IObjOcc objOcc) throws AULException {

        // The same occurrence OID always yields the same wrapper instance for this creator.
        if (m_mapOID2AObjOccW.containsKey(objOcc.getOID())) {

            // aus dem Cache entnommene Instanz
            return (AObjOccWrapper) m_mapOID2AObjOccW.get(objOcc.getOID());

        }

        // erzeugt und cached den Wrapper
        AObjOccWrapper aobocc = new AObjOccWrapper(objOcc);
        // Caching by OID lets later walks and lookups share state held on the wrapper.
        m_mapOID2AObjOccW.put(objOcc.getOID(), aobocc);
        return aobocc;


    }

    /**
     * Pre-increment: successive calls return 1, 2, 3 and so on.
     */
    public int getNextZOrder() {
        
        m_nZorder+=1;
        return m_nZorder;
    }

    /**
     * Hilfsmethode, um Ausgaben in der Log-Datei zu veranlassen
     * 
     * @param strLoggingMessage         Nachricht, die geloggt werden soll
     */
    private static void printLog(String strLoggingMessage) {
        // Delegates to the shared lane model generation helper; static so the static methods can
        // log as well.
        ALaneModelGenerationHelper.printLog(strLoggingMessage);
    }
    

}
