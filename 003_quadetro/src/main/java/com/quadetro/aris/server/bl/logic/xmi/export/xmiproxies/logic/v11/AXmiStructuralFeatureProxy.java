package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStructuralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStructuralFeatureProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * "public abstract class AXmiStructuralFeatureProxy extends AXmiFeatureProxy
 * implements IXmiStructuralFeatureProxy"<br>
 * Diese Klasse repräsentiert ein UML-StructuralFeature
 * im XMI-v1.1-Objektbaum und enthält alle zugehörigen Methoden.<br>
 */
public abstract class AXmiStructuralFeatureProxy extends AXmiFeatureProxy
        implements IXmiStructuralFeatureProxy {

    /**
     * private XMLElement m_Multiplicity<br>
     * Repräsentiert deinen Untertag "StructuralFeature.multiplicity"
     * im XMI-Baum.
     */
    private XMLElement m_Multiplicity = null;

    /**
     * private XMLElement m_Type<br>
     * Repräsentiert deinen Untertag "StructuralFeature.type"
     * im XMI-Baum.
     */
    private XMLElement m_Type = null;

    /**
     * "public AXmiStructuralFeatureProxy(IUmlElementWrapper theElement,
     * String theNameSpace, IInterfaceProvider theProvider, boolean bIsDummy)"<br>
     * Der Konstruktor der AXmiStructuralFeatureProxy-Klasse.<br>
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
    public AXmiStructuralFeatureProxy(IUmlElementWrapper theElement,
            String theNameSpace, IInterfaceProvider theProvider, boolean bIsDummy)
    {
        // The superclass constructor has to run first, since the getters below reach the wrapper
        // through inherited state.
        super(theElement, theNameSpace, theProvider, bIsDummy);
        // Changeability, targetScope and ordering are added even for a dummy, and these are the
        // three names isAttributeAllowedForDummyItem lets through. Type is added only for a
        // non-dummy.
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

        // Fügt das "changeability"-Attribute hinzu.
        addChangeability();

        // Fügt das "targetScope"-Attribute hinzu.
        addTargetScope();

        // Fügt das "ordering"-Attribute hinzu.
        addOrdering();

        // Dieses Attribute wird im Falle einer Dummy-Klasse nicht
        // hinzugefügt.
        if (!isDummy()) {

            // Fügt das "type"-Attribute hinzu.
            addType();
        }
    }

    /**
     * private void addChangeability()<br>
     * Fügt das Attribute mit dem Namen "changeability" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addChangeability() {

        // Erfragen des Merkmals "Changeability".
        String sChangeability = getChangeability();

        // Bei Inhalt Null wird nichts weiter getan.
        if (sChangeability == null) {
            // Return.
            return;
        }

        // Fügt das entsprechende Objekt in den Baum ein.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_CHANGEABILITY))
        {
            // Changeability is written verbatim, not through getIDRefString, because it is a value
            // rather than a reference.
            addAttribute(getItemBase().UML_ATTR_CHANGEABILITY, sChangeability);
        }

        // Untertag im Falle von mehreren Einträgen
        // mittels XMI Subtag anzeigen lassen
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_CHANGEABILITY))
        {
            // The embedded form is checked independently of the open-tag form and names its value
            // attribute XMI_VALUE. Both forms may appear together.
            addEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE_CHANGEABILITY,
                    getItemBase().XMI_VALUE, sChangeability,
                    getIndentForEmbeddedAttributes());
        }
    }

    /**
     * private void addTargetScope()<br>
     * Fügt das Attribute mit dem Namen "targetScope" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addTargetScope() {

        // Erfragen des Merkmals "TargetScope".
        String sScope = getScopeKind();

        // Bei Inhalt Null wird nichts weiter getan.
        if (sScope == null) {
            // Return.
            return;
        }

        // Fügt das entsprechende Objekt in den Baum ein.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_TARGET_SCOPE))
        {
            // The target scope value comes from getScopeKind and is written verbatim.
            addAttribute(getItemBase().UML_ATTR_TARGET_SCOPE, sScope);
        }

        // Untertag im Falle von mehreren Einträgen
        // mittels XMI Subtag anzeigen lassen
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_TARGET_SCOPE))
        {
            // Embedded form of the target scope, using XMI_VALUE like changeability.
            addEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE_TARGETSCOPE,
                    getItemBase().XMI_VALUE, sScope,
                    getIndentForEmbeddedAttributes());
        }
    }

    /**
     * private void addOrdering()<br>
     * Fügt das Attribute mit dem Namen "ordering" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addOrdering() {

        // Erfragen des Merkmals "Ordering".
        String sOrdering = getOrderingKind();

        // Bei Inhalt Null wird nichts weiter getan.
        if (sOrdering == null) {
            // Return.
            return;
        }

        // Fügt das entsprechende Objekt in den Baum ein.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_ORDERING))
        {
            // The ordering value is written verbatim on the open tag.
            addAttribute(getItemBase().UML_ATTR_ORDERING, sOrdering);
        }

        // Untertag im Falle von mehreren Einträgen
        // mittels XMI Subtag anzeigen lassen
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_ORDERING))
        {
            // Embedded form of the ordering, independent of the open-tag check above.
            addEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE_ORDERING,
                    getItemBase().XMI_VALUE, sOrdering,
                    getIndentForEmbeddedAttributes());
        }
    }

    /**
     * private void addType()<br>
     * Fügt das Attribute mit dem Namen "type" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addType() {

        // Erfragen des Types.
        String sType = getType();

        // Bei Inhalt Null kann die Ausgabe nicht erfolgen.
        if (sType == null) {
            // Return.
            return;
        }

        // Fügt den entsprechende Type als Attribute hinzu.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_TYPE))
        {
            // The whole type string becomes one reference on the open tag; only the subtag form
            // below splits it.
            addAttribute(getItemBase().UML_ATTR_TYPE, getIDRefString(sType));
        }

        // Untertag im Falle von mehreren Einträgen;
        // mittels XMI Subtag
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STRUCTURALFEATURE,
                getItemBase().UML_ATTR_TYPE))
        {
            // Erzeuge nun eine Instanz des StringTokenizer und verarbeite
            // dabei den String in die einzelnen Items.
            // Als Delimiter dient dabei entweder das Semikolon, der
            // Unterstrich oder das Leerzeichen.
            StringTokenizer tokens = new StringTokenizer(sType, " ;_");
            // Bei keinen einzelnen Einträgen wird nichts getan.
            if (!tokens.hasMoreTokens()) {
                // Return.
                return;
            }
            // Kann von mehreren Types übernommen werden.
            StringBuffer strBuf = new StringBuffer();
            // Bereitet den Type vor, das heißt öffnet den Untertag.
            strBuf.append(prepareType());
            // Tokens are split on space, semicolon and underscore, so "C1 C2" gives two Classifier
            // children at start indent plus two.
            while (tokens.hasMoreTokens()) {
                String sToken = tokens.nextToken();
                // endType reads m_Type, which prepareType set before this loop, so the close
                // string has to be built after it.
                if (sToken != null) {
                    // Verarbeite dabei die Types und erstelle einzelne
                    // Einträge für jedes Element.
                    strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER,
                            convertTokenIntoIdRef(sToken),
                            m_nStartIndent + 2));
                }
            }
            // Schließt den Untertag.
            strBuf.append(endType());
            // Hands over the whole subtag in one call. An empty or delimiter-only type returned
            // before the subtag was opened.
            addFormattedIdRefAttribute(strBuf.toString());
        }
    }

    /**
     * private String prepareType()<br>
     * Bereitet die Aufnahme von Attributen in den Untertag
     * "StructuralFeature.type" vor.<br>
     * Öffnet den Untertag.
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Open-Tags.
     */
    private String prepareType() {

        // Erzeugt den XMLElement.
        m_Type = new XMLElement(getItemBase().UML_STRUCTURALFEATURE_TYPE,
                getIProvider());
        // Return.
        return getOpenInterTag(m_Type);
    }

    /**
     * private String endType()<br>
     * Beendet die Aufnahme von Attributen in den Untertag
     * "StructuralFeature.type".<br>
     * Schließt den Untertag.
     *
     * @param keine.
     * @return der entsprechende String als Teil-String zur Erstellung
     * des neuen XMI-Close-Tags.
     */
    private String endType() {

        // Return.
        return getCloseInterTag(m_Type);
    }

    /**
     * "public void prepareMultiplicity()"<br>
     * Bereitet die Aufnahme von Attributen in den Untertag
     * "StructuralFeature.multiplicity" vor.<br>
     * Öffnet den Untertag.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    public void prepareMultiplicity() {

        // Erzeugt den XMLElement.
        m_Multiplicity = new XMLElement(getItemBase().UML_STRUCTURALFEATURE_MULTIPLICITY,
                getIProvider(), getIndentManager().getIndent() + 1);

        // Ist der XMLElement gültig ?
        if (m_Multiplicity != null) {
            // This element alone is built with the current indent plus one. The indent is raised
            // even on the error branch, so that endMultiplicity's decrease stays balanced.
            m_Multiplicity.writeOpenTag();
        } else {
            // Gibt eine Fehlermeldung aus.
            errorMessage(getItemBase().UML_STRUCTURALFEATURE_MULTIPLICITY);
        }
        // Der Indent muss erhöht werden !
        getIndentManager().incIndent();
    }

    /**
     * "public void writeMultiplicity(IUmlMultiplicityWrapper theElement)"<br>
     * Initiiert das Schreiben des Multiplicity-Objektes des aktuellen
     * StructuralFeatures.<br>
     *
     * @param theElement der als Parameter übergebene, den aktuellen
     * XMI-Proxy beschreibende und verwaltende UML-Wrapper;
     * @return keinen Rückgabewert.
     */
    public void writeMultiplicity(IUmlMultiplicityWrapper theElement) {

        // Der Indent muss erhöht werden !
        getIndentManager().incIndent();

        // Verwalte nun das Objekt und sein Schreiben in den XMI-Baum.
        AXmiMultiplicityProxy theProxy = new AXmiMultiplicityProxy(theElement,
                getItemBase().UML_MULTIPLICITY, getIProvider(), isDummy());

        // Initiiere nun das Schreiben des Multiplicity-Objektes.
        theProxy.beginWriting();
        // The proxy gets this feature's dummy flag and is written completely here, with nothing
        // between begin and end. For example, indent 3 before prepareMultiplicity becomes 4 there,
        // 5 during this write, 4 afterwards, and 3 after endMultiplicity.
        theProxy.endWriting();

        // Der Indent muss reduziert werden !
        getIndentManager().decIndent();
    }

    /**
     * "public void endMultiplicity()"<br>
     * Beendet die Aufnahme von Attributen in den Untertag
     * "StructuralFeature.multiplicity".<br>
     * Schließt den Untertag.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    public void endMultiplicity() {

        // Der Indent muss reduziert werden !
        getIndentManager().decIndent();
        // Ist der XMLElement gültig ?
        if (m_Multiplicity != null) {
            // The indent is lowered before closing, so it returns to the level before
            // prepareMultiplicity. Without a prior prepareMultiplicity, only the subtag error is
            // reported.
            m_Multiplicity.writeCloseTag();
        } else {
            // Gibt eine Fehlermeldung aus.
            errorSubtag(getItemBase().UML_STRUCTURALFEATURE_MULTIPLICITY);
        }
    }

    /**
     * private String getChangeability()<br>
     * Erfragt den Changeability für den StructuralFeature-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Merkmal Changeability.
     */
    private String getChangeability() {

        // Erfragt den Wrapper für den StructuralFeature-Eintrag.
        IUmlStructuralFeatureWrapper theElement = getItem();
        // getItem returns null when the wrapper is not a structural-feature wrapper, and then no
        // changeability is written.
        if (theElement != null) {
            // Return.
            return theElement.getChangeability();
        }
        // A null here makes addChangeability return without writing either form.
        return null;
    }

    /**
     * private String getScopeKind()<br>
     * Erfragt den ScopeKind für den StructuralFeature-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Merkmal ScopeKind.
     */
    private String getScopeKind() {

        // Erfragt den Wrapper für den StructuralFeature-Eintrag.
        IUmlStructuralFeatureWrapper theElement = getItem();
        if (theElement != null) {
            // Return.
            return theElement.getScopeKind();
        }
        // A null here makes addTargetScope return without writing either form.
        return null;
    }

    /**
     * private String getOrderingKind()<br>
     * Erfragt den OrderingKind für den StructuralFeature-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Merkmal OrderingKind.
     */
    private String getOrderingKind() {

        // Erfragt den Wrapper für den StructuralFeature-Eintrag.
        IUmlStructuralFeatureWrapper theElement = getItem();
        if (theElement != null) {
            // Return.
            return theElement.getOrderingKind();
        }
        // A null here makes addOrdering return without writing either form.
        return null;
    }

    /**
     * private String getType()<br>
     * Erfragt den String mit dem Type für den StructuralFeature-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Type.
     */
    private String getType() {

        // Erfragt den Wrapper für den StructuralFeature-Eintrag.
        IUmlStructuralFeatureWrapper theElement = getItem();
        // A null type makes addType return before anything is written, including the subtag.
        if (theElement != null) {
            // Return.
            return theElement.getType();
        }
        // Gibt "null" zurück, da ein Type fehlt.
        return null;
    }

    /**
     * protected boolean isAttributeAllowedForDummyItem(String sAttrName)<br>
     * Überprüft, ob die Erlaubtheit der Attribute überprüft wird, die der
     * gegebene Fehlereintrag, in unserem Fall der Dummy-StructuralFeature-Eintrag,
     * besitzen kann.<br>
     * Da bei einem Dummy- oder Fehler-DTD-Eintrag keine Abfrage der Erlaubtheit
     * aktiviert ist, muss in diesem Fall bei bestimmten Ausnahmefällen
     * direkt "true" zurückgegeben werden.<br>
     * Diese Ausnahmefälle sind "changeability", "targetScope" und "ordering"-Attribute.<br>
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
        if (sAttrName.compareTo(getItemBase().UML_ATTR_CHANGEABILITY) == 0) {
            // Return.
            return true;
        } else if (sAttrName.compareTo(getItemBase().UML_ATTR_TARGET_SCOPE) == 0) {
            // Return.
            return true;
        } else if (sAttrName.compareTo(getItemBase().UML_ATTR_ORDERING) == 0) {
            // Return.
            return true;
        } else {
            // Return.
            return super.isAttributeAllowedForDummyItem(sAttrName);
        }
    }

    /**
     * private IUmlStructuralFeatureWrapper getItem()<br>
     * Erfragt den Wrapper für den aktuellen StructuralFeature-Eintrag.
     *
     * @param keine.
     * @return der IUmlStructuralFeatureWrapper für den StructuralFeature-Eintrag.
     */
    private IUmlStructuralFeatureWrapper getItem() {

        // Erfragt den Wrapper für den StructuralFeature-Eintrag.
        try {
            // Return.
            return (IUmlStructuralFeatureWrapper)getUmlWrapper();
        } catch (ClassCastException ex) {
        }
        // Gibt "null" zurück, da der Wrapper ungültig ist.
        return null;
    }
}
