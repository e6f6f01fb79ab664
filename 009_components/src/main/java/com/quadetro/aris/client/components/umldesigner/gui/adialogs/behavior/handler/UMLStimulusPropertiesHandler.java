/*
 * Sets up the properties dialog for a stimulus. init() adds a stimulus page that receives the
 * context element from the additional data, then an instance page, and a stimuli page only when
 * that context element is present. It then runs the inherited init() and sets a title without the
 * element's name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLStimulusPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLStimuliPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLStimulusInstancePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;

public class UMLStimulusPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLStimulusPropertiesHandler(UmlDesignerContext context, UmlStimulus stimulus, UmlAdditionalData additionalData) {
        super(context, stimulus, additionalData);
    }

    @Override
    protected void init() {
        IUmlStimulus stimulus = (IUmlStimulus)m_modelElement;

        // The page is added only while the flag is false; the flag is set before super.init(), so
        // the inherited init() sees it as true.
        if(!m_bPropertyPageSet) {
            UMLStimulusPropertiesPP propertyPage = new UMLStimulusPropertiesPP(m_context, stimulus, m_additionalData.m_contextElement, false, this);
            addPage(propertyPage);
            m_bPropertyPageSet = true;
        }

        addPage(new UMLStimulusInstancePP(m_context, stimulus, this));

        // With a null context element the stimuli page is skipped, leaving only the stimulus and
        // instance pages added here.
        if (m_additionalData.m_contextElement != null) {
            addPage(new UMLStimuliPP(m_context, stimulus, this));
        }

        super.init();

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
                + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_STIMULUS.STR");
    }
}
