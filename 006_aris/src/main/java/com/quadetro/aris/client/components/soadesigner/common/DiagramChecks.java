package com.quadetro.aris.client.components.soadesigner.common;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.ActivityType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Diese Klasse stellt einige nützliche Methoden bereit, um allgemeine Informationen vom Designer darzustellen.
 * Die Methoden dieser Klasse fragen die Allokationsdiagramme, das Symbol sowie den Baustein, welche das übergebene
 * Modell-Occurence beinhalten ab.
 */

public class DiagramChecks
{
    /**
     * Result codes of getDiagramState. Callers compare against these values, so they must stay
     * distinct.
     */
    public static final int STATE_ERROR = -1;
    public static final int IN_ALLOCATION_DIAGRAM = 0;
    public static final int IN_PROCESS_DIAGRAM_ALLOCATION_NOT_EXISTS = 1;
    public static final int IN_PROCESS_DIAGRAM_ALLOCATION_LOCKED = 2;
    public static final int IN_PROCESS_DIAGRAM_ALLOCATION_CANNOT_LOCK = 3;

    /**
     * Mit dieser Methode kann gecheckt werden, ob das übergebene Diagramm (des Modell-Occurences) ein BPEL-Prozess-Diagramm
     * oder ein Allokationsdiagramm ist.
     *
     * @param designer IDesigner-Objekt
     * @param idNode Modell-Occurence Knoten Id
     *
     * @return true, falls Modell-Occurence aus einem BPEL-Prozess-Diagramm
     *         oder Allokationsdiagramm stammt; andererseits false
     */

    public boolean isBpelProcessOrAllocationDiagram(IDesigner designer, INodeId idNode)
    {
        // Only object occurrences can be checked. Any other node kind is rejected before the cast
        // below.
        if (idNode.getKind() != ANodeKind.OBJOCC)
            return false;
        
        // The cast relies on the kind check above.
        IObjOcc      objocc = (IObjOcc)  AMacroObjectFactory.createObject(idNode); 
        
        IModel       model;
        
        try
        {
            model = designer.getModel (objocc);
        } 
        catch (AMacroException e)
        {
            // A model that cannot be resolved counts as neither diagram type.
            return false;
        }

        // 188: BPEL-Prozess-Diagramm, 189: Allokationsdiagramm
        return    (model.getType() == 188)
               || (model.getType() == 189);
    }
    
    
    /**
     * Durch diese Methode kann der Status des Allokationsdiagramm vom Baustein des übergebenen Modell-Occurences abgerufen werden.
     * Ist das übergebene Diagramm ein Prozess-Diagramm, so wird das erste dem Baustein zugeordnete Allokationsdiagramm
     * zum Sperren geöffnet (sofern ein Allokationsdiagramm zugeordnet ist).
     *
     * @param designer        IDesigner-Objekt
     * @param modelImpl       IModel-Objekt; Diagramm von wo dieser Check-Aufruf kommt
     * @param objOcc          IObjOcc-Objekt; Modell-Occurence, von wo dieser Check-Aufruf kommt
     *
     * @return STATE_ERROR                        - Fehler
     * @return IN_ALLOCATION_DIAGRAM              - Übergebener ModelImpl ist ein Allokationsdiagramm
     * @return IN_PROCESS_DIAGRAM_ALLOCATION_NOT_EXISTS - Übergebener ModelImpl ist ein Prozess-Diagramm und
     *                                                  das Allokationsdiagramm existiert nicht
     * @return IN_PROCESS_DIAGRAM_ALLOCATION_LOCKED     - Übergebener ModelImpl ist ein Prozess-Diagramm und
     *                                                  das Allokationsdiagramm vom Baustein konnte gesperrt werden
     * @return IN_PROCESS_DIAGRAM_ALLOCATION_CANNOT_LOCK- Übergebener ModelImpl ist ein Prozess-Diagramm und
     *                                                  das Allokationsdiagramm vom Baustein kann nicht gesperrt werden,
     *                                                  oder das übergebene Allokationsdiagramm ist schreibgeschützt
     */

