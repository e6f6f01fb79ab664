/*
 * Models a UML component diagram. It is built from a descriptor and resolves its metaclass from
 * IUmlComponentDiagram. It supports the fewest extra display options of the three diagram kinds in
 * this package.
 */
package com.quadetro.aris.common.uml.presentation.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;

/**
 * Klasse reprÃ¤sentiert die UML-Strukturart Komponentendiagramm.
 */

public class UmlComponentDiagram extends UmlDiagram implements IUmlComponentDiagram {

    public UmlComponentDiagram(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class);
    }

    protected void addSupportedDisplayOptions() {
        // The superclass options come first. Only the classifier group and literals are added, so
        // no association, instance or link options appear here.
        super.addSupportedDisplayOptions();

        addClassifierDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS);
    }

    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_COM.HLP";
    }

}
