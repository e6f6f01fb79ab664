package com.quadetro.aris.client.components.info.publicInterface;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.event.KeyListener;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Diese Klasse ermöglicht es die Attributkomponente zu nutzen.
 */
public final class AInfoComponentHelper {

    /**
     * Liefert ein Objekt, über welches Methoden der Attributkomponente genutzt
     * werden können. Ist die Attributkomponente nicht sichtbar, wird ein
     * Objekt geliefert, dessen Aufrufe keine Auswirkung haben.
     * 
     * @param clientContainer
     *            Der Client-Container, über den die Attributkomponente gesucht wird.
     * @return Interface zur Attributkomponente
     */
    public static IInfoComponentInterface getInfoComponentInterface(IClientContainer clientContainer) {
        // 7 ist die Kennung der Attributkomponente
        final AInfoAttrComponent infoComponent = (AInfoAttrComponent) clientContainer.getComponentController()
                .getClientSubComponent(7);
        // A missing component and a hidden one both yield the no-op object. Callers therefore
        // never get null and need no visibility check of their own.
        if(infoComponent != null && infoComponent.getComponentStateHandler().isVisible()) {
            
            // Die Attributkomponente ist sichtbar
            return new AInfoComponentInterface(infoComponent);
        }else
        {
            // Die Attributkomponente ist nicht sichtbar/ geöffnet. Das Interface gibt keine Veränderungen zurück
            return new ADummyInfoComponentInterface();
        }
    }


    /**
     * Ein Dummy-Objekt dient, damit die Methoden des Interfaces aufgerufen
     * werden können, die Aufrufe jedoch keine Auswirkung haben
     */
    private static class ADummyInfoComponentInterface implements IInfoComponentInterface{

        /**
         * An empty list, so callers that loop over the locales do nothing.
         */
        @Override
        public List<Locale> getVisibleLocales() {
            return Collections.emptyList();
        }

        @Override
        public boolean[] ensureVisibility(AArisObject arisObject, AAttrDef... attrDefs)
                throws AObjectTypeNotSupportedException {
            // This is a zero-length array, not one entry per attrDef. Callers must not index it by
            // the positions of the attrDefs.
            return new boolean[0];
        }

        @Override
        public boolean isSupportedObjectType(AArisObject arisObject) {
            // Every type is reported as unsupported, yet ensureVisibility here never throws.
            return false;
        }

        @Override
        public void hide(AAttrDef... attrDefs) {
            // Nichts zu tun
        }

        /**
         * None of the declared exceptions is ever thrown. While the component is hidden,
         * highlighting silently has no effect.
         */
        @Override
        public void highlight(AAttrDef attrDef, Locale locale, AAbstractTableValue.IHighlighter highlighter) throws AHighlightNotSupportedException, AAttrDefNotFoundException, ALocaleNotFoundException {
            // Nichts zu tun
        }

        @Override
        public void unhighlight(AAttrDef attrDef, Locale locale) throws AHighlightNotSupportedException, AAttrDefNotFoundException, ALocaleNotFoundException {
            // Nichts zu tun
        }

        @Override
        public void unhighlightAll() {
            // Nichts zu tun
        }

        /**
         * The list keeps its given order.
         */
        @Override
        public void sort(List<AAttrDef> attrDefs) {
            // Nichts zu tun
        }

        @Override
        public void registerKeyListener(KeyListener keyListener) {
            // Nichts zu tun
        }

        @Override
        public void removeKeyListener(KeyListener keyListener) {
            // Nichts zu tun
        }
    }

}
