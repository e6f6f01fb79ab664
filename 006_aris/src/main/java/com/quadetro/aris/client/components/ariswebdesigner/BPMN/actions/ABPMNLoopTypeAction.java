/*
 * Radio-style actions that set the loop type attribute of a selected BPMN activity, with one
 * instance per loop type. getStateInternal hides the option unless three conditions hold: the loop
 * type attribute is allowed for the definition's type, the definition is writable, and the symbol
 * is an activity. It marks the option selected when the definition's current loop type equals this
 * instance's. executeInternal wraps the change in an undoable designer command that runs through
 * the tab item's model.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNLoopType;

@SuppressWarnings("serial")
public class ABPMNLoopTypeAction extends ABPMNAbstractCheckboxAndRadioAction
{
    /**
     * Ties each radio option to one ABPMNLoopType value. sameLoopType compares by reference, which
     * for enum constants matches equality.
     */
    public enum SymbolType
    {
        LOOP_TYPE_NONE(ABPMNLoopType.NONE),
        LOOP_TYPE_STANDARD(ABPMNLoopType.STANDARD),
        LOOP_TYPE_MULTI_INSTANCE_PARALLEL(ABPMNLoopType.MULTI_INSTANCE_PARALLEL),
        LOOP_TYPE_MULTI_INSTANCE_SEQUENTIAL(ABPMNLoopType.MULTI_INSTANCE_SEQUENTIAL);
        
        private final ABPMNLoopType m_loopType;
        
        private SymbolType(ABPMNLoopType loopType)
        {
            m_loopType = loopType;
        }
        
        protected ABPMNLoopType getBPMNLoopType()
        {
            return m_loopType;
        }
        
        public boolean sameLoopType(ABPMNLoopType otherType)
        {
        	// A null loop type matches no constant, so in that case all four options show
        	// unselected.
        	return otherType == getBPMNLoopType();
        }
    }
    
    private final SymbolType m_symbolType;

    public static ABPMNLoopTypeAction createAction(IDesignerTabItemProvider tabItemProvider, SymbolType symbolType)
    {
        return new ABPMNLoopTypeAction(tabItemProvider, symbolType);
    }

    private ABPMNLoopTypeAction(IDesignerTabItemProvider tabItemProvider, SymbolType symbolType)
    {
        super(tabItemProvider, false);
        m_symbolType = symbolType;
    }

    @Override
    protected ABPMNAbstractCheckboxAndRadioAction.STATE getStateInternal(IClientEvent context)
    {
        ABPMNAbstractCheckboxAndRadioAction.STATE state = super.getStateInternal(context);
        if (!state.isEnabled())
        {
            return state;
        }
        
        // Checks the definition's type number together with the method's loop type attribute
        // number. If the check fails, the option is hidden whatever the access rights.
        if (!getMethod().isAllowedAttr(10009, getSelectedObjDef().getTypeNum(), getBPMN2Method().getAttrTypeNumLoopType()))
        {
            return ABPMNAbstractCheckboxAndRadioAction.STATE.INVISIBLE;
        }
        
        final AObjOcc selectedObjOcc = getSelectedObjOcc();

        if (!hasWriteAccessOnSelectedObjDef() || !getBPMN2Method().isActivity(selectedObjOcc.getSymbolNum()))
        {
            return ABPMNAbstractCheckboxAndRadioAction.STATE.INVISIBLE;
        }
        // The loop type is read from the object definition, not the occurrence. Occurrences
        // sharing a definition therefore show the same selection.
        ABPMNLoopType loopType = getBPMNHelper().getLoopType(selectedObjOcc.getObjDef());
        
        return m_symbolType.sameLoopType(loopType) ? ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_SELECTED
                                                   : ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_NOT_SELECTED;
    }

    @Override
    protected void executeInternal()
    {
        // The definition and its current loop type are captured before the command is built. Undo
        // then restores the value from the moment the action ran, even if the selection changes
        // later.
        final AObjDef def = getSelectedObjDef();
        final ABPMNLoopType oldLoopType = getBPMNHelper().getLoopType(def);
        
        getTabItem().getModel().executeCommand(new IDesignerCommand()
        {
            @Override
            public void undo() 
            {
                getBPMNHelper().setLoopType(def, oldLoopType);
            }
            
            @Override
            public boolean execute()
            {
                // Sets this instance's loop type, so LOOP_TYPE_STANDARD stores
                // ABPMNLoopType.STANDARD. It then reports success unconditionally.
                getBPMNHelper().setLoopType(def, m_symbolType.getBPMNLoopType());
                return true;
            }
        });
    }
}
