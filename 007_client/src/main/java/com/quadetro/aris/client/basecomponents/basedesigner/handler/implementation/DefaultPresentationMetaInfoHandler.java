/*
 * Binds one presentation to one meta-info object. Both are fixed at construction and never
 * reassigned. The meta info is handed back unchanged on every call, and subclasses reach the
 * owning presentation through the protected final getter.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class DefaultPresentationMetaInfoHandler implements IPresentationMetaInfoHandler {

    private final Presentation             m_presentation;
    private final IPresentationMetaInfo    m_metaInfo;

    public DefaultPresentationMetaInfoHandler(Presentation         presentation,
                                              IPresentationMetaInfo metaInfo) {
        // Both checks run before either field is set. Whether a null argument stops construction
        // depends on ADebug.Assert, so code using the getters should not rely on the values being
        // non-null beyond that check.
        ADebug.Assert(presentation != null,
                      "Parameter \"presentation\" darf nicht null sein!");
        ADebug.Assert(metaInfo != null,
                      "Parameter \"metaInfo\" darf nicht null sein!");

        m_presentation = presentation;
        m_metaInfo     = metaInfo;
    }

    public IPresentationMetaInfo getMetaInfo() {
        return m_metaInfo;
    }

    protected final Presentation getPresentation() {
        return m_presentation;
    }

}
