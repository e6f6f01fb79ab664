/*
 * Models a UML deployment diagram. It is built from a descriptor and resolves its metaclass from
 * IUmlDeploymentDiagram. It extends the inherited display options and names its help page.
 */
package com.quadetro.aris.common.uml.presentation.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;

/**
 * Klasse reprÃ¤sentiert die UML-Strukturart Verteilungsdiagramm.
 */
public class UmlDeploymentDiagram extends UmlDiagram implements IUmlDeploymentDiagram {

    public UmlDeploymentDiagram(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class);
    }

    protected void addSupportedDisplayOptions() {
        // The same four option groups as the class diagram are added after the superclass options.
        // Qualifiers and specification follow, but literals and discriminator are left out.
        super.addSupportedDisplayOptions();

        addClassifierDisplayOptions();
        addAssociationDisplayOptions();
        addInstanceDisplayOptions();
        addLinkDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION);
    }

    public String getHelpId() {
        // The help identifier differs from the class and component variants only in its suffix.
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_DEP.HLP";
    }

}
