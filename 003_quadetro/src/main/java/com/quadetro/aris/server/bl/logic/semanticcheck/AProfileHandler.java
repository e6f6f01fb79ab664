/*
 * Converts semantic-check profiles between CoProfile objects and XML zip entries, and edits the
 * rule lists stored in that XML. A profile is split into one language-independent .profile entry
 * and one .profile_<locale>.loc entry per localized name and description. The .profile entry holds
 * the GUID, contexts, page format, protection and rule kinds. createProfileXML writes this layout,
 * and getLangIndependentProfileParts, getProfile and getMinimalProfile read it back, so element
 * and attribute names must match on both sides. addRules, deleteRules and validateRules each parse
 * the .profile bytes, change the rule GUIDs and rewrite the entry. getProfiles caches the
 * available profile GUIDs in the single instance field.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.aris.server.common.AXMLWriter;
import com.quadetro.utils.crypt.AByteArrayHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

public class AProfileHandler {

	/**
	 * Null means not yet loaded; the first getProfiles call fills it, and setProfiles replaces it
	 * wholesale.
	 */
	private HashSet<String> m_setAllProfileGUIDs =     null;

	public static String getXMLFileName(String sProfileGUID) {
		return sProfileGUID + ".profile";
	}

	/**
	 * For GUID g and locale de this gives g.profile_de.loc; getProfile picks such entries by the
	 * .loc suffix and the word profile.
	 */
	public static String getLocaleXMLFileName(String sProfileGUID, String sLocale) {
		return sProfileGUID + ".profile_" + sLocale + ".loc";
	}

	/**
	 * Queries the script service only while the cache is null; later calls return the same set
	 * object, even when a different asnInfo is passed.
	 */
	public HashSet<String> getProfiles(IScriptServiceBI iScriptBI, VASNInfo asnInfo) throws SemanticCheckException {
		// last retrieved list is buffered
		if (m_setAllProfileGUIDs == null) {
			try {
				CoReportDefinitionInfoS[] infos = iScriptBI.getScriptInfosByCategory(3,
																	 "",
																	 "standard",
																	 asnInfo);


				m_setAllProfileGUIDs = new HashSet<String>();

				for (CoReportDefinitionInfoS info : infos) {
					// Only entries of file type 0 whose name ends in .profile count; locale files
					// end in .loc and are skipped here.
					if (info.m_nFileType == 0
					 && info.m_sGUID.endsWith(".profile")) {
						// Strips the leading "standard" plus one separator character and the
						// .profile suffix, so a name of standard, one separator, abc and .profile
						// is stored as abc.
						m_setAllProfileGUIDs.add(
								info.m_sGUID.substring("standard".length()+1,
											   info.m_sGUID.length() - ".profile".length()));
					}
				}
			} catch (ScriptServiceException e) {
				// The script service message serves as both message texts, with 500 as the numeric
				// code.
				throw (SemanticCheckException) new SemanticCheckException(e.message, 500, e.message).initCause(e);
			}
		}
		return m_setAllProfileGUIDs;
	}

	public void setProfiles(HashSet<String> profiles) {
		m_setAllProfileGUIDs = profiles;
	}

	/**
	 * Writes the layout getLangIndependentProfileParts reads: a guid attribute on the root, a
	 * context element per CoContext, page format, protection, then a rulekind element per rule
	 * kind with nested rule elements. The entry is named through getXMLFileName.
	 */
	private AZipEntry createLangIndependentProfileXML(CoProfile profile) {
		AXMLWriter w = new AXMLWriter("Profile");

		w.addElementAttribute(w.getRoot(), "guid", profile.m_guid);

		Element eCon = w.addElement(w.getRoot(), "contexts");
		for (CoContext con : profile.m_context) {
			Element eContext = w.addElement(eCon, "context");
			w.addElementAttribute(eContext, "clsid", con.m_nItemKind);
			w.addElementAttribute(eContext, "types", con.m_aItemTypes);
		}

		Element ePageFormat = w.addElement(w.getRoot(), "pageformat");
		writePageFormat(profile.m_pageFormat, w, ePageFormat);

		Element eProtection = w.addElement(w.getRoot(), "protection");
		writeProtection(profile.m_protection, w, eProtection);

		for (CoProfileRuleKindRules pargrth : profile.m_aRuleKindRules) {
			Element ePARGRTH = w.addElement(w.getRoot(), "rulekind");
			w.addElementAttribute(ePARGRTH, "guid", pargrth.m_guidRuleKind);
			w.addElementAttribute(ePARGRTH, "kind", pargrth.m_sRuleKind);

			for (String sGuidRule : pargrth.m_aGuidRules) {
				Element eParg = w.addElement(ePARGRTH, "rule");
				w.addElementAttribute(eParg, "guid", sGuidRule);
			}
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		w.writeXMLDocument(baos);
		return new AZipEntry(getXMLFileName(profile.m_guid), baos.toByteArray());
	}

	public AZipEntry[] createProfileXML(CoProfile profile)
	{
		// One slot per localized description plus one for the language-independent entry; with no
		// descriptions, the array holds only that entry.
		AZipEntry[] retval = new AZipEntry[profile.m_nameAndDescription.length + 1];
		for (int iLoc = 0; iLoc < profile.m_nameAndDescription.length; iLoc++) {
			AXMLWriter w = new AXMLWriter("ProfileDesc");

			w.addElementAttribute(w.getRoot(), "locale", profile.m_nameAndDescription[iLoc].sLocale);

			Element eName = w.addElement(w.getRoot(), "name");
			w.addElementValue(eName, profile.m_nameAndDescription[iLoc].sName);

			Element eDesc = w.addElement(w.getRoot(), "description");
			w.addElementValue(eDesc, profile.m_nameAndDescription[iLoc].sDescription);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			w.writeXMLDocument(baos);
			retval[iLoc] = new AZipEntry(getLocaleXMLFileName(profile.m_guid, profile.m_nameAndDescription[iLoc].sLocale),
									 baos.toByteArray());
		}

		// The language-independent entry always occupies the last slot, after the locale entries
		// in description order.
		retval[retval.length - 1] = createLangIndependentProfileXML(profile);

		return retval;
	}

	/**
	 * Rebuilds the parts of a CoProfile other than names and descriptions. It returns null when
	 * closing the stream fails, or logs and returns null when the document has no root.
	 */
	private CoProfile getLangIndependentProfileParts(AZipEntry zAZipEntry) {
		CoProfile retval = new CoProfile();
		ByteArrayInputStream bais = new ByteArrayInputStream(zAZipEntry.getFileData());
		AXMLReader r = new AXMLReader(bais);
		try {
			bais.close();
		} catch (IOException e1) {
			return null;
		}
		retval.m_guid = r.getAttributeValue(r.getRoot(), "guid");

		retval.m_context = null;


		if (r.getRoot() != null) {
			Element eCons = r.getRoot().getChild("contexts");
			if (eCons != null) {
				int i = 0;
				@SuppressWarnings("rawtypes")
				List lst = eCons.getChildren("context");
				if (lst != null) {
					retval.m_context = new CoContext[lst.size()];

					for (Object oo : lst) {
						Element eContext = (Element)oo;
						retval.m_context[i] = new CoContext(r.getIntAttributeValue(eContext, "clsid"), r.getIntArrayAttributeValue(eContext, "types"));
						i++;
					}
				}
			}

		} else {
			Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
			log.log(Level.SEVERE, "Error reading profile data: " + zAZipEntry.getName());
			return null;
		}

		// Callers can rely on a non-null m_context; a missing contexts element gives an empty
		// array.
		if (retval.m_context == null) {
			retval.m_context = new CoContext[0];
		}

		// Missing pageformat or protection elements produce the defaults chosen by the read
		// helpers.
		retval.m_pageFormat = readPageFormat(r.getRoot().getChild("pageformat"));
		retval.m_protection = readProtection(r.getRoot().getChild("protection"));

		@SuppressWarnings("rawtypes")
		List lst = r.getRoot().getChildren("rulekind");
		if (lst != null) {
			// Rule kinds and their rule GUIDs keep document order; the counters irulekind and
			// iRuleGuid fill arrays sized from the child lists.
			retval.m_aRuleKindRules = new CoProfileRuleKindRules[lst.size()];

			int irulekind = 0;
			for (Object o : lst) {
				Element eRuleKind = (Element)o;
				retval.m_aRuleKindRules[irulekind] = new CoProfileRuleKindRules();
				retval.m_aRuleKindRules[irulekind].m_guidRuleKind = r.getAttributeValue(eRuleKind, "guid");
				retval.m_aRuleKindRules[irulekind].m_sRuleKind = r.getAttributeValue(eRuleKind, "kind");

				@SuppressWarnings("rawtypes")
				List lst2 = eRuleKind.getChildren("rule");
				if (lst2 != null) {
					retval.m_aRuleKindRules[irulekind].m_aGuidRules = new String[lst2.size()];

					int iRuleGuid = 0;
					for (Object o2 : lst2) {
						Element eRule = (Element)o2;
						retval.m_aRuleKindRules[irulekind].m_aGuidRules[iRuleGuid] = r.getAttributeValue(eRule, "guid");
						iRuleGuid++;
					}
				}
				irulekind++;
			}
		}
		return retval;
	}

	/**
	 * A missing element gives A4. Missing attributes default to 210 by 297, orientation "1",
	 * margins 25 and header and footer distances 10. Only the literal "1" makes orientation true.
	 * The constructor takes bottom before right, unlike the attribute reading order.
	 */
	private CoPageFormat readPageFormat(Element ePageFormat) {
		if (ePageFormat == null) {
			return APageFormat.A4.toCO();
		}

		double width = Double.parseDouble(ePageFormat.getAttributeValue("width", "210"));
		double height = Double.parseDouble(ePageFormat.getAttributeValue("height", "297"));
		boolean orientation = "1".equals(ePageFormat.getAttributeValue("orientation", "1"));
		double top = Double.parseDouble(ePageFormat.getAttributeValue("top", "25"));
		double left = Double.parseDouble(ePageFormat.getAttributeValue("left", "25"));
		double right = Double.parseDouble(ePageFormat.getAttributeValue("right", "25"));
		double bottom = Double.parseDouble(ePageFormat.getAttributeValue("bottom", "25"));
		double dHeader = Double.parseDouble(ePageFormat.getAttributeValue("dheader", "10"));
		double dfooter = Double.parseDouble(ePageFormat.getAttributeValue("dfooter", "10"));

		return new CoPageFormat(ePageFormat.getAttributeValue("name", "user"),
								width,
								height,
								orientation,
								top,
								left,
								bottom,
								right,
								dHeader,
								dfooter);		
	}

	/**
	 * Writes the attributes readPageFormat parses; doubles come out through String.valueOf, for
	 * example 210.0, which Double.parseDouble reads back.
	 */
	private void writePageFormat(CoPageFormat pageFormat, AXMLWriter w, Element ePageFormat) {

		w.addElementAttribute(ePageFormat, "name", pageFormat.m_sFormatName);
		w.addElementAttribute(ePageFormat, "width", String.valueOf(pageFormat.m_dWidth));
		w.addElementAttribute(ePageFormat, "height", String.valueOf(pageFormat.m_dHeight));
		w.addElementAttribute(ePageFormat, "orientation", pageFormat.m_orientation ? "1" : "0");
		w.addElementAttribute(ePageFormat, "top", String.valueOf(pageFormat.m_brdrTop));
		w.addElementAttribute(ePageFormat, "left", String.valueOf(pageFormat.m_brdrLeft));
		w.addElementAttribute(ePageFormat, "right", String.valueOf(pageFormat.m_brdrRight));
		w.addElementAttribute(ePageFormat, "bottom", String.valueOf(pageFormat.m_brdrBottom));
		w.addElementAttribute(ePageFormat, "dheader", String.valueOf(pageFormat.m_distHeader));
		w.addElementAttribute(ePageFormat, "dfooter", String.valueOf(pageFormat.m_distFooter));
	}
	/**
	 * Base-16 digits without padding or prefix; for example, 10 gives a and 255 gives ff.
	 */
	private static String Hex(int i){
		return Integer.toString(i, 16);
	}

	private static String toHex(int[] aASCII){
		StringBuilder sb = new StringBuilder();
		for (int i : aASCII){
			sb.append(Hex(i));
		}
		return sb.toString();
	}

	/**
	 * XORs each byte of s in the platform default encoding with 0x83 and concatenates the hex of
	 * each result. For example, byte 0x41 becomes 0xC2, written as c2. Null and empty input both
	 * give an empty string.
	 */
	private static String encryptKey(String s){
		if (s == null) return "";
		if (s.length() == 0) return "";

		byte[] bASCII = s.getBytes();
		int[] iASCII = new int[bASCII.length];
		for (int i=0;i<bASCII.length;i++){
			iASCII[i] = bASCII[i] ^ 0x83;
		}

		return toHex(iASCII);
	}

	/**
	 * Reverses encryptKey by turning the hex string into bytes, XORing each with the same constant
	 * and decoding with the platform default charset; c2 gives back byte 0x41.
	 */
	private static String decryptKey(String sCoded){
		if (sCoded == null) return "";
		if (sCoded.length() == 0) return "";

		byte[] bASCII = AByteArrayHelper.convertHexStringToBytes(sCoded);
		for (int i=0;i<bASCII.length;i++){
			bASCII[i] = (byte)(bASCII[i] ^ (byte)0x83);
		}
		String retval = new String(bASCII);
		return retval;
	}

	/**
	 * A missing element gives an empty key, kind 0 and an empty password. cdkey passes through
	 * decryptKey, while passwd is used as stored.
	 */
	private CoScriptProtection readProtection(Element eProtection) {
		if (eProtection == null) {
			return new CoScriptProtection("", 0, "");
		}

		int protKind = Integer.parseInt(eProtection.getAttributeValue("kind", "0"));

		return new CoScriptProtection(decryptKey(eProtection.getAttributeValue("cdkey", "")),
									  protKind,
									  eProtection.getAttributeValue("passwd", ""));
	}

	/**
	 * cdkey is encoded with encryptKey so that readProtection can decode it; passwd is written
	 * unchanged.
	 */
	private void writeProtection(CoScriptProtection protection, AXMLWriter w, Element eProtection) {
		w.addElementAttribute(eProtection, "cdkey", encryptKey(protection.m_sCDKey));
		w.addElementAttribute(eProtection, "kind", String.valueOf(protection.m_nProtectionKind));
		w.addElementAttribute(eProtection, "passwd", protection.m_sChkPassword);
	}

	/**
	 * Returns null when no entry matches the .profile name case-insensitively, or when that entry
	 * cannot be parsed. Otherwise it attaches descriptions read from the locale entries in entries
	 * order.
	 */
	public CoProfile getProfile(String sProfileGUID, AZipEntry[] entries)
	{
		String sProfileXMLFile = getXMLFileName(sProfileGUID);

		int idx = -1;

		for (int i=0; i<entries.length;i++) {
			if (entries[i].getName().compareToIgnoreCase(sProfileXMLFile) == 0) {
				idx = i;
				break;
			}
		}


		if (idx == -1) {
			return null;
		}

		CoProfile retval = getLangIndependentProfileParts(entries[idx]);

		if (retval == null) {
			return null;
		}

		LinkedList<CoLocalizedDescription> lstlocs = new LinkedList<CoLocalizedDescription>();

		for (AZipEntry e : entries) {
			// Locale entries are chosen by the .loc suffix and by "profile" appearing after the
			// first character, without comparing against sProfileGUID.
			if (e.getName().endsWith(".loc")
			 && e.getName().indexOf("profile") > 0) {

				ByteArrayInputStream bais = new ByteArrayInputStream(e.getFileData());
				AXMLReader r = new AXMLReader(bais);
				try {
					bais.close();
				} catch (IOException e1) {
					// An entry whose stream fails to close is skipped; one without a root is
					// logged and skipped, so the description array may be shorter than the entry
					// count.
					continue;
				}

				CoLocalizedDescription loc = new CoLocalizedDescription();

				if (r.getRoot() != null) {
					loc.sLocale = r.getAttributeValue(r.getRoot(), "locale");

					Element eName = r.getRoot().getChild("name");
					if (eName != null) {
						loc.sName = r.getText(eName);
					}
					Element eDescription = r.getRoot().getChild("description");

					if (eDescription != null) {
						loc.sDescription = r.getText(eDescription);
					}
					lstlocs.add(loc);
				} else {
					Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
					log.log(Level.SEVERE, "Error reading profile locale file: " + e.getName());
				}
			}
		}

		retval.m_nameAndDescription = lstlocs.toArray(new CoLocalizedDescription[lstlocs.size()]);
		return retval;
	}

	/**
	 * Returns null for missing or empty aXML, or when either supplied document has no root.
	 * aItemKinds keeps only each context's clsid, and is empty when contexts are absent.
	 */
	public CoMinimalProfile getMinimalProfile(byte[] aXML, byte[] aLocXML, IResourceBundle resBundle)
	{
		CoMinimalProfile retval = new CoMinimalProfile();

		if (aXML == null || aXML.length == 0) {
			return null;
		}

		if (aLocXML != null && aLocXML.length != 0) {
			ByteArrayInputStream bais = new ByteArrayInputStream(aLocXML);
			AXMLReader r = new AXMLReader(bais);
			try {
				bais.close();
			} catch (IOException e1) {
			}

			if (r.getRoot() == null) {
				return null;
			}

			Element eName = r.getRoot().getChild("name");
			if (eName != null) {
				retval.sName = r.getText(eName);
			}
			Element eDescription = r.getRoot().getChild("description");

			if (eDescription != null) {
				retval.sDescription = r.getText(eDescription);
			}
		} else {
			if (resBundle != null) {
				// Without locale XML, the name comes from the bundle's unnamed-item string, or is
				// empty when no bundle is given.
				retval.sName = resBundle.getString("REPORT.ITEM.UNNAMED.STR");
				retval.sDescription = "";
			} else {
				retval.sName = "";
				retval.sDescription = "";
			}
		}

		ByteArrayInputStream bais = new ByteArrayInputStream(aXML);
		AXMLReader r = new AXMLReader(bais);
		try {
			bais.close();
		} catch (IOException e1) {
		}

		if (r.getRoot() == null) {
			return null;
		}

		retval.sGUID = r.getAttributeValue(r.getRoot(), "guid");

		Element eCons = r.getRoot().getChild("contexts");
		if (eCons != null) {
			int i = 0;
			@SuppressWarnings("rawtypes")
			List lst = eCons.getChildren("context");
			if (lst != null) {
				retval.aItemKinds = new int[lst.size()];

				for (Object oo : lst) {
					Element eContext = (Element)oo;
					retval.aItemKinds[i] = r.getIntAttributeValue(eContext, "clsid");
					i++;
				}

			} else {
				retval.aItemKinds = new int[0];
			}
		} else {
			retval.aItemKinds = new int[0];
		}

		return retval;
	}

	// merges the rule GUIDs into the matching rule kind; if no rule kind
	// matches ruleKindGuid, a new one is appended to the CoProfileRuleKindRules array
	public AZipEntry addRules(byte[] aProfileXML, String ruleKindGuid, String ruleKindName, String[] aRuleGuids) {

		// The entry name is irrelevant here because only the bytes are parsed; the rewritten entry
		// takes its name from the profile GUID.
		AZipEntry ze = new AZipEntry("", aProfileXML);

		CoProfile profile = getLangIndependentProfileParts(ze);

		boolean bFound = false;
		for (CoProfileRuleKindRules pargrth : profile.m_aRuleKindRules) {
			if (pargrth.m_guidRuleKind.compareToIgnoreCase(ruleKindGuid) == 0) {
				// Every rule kind whose GUID matches case-insensitively is merged, since the loop
				// does not break. The HashSet drops duplicates and decides the order of the
				// rewritten array.
				HashSet<String> setRuleGuid = new HashSet<String>(pargrth.m_aGuidRules.length + aRuleGuids.length);
				for (String sRuleGuid : pargrth.m_aGuidRules) {
					setRuleGuid.add(sRuleGuid);
				}
				for (String sRuleGuid : aRuleGuids) {
					setRuleGuid.add(sRuleGuid);
				}
				pargrth.m_aGuidRules = setRuleGuid.toArray(new String[setRuleGuid.size()]);
				bFound = true;
			}
		}

		if (!bFound) {
			CoProfileRuleKindRules[] aLTruleKinds = new CoProfileRuleKindRules[profile.m_aRuleKindRules.length + 1];
			System.arraycopy(profile.m_aRuleKindRules,
							 0,
							 aLTruleKinds,
							 0,
							 profile.m_aRuleKindRules.length);

			// A new rule kind takes aRuleGuids exactly as given, duplicates included, and goes
			// last.
			aLTruleKinds[aLTruleKinds.length - 1] = new CoProfileRuleKindRules(ruleKindGuid, ruleKindName, aRuleGuids);
			profile.m_aRuleKindRules = aLTruleKinds;
		}

		return createLangIndependentProfileXML(profile);

	}

	/**
	 * Removes aRuleGuids from the first rule kind matching ruleKindGuid case-insensitively. It
	 * returns rewritten XML only when that kind exists and aRuleGuids is non-empty, and null
	 * otherwise. GUIDs absent from the kind are ignored but still count as found.
	 */
	public AZipEntry deleteRules(byte[] aProfileXML, String ruleKindGuid, String[] aRuleGuids) {

		AZipEntry ze = new AZipEntry("", aProfileXML);

		CoProfile profile = getLangIndependentProfileParts(ze);

		boolean bFound = false;
		for (CoProfileRuleKindRules pargrth : profile.m_aRuleKindRules) {
			if (pargrth.m_guidRuleKind.compareToIgnoreCase(ruleKindGuid) == 0) {
				HashSet<String> setRuleGuid = new HashSet<String>(pargrth.m_aGuidRules.length);
				for (String sRuleGuid : pargrth.m_aGuidRules) {
					setRuleGuid.add(sRuleGuid);
				}
				for (String sRuleGuid : aRuleGuids) {
					setRuleGuid.remove(sRuleGuid);
					bFound = true;
				}
				pargrth.m_aGuidRules = setRuleGuid.toArray(new String[setRuleGuid.size()]);
				break;
			}
		}

		if (bFound) {
			return createLangIndependentProfileXML(profile);
		}

		return null;

	}

	/**
	 * Keeps only the rule GUIDs of the matching kind that are ids in ruleKindRules.m_aRules,
	 * preserving order. For example, profile rules a, b, c checked against ids a and c yield a, c
	 * and rewritten XML.
	 */
	public AZipEntry validateRules(byte[] aProfileXML, String ruleKindGuid, CoRuleKindRules ruleKindRules)
	{
		AZipEntry ze = new AZipEntry("", aProfileXML);

		CoProfile profile = getLangIndependentProfileParts(ze);

		boolean bRulesDiffer = false;

		for (CoProfileRuleKindRules pargrth : profile.m_aRuleKindRules) {
			if (pargrth.m_guidRuleKind.compareToIgnoreCase(ruleKindGuid) == 0) {
				HashSet<String> setArgrth = new HashSet<String>(ruleKindRules.m_aRules.length);
				for (CoRule r : ruleKindRules.m_aRules) {
					setArgrth.add(r.m_id);
				}

				LinkedList<String> list = new LinkedList<String>();
				for (String sRuleGuid : pargrth.m_aGuidRules) {
					if (setArgrth.contains(sRuleGuid)) {
						list.add(sRuleGuid);
					} else {
						bRulesDiffer = true;
					}
				}
				pargrth.m_aGuidRules = list.toArray(new String[list.size()]);
				break;
			}
		}

		if (bRulesDiffer) {
			return createLangIndependentProfileXML(profile);
		}

		// An unnamed zero-byte entry signals that nothing was dropped or that no rule kind
		// matched.
		return new AZipEntry("", new byte[0]);

	}
}
