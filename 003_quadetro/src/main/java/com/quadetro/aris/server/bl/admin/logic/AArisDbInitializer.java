package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gives a new ARIS database the content that logging in and working need: the languages (the
 * language-independent one, locale 0, and German and English in their code page's family, the one
 * of the server's locale being the default), the default font format, the main group, the root
 * record, the default identifier prefix "STANDARD" and the system user "system" with the standard
 * password "manager".
 */
class AArisDbInitializer extends ADbInitializerBase {

	private static final int AT_NAME = 1;

	private static final int AT_USER_NAME = 1000;

	/** German and English, with the names of the main group and of the font format in each. */
	private static final Object[][] LANGUAGES = { { 1031, "Hauptgruppe", "Standard" }, { 1033, "Main group", "Default" } };

	AArisDbInitializer(IDLDatabase database) {
		super(database);
	}

	@Override
	protected void createContent() throws DLException {
		int defaultLocaleId = Locale.getDefault().getLanguage().equals("de") ? 1031 : 1033;
		short codePage = ALocaleConverter.getCodePage(1033);
		ALogfont font = new ALogfont(-13, 0, 0, 0, 400, (short) 0, (short) 0, (short) 0, codePage, (short) 0, (short) 0, (short) 0, (short) 0, 0, "Arial");

		ILanguageRec languageXX = createLanguage(0, codePage, font, null, false);
		ILanguageRec family = createLanguage(-codePage, codePage, font, null, false);
		List<ILanguageRec> languages = new ArrayList<>();
		for (Object[] language : LANGUAGES) {
			int localeId = (Integer) language[0];
			languages.add(createLanguage(localeId, codePage, font, family, localeId == defaultLocaleId));
		}

		IFontStyleSheetRec styleSheet = (IFontStyleSheetRec) create(12);
		styleSheet.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
		styleSheet.setDefaultStyleSheet(true);
		for (ILanguageRec language : languages) {
			IFontStyleNodeRec node = (IFontStyleNodeRec) create(13);
			node.setFontStyleSheetID(id(styleSheet));
			node.setLanguageID(id(language));
			node.setFont(font);
		}

		IGroupRec mainGroup = (IGroupRec) create(20);
		mainGroup.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
		mainGroup.setLastUpdated(new ATimeStamp(System.currentTimeMillis()));
		for (int i = 0; i < LANGUAGES.length; i++) {
			createName(mainGroup, languages.get(i), AT_NAME, (String) LANGUAGES[i][1]);
			createName(styleSheet, languages.get(i), AT_NAME, (String) LANGUAGES[i][2]);
		}

		IArisRootRec root = (IArisRootRec) create(22);
		root.setRootGroupID(id(mainGroup));
		root.setDefaultFilter(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());

		IIdPrefixRec prefix = (IIdPrefixRec) create(8);
		prefix.setIdPrefix("STANDARD");
		prefix.setDefault(true);

		IUserRec system = (IUserRec) create(14);
		system.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
		system.setSystem(true);
		system.setPassword(AOneWayPasswordHelper.crypt("manager"));
		createName(system, languageXX, AT_USER_NAME, "system");
	}

	private ILanguageRec createLanguage(int localeId, short codePage, ALogfont font, ILanguageRec family, boolean bDefault) throws DLException {
		ILanguageRec language = (ILanguageRec) create(11);
		language.setLocaleId(localeId);
		language.setCodePage(codePage);
		language.setDefaultFont(font);
		language.setFamilyID((family != null) ? id(family) : null);
		language.setDefaultLanguage(bDefault);
		return language;
	}

	private void createName(IRecord owner, ILanguageRec language, int attrTypeNum, String sName) throws DLException {
		IAttrTextDefRec attr = (IAttrTextDefRec) create(101);
		attr.setAttrTypeNum(attrTypeNum);
		attr.setParentItemID(id(owner));
		attr.setLanguageID(id(language));
		attr.setTextValue(sName);
	}

	private static IOID id(IRecord record) {
		return AArisDatatypeExtension.getArisRecord(record).getID();
	}
}
