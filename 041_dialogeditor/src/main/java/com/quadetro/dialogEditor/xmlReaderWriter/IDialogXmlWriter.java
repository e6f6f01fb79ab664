package com.quadetro.dialogEditor.xmlReaderWriter;

import com.quadetro.dialogEditor.datastructure.IDialogNode;

import java.io.OutputStream;

/**
 * Writes a dialog as XML (UTF-8).
 */
public interface IDialogXmlWriter
{
    /**
     * A failure to write gives an IllegalStateException.
     */
    void writeAForm(IDialogNode dialog, OutputStream out);
}
