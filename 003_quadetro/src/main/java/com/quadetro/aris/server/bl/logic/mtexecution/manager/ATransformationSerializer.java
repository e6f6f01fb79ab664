/*
 * Converts an object to a Base64 string through Java serialization and back. serialize writes the
 * object and then the AKey's key string into one stream, so each string holds two records.
 * deserialize always reads the object, and reads the second record only when a key holder is
 * passed in. IOExceptions and ClassNotFoundExceptions are logged with a message from the resource
 * bundle for the given locale and yield null, while InvalidClassException is rethrown on read.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.manager;

import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.utils.encoding.ABase64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

/**
 * Helper class for serializing different objects
 */
public class ATransformationSerializer {

    private AMTResultLogger m_ResultLogger;

    public ATransformationSerializer(AMTResultLogger log) {
        m_ResultLogger = log;
    }

    /**
     * Uses a freshly constructed AKey, so a key record is still written after the object.
     */
    synchronized String serialize(Object obj, Locale language) {

        return serialize(obj,language,new AKey());
    }

    /**
     * Returns null if writing fails. Closing errors are logged but do not change the returned
     * string.
     */
    synchronized String serialize(Object obj, Locale language, AKey key) {
        String ret = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream os = null;
        try {
            bos = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bos); 

            os.writeObject(obj);
            // The key record must follow the object, because deserialize reads the object first
            // and the key second.
            os.writeObject(key.getKey());
            byte[] temp = bos.toByteArray();
            // The Base64 output is turned into text with the platform default charset, and
            // deserialize reverses this with getBytes.
            ret = new String( ABase64.encode( temp ) );

        } catch (IOException ex) {
            m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(language).getString("UTIL_SERIALIZE_FAILURE.ERR"), ex);
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(language).getString("UTIL_CLOSING_OUTPUT_STREAM.ERR"), e);
            }
        }
        return ret;
    }

    /**
     * Passes a null key, so any trailing key record in the string is left unread.
     */
    Object deserialize(String serializedObject, Locale language) throws InvalidClassException {

        return deserialize(serializedObject, language, null);
    }


    Object deserialize(String serializedObject, Locale language, AKey key) throws InvalidClassException {
        Object ret = null;
        ObjectInputStream os = null;
        ByteArrayInputStream bis = null; 
        try {
            byte[] temp = ABase64.decode( serializedObject.getBytes() );
            bis = new ByteArrayInputStream(temp);
            os = new ObjectInputStream(bis); 
            ret = os.readObject();
            // Reads the second record only when a holder is supplied.
            if (key != null) {
                try {
                    // If the key record cannot be read, the exception is swallowed and the holder
                    // keeps whatever key it already had.
                    String k = (String) os.readObject();
                    key.setKey(k);
                } catch (Exception e) {
                }
            }
        } catch (InvalidClassException inEx) {
            // Rethrown so the caller can report the class name. It must precede the IOException
            // catch because it is a subclass of it.
            throw inEx;
        } catch (IOException ex) {
            m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(language).getString("UTIL_DESERIALIZE_FAILURE.ERR"), ex);
        } catch (ClassNotFoundException ex) {
            m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(language).getString("UTIL_DESERIALIZE_FAILURE.ERR"), ex);
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                m_ResultLogger.logError(AMTExecutionResourceBundle.getBundle(language).getString("UTIL_CLOSING_INPUT_STREAM.ERR"), e);
            }
        }
        return ret;
    }
}
