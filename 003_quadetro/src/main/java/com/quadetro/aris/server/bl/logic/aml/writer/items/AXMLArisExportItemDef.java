/*
 * Shared base for the definition writers. Its own doItem writes nothing. Subclasses call
 * getLinkedModelsText to build the LinkedModels.IdRefs attribute from those linked models that the
 * current export run will export.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;

/**
 *	Designed for the element Def for all inheriting definitons.
 *
 *
 */
public class AXMLArisExportItemDef extends AXMLArisExportItemAttrDefObject {
    
    /**
     * Create the object.
     * 
     * @param globals Globals
     * @param arisObject interface for access to element properties
     */
     
    AXMLArisExportItemDef(IGlobals globals, IArisObject arisObject) {
        super(globals, arisObject);
    }

    /**
     * Write the object.
     * 
     * @exception AXMLExportException if an error occurs during export
     */
    @Override
    public void doItem() throws AXMLExportException {
    }

    /**
     * Returns null when none of the linked models will be exported, so the caller omits the
     * attribute. Otherwise it joins "Model." plus the OID text of each exported model with single
     * spaces and wraps the result via attributeTag.
     */
    String getLinkedModelsText(IConnectableDef def) throws AULException {
        StringBuffer line = new StringBuffer();
        boolean someModelExported = false;
            
        IModel[] models = def.getLinkedModels();
        int modcount = 0;            
        for (IModel model : models) 
        {
            if (getGlobals().getExportRun().willModelBeExported(model)) 
            {
                someModelExported = true;
                // modcount counts only exported models, so a space goes before every reference but
                // the first, even when earlier models were skipped. For example, with three models
                // where only the second and third are exported, the result is "Model.<second>
                // Model.<third>".
                if (modcount > 0) 
                    line.append(" ");
                line.append("Model.").append(AXMLTagHelper.getOIDText(model.getOID()));
 
                modcount++;
            }
        }
        
        if (!someModelExported)
            return null;
            
        String linkedModelRef = AXMLTagHelper.attributeTag("LinkedModels.IdRefs", line.toString());
        
        return linkedModelRef;
    }
    
}
