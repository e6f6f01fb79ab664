package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStubStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStubStateProxy;

/**
 * "public class AXmiStubStateProxy extends AXmiStateVertexProxy
 * implements IXmiStubStateProxy"<br>
 * Diese Klasse repräsentiert einen UML-StubState im XMI-v1.1-Objektbaum
 * und enthält alle zugehörigen Methoden.<br>
 * Sie besitzt keine Sub-proxies.
 */
public class AXmiStubStateProxy extends AXmiStateVertexProxy implements
        IXmiStubStateProxy {

    /**
     * "public AXmiStubStateProxy(IUmlElementWrapper theElement,
     * String theNameSpace, IInterfaceProvider theProvider, boolean bIsDummy)"<br>
     * Der Konstruktor der AXmiStubStateProxy-Klasse.<br>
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
    public AXmiStubStateProxy(IUmlElementWrapper theElement,
            String theNameSpace, IInterfaceProvider theProvider, boolean bIsDummy)
    {
        // The superclass constructor has to run first, since getReferenceState reaches the wrapper
        // through inherited state.
        super(theElement, theNameSpace, theProvider, bIsDummy);
        // referenceState is added for dummy entries too. isAttributeAllowedForDummyItem returns
        // true for that name.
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

        // Fügt das "referenceState" Attribute hinzu.
        addReferenceState();
    }

    /**
     * private void addReferenceState()<br>
     * Fügt das Attribute mit dem Namen "referenceState" hinzu.
     *
     * @param keine.
     * @return keinen Rückgabewert.
     */
    private void addReferenceState() {

        // Erfragen des ReferenceState.
        String sReferenceState = getReferenceState();

        // Bei Inhalt Null
        // kann dieses Feld nicht ausgegeben werden.
        if (sReferenceState == null) {
            // Return.
            return;
        }

        // Fügt das entsprechende Objekt in den Baum ein.
        if (isAllowedOpenTagAttribute(getItemBase().UML_STUBSTATE,
                getItemBase().UML_ATTR_REFERENCE_STATE))
        {
            // The reference state is written verbatim, not through getIDRefString as the stimulus
            // references are.
            addAttribute(getItemBase().UML_ATTR_REFERENCE_STATE, sReferenceState);
        }

        // Checked independently of the open-tag form, so both forms may appear together or neither
        // may.
        if (isAllowedEmbeddedAttribute(getItemBase().UML_STUBSTATE,
                getItemBase().UML_ATTR_REFERENCE_STATE))
        {
            // Passes null as the second argument, and the whole string is handed over without
            // splitting.
            addEmbeddedAttribute(getItemBase().UML_STUBSTATE_REFERENCESTATE,
                    null, sReferenceState, getIndentForEmbeddedAttributes());
        }
    }

    /**
     * private String getReferenceState()<br>
     * Erfragt den ReferenceState für den StubState-Eintrag.
     *
     * @param keine.
     * @return der String mit dem Merkmal ReferenceState.
     */
    private String getReferenceState() {

        // Erfragt den Wrapper für den StubState-Eintrag.
        IUmlStubStateWrapper theElement = getItem();
        // getItem returns null when the wrapper is not a stub-state wrapper. Then this returns
        // null and addReferenceState writes nothing.
        if (theElement != null) {
            // Return.
            return theElement.getReferenceState();
        }
        return null;
    }

    /**
     * protected boolean isAttributeAllowedForDummyItem(String sAttrName)<br>
     * Überprüft, ob die Erlaubtheit der Attribute überprüft wird, die der
     * gegebene Fehlereintrag, in unserem Fall der Dummy-StubState-Eintrag,
     * besitzen kann.<br>
     * Da bei einem Dummy- oder Fehler-DTD-Eintrag keine Abfrage der Erlaubtheit
     * aktiviert ist, muss in diesem Fall bei bestimmten Ausnahmefällen
     * direkt "true" zurückgegeben werden.<br>
     * Diese Ausnahmefälle sind die "referenceState"-Attribute.<br>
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
        if (sAttrName.compareTo(getItemBase().UML_ATTR_REFERENCE_STATE) == 0) {
            // Return.
            return true;
        } else {
            // Return.
            return super.isAttributeAllowedForDummyItem(sAttrName);
        }
    }

    /**
     * private IUmlStubStateWrapper getItem()<br>
     * Erfragt den Wrapper für den aktuellen StubState-Eintrag.
     *
     * @param keine.
     * @return der IUmlStubStateWrapper für den StubState-Eintrag.
     */
    private IUmlStubStateWrapper getItem() {

        // Erfragt den Wrapper für den StubState-Eintrag.
        try {
            // Return.
            return (IUmlStubStateWrapper)getUmlWrapper();
        } catch (ClassCastException ex) {
        }
        // Gibt "null" zurück, da der Wrapper ungültig ist.
        return null;
    }
}
