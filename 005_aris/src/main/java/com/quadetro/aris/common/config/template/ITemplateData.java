package com.quadetro.aris.common.config.template;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

/**
 * Interface für Logigramm-Vorlagendaten
 *
 *
 */
public interface ITemplateData extends Serializable {
    /**
     * Liefert die in dieser Vorlage identifizierten Kantenvorlagen
     *
     * @return die Kantenvorlagen als Array von ITemplateCxn-Objekten
     */
    ITemplateCxn[] getCxns();

    /**
     * GUID der Logigramm-Vorlagendaten
     */
    IGUID getGuid();

    /**
     * Sprachabhängige Information zum Template.
     *
     * @return Alle sprachabhängigen Informationen zur Vorlage.
     *
     */
    Map<Locale, AConfigurationInfo> getInfoTbl();

    /**
     * Liefert die zu dieser Logigramm-Vorlage gehörigen Modellvorlagen
     *
     * @return Die Modellvorlage(n) als Array von ITemplateModel-Objekten
     */
    ITemplateModel[] getModels();

    /**
     * Liefert alle Symbolvorlagen dieser Logigramm-Vorlage.
     *
     *
     * @return Die Symbolvorlagen als Array von ITemplateSymbol-Objekten.
     *
     * @see ITemplateSymbol
     */
    ITemplateSymbol[] getSymbols();

    /**
     * Font definitions keyed by GUID, as referenced from IAttrStyle.getFontGuid.
     */
    Map<IGUID, IFontData> getFonts();

    /**
     * Looks up one font definition. In ATemplateDataContainer an unknown GUID gives null rather
     * than an exception.
     */
    IFontData getFont(IGUID guid);
}
