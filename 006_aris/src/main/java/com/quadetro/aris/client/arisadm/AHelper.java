/*
 * Static helpers shared by the arisadm commands. They choose the backup file extension for a
 * schema, trim file extensions, read a line or a masked password from standard input, format a
 * millisecond timestamp, and pick a printable message from an exception. Input and parse failures
 * are logged at FINE and turned into empty strings or null instead of exceptions.
 */
package com.quadetro.aris.client.arisadm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

class AHelper {
    private AHelper(){
        
    }
    
    private static final Logger m_logger = Logger.getLogger(AHelper.class.getName());
    
    
	/**
	 * Only the schema bo gets .bdb; any other value, including null, gets .adb.
	 */
	static String getBackupExtentsion(String sSchema) {
		if("bo".equals(sSchema)){
			return ".bdb";
		}else{
			return ".adb";
		}
	}
	
	/**
	 * extStart >= 1 keeps a leading dot, so .profile stays as it is, while a.b.c becomes a.b. A
	 * name with no dot is returned unchanged.
	 */
	static String stripExtension(final String sFilename) {
		final int extStart = sFilename.lastIndexOf('.');
		if(extStart >= 1) {
			return sFilename.substring(0, extStart);
		}else{
			return sFilename;
		}
	}

    public static String readLine(final String sEncoding) {
        // Byte by byte up to the line's end, as inputPassword reads: a reader would read ahead and
        // drop the lines after this one when they come from a pipe.
        final ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            // Reads until '\n'. Hitting end of input with nothing read returns null; hitting it
            // after some bytes returns what was read.
            for (int c = System.in.read(); c != '\n'; c = System.in.read()) {
                if (c < 0) {
                    if (line.size() == 0) {
                        return null;
                    }
                    break;
                }
                line.write(c);
            }
        } catch (final IOException e) {
            m_logger.log(Level.FINE, "error reading line", e);
            // A read error returns an empty string, which callers cannot tell apart from an empty
            // line.
            return "";
        }
        String result;
        try {
            // A null or empty encoding means the platform default. Bytes are decoded only after
            // the whole line is collected, so multi-byte characters are never split.
            result = (sEncoding == null || sEncoding.length() == 0) ? line.toString() : line.toString(sEncoding);
        } catch (final UnsupportedEncodingException e) {
            // try again with the default encoding
            result = line.toString();
        }
        // Drops one trailing '\r', so CRLF input gives the same text as LF input.
        return result.endsWith("\r") ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Prints a line break once input ends. A read error, or a line that getPassword returns as
     * null, becomes an empty string.
     */
    public static String inputPassword(final String message) {
        char[] pw = null;
        try {
            pw = APasswordField.getPassword(System.in, message);
        } catch (final IOException e) {
            m_logger.log(Level.FINE, "error in inputPassword", e);
            return "";
        }
        System.out.println();
        return (pw != null) ? new String(pw) : "";
    }


    /**
     * Reads the value as milliseconds since the epoch and formats it with Date.toString in the
     * default time zone; non-numeric text gives an empty string.
     */
    public static String parseDate(final String sVal) {
        try {
            final long lVal = Long.parseLong(sVal);
            return new Date(lVal).toString();
        } catch (final NumberFormatException e) {
            m_logger.log(Level.FINE, "error parsing date", e);
        }
        return "";
    }

    /**
     * Falls back from the localized message to the plain message and then to the class name, so
     * the result is never null.
     */
    public static String getLocalizedMessgae(final Exception ex) {
        String sMessage = ex.getLocalizedMessage();
        if (sMessage != null) {
            return sMessage;
        }
        sMessage = ex.getMessage();
        if (sMessage != null) {
            return sMessage;
        }

        return ex.getClass().getName();
    }
}
