package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStereotypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStereotypeProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * "public class AXmiStereotypeProxy extends AXmiGeneralizableElementProxy
 * implements IXmiStereotypeProxy"<br>
 * Diese Klasse repräsentiert einen UML-Stereotype im XMI-v1.1-Objektbaum und enthält
 * alle zugehörigen Methoden.<br>
 * Sie besitzt keine Sub-proxies.
 */
public class AXmiStereotypeProxy extends AXmiGeneralizableElementProxy implements
        IXmiStereotypeProxy {

    /**
     * private XMLElement m_DefinedTag<br>
     * Repräsentiert deinen Untertag "Stereotype.definedTag" im XMI-Baum.
     */
    private XMLElement m_DefinedTag = null;

    /**
     * private XMLElement m_StereotypeConstraint<br>
     * Repräsentiert deinen Untertag "Stereotype.stereotypeConstraint"
     * im XMI-Baum.
     */
    private XMLElement m_StereotypeConstraint = null;

    /**
     * "public AXmiStereotypeProxy(IUmlElementWrapper theElement,
     * String theNameSpace, IInterfaceProvider theProvider, boolean bIsDummy)"<br>
     * Der Konstruktor der AXmiStereotypeProxy-Klasse.<br>
     * Ruft den Konstruktor der Oberklasse auf und fügt anschließend alle
     * Attribute hinzu.<br>
     *
     * @param theElement der UML-Wrapper, der den XMI-Proxy beschreibt;
     * @param theNameSpace der zugehörige Name-Space;
     * @param theProvider der zugrundgelegte Provider, mit dessen Hilfe der
     * DTD-Name des Elements erfragt wird;
     * @param bIsDummy der Boolean, der angibt, ob es sich um ein Dummy-Element
     * handelt.
     */
    public AXmiStereotypeProxy(IUmlElementWrapper theElement,
            String theNameSpace, IInterfaceProvider theProvider, boolean bIsDummy)
    {
        // The superclass constructor has to run first. The attribute helpers below read the
        // wrapper and the item base through inherited state.
        super(theElement, theNameSpace, theProvider, bIsDummy);
        // Adds icon first and then baseClass, so the attributes keep that order. Neither is
        // skipped for a dummy entry, and isAttributeAllowedForDummyItem returns true for both
        // names in that case.
        addAttributes();
    }

    /**
     * private void addAttributes()<br>
     * Fügt die Attribute am Open-Tag hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addAttributes() {

        // Fügt das "icon"-Attribute hinzu.
        addIcon();

        // Fügt die "baseClass"-Attribute hinzu.
        addBaseClasses();
    }

    /**
     * private void addIcon()<br>
     * Fügt das Attribute mit dem Namen "icon" hinzu, falls für diesen
     * speziellen Stereotype ein "icon"-Attribute existiert.
     * Es wird nur der Name des entsprechenden Symbols übergeben.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addIcon() {

        // Erfragt das Icon.
        String sIcon = getIcon();

        // Ohne Icon ist der Inhalt Null.
        if (sIcon == null) {
            // Return.
            return;
        }

        // Fügt das "icon"-Attribute in den XMI-Baum ein.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STEREOTYPE,
                getItemBase().UML_ATTR_ICON))
        {
            // The open-tag check and the embedded check are independent of each other. The icon
            // may therefore be written as an attribute, as a subtag, as both, or not at all.
            addAttribute(getItemBase().UML_ATTR_ICON, sIcon);
        }
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STEREOTYPE,
                getItemBase().UML_ATTR_ICON))
        {
            // The second argument is null here, while structural-feature values pass XMI_VALUE.
            // The icon name is passed unchanged, not turned into an IDRef.
            addEmbeddedAttribute(getItemBase().UML_STEREOTYPE_ICON, null, sIcon,
                    getIndentForEmbeddedAttributes());
        }
    }

    /**
     * private void addBaseClasses()<br>
     * Fügt das Attribute mit dem Namen "baseClass" hinzu, falls für diesen
     * speziellen Stereotype ein "baseClass"-Attribute existiert.
     * Es werden die Namen aller entsprechenden Basisklassen
     * übergeben.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addBaseClasses() {

        // Erfragen der Basisklassen.
        String sBaseClasses = getBaseClasses();

        // Ohne Basisklassen ist der Inhalt Null.
        if (sBaseClasses == null) {
            // Return.
            return;
        }

        // Falls die aktuelle Basisklasse != "null" ist, kann nun die Ausgabe
        // in den Baum erstellt werden.
        addEmbeddedAttribute(getItemBase().UML_STEREOTYPE_BASECLASS, null,
                sBaseClasses, getIndentForEmbeddedAttributes());
    }

    /**
     * "public void prepareDefinedTags()"<br>
     * Bereitet die Aufnahme von Attributen in den Untertag
     * "Stereotype.definedTag" vor.<br>
     * Öffnet den Untertag.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    public void prepareDefinedTags() {

        // Erzeugt den neuen XMLElement.
        m_DefinedTag = new XMLElement(getItemBase().UML_STEREOTYPE_DEFINEDTAG,
                getIProvider());

        // Ist der XMLElement gültig ?
        if (m_DefinedTag != null) {
            // The open tag is written before the indent is raised, so nested entries sit one step
            // deeper than this subtag. The indent is raised even on the error branch, which keeps
            // it balanced with the decrease in endDefinedTags.
            m_DefinedTag.writeOpenTag();
        } else {
            // Gibt eine Fehlermeldung aus.
            errorMessage(getItemBase().UML_STEREOTYPE_DEFINEDTAG);
        }
        // Der Indent muss erhöht werden !
        getIndentManager().incIndent();
    }

    /**
     * "public void endDefinedTags()"<br>
     * Beendet die Aufnahme von Attributen in den Untertag
     * "Stereotype.definedTag".<br>
     * Schließt den Untertag.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    public void endDefinedTags() {

        // Der Indent muss reduziert werden !
        getIndentManager().decIndent();
        // Ist der XMLElement gültig ?
        if (m_DefinedTag != null) {
            // The indent was lowered first, so the close tag returns to the depth of the open tag
            // from prepareDefinedTags. Without a prior prepareDefinedTags the field is still null,
            // and only the subtag error is reported.
            m_DefinedTag.writeCloseTag();
        } else {
            // Gibt eine Fehlermeldung aus.
            errorSubtag(getItemBase().UML_STEREOTYPE_DEFINEDTAG);
        }
    }

    /**
     * "public void prepareStereotypeConstraints()"<br>
     * Bereitet die Aufnahme von Attributen in den Untertag
     * "Stereotype.stereotypeConstraint" vor.<br>
     * Öffnet den Untertag.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    public void prepareStereotypeConstraints() {

        // Erzeugt den neuen XMLElement.
        m_StereotypeConstraint = new XMLElement(
                getItemBase().UML_STEREOTYPE_STEREOTYPECONSTRAINT, getIProvider());

        // Ist der XMLElement gültig ?
        if (m_StereotypeConstraint != null) {
            // Uses the same order as prepareDefinedTags: open tag first, then raise the indent. It
            // must be paired with endStereotypeConstraints so the indent level comes back to where
            // it started.
            m_StereotypeConstraint.writeOpenTag();
        } else {
            // Gibt eine Fehlermeldung aus.
            errorMessage(getItemBase().UML_STEREOTYPE_STEREOTYPECONSTRAINT);
        }
        // Der Indent muss erhöht werden !
        getIndentManager().incIndent();
    }

    /**
     * "public void endStereotypeConstraints()"<br>
     * Beendet die Aufnahme von Attributen in den Untertag
     * "Stereotype.stereotypeConstraint".<br>
     * Schließt den Untertag.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    public void endStereotypeConstraints() {

        // Der Indent muss reduziert werden !
        getIndentManager().decIndent();
        // Ist der XMLElement gültig ?
        if (m_StereotypeConstraint != null) {
            // Lowers the indent before closing, so the open and close tags line up. It relies on
            // the field set by prepareStereotypeConstraints.
            m_StereotypeConstraint.writeCloseTag();
        } else {
            // Gibt eine Fehlermeldung aus.
            errorSubtag(getItemBase().UML_STEREOTYPE_STEREOTYPECONSTRAINT);
        }
    }

    /**
     * private String getIcon()<br>
     * Erfragt das Symbol für diesen Stereotype-Eintrag.
     *
     * @param keine.
     * @return der zurückgegebene String mit dem Namen des Icons.
     */
    private String getIcon() {

        // Erfragt den Wrapper für den Stereotype.
        IUmlStereotypeWrapper theElement = getItem();
        // getItem yields null when the wrapper is not a stereotype wrapper. In that case addIcon
        // returns without writing anything.
        if (theElement != null) {
            // Return.
            return theElement.getIcon();
        }
        // Gibt "null" zurück, da ein Icon fehlt.
        return null;
    }

    /**
     * private String getBaseClasses()<br>
     * Erfragt die Namen der dem Stereotype-Eintrag zugehörigen Basisklassen.
     *
     * @param keine.
     * @return der Meta-Class Name, für den der Stereotype gültig ist,
     * als String.
     */
    private String getBaseClasses() {

        // Erfragt den Wrapper für den Stereotype.
        IUmlStereotypeWrapper theElement = getItem();
        // A null here makes addBaseClasses skip the baseClass subtag. Any non-null value is
        // written as an embedded attribute with no allowed-attribute check, and it is the only
        // form it ever takes.
        if (theElement != null) {
            // Return.
            return theElement.getBaseClasses();
        }
        // Gibt "null" zurück, da die Basisklasse fehlt.
        return null;
    }

    /**
     * protected boolean isAttributeAllowedForDummyItem(String sAttrName)<br>
     * Überprüft, ob die Erlaubtheit der Attribute überprüft wird, die der
     * gegebene Fehlereintrag, in unserem Fall der Dummy-Stereotype-Eintrag,
     * besitzen kann.<br>
     * Da bei einem Dummy- oder Fehler-DTD-Eintrag keine Abfrage der Erlaubtheit
     * aktiviert ist, muss in diesem Fall bei bestimmten Ausnahmefällen
     * direkt "true" zurückgegeben werden.<br>
     * Diese Ausnahmefälle sind das "icon"- und das "baseClass"-Attribute.<br>
     *
     * @param sAttrName der String mit dem Namen des Attributes, dessen
     *  Erlaubtheit überprüft werden soll.
     * @return true, falls das gegebene Attribute erlaubt ist; false
     *  bei nicht erlaubten Attributen.
     */
    protected boolean isAttributeAllowedForDummyItem(String sAttrName) {

        // Erfragt im Falle eines Dummy-DTD-Eintrages, ob das gegebene
        // Attribute erlaubt ist.
        // Falls kein Dummy-DTD-Eintrag, wird direkt die Basis-
        // Klassen-Methode ausgeführt.
        if (sAttrName.compareTo(getItemBase().UML_ATTR_ICON) == 0) {
            // Return.
            return true;
        } else if (sAttrName.compareTo(getItemBase().UML_ATTR_BASE_CLASS) == 0) {
            // Return.
            return true;
        } else {
            // Return.
            return super.isAttributeAllowedForDummyItem(sAttrName);
        }
    }

    /**
     * private IUmlStereotypeWrapper getItem()<br>
     * Erfragt den Wrapper für den aktuellen Stereotype-Eintrag.
     *
     * @param keine.
     * @return der IUmlStereotypeWrapper für den Stereotype-Eintrag.
     */
    private IUmlStereotypeWrapper getItem() {

        // Erfragt den Wrapper für den Stereotype-Eintrag.
        try {
            // Return.
            return (IUmlStereotypeWrapper)getUmlWrapper();
        } catch (ClassCastException ex) {
        }
        // Gibt "null" zurück, da der Wrapper ungültig ist.
        return null;
    }
}
