/*
 * Base for actions that work on a list of features. The constructor checks the list and copies it.
 * getFeatures gives subclasses a read-only view. checkCanExecute adds an edit-rights check on
 * every feature after the superclass check.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineMetamodelAction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class FeaturesActionBase extends UmlInlineMetamodelAction {

	/**
	 * Private copy, so later changes to the caller's list do not affect the action.
	 */
	private final ArrayList			m_features;



	protected FeaturesActionBase(IUmlInlineEditor editController, List features, String msnTitle) {
		super(editController, msnTitle);

		checkArgument(features);

		m_features = new ArrayList(features);
	}


	/**
	 * Asserts the list is non-null and that every entry is an IUmlFeature.
	 */
	private static void checkArgument(List features) {
		ADebug.Assert(features != null, "Parameter darf nicht null sein!");

		for (Iterator it = features.iterator(); it.hasNext(); ) {
			ADebug.Assert(it.next() instanceof IUmlFeature);
		}
	}


	protected final List getFeatures() {
		return Collections.unmodifiableList(m_features);
	}


	/**
	 * Runs the superclass check first, then checks the whole feature list with the action's
	 * locale.
	 */
	protected void checkCanExecute() throws UmlDesignerException
	{
		super.checkCanExecute();
		UmlUtilities.checkCanEditModelElement(getFeatures(), getLocale());
	}

}
