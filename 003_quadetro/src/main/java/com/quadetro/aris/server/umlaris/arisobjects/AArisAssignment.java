/*
 * Presents one model as model information. The model given to the constructor supplies its object
 * identifier, type number and name, and its environment supplies the language for the name and the
 * method table that turns the type number into a type name. Lookups that fail give an empty string
 * rather than an exception.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;

public final class AArisAssignment implements IArisModelInfo {

    /**
     * Both fields are set once by the constructor, and the environment is read from the model, so
     * the two always belong together.
     */
    IArisModel       m_Model = null;
    IArisEnvironment m_Env   = null;

    /**
     * pModel must be an AArisModel, because the environment is read through that cast.
     */
    public AArisAssignment(IArisModel pModel) {
        m_Model = pModel;
        m_Env   = ((AArisModel)m_Model).getArisEnvironment();
    }

    public IArisEnvironment getArisEnvironment() {
        return m_Env;
    }

    public IOID getModelIOID() {
        return m_Model.getArisOID();
    }

    public String getModelName() {
        // Attributtyp 1: Name
        IArisAttrTextDef lAttrName = (IArisAttrTextDef)m_Model.getIArisAttrDef(1, m_Env.getIArisLanguage());
        // Gives an empty string when the model has no name attribute in the environment's
        // language.
        return lAttrName == null ? "" : lAttrName.getValue().getPlainText();
    }

    public int getModelType() {
        return m_Model.getItemTypeNum();
    }

    public String getModelTypeName() {
        try {
            return m_Env.getIModelMethod().getModelTypeTblEntry(getModelType()).ModelName;
        } catch (AMethodException e) {
            // A failed lookup in the method table is printed and reported as an empty type name.
            e.printStackTrace();
            return "";
        }
    }

    // Hier muss was passieren, wenn der Name des Model-Objektes sich ändert
    public void updateName(String pPreviousName) {
    }
}
