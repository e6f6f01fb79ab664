/*
 * Offers one properties dialog entry per display option node, labelled with that node's localized
 * name and opening the property page that DisplayOptionDialogHelper maps to the node. The dialog
 * can be shown if at least one of the given items supports an option group of the node. Lollipop
 * interfaces are a special case that only the general and stereotype nodes accept.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionGroup;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

import java.util.Iterator;
import java.util.List;

public class UmlDisplayOptionsAction
extends DisplayOptionsBaseAction {

	/**
	 * Decides the label, which items qualify for the dialog, and which page it opens.
	 */
	private final UmlDisplayOptionNode m_displayOptionNode;
	

	public UmlDisplayOptionsAction(
			IUmlDesignerContainer container,
			UmlDisplayOptionNode displayOptionNode,
			UmlDesignerWorkingSet workingSet) {
		super(
				container,
				"", //$NON-NLS-1$
				new ActionConfig(APopupActionConfig.FORMAT_UMLDISPLAY, AMenuActionConfig.FORMAT_UMLDISPLAY),
				workingSet);
		
		ADebug.Assert(displayOptionNode != null, "Parameter darf nicht null sein!");			 //$NON-NLS-1$
		m_displayOptionNode = displayOptionNode;
	}
	
	@Override
	public String getText() {
		// The constructor passes empty text, so the label always comes from the node, localized
		// with the GUI locale.
		return m_displayOptionNode.toString(getGuiLocale());
	}
	

	@Override
	protected boolean canShowPropertiesDialog(List items) {
		// Stops at the first qualifying item; an empty list gives false.
		for (final Iterator it = items.iterator(); it.hasNext();) {
			final IUmlDesignerItem item = (IUmlDesignerItem) it.next();
			if (hasDisplayOption(item)) {
				return true;
			}
		}

		return false;
	}
	

	/**
	 * Only items holding a UML element that implements IUmlDisplayOption can qualify; every other
	 * item gives false.
	 */
	private boolean hasDisplayOption(IUmlDesignerItem item) {
		if (item instanceof IUmlDesignerUmlElementItem) {
			final IUmlDesignerUmlElementItem modelElementItem = (IUmlDesignerUmlElementItem) item;
			final IUmlElement modelElement = modelElementItem.getUmlElement();
			if (modelElement instanceof IUmlDisplayOption) {
				// Lollipop interfaces are matched only to the GENERAL and STEREOTYPE nodes, and
				// their supported option list is not consulted.
				if (modelElement instanceof IUmlPresentationElement && UmlInterfaceUtilities.isLollipopInterface((IUmlPresentationElement) modelElement)) {
					return m_displayOptionNode == UmlDisplayOptionNode.GENERAL || m_displayOptionNode == UmlDisplayOptionNode.STEREOTYPE;
				}
				
				// Matches if any supported option kind belongs to a group that the node covers; an
				// element with no supported kinds gives false.
				final List displayOptionKinds = ((IUmlDisplayOption) modelElement).getSupportedDisplayOptions();
				for (final Iterator it = displayOptionKinds.iterator(); it.hasNext();) {
					final UmlDisplayOptionKind kind = (UmlDisplayOptionKind) it.next();
					final UmlDisplayOptionGroup group = kind.getGroup();
					if (m_displayOptionNode.getUmlDisplayOptionGroups().contains(group)) {
						return true;
					}
				}
			}
		}
			
		return false;
	}


	@Override
	protected String getPageId(List items) {
		return DisplayOptionDialogHelper.getUmlDisplayOptionPropertyPageId(m_displayOptionNode);
	}
}
