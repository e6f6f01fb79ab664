package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;

import java.util.EventObject;

/**
 * Abstrakte Basisklasse für alle {@link IDirectEditHandler}
 * in Zusammenhang mit einem UML-Diagramm.
 * <p>
 * Ist der Makromodus aktiv, wird <code>null</code> als Item zurückgegeben.
 * </p>
 */
public abstract class DirectEditHandler
        implements IDirectEditHandler {

    /**
     * {@link Presentation}, für die der {@link DirectEditHandler} erstellt wird.
     */
    private final Presentation m_presentation;

    /**
     * Konstruktor.
     * 
     * @param a_presentation
     *            Vgl.: {@linkplain #getPresentation()}
     */
    protected DirectEditHandler(Presentation a_presentation) {
        // Base for UML direct-edit handlers; items it hands out must be DirectEditableBaseItems
        // because all accessors below cast to that type.
        ADebug.Assert(a_presentation != null, "Parameter darf nicht null sein!");

        m_presentation = a_presentation;
    }

    /**
     * Liefert die Presentation, für die der Handler erstellt wurde.
     * 
     * @return die Presentation {@link #m_presentation}
     */
    protected final Presentation getPresentation() {
        return m_presentation;
    }

    /**
     * Liefert die Beschreibung eines Items.
     * 
     * @param a_eventObject
     *            das Objekt, das die Beschreibung / das Item beinhaltet
     * @return die Beschreibung oder das Item oder <code>null</code>, wenn a_eventObject
     *         keine Beschreibung bzw. kein Item beinhaltet
     */
    protected abstract DirectEditableBaseItem
            getDirectEditableBaseItem(EventObject a_eventObject);

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit
     * .handler.IDirectEditHandler
     * #getEditableItem(java.util.EventObject)
     */
    @Override
    public final IDirectEditableItem getEditableItem(EventObject a_eventObject) {
        // Im Makromodus wird nicht direkt editiert
        UmlDesignerComponent designerComponent =
                UmlDesignerUtilities.getDesignerComponent(getPresentation());
        // With no designer component the macro-mode check is skipped and editing proceeds.
        if (designerComponent != null && designerComponent.isMacroModeActive()) {
            return null;
        }

        // Subclasses may return null, meaning the event offers nothing to edit.
        return getDirectEditableBaseItem(a_eventObject);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit
     * .handler.IDirectEditHandler
     * #getEditor(com.quadetro.aris.client.basecomponents.basedesigner
     * .directedit.IDirectEditableItem,
     * boolean)
     */
    @Override
    public final IDirectEditEditor getEditor(IDirectEditableItem a_item, boolean a_bIsSingleLine) {
        // Cast: Die von getEditableItem(EventObject) gelieferten Items
        // sind immer DirectEditableBaseItems
        return ((DirectEditableBaseItem) a_item).getEditor(a_bIsSingleLine);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit
     * .handler.IDirectEditHandler
     * #getValue(com.quadetro.aris.client.basecomponents.basedesigner
     * .directedit.IDirectEditableItem)
     */
    @Override
    public final IDirectEditValue getValue(IDirectEditableItem a_item) {
        // Cast: Die von getEditableItem(EventObject) gelieferten Items
        // sind immer DirectEditableBaseItems
        return ((DirectEditableBaseItem) a_item).getValue();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit
     * .handler.IDirectEditHandler
     * #setValue(com.quadetro.aris.client.basecomponents.basedesigner
     * .directedit.IDirectEditableItem, Object)
     */
    @Override
    public final Object setValue(IDirectEditableItem a_item,
            IDirectEditValue a_value) {
        // Cast: Die von getEditableItem(EventObject) gelieferten Items
        // sind immer DirectEditableBaseItems
        return ((DirectEditableBaseItem) a_item).setValue(a_value);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit
     * .handler.IDirectEditHandler
     * #undoSetValue(com.quadetro.aris.client.basecomponents.basedesigner
     * .directedit.IDirectEditableItem, java.lang.Object)
     */
    @Override
    public final void undoSetValue(IDirectEditableItem a_item,
            Object a_undoData) {
        // Cast: Die von getEditableItem(EventObject) gelieferten Items
        // sind immer DirectEditableBaseItems
        ((DirectEditableBaseItem) a_item)
                .undoSetValue((IHandlerUndoData) a_undoData);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit
     * .handler.IDirectEditHandler
     * #wantNameAfterCreation()
     */
    @Override
    public final boolean wantNameAfterCreation() {
        // Nach dem Erzeugen eines Objektes soll die Namenseingabe folgen
        return true;
    }
}
