package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Beschriftung fuer das Teilautomatensymbol.
 */
public class SubMachineLabel extends FixedTextLabel {
	private String m_strPrefix;

	/**
	 * Der Konstruktor.
	 * 
	 * @param modelElementToShow	Das darzustellende Metamodellelement.
	 * @param presentationElement	Das dazugehoerige Praesentationselement.
	 */
	protected SubMachineLabel(IUmlStateMachine modelElementToShow,
							 	IUmlPresentationElement presentationElement) {
		super(modelElementToShow, presentationElement);
		
		// The prefix is looked up once, in the locale of the presentation element's runtime
		// environment.
		IResourceBundle resources = UmlResourceBundle.getBundle(
			getPresentationElement().getRuntimeEnvironment().getLocale());
		
		m_strPrefix = resources.getString("STATE_SUBMACHINE.ZZZ"); //$NON-NLS-1$
	}

	/**
	 * Liefert den anzuzeigenden Text.
	 *
	 * @return Text zur Anzeige.
	 */
	protected String getText() {
		// The text is always the prefix, " / ", then the display name.
		return m_strPrefix + " / " + getModelElement().getDisplayName(); //$NON-NLS-1$
	}

	protected int getAlignment() {
		return 0;
	}
}
