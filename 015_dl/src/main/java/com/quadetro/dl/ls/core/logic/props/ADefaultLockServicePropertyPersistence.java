/*
 * Reads and writes a Properties object as a plain file at the given path. Each call opens one
 * stream and closes it in a finally block, even when loading or storing throws.
 */
package com.quadetro.dl.ls.core.logic.props;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class ADefaultLockServicePropertyPersistence implements ILockServicePropertyPersistence {

    @Override
    public void load(final Properties props, final String filename) throws IOException {
        final FileInputStream in = new FileInputStream(filename);
        try {
            props.load(in);
        }
        finally {
            in.close();
        }
    }

    @Override
    public void save(final Properties props, final String filename) throws IOException {
        final FileOutputStream out = new FileOutputStream(filename);
        try {
            // The filename is also written as the header comment of the stored file.
            props.store(out, filename);
        }
        finally {
            out.close();
        }
    }

}
