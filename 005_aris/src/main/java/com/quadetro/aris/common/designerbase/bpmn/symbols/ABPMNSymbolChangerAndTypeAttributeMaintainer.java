/*
 * Brings an object definition's attributes in line with a newly chosen symbol. adaptTypeAttributes
 * is the single entry point: it asks the BPMN 2 method what the new symbol is, and for each
 * matching case it writes an attribute value through adaptAttribute, which also makes the new
 * symbol the definition's default symbol. The adaptOnlyIfAlreadyMaintained flag limits writes to
 * attributes that already hold a value.
 */
package com.quadetro.aris.common.designerbase.bpmn.symbols;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;

/**
 * Wraps symbol change AND type attributes adaption within one class
 */
public final class ABPMNSymbolChangerAndTypeAttributeMaintainer {
    private final IDesignerObjDef m_objDef;
    private final ABPMNHelper m_bpmnHelper;
    private final ASymbol m_newSymbol;
    private final boolean m_adaptOnlyIfAlreadyMaintained;

    public ABPMNSymbolChangerAndTypeAttributeMaintainer(IDesignerObjDef objDef, ASymbol newSymbol, ABPMNHelper bpmnHelper, boolean adaptOnlyIfAlreadyMaintained) {
        m_objDef = objDef;
        m_newSymbol = newSymbol;
        m_bpmnHelper = bpmnHelper;
        m_adaptOnlyIfAlreadyMaintained = adaptOnlyIfAlreadyMaintained;
    }

    /**
     * The steps run in this order and independently of one another: call activities get the
     * called-element value, other activities get the activity type, symbols with a type attribute
     * get their type, compensation activities get their flag, and every activity has its
     * event-subprocess attribute set or removed. The call-activity and compensation tests look at
     * the object definition, and the others look at the new symbol.
     */
    public void adaptTypeAttributes() {
        if (isCallActivity()) {
            adaptCalledElementAttribute();
        }
        if (isActivity() && !isCallActivity()) {
            adaptActivityTypeAttribute();
        }
        if (hasTypeAttribute()) {
            adaptTypeAttribute();
        }
        if (isCompensationActivity()) {
            adaptCompensationActivityAttribute();
        }
        if (isActivity()) {
            adaptEventSubprocessAttribute(isEventSubProcess());
        }
    }

    private void adaptActivityTypeAttribute() {
        APair pair = getBpmn2Method().getActivityAttrTypeAndAttrValue(m_newSymbol);
        adaptAttribute((Integer) pair.getFirst(), (Integer) pair.getSecond());
    }

    /**
     * Any exception raised while reading or writing the type attribute is printed and swallowed,
     * so the remaining steps still run; the activity-type step has no such guard.
     */
    private void adaptTypeAttribute() {
        try {
            APair pair = getBpmn2Method().getAttrTypeAndAttrValue(m_newSymbol);
            adaptAttribute((Integer) pair.getFirst(), (Integer) pair.getSecond());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void adaptCompensationActivityAttribute() {
        adaptAttribute(getBpmn2Method().getAttrTypeNumCompensationActivity(),
                       getBpmn2Method().getAttrValueEventSubProcess());
    }

    private void adaptCalledElementAttribute() {
        int attrType = getBpmn2Method().getAttrTypeNumCallActivityCalledElement();
        // Both checks run. If both held, the global-task value written second would replace the
        // global-process value.
        if (m_bpmnHelper.isCallActivityGlobalProcess(m_objDef)) {
            adaptAttribute(attrType, getBpmn2Method().getAttrValueCallActivityGlobalProcess());
        }
        if (m_bpmnHelper.isCallActivityGlobalTask(m_objDef)) {
            adaptAttribute(attrType, getBpmn2Method().getAttrValueCallActivityGlobalTask());
        }
    }

    private void adaptEventSubprocessAttribute(boolean eventSubProcess) {
        int attrType = getBpmn2Method().getAttrTypeNumEventSubProcess();
        if (eventSubProcess) {
            adaptAttribute(attrType, getBpmn2Method().getAttrValueEventSubProcess());
        } else {
            // The removal bypasses canAdapt, so it also happens when adaptOnlyIfAlreadyMaintained
            // is set.
            m_bpmnHelper.deleteAttribute(m_objDef, attrType);
        }
    }

    /**
     * When adaptOnlyIfAlreadyMaintained is set and the attribute holds no value, neither
     * the default symbol nor the attribute is written.
     */
    private void adaptAttribute(int typeNum, int valueNum) {
        if (!canAdapt(typeNum)) {
            return;
        }

        m_objDef.setDefaultSymbolNum(m_newSymbol.symbolNum);
        m_bpmnHelper.setAttributeForObjDef(m_objDef, typeNum, valueNum);
    }

    private boolean isCallActivity() {
        return m_bpmnHelper.isActivityTypeCallActivity(m_objDef);
    }

    private boolean isEventSubProcess() {
        return getBpmn2Method().isSubProcessEvent(m_newSymbol.symbolNum);
    }

    private boolean hasTypeAttribute() {
        return getBpmn2Method().hasTypeAttributeNum(m_newSymbol.symbolNum);
    }

    private boolean isActivity() {
        return getBpmn2Method().isActivity(m_newSymbol.symbolNum);
    }

    private boolean canAdapt(int attrType) {
        return !m_adaptOnlyIfAlreadyMaintained || isMaintained(attrType);
    }

    /**
     * A value of zero or more counts as maintained. For example, a negative result with the flag
     * set makes adaptAttribute skip both writes.
     */
    private boolean isMaintained(int attrType) {
        return ABPMNHelper.getAttributeValue(m_objDef, attrType) >= 0;
    }

    private boolean isCompensationActivity() {
        return m_bpmnHelper.isCompensationActivity(m_objDef);
    }

    private ABPMN2Method getBpmn2Method() {
        return m_bpmnHelper.getBpmn2Method();
    }

}
