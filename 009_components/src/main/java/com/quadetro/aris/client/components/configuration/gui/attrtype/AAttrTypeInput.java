package com.quadetro.aris.client.components.configuration.gui.attrtype;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;

public class AAttrTypeInput extends AUserTypeInput {

    /**
     * Erzeugt die Eingabe für einen Merkmaltyp-Dialog.
     * 
     * @param input
     *            com.quadetro.aris.client.common.gui.helper.IActionInput
     * @param userTypeInfo
     *            com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel
     * @param defTitle
     *            java.lang.String
     */
    public AAttrTypeInput(IActionInput input, AAttrTypeModel userTypeInfo, String defTitle) {
        // The method is read from the model before the superclass gets it, so userTypeInfo must
        // not be null.
        super(input, userTypeInfo, userTypeInfo.getMethod(), defTitle);
    }

    /**
     * Liefert die Merkmalstypen-Daten eines Merkmals zurück.
     * 
     * @return com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel
     */
    public AAttrTypeModel getAttrTypeModel() {
        // The cast relies on getUserTypeInfo returning the AAttrTypeModel handed to the
        // constructor.
        return (AAttrTypeModel) getUserTypeInfo();
    }
}
