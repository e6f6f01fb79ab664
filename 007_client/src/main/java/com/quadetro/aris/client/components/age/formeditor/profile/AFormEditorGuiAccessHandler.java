/*
 * Contributes the form editor's menu, toolbar and popup actions. The four action handlers are
 * created once in the constructor and shared, so the new and open toolbar buttons use the same
 * handler objects as the matching menu entries. Action labels come from the form editor bundle for
 * the container's current interface locale, which is looked up again on every call.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.formeditor.profile.gui.ANewFormHandler;
import com.quadetro.aris.client.components.age.formeditor.profile.gui.AOpenFormHandler;
import com.quadetro.aris.client.components.age.formeditor.profile.gui.AShowFormHandler;
import com.quadetro.aris.client.components.age.formeditor.profile.gui.ATestFormDialogHandler;
import com.quadetro.aris.client.components.age.formeditor.profile.testid.AFormEditorPopupID;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

class AFormEditorGuiAccessHandler extends AFormEditorBaseHandler implements IGuiAccessHandler {

	/**
	 * Only the open and new handlers receive the profile itself. The test and show handlers get
	 * just the client component.
	 */
	private final AOpenFormHandler m_openFormHandler;
	private final ANewFormHandler m_newFormHandler;
	private final ATestFormDialogHandler m_testFormDialogHandler;
	private final AShowFormHandler m_showFormHandler;

	protected AFormEditorGuiAccessHandler(AGEDialogEditorProfile p_profile) {
		super(p_profile);
		m_openFormHandler = new AOpenFormHandler(getClientComponent(), p_profile);
		m_newFormHandler = new ANewFormHandler(p_profile);
		m_testFormDialogHandler = new ATestFormDialogHandler(getClientComponent());
		m_showFormHandler = new AShowFormHandler(getClientComponent());
	}

	@Override
	public void createGuiBarAccess(IGuiBarAccess p_toolBarAccess, IGuiBarAccess p_menuAccess) {
		IResourceBundle locale = AFormEditorBundle.getBundle(getClientComponent().getContainer().getLocaleController().getInterfaceLocale());
		// All four actions go into the menu under a null path. Only new and open carry main menu
		// test ids, and only those two also get toolbar buttons below.
		p_menuAccess.addGuiAction(null, AGEFormEditorActionTypes.AGE_NEW_FORMULAR.createMenuAction(locale, m_newFormHandler, AMainMenuID.FILE_NEW_DIALOG_ID));
		p_menuAccess.addGuiAction(null, AGEFormEditorActionTypes.AGE_OPEN_FORMULAR.createMenuAction(locale, m_openFormHandler, AMainMenuID.FILE_OPEN_DIALOG_ID));
		p_menuAccess.addGuiAction(null, AGEFormEditorActionTypes.AGE_TEST_FORMULAR.createMenuAction(locale, m_testFormDialogHandler, null));
		p_menuAccess.addGuiAction(null, AGEFormEditorActionTypes.AGE_SHOW_FORMULAR.createMenuAction(locale, m_showFormHandler, null));
		p_toolBarAccess.addGuiAction(createToolBarPath(AIconType.NEW), AGEFormEditorActionTypes.AGE_NEW_FORMULAR.createMenuButtonAction(locale, m_newFormHandler, null));
		p_toolBarAccess.addGuiAction(createToolBarPath(AIconType.OPEN), AGEFormEditorActionTypes.AGE_OPEN_FORMULAR.createMenuButtonAction(locale, m_openFormHandler, null));
	}

	@Override
	public void createPopupAccess(IPopupAccess p_access, IClientEvent p_event) {
		IResourceBundle locale = AFormEditorBundle.getBundle(getClientComponent().getContainer().getLocaleController().getInterfaceLocale());
		AGuiAction action = AGEFormEditorActionTypes.AGE_SHOW_FORMULAR.createPopupMenuAction(locale, m_showFormHandler, AFormEditorPopupID.SHOW);

		// The show action is added only when its handler reports ACTIVE for the triggering event.
		// Otherwise the popup gets no entry for it at all.
		if (action.getHandler().getState(p_event) == AGuiActionState.ACTIVE) {
			p_access.addPopupAction(null, action);
		}
	}

	/**
	 * Builds a one-element toolbar path from the icon alone. The item's other two arguments are
	 * null and an empty string.
	 */
	private APathItem[] createToolBarPath(AIconType p_icon) {
		return new APathItem[] { new APathItem(null, p_icon.getIcon(), "") };
	}

}
