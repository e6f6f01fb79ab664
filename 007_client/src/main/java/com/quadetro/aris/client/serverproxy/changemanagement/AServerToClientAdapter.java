/*
 * Converts change-management attribute and language values between the server-side V types and the
 * client-side ACM types, in both directions. The single-item transform and transformServer methods
 * dispatch on the runtime type of their argument. The array overloads call them once per element,
 * keep the input order and drop any element that the single-item method maps to null. getLanguage
 * and getAvailableLanguages both go through getLocale, so each client language pairs the converted
 * locale with the server's unchanged language id.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMDateImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMIntImpl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AServerToClientAdapter {
  static ACMLanguage getLanguage(VLangInfo langInfo) {
    return new ACMLanguage(getLocale(langInfo), langInfo.m_langId);
  }

  /**
   * Keeps the input order, and an empty input gives an empty array; the intermediate list only
   * serves to build the typed result array.
   */
  static ACMLanguage[] getAvailableLanguages(VLangInfo[] vAvailableLangs) {
    List availableLangs = new ArrayList();
    for (int i = 0; i < vAvailableLangs.length; ++i) {
      Locale locale = getLocale(vAvailableLangs[i]);
      availableLangs.add(new ACMLanguage(locale, vAvailableLangs[i].m_langId));
    }

    ACMLanguage[] acmAvailableLangs = new ACMLanguage[availableLangs.size()];
    availableLangs.toArray(acmAvailableLangs);
    return acmAvailableLangs;
  }

  static Locale getLocale(VLangInfo langInfo) {
    return ALocaleConverter.getLocale(langInfo.m_localeId);
  }

  /**
   * Checks text, then integer, then date, and any other attribute subtype yields null. The
   * language id is wrapped in a new AID, and date values go through AConvertor.toADate.
   */
  static ACMAttr transform(VCMAttrDef attr) {
    if (attr instanceof VCMAttrTextDef) {
      VCMAttrTextDef attrTextDef = (VCMAttrTextDef) attr;
      return new ACMTextAttr(attrTextDef.m_iAttrType, new AID(attrTextDef.m_LangId), attrTextDef.m_sTextValue);
    } else if (attr instanceof VCMInt) {
      VCMInt attrIntValueDef = (VCMInt) attr;
      return new ACMIntAttr(attrIntValueDef.m_iAttrType, new AID(attrIntValueDef.m_LangId), attrIntValueDef.m_lValue);
    } else if (attr instanceof VCMDate) {
      VCMDate attrDateValueDef = (VCMDate) attr;
      return new ACMDateAttr(attrDateValueDef.m_iAttrType, new AID(attrDateValueDef.m_LangId), AConvertor.toADate(attrDateValueDef.m_DateValue));
    }

    return null;
  }

  /**
   * Unconvertible elements are left out, so the result can be shorter than the input: a text, an
   * unrecognised and a date attribute give a two-element array with the text first.
   */
  static ACMAttr[] transform(VCMAttrDef[] attrDefs) {
    List attrs = new ArrayList();
    for (int i = 0; i < attrDefs.length; ++i) {
      ACMAttr acmAttr = transform(attrDefs[i]);
      if (acmAttr != null) {
        attrs.add(acmAttr);
      }
    }

    ACMAttr[] acmAttrs = new ACMAttr[attrs.size()];
    attrs.toArray(acmAttrs);
    return acmAttrs;
  }

  /**
   * Reverses transform: it unwraps the language AID back to its raw id and converts dates with
   * AConvertor.toVDate, and any other ACMAttr subtype yields null.
   */
  static VCMAttrDef transformServer(ACMAttr attrDef) {
    if (attrDef instanceof ACMTextAttr) {
      ACMTextAttr textAttr = (ACMTextAttr) attrDef;
      return new VCMAttrTextDefImpl(textAttr.getTypeNum(), textAttr.getLanguageId().getId(), textAttr.getText());
    } else if (attrDef instanceof ACMIntAttr) {
      ACMIntAttr intAttr = (ACMIntAttr) attrDef;
      return new VCMIntImpl(intAttr.getTypeNum(), intAttr.getLanguageId().getId(), intAttr.getValue());
    } else if (attrDef instanceof ACMDateAttr) {
      ACMDateAttr dateAttr = (ACMDateAttr) attrDef;
      return new VCMDateImpl(dateAttr.getTypeNum(), dateAttr.getLanguageId().getId(), AConvertor.toVDate(dateAttr.getValue()));
    }

    return null;
  }

  static VCMAttrDef[] transformServer(ACMAttr[] attrDefs) {
    List attrDefsList = new ArrayList();
    for (int i = 0; i < attrDefs.length; ++i) {
      VCMAttrDef attrDef = transformServer(attrDefs[i]);
      if (attrDef != null) {
        attrDefsList.add(attrDef);
      }
    }

    VCMAttrDef[] cmAttrDefs = new VCMAttrDef[attrDefsList.size()];
    attrDefsList.toArray(cmAttrDefs);
    return cmAttrDefs;
  }
}
