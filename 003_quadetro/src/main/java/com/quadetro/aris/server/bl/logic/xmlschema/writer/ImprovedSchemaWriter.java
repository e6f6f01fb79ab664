package com.quadetro.aris.server.bl.logic.xmlschema.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.writer.SchemaWriter;
import org.xml.sax.SAXException;

/**
 * Castor's schema writer on an output stream: writes the schema as UTF-8 and flushes it, so the
 * stream holds the whole document once write returns.
 */
public class ImprovedSchemaWriter extends SchemaWriter {

    private final Writer m_writer;

    public ImprovedSchemaWriter(OutputStream out) throws IOException {
        this(new OutputStreamWriter(out, "UTF-8"));
    }

    private ImprovedSchemaWriter(Writer writer) throws IOException {
        super(writer);
        m_writer = writer;
    }

    @Override
    public void write(Schema schema) throws SAXException {
        super.write(schema);
        try {
            m_writer.flush();
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }
}
