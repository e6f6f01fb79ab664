package com.quadetro.dialogEditor.xmlReaderWriter;

import com.quadetro.dialogEditor.datastructure.IDialogNode;

import java.io.InputStream;

/**
 * Reads a dialog from its XML.
 */
public interface IDialogXmlReader
{
    /**
     * The dialog of the XML; unreadable XML gives an IllegalArgumentException.
     */
    IDialogNode readAForm(InputStream in);
}