    public int getDiagramState(IDesigner designer, IModel modelImpl, IObjOcc objOcc)
    {
        // An allocation diagram is reported as usable unless it is read-only. The read-only case
        // reuses the CANNOT_LOCK code even though nothing is opened. Any type other than 188 or
        // 189 gives STATE_ERROR.
        if (modelImpl.getType() == 189)
        {
            // Schreibgeschütztes Allokationsdiagramm kann nicht gesperrt werden
            
            try
            {
                if (designer.isReadonly(modelImpl))
                    return IN_PROCESS_DIAGRAM_ALLOCATION_CANNOT_LOCK;
                else
                    return IN_ALLOCATION_DIAGRAM;
            }
            catch (AMacroException e)
            {
                return STATE_ERROR;
            }
        }
        else if (modelImpl.getType() != 188)
            return STATE_ERROR;

        // Ab hier ist das Diagramm ein BPEL-Prozess-Diagramm
        IObjDef defImpl;

        try
        {
            defImpl = (IObjDef)designer.getDefinition(objOcc);      
        }
        catch (AMacroException e)
        {
          return STATE_ERROR;
        }

        // An empty array means the definition has no assigned diagram at all.
        IModel assignedModels [] = designer.getAssignedModels(defImpl);
        
        if (assignedModels.length == 0)
            return (IN_PROCESS_DIAGRAM_ALLOCATION_NOT_EXISTS);

        //checken, ob das Bld nun gesperrt oder nicht gesperrt ist
        //TODO do ALL allocation diagrams
        boolean isLocked = false;
        try
        {
            // A false result from openModel is reported as CANNOT_LOCK and true as LOCKED. After
            // success the model stays open, because this method does not close it.
            isLocked = !designer.openModel(assignedModels[ 0 ], false, false, true);
        }
        catch (AMacroException e)
        {
            return (STATE_ERROR);
        }
        if (isLocked)
        {
            return IN_PROCESS_DIAGRAM_ALLOCATION_CANNOT_LOCK;
        }
        else
        {
            return IN_PROCESS_DIAGRAM_ALLOCATION_LOCKED;
        }
    }

    /**
    * Diese Methode überprüft, ob das übergebene Model-Occurence eine BPEL-Aktivität
    * mit einem Receive-, Invoke-, Reply- oder OnMessage-Symbol ist.
    *
    * @param designer IDesigner-Objekt
    * @param idNode Modell-Occurence Knoten Id
    *
    * @return true, falls übergebener Model-Occurence eine solche Aktivität ist,
    *          andernfalls false
    *
    */
    public boolean isInvokeReceiveReplyOnmessage(IDesigner designer, INodeId idNode)
    {
         // Callers must pass an object occurrence node, because the kind is not checked before
         // this cast.
         IObjOcc  objOcc = (IObjOcc) AMacroObjectFactory.createObject(idNode);
         
         IObjDef objDefImpl ;
        
         try
         {
             objDefImpl = (IObjDef) designer.getDefinition(objOcc);
         }
         catch (Exception e)
         {
             return false;
         }
        
         // 22: BPEL-Aktivität
         if (objDefImpl.getType()==22)
         {
            int symbol;
            
            try
            {
               symbol = designer.getSymbol(designer.getModel(objOcc), objOcc);
            }
            catch (AMacroException e)
            {
                return false;
            }
            
            // The symbol is read in the occurrence's own model, and only definitions of type 22
            // get this far.
            return isInvokeReceiveReplyOnmessage(symbol);
         }
    
         else
            return false;
    }

    /**
     * Diese Methode bestimmt den Aktivitätstyp eines Modell-Occurence anhand seines Symbols.
     * Ist keines der zu prüfenden Symbole vergeben, so kommt null zurück.
     *
     * @param designer IDesigner-Objekt
     * @param objOcc BPEL-Activity, dessen Aktivitätstyp gesucht wird
     *
     * @return Aktivitätstyp des übergebenen BPEL-Activity-Occurences 
     *         oder null, falls kein Aktivitätstyp bestimmbar ist
     */

    public ActivityType getActivityType(IDesigner designer,IObjOcc objOcc)
    {
         // Returns null for any other symbol and when the model or symbol lookup throws. The four
         // symbols must stay in step with isInvokeReceiveReplyOnmessage(int).
         ActivityType activityType = null;
         
         try
         {
            switch (designer.getSymbol(designer.getModel(objOcc), objOcc))
            {
                 case 1022:
		            activityType = ActivityType.RECEIVE;
		            break;
		         case 1023:
		            activityType = ActivityType.INVOKE;
		            break;
		         case 1036:
		            activityType = ActivityType.REPLY;
		            break;
		         case 1046:
		            activityType = ActivityType.ON_MESSAGE;
		            break;
            }
         }
         catch (Exception e)
         {
             // kein Aktivitätstyp bestimmbar
         }
         
         return activityType;
    }

    /**
     * Diese interne Methode überprüft, ob das übergebene Symbol ein Symbol eines Receive, Invoke, Reply
     * oder OnMessage ist.
     * Falls dies erfüllt ist, so wird die Methode true zurückgeliefern,
     * andernfalls false. (Nur interne Verwendung)
     *
     * @param symbol Symbolnummer
     *
     * @return true, falls übergebenes Symbol ein Receive, Invoke, Reply
     *         oder OnMessage Symbol ist, andernfalls false
     */
    private boolean isInvokeReceiveReplyOnmessage (int symbol)
    {
        // Same four symbols as the switch in getActivityType.
        if (symbol == 1023 ||
            symbol == 1022 ||
            symbol == 1036 ||
            symbol == 1046)
            return true;
        else
            return false;
    }

