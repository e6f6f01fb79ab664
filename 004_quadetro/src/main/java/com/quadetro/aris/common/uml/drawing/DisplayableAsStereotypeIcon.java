package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;

/**
 * Interface fuer Objekte, die Stereotyp-Icons anzeigen.
 */
public interface DisplayableAsStereotypeIcon
{
	/**
	 * DrawUtilityCreator wraps node draw utilities implementing this in
	 * UmlSymbolSwitchDrawUtility.
	 */
	NameCompartment getIconLabelNameCompartment();
}
