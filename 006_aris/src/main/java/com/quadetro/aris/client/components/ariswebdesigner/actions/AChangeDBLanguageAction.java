/*
 * Lets the user switch the model to another database language. actionPerformed collects the
 * languages that have a language family, maps each to a Locale, and notes the default language and
 * the locale whose id matches the model's current language. It then shows a choose-language
 * dialog. The single chosen locale becomes the model's language through the context, followed by a
 * general change event. A cancelled or empty result leaves the model unchanged.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.gui.AChooseLanguageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AChangeDBLanguageAction extends AActionBase {

	/**
	 * @param item
	 * 			The tab item that uses this action.
	 */
	public AChangeDBLanguageAction(AWebDesignerTabItem item) {
		super(item);
	}


	public ActionState getState() {
		return ActionState.ENABLED;
	}

	public void actionPerformed(ActionEvent event) {
		
		VLangInfo[] allLangs = getAllDBLanguages();
		
		// With no database languages the dialog is never shown.
		if (allLangs == null || allLangs.length == 0)
			return; 

		Locale currentLocale = null;

		VNodeId modelLangId = getModel().getAArisLanguage().getLangID();
		Map<Locale, VLangInfo> map = new HashMap<Locale, VLangInfo>();
		VLangInfo defaultLang = null;
		for (int i = 0; i < allLangs.length; ++i) {
			if (allLangs[i].m_IsDefaultLanguage)
				defaultLang = allLangs[i];

			Locale curLocale = ALocaleConverter.getLocale(allLangs[i].m_localeId);
			// The map is keyed by Locale, so when two languages share a locale only the later one
			// remains. Only the keys go to the dialog.
			map.put(curLocale, allLangs[i]);
			// currentLocale stays null when no language id matches the model's language.
			if (modelLangId.equals(allLangs[i].m_langId))
				currentLocale = curLocale;
		}

		Set<Locale> localeSet = map.keySet();

		Locale[] allLocales = new Locale[localeSet.size()];
		localeSet.toArray(allLocales);

		IResourceBundle parentBundle = getBundle();

		Locale[] locales =
			AChooseLanguageDialog.chooseLanguage(
				allLocales,
				defaultLang,
				true,
				parentBundle,
				AIconType.LANGUAGE.getIcon(),
				getADesignerComponent().getParentFrame(),
				parentBundle.getString("CHANGEDBLANGUAGEDIALOG.Title.DBT"),
				parentBundle.getString("CHANGEDBLANGUAGEDIALOG.Text.STR"),
				parentBundle.getString("CHANGEDBLANGUAGEDIALOG.Header.TBT"),
				parentBundle.getString("HID_CHANGEDBLANGUAGEDIALOG.HLP"),
				currentLocale,
				getADesignerComponent().getInterfaceLocale());
				
		// A null or empty result means the dialog was cancelled and nothing changes.
		if (locales == null || locales.length == 0)
			return;
		// Only one locale is expected, and only the first one is used.
		ADebug.Assert(locales.length == 1);

		getModel().setLanguage(getModel().getContext().createLanguage(locales[0]));
		getADesignerComponent().sendGeneralChangeEvent();
	}

	private VLangInfo[] getAllDBLanguages(){
		VDesignerLangInfo[] allLangs = getModel().getContext().getLanguageManager().getLanguageInformation();
		// remove the non DBLangeuages
		List<VLangInfo> dbLangs = new ArrayList<VLangInfo>();
		for (int i = 0; i < allLangs.length; i++) {
			// Keeps only entries with a non-null language family id; the result may be empty,
			// which actionPerformed treats as nothing to do.
			if (allLangs[i].m_langFamilyId != null)
				dbLangs.add(allLangs[i]);
		}
		return dbLangs.toArray(new VLangInfo[0]);
	}
}
