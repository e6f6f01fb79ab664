/*
 * Ties direct editing to exactly one presentation. It asks for no particular edit language:
 * getEditLanguageToShow always returns null, so callers get no language to show.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.Locale;

public class DefaultDirectEditableItem implements IDirectEditableItem {

    private final Presentation m_presentation;

    public DefaultDirectEditableItem(Presentation presentation) {
        m_presentation = presentation;
    }

    public Presentation getPresentation() {
        return m_presentation;
    }
    
    public Locale getEditLanguageToShow() {
    	return null;
    }
}
