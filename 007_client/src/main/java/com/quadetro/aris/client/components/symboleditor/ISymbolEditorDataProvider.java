package com.quadetro.aris.client.components.symboleditor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface for data access to a currently edited symbol.
 */
public interface ISymbolEditorDataProvider {
    /** Returns the input stream to read from to load the access providers data. */
    public InputStream getLoadInputStream();

    /** Returns the OutputStream to write the changed data to. */
    public OutputStream getSaveOutputStream();

    /** Called when writing finished successfully or not.
     *  @param outputStream the output stream previously given by a call of <code>getSaveOutputStream()</code>
     *  @param saveResult the result of the save operation */
    public void saveFinished(OutputStream outputStream, int saveResult);
}
