package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject;
import com.quadetro.aris.common.arisobjects.IArisDefinition;

public abstract class ADef extends AAttrDefObject implements IArisDefinition {
    /**
     * @see com.quadetro.aris.common.arisobjects.IArisDefinition
     */
    @Override
    public String getNameForPropertiesDialog(AArisLanguage language) {
        // The properties dialog shows the definition under its nice name in the requested
        // language.
        return getNiceName(language);
    }

    /**
     * @param core VActionObject
     * @param context ADesignerContext
     */
    public ADef(VActionObject core, ADesignerContext context) {
        super(core, context);
    }

    /**
     * @param core VDefActionObject
     * @param method AArisObject
     */
    public ADef(VDefActionObject core, AArisObject method) {
        super(core, method);
    }

    /**
     * copy constructor.
     * @param def ADef
     * @param core VDefActionObject
     * @param method AArisObject
     */
    ADef(ADef def, VDefActionObject core, AArisObject method) {
        // Package-private copy constructor. It builds a definition from an existing one with a new
        // core and method.
        super(def, core, method);
    }

}
