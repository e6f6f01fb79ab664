package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ALabel;

import javax.swing.JOptionPane;

/**
 * Operation handler for the start button in the simulation control window
 * 
 */
public class ASimStartActionHandler implements IOperationHandler
{
    /**
     * Fixed at construction. execute and getState both work through this component.
     */
    private final ISimControlComponent component;
    /**
     * The last selection that turned the button ACTIVE. It stays null until then. A later
     * selection that makes the button INACTIVE does not clear it, so execute keeps using the last
     * simulable selection.
     */
    private INodeId[] mPreviousNodes= null;
    /**
     * Returned unchanged by getState when an event carries no model but a designer model was
     * selected earlier.
     */
    private AGuiActionState lastState;
    
    /**
     * Changed only by event 3003: true when the new designer selection starts with a model, false
     * otherwise.
     */
    private boolean isSomeModelSelectedInDesigner= false;

    /**
     * Create a new SimStartActionHandler
     * 
     * @param component the currently active SimControlComponent
     */
    public ASimStartActionHandler(ISimControlComponent component)
    {
        this.component = component;
        lastState= AGuiActionState.INACTIVE;
    }
 
    /**
     * Starts the simulation for the selection remembered by getState, not for whatever is selected
     * now.
     */
    public void execute()
    {
        if(mPreviousNodes==null)
        {   // ein model wurde selektiert das nicht simulierbar ist
            // Both are cleared before the warning, so no stale selection is left in the component.
            component.storeDBContext(null);
            component.storeINodeIds(null);
            warningMsg();
        }
        else
        {   
            // An empty remembered selection does nothing and shows no warning.
            if(mPreviousNodes.length==0) return;
                
            // The database context is taken from the first node only.
            component.storeDBContext(mPreviousNodes[0].getDatabaseContext());
            component.storeINodeIds(mPreviousNodes);
        
            // The context and node ids are stored before 7601 is sent, so handlers of the event
            // already find the selection set.
            IClientEvent event = AClientEventFactory.createEvent(7601, component);
            component.getContainer().getEventController().sendEvent(event);   
        }
    }

    /**
     * A new designer selection (3003) that is not a model disables the button before the module
     * check. Outside Explorer, Designer and Matrixmodeller the button is INVISIBLE, and lastState
     * is left as it was.
     */
    public AGuiActionState getState(IClientEvent event)
    {
        IModuleController moduleController = (IModuleController)component.getContainer().getModuleController();
        
        INodeId[] selectedNodes= event.getSelectedNodes();
        
        if(event.getID() == 3003)
        {   // ein neues objekt wird im designer selektiert
            if(!isModelSelected(selectedNodes))
            {   // ein nicht-model wurde selektiert
                isSomeModelSelectedInDesigner= false;
                
                lastState= AGuiActionState.INACTIVE;
                return lastState;
            }
            isSomeModelSelectedInDesigner= true;
        }
        
        
        // nur aktiv wenn Explorer, Designer oder Matrixmodeller selektiert und es sich um ein model handelt
        if(moduleController.isModuleSelected(AModuleType.EXPLORER) ||
                moduleController.isModuleSelected(AModuleType.DESIGNER) ||
                moduleController.isModuleSelected(AModuleType.MATRIXMODELLER))
        {
            if(isModelSelected(selectedNodes))
            {   // ein model wurde selektiert
                if(checkSelectedModels(selectedNodes))
                {   // ein simulierbares model wurde selektiert
                    // Remembered only here, so execute sees only a selection that passed
                    // checkSelectedModels.
                    mPreviousNodes= selectedNodes;
                    lastState= AGuiActionState.ACTIVE;
                    return AGuiActionState.ACTIVE;
                }
                else
                {   // es wurden modelle selektiert die sich gemeinsam nicht simulieren lassen
                    lastState= AGuiActionState.INACTIVE;
                    return AGuiActionState.INACTIVE;
                }
            }
 
            
            if(!this.isSomeModelSelectedInDesigner )
            {
                lastState= AGuiActionState.INACTIVE;
                return AGuiActionState.INACTIVE;
            }
            
            // Events whose selection holds no model keep the previous state. For example, an event
            // after a designer model selection leaves the button ACTIVE.
            return lastState;
        }
        else
        {   // falsches modul selektiert
            return AGuiActionState.INVISIBLE;
        }
        
    }
    
    /**
     * Only the first node is tested. For null or empty input the result is false.
     */
    private boolean isModelSelected(INodeId[] mNodes)
    {
        boolean ret= false;
        
        if(mNodes == null || mNodes.length <= 0)
            return ret;
            
        // ist das selektierte objekt ein model
        if(AMacroObjectFactory.createObject(mNodes[0]) instanceof IModel)
        {   // ein model wurde selektiert
            ret= true;
        }
            
        return ret;
    }
    
    
    