    /**
     * Liefert zu dem übergebenen Baustein ein Diagramm mit übergebenem Typs zurück,
     * falls existent.
     *
     * @param designer IDesigner-Objekt
     * @param objOcc * Modell-Occurence, zu dessen Baustein ein Diagramm mit übergebenen Typs
     * gesucht wird.
     * @param modelType Diagramm-Typ
     *
     * @return bei Wert vorhanden -->> das Diagramm (IModel)
     * @return bei Wert null      -->> diagramm existiert nicht oder Fehler
     *
     */
    public static IModel getExistingAllocationDiagramAndOpen (final IDesigner designer,
                                                              IObjOcc objOcc,
                                                              int modelType)
    {
        // Opens and returns the first assigned model whose type equals modelType. Any exception,
        // including one from openModel, yields null, so null does not tell absence apart from
        // failure.
        try         
        {
            IObjDef definition = (IObjDef) designer.getDefinition (objOcc);
            
            IModel [] models = designer.getAssignedModels (definition);
            
            for (int j = 0; j < models.length; j++)
            {
                IModel model = models [j];
                if (model.getType ()== modelType)
                {
                    designer.openModel(model, false, true, false);
                    return model;
                }
            }
        }
        catch (Exception e)
        {
        }
        
        return null;
    }



    /**
     * Liefert zu dem übergebenen Bausteins ein Diagramm mit übergebenen Typs, falls existent.
     * Wenn das errechnende Diagramm existiert, so wird das ausgerechnete Diagramm geöffnet,
     * falls es nicht bereits geöffnet ist.
     * Falls noch nicht existierend, so wird das Diagramm vom übergebenen Typ zugeordnet und im
     * Webdesigner eröffnet.
     *
     * @param designer     IDesigner-Objekt
     * @param objOcc    * Modell-Occurence, an dessen Baustein ein Diagramm mit diesem ausgerechneten Typ
     *                  gesucht wird, falls existieren
     * @param modelType  Diagramm-Typ
     *
     * @return bei Wert vorhanden -->> das Diagramm (IModel)
     * @return bei Wert null      -->> die Erzeugung war nicht erfolgreich
     */

    public static IModel getOrCreateAllocationDiagramAndOpen (final IDesigner designer,
                                                               IObjOcc objOcc,
                                                               int modelType)
    {
        try
        {
            IObjDef  objDef = (IObjDef) designer.getDefinition (objOcc);
            
            // This lookup catches its own errors and returns null, so the assigned models are
            // checked again below before a new one is created.
            IModel existingAllocationDiagram = getExistingAllocationDiagramAndOpen (designer, objOcc, modelType);
            
            if (existingAllocationDiagram != null)
            {
                return existingAllocationDiagram;
            }
            else
            {
                IModel [] models = designer.getAssignedModels (objDef);
                for (int j = 0; j < models.length; j++)
                {
                    if (models [j].getType () == modelType)
                        return null;
                }
                return createAndOpenAllocationModel(designer, objDef, modelType);
            }
        }
        catch(Exception e)
        {
            // Null covers a failed definition lookup as well as a failed creation.
            return null;
        }
    }

    /**
     * Erzeugt das Allokationsdiagramm vom übergebenen Typ an dem übergebenen Baustein.
     * Der Name wird vom Attribut Name übernommen.
     *
     * @param designer IDesigner-Objekts
     * @param objDef   Baustein, an dessen alloziertes Diagramm erzeugen soll
     * @param modelType das zu erzeugende Allokationsdiagramm Datentyp
     *
     * @return das neue Diagramm
     * @throws AMacroException bei Fehlern
     *
     */

    public static IModel createAndOpenAllocationModel (final IDesigner designer,
                                                       IObjDef objDef,
                                                       int modelType) throws AMacroException
    {
        // 1: Attribut Name
        IAttribute attr = designer.getAttribute(objDef,1, null);
        // The new model is placed in the definition's parent group.
        IGroup         grp  = designer.getParentGroup (objDef);
        
        String name = null;
        
        // Without a name attribute, the model is created with a null name.
        if (attr != null)
            name = attr.toString();
        
        // The assignment is persisted before opening. If openModel then throws, the new model
        // already exists and is assigned.
        IModel model = designer.createAssignmentNewModelPersistent(objDef,name,modelType,grp);
        
        designer.openModel (model, false, true, false);
        
        return model;
    }
}
