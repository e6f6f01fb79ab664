package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;

import java.util.Locale;

/**
 * Einfache Basisimplementierung für alle {@link IDirectEditableItem}s, es
 * wird nur die Sprache nicht umgeschaltet.
 */
public abstract class DirectEditableBaseItem
        implements IDirectEditableItem {

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit
     * .IDirectEditableItem
     * #getEditLanguageToShow()
     */
    @Override
    public Locale getEditLanguageToShow() {
        // Null means the edit language is not switched for these items.
        return null;
    }

    /**
     * Liefert den Editor für dieses Item.
     */
    public abstract IDirectEditEditor getEditor(boolean a_bIsSingleLine);

    /**
     * Liefert den aktuellen Wert des Items.
     */
    public abstract IDirectEditValue getValue();

    /**
     * Setzt einen neuen Wert und liefert die Daten für das Rückgängigmachen.
     */
    public abstract IHandlerUndoData setValue(IDirectEditValue a_value);

    /**
     * Macht ein vorheriges {@link #setValue(IDirectEditValue)} rückgängig.
     */
    public abstract void undoSetValue(IHandlerUndoData a_undoData);
}
