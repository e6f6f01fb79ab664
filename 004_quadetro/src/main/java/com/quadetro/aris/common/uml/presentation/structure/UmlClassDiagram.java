/*
 * Models a UML class diagram. It is built from an element descriptor and resolves its metaclass
 * from the IUmlClassDiagram interface. It adds to the inherited display options the classifier,
 * association, instance and link groups, plus four single options. It also returns a fixed help
 * identifier.
 */
package com.quadetro.aris.common.uml.presentation.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;

/**
 * Klasse reprÃ¤sentiert die UML-Strukturart Klassendiagramm.
 */
public class UmlClassDiagram extends UmlDiagram implements IUmlClassDiagram {

    public UmlClassDiagram(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class);
    }

    protected void addSupportedDisplayOptions() {
        // Calling the superclass first keeps whatever options the base diagram registers, and the
        // options below are added on top of them.
        super.addSupportedDisplayOptions();

        addClassifierDisplayOptions();
        addAssociationDisplayOptions();
        addInstanceDisplayOptions();
        addLinkDisplayOptions();
        // Literals, discriminator, qualifiers and specification are not covered by the group
        // helpers above, so each is added on its own.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DISCRIMINATOR);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION);
    }

    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_CLA.HLP";
    }

}
