/*
 * Reads a component configuration document from a classpath resource into an ADocument tree using
 * JAXB.
 */
package com.quadetro.aris.client.container.data;

import com.quadetro.aris.client.container.data.component.ADocument;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class AComponentConfigFileProvider {
    /**
     * The path is resolved relative to this class's package unless it starts with a slash. A new
     * JAXB context is built on every call. A JAXB failure is printed and yields null, while an
     * IOException from closing the stream propagates.
     */
    public static final ADocument readConfig(String string) throws IOException {
        try {
            JAXBContext jAXBContext = JAXBContext.newInstance(ADocument.class);
            Unmarshaller unmarshaller = jAXBContext.createUnmarshaller();
            InputStream inputStream = AComponentConfigFileProvider.class.getResourceAsStream(string);
            ADocument aDocument;
            try {
                aDocument = (ADocument)unmarshaller.unmarshal(inputStream);
            }
            finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return aDocument;
        }
        catch (JAXBException jAXBException) {
            jAXBException.printStackTrace();
            return null;
        }
    }
}