    /**
     * Prueft, ob es fuer alle selektierten Modelltypen einen entprechenden InFlow gibt.
     * Sprich, es werden nur Modelle eines Flows selektiert 
     * (z.B. Bestellprozess und Prozesslandkarte des Bestellprozess aber nicht Funktionsallocation) 
     */
    private boolean checkSelectedModels(INodeId[] mNodes)
    {
        // If node 0 is not a model, this stays -1 and every later model is compared against -1.
        int modelTypeNum= -1;   // ein Modelltyp der keiner ist
        // A failed check does not stop the loop. Later nodes are still examined, but ret never
        // returns to true. Nodes that are not models are skipped.
        boolean ret= true;
        
        for (int i = 0; i < mNodes.length; i++)
        {
            INodeId mId= mNodes[i];
            
            AMacroObject mo= AMacroObjectFactory.createObject(mId);
            if(mo instanceof IModel)
            {
                IModel model= (IModel)mo;
                
                // The first model sets the reference type. User-defined types are mapped to their
                // original type number before any comparison.
                if(i==0)
                {
                    try
                    {
                        IMethod method= ((IArisLoginInfo)mId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
                        
                        if(method.isUserDefinedModel(model.getType()))
                            // benutzerdefinierter modelltyp
                            modelTypeNum= method.getOrgModelTypeNum(model.getType());
                        else
                            // oeffentlicher modelltyp
                            modelTypeNum= model.getType();
                        
                        // prueft ob das erste selektierte model simuliert werden kann oder nicht
                        if(!isModelCorrect(modelTypeNum))
                            ret= false;
                        
                    }
                    catch (NullPointerException e)
                    {
                        // With assertions disabled, these exceptions are swallowed and leave ret
                        // unchanged, so the first node cannot make the result false this way.
                        assert false;
                    } catch (BadParamException e)
                    {
                        assert false;
                    }
                }
                else
                {
                    // ein weiteres model ist selektiert
                    
                    int orgModelTypeNum;
                    
                    // Unlike node 0, this lookup is not inside a try, so its exceptions propagate
                    // to getState.
                    IMethod method= ((IArisLoginInfo)mId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
                    
                    // Jetzt wird in der Methode nach orgmodeltypenum gesucht
                    if(method.isUserDefinedModel(model.getType()))
                        // benutzerdefinierter modelltyp
                        orgModelTypeNum= method.getOrgModelTypeNum(model.getType());
                    else
                        // oeffentlicher modelltyp
                        orgModelTypeNum= model.getType();
                    
                    // Each further model is checked only as a pair with the first model's type,
                    // never against the other further models.
                    if(!ASimStatsDefinition.isAllowedCombinationOfModels(modelTypeNum, orgModelTypeNum))
                    {   // sind die modelle aus jedem anderen InFlow
                        ret= false;
                    }
                }
            }
        }
        
        return ret;
    }
    
    private void warningMsg()
    {
        // The dialog is parented on a fresh label that is not in any window.
        JOptionPane.showMessageDialog(
                new ALabel(),
                component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR"),
                component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR_Title.ERR"),
                JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Ueberprueft ob ein selektiertes Model simulierbar ist
     * 
     * @param mNodes die selektierten modelle
     * @return true, sobald einer der modelltypen unterstuetzt wird
     */
    protected boolean checkModels(INodeId[] mNodes)
    {
        // nodeid des models
        INodeId mId= mNodes[0];
        // The method of the first node's database is used to map the types of all nodes.
        IArisLoginInfo loginInfo= (IArisLoginInfo)mId.getDatabaseContext().getLoginInfo();
        IMethod method= loginInfo.getCurrentMethod();
        
        boolean ret= false;
        
        // gesamte liste der selektierten modelle durchgehen
        for (int i = 0; i < mNodes.length; i++)
        {
        
            // Every node must be a model or this cast fails. An empty array already fails at
            // mNodes[0].
            IModel model= (IModel)AMacroObjectFactory.createObject(mNodes[i]);
            int orgModelTypeNum;
            
            // Jetzt wird in der Methode nach orgmodeltypenum gesucht
            if(method.isUserDefinedModel(model.getType()))
                // benutzerdefinierter modelltyp
                orgModelTypeNum= method.getOrgModelTypeNum(model.getType());
            else
                // oeffentlicher modelltyp
                orgModelTypeNum= model.getType();
            
            // sobald eines der modelltypen uns bekannt ist => true
            for (int j = 0; j < ASimStatsDefinition.SUPPORTED_MODELS.length; j++)
            {
                // Any one supported model makes the result true, even when the others are
                // unsupported.
                if(orgModelTypeNum == ASimStatsDefinition.SUPPORTED_MODELS[j])
                    ret= true;
            }
        }
        
        return ret;
    }
    
    
    // prueft ob der modelltyp zu den unterstuetzten modellen gehoert
    private boolean isModelCorrect(int modelTypeNum)
    {
        // Plain linear search. For a list of n supported types, a miss costs n comparisons.
        for (int j = 0; j < ASimStatsDefinition.SUPPORTED_MODELS.length; j++)
        {
            if(modelTypeNum == ASimStatsDefinition.SUPPORTED_MODELS[j])
                return true;
        }
        
        return false;
    }
    

    /**
     * 3003 is the only ID that getState inspects. Removing it from this list stops
     * isSomeModelSelectedInDesigner from changing.
     */
    public int[] getEventsForUpdate()
    {
        return new int[] {6210,
                3000,
                3003,
                6411};
    }
}
