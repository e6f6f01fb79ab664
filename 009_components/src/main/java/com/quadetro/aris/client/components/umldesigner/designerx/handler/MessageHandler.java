/*
 * Decides how exceptions raised in the UML designer reach the user. Only designer exceptions
 * (IUmlDesignerException or UmlDesignerException) supply a message. Other exceptions never produce
 * a dialog; apart from paste and placement exceptions, their stack trace is printed through
 * ADebug. A non-empty message is shown as an error dialog titled with the application title,
 * unless the component is in macro mode.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PasteException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultMessageHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.MessageHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.exceptions.IUmlDesignerException;
import com.quadetro.aris.common.ADebug;

public class MessageHandler extends DefaultMessageHandler
{

     // ----------------------------------------------------------------------
    // Members
    // -------------------------------------------------------------------------

    private final UmlDesignerComponent m_designerComponent;


    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public MessageHandler(UmlDesignerComponent designerComponent) {
        // The base handler is bound to the designer document; the error dialog later uses that
        // document as its parent.
        super(designerComponent.getDesignerComponent().getDesignerDocument());

        // The component is kept for the macro-mode check and for the application title.
        m_designerComponent = designerComponent;
    }


    // -------------------------------------------------------------------------
    // Overriden Implementation
    // -------------------------------------------------------------------------

    public void displayException(Exception e)
    {
        // Die Meldung der bereits vollständig validierten Ausnahmen übernehmen

        String msg = null;

        // Only these exception types count as already worded for the user. For example, a plain
        // PasteException gives no dialog and, being filtered below, no stack trace either.
        if (e instanceof IUmlDesignerException || e instanceof UmlDesignerException)
        {
            msg = e.getMessage();
        }
        else
        {
            // Nicht gefangene Ausnahmen direkt in der Ausgabedatei speichern

            if (isExcpetionToReport(e))
                ADebug.printStackTrace(e);
        }

        // A null or empty message, or an active macro mode, suppresses the dialog, so a macro run
        // is not interrupted by modal errors.
        if (msg != null && msg.length() > 0 && !m_designerComponent.isMacroModeActive())
        {
            String title = m_designerComponent.getContainer().getApplicationTitle();

            MessageHelper.showErrorMessage(getDesignerDocument(), title, msg);
        }
    }

    /**
     * Returns false for paste, place-edge and place-node exceptions and true for anything else,
     * including runtime exceptions.
     */
    private final boolean isExcpetionToReport(Exception e){
        // Filter all kinds of Paste and Place exceptions.
        return !(e instanceof PasteException ||
                e instanceof PlaceEdgeException ||
                e instanceof PlaceNodeException);
    }
}
