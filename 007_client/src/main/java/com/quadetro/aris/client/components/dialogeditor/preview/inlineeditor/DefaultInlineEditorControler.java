/*
 * Controller that closes an inline editor. Finishing writes the edited text through the editor's
 * handler only when it differs from the handler's current value. Both finishing and cancelling
 * then destroy the editor.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor;

import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditorControler;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class DefaultInlineEditorControler implements InlineEditorControler
{
    private Object m_oldValue;

    public DefaultInlineEditorControler(IClientComponent component)
    {
    }

    public void handleFinish(InlineEditor editor)
    {
        String newValue = editor.getValue();
        String oldValue = editor.getHandler().getValue(editor.getHandler().getComponentToEdit());
        // Comparing with a value read fresh from the handler skips writing, and so announcing,
        // unchanged text; text left as "OK" triggers no setValue.
        if ((newValue != null) && (!newValue.equals(oldValue)))
        {
            editor.getHandler().setValue(editor.getHandler().getComponentToEdit(), editor.getValue());
        }
        // Runs whether or not a value was written, so finishing always removes the editor.
        editor.destroyInlineEditor();
    }

    public void handleCancel(InlineEditor editor)
    {
        editor.destroyInlineEditor();
    }
}
