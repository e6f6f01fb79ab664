/*
 * Supplies the shared configuration reader with an XML root read from a caller-provided stream,
 * and permits no writes.
 */
package com.quadetro.aris.client.container.data;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.AConfigManagerAbstract;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;

public class AConfigFileReader
extends AConfigManagerAbstract {
    private InputStream m_input;

    public AConfigFileReader(InputStream inputStream) {
        // The stream is stored before findRootNode() runs, because openXML() reads this field.
        this.m_input = inputStream;
        this.findRootNode();
    }

    @Override
    protected boolean checkValidity() {
        return true;
    }

    @Override
    protected Element openXML() {
        try {
            // An IOException is printed and turned into a null root element instead of being
            // thrown.
            return super.openXMLFromStream(this.m_input);
        }
        catch (IOException iOException) {
            ADebug.printStackTrace(iOException);
            return null;
        }
    }

    /**
     * Always throws, so a configuration loaded through this class cannot be saved.
     */
    public void writeToFile() {
        throw new UnsupportedOperationException("only readonly access");
    }
}
