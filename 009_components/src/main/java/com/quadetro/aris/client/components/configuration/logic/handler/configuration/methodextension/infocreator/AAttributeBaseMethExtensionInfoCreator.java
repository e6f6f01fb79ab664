package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Abstrakte Basisklasse fuer die Info-Creator von Attributtypen und Attributgruppen.
 * Welche Attributtypen geliefert werden, entscheiden die Ableitungen ueber
 * @see #isAttributeTypeAllowed
 */
public abstract class AAttributeBaseMethExtensionInfoCreator
    extends
    AMethExtensionInfoCreator
    implements
    IMethodDefinitions {

    /**
     * Replaced in the constructor by the localized text shown as API name for user-defined types
     * that have none.
     */
    private String m_noapiName = "";

    /** Cache fuer Pfade der Attributgruppen.<br> */
    private AAttributePathCache m_attrGroupPathCache;

    /**
     * Erzeugt einen neuen AAttributeBaseMethExtensionInfoCreator.
     *
     * @param metExtInput IMethExtInput-Objekt, das alle zum Erzeugen benoetigte globale Information enthaelt.
     * @param attrGroupPathCache Cache zur wiederholten Verwendung der Pfadinformationen der Attributgruppen
     *        zum jeweiligen Attribut
     * @param locale Sprache fuer den Text bei fehlendem API-Namen; ohne Angabe Englisch.
     */
    public AAttributeBaseMethExtensionInfoCreator(IMethExtInput metExtInput,
        AAttributePathCache attrGroupPathCache, Locale locale) {
        super(metExtInput);
        m_attrGroupPathCache = attrGroupPathCache;
        // A null locale falls back to English, so the bundle lookup always gets a locale.
        if(locale == null)
            locale = Locale.ENGLISH;
        m_noapiName = ACommonBundle.getBundle(locale).getString(
            "ID_NO_APINAME_FOR_USER_TYPES.TBT");
    }

    /**
     * Entscheidet innerhalb eines Attributtyps,
     * ob es unter die jeweilige Ausgabe faellt.
     */
    abstract boolean isAttributeTypeAllowed(int attrTypeNum);

    /**
     * Cache fuer die Pfade der Attributgruppen.
     */
    protected AAttributePathCache getAttrPathCache() {
        return m_attrGroupPathCache;
    }

    /**
     * Every attribute row built by createItem carries this item kind; the connection creator uses
     * its own kinds instead.
     */
    protected short getItemKindNum(){
        return 2;
    }

    /**
     * Name, original name, API name and type name are looked up once here and stored in the row;
     * later changes in the method do not reach an existing row.
     */
    public IMethExtensionInfo createItem(int attrTypeNum) {
        return new AAttributeMethExtensionInfo(getMethExtInput(),
            getItemKindNum(), attrTypeNum, getName(attrTypeNum),
            getOriginalName(attrTypeNum), getAPIName(attrTypeNum),
            getTypeName(attrTypeNum),
            getAttrPathCache());
    }

    /**
     * Ermittelt alle erlaubten Attributtypen, auf die
     * @see #isAttributeTypeAllowed
     * positiv antworten, ohne die bereits vorhandenen Benutzerattributtypen.
     * @return Typnummern der Attributtypen.
     */
    protected int[] getMethodTypeNums(){
        // Without a method there is nothing to list, so an empty array is returned rather than
        // null.
        if(null == getMethod()){
            return new int[0];
        }
        /*
         * Erlaubte Typen ohne die bereits in der Konfiguration vorhandenen Benutzerattributtypen.
         */
        Collection allowedMethodAttrTypes = getAllowedAttrTypes();
        // Both collections hold Integer objects, so removal is by value: e.g. allowed {5, 7, 9}
        // minus user types {7} gives {5, 9}. The list comes fresh from getAllowedAttrTypes, so the
        // method's own set is not changed.
        allowedMethodAttrTypes.removeAll(getUserAttributes());
        return AArrayConverter.convertIntegerCollection(allowedMethodAttrTypes);
    }

    /**
     * Konkret vorhandene Userattributtypen, die in der Konfiguration eingetragen sind.
     * @return Collection aus Integer-Objekten mit den Typnummern der bereits eingesetzten Attributtypen.
     */
    protected Collection getUserAttributes() {
        return AArrayConverter.convertIntArray(
            getConfigMethod().getUserAttributes());
    }

    /**
     * Liefert alle erlaubten Attributtypen der Methode, fuer die
     * @see #isAttributeTypeAllowed
     * zutrifft.
     */
    protected ArrayList getAllowedAttrTypes() {
        // The result keeps the iteration order of the method's set, filtered by the subclass rule.
        Set allAllowedMethDefAttrTypeNums = getMethod().getAllowedAttrTypeNums();
        ArrayList result = new ArrayList();
        for(Iterator allowedAttrTypes = allAllowedMethDefAttrTypeNums.iterator(); allowedAttrTypes.hasNext();){
            Integer next = (Integer) allowedAttrTypes.next();
            if(isAttributeTypeAllowed(next.intValue())){
                result.add(next);
            }
        }
        return result;
    }

    /**
     * Name des Attributtyps, wie er in der Methode eingetragen ist.
     */
    protected String getConfiguredName(int id) {
        return getMethod().getAttrTypeName(id);
    }

    protected String getTypeName(int methodAttrTypeNum){
        if(null == getMethod()){
            return "";
        }
        return getMethod().getOriginalAttrTypeName(methodAttrTypeNum);
		}

		/**
		 * User-defined types without an API name show the localized placeholder instead of an
		 * empty cell.
		 */
		protected String getAPIName(int methodAttrTypeNum) {
			if (hasAPIName(methodAttrTypeNum)) {
				return getAPINameFromMethod(methodAttrTypeNum);
			} else {
				return m_noapiName;
			}
		}

    /**
     * An unreadable table entry gives empty text here, not the placeholder.
     */
    private String getAPINameFromMethod(int methodAttrTypeNum) {
        AttrTypeTbl methodAttrTypeEntry = getAttrTypeTblEntry(methodAttrTypeNum);
        if (null == methodAttrTypeEntry) {
            return "";
        }
        return methodAttrTypeEntry.a_APIName;
    }

    /**
     * Liefert zu einem Attributtyp seinen Tabelleneintrag aus der Methode.
     * Falls dieser nicht zu erhalten ist, wird <code>null</code> geliefert.
     */
    protected AttrTypeTbl getAttrTypeTblEntry(int attrTypeNum) {
        if(null == getMethod()){
            return null;
        }
        AttrTypeTbl result;
        // A failing lookup is printed and turned into null, so isAttributeTypeAllowed in the
        // subclasses rejects the type instead of passing the exception on.
        try {
            result = getMethod().getAttrTypeTblEntry(attrTypeNum);
        }
        catch(AMethodException e){
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Pruefen, ob ein Attributtyp einen API-Namen besitzt.
     */
    protected boolean hasAPIName(int typeNumber) {
        // Built-in types always count as having an API name; user-defined types only when
        // AUserAttr2GuidMapping knows the number as a user attribute.
        return AUserAttr2GuidMapping.isUserAttr(typeNumber) || !getMethod().isUserDefinedAttrType(typeNumber);
    }
}
