/*
 * Date attribute definition backed by a VAttrDateDefActionObject, translating between the stored
 * VDate and ADate with AConvertor. The attribute-editor, IArisAttrDateDef and designer accessors
 * all funnel into getVDate and setDate, so every write here passes through prepareChange.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDateDef;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AAttrDateDef extends AAttrDef implements IArisAttrDateDef, IDesignerAttrDateDef {
    public AAttrDateDef(VAttrDateDefActionObject a_obj,
                        AAttrDefObject id) {
        super(a_obj,  id);
    }

    public AAttrDateDef(VAttrDateDefActionObject a_obj,
                        ADesignerContext a_caller) {
        super(a_obj,  a_caller);
    }

    public VDate getVDate() {
        return ((VAttrDateDefActionObject)getActionObject()).m_DateValue;
    }

    public void setDate(VDate time) {
        prepareChange();
        ((VAttrDateDefActionObject)getActionObject()).m_DateValue = time;
    }

    public AAEAttrValue getAttrValue() {
        return new AAEAttrDateValue(AConvertor.toADate(getVDate()));
    }

    public void setAttrValue(AAEAttrValue value) {
        // The incoming value must be an AAEAttrDateValue; its ADate is converted to a VDate before
        // storing.
        setDate(AConvertor.toVDate(((AAEAttrDateValue)value).getDate()));
    }

    
    /**
     * Converts on every call; nothing is cached here.
     */
    public ADate getValue() {
        return AConvertor.toADate(getVDate());
    }

    public void setValue(ADate value) {
        setDate(AConvertor.toVDate(value));
    }

    public ADate getDesigerValue() {
        return getValue();
    }

    public void setDesigerValue(ADate value) {
        setValue(value);
    }
}
