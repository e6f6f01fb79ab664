/*
 * Static helpers for the command classes: backup file extensions, console line and password input,
 * date formatting and a fallback for exception messages. readLine and inputPassword both read
 * System.in directly.
 */
package com.quadetro.aris.client.arisadm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

class AHelper {

    private static final Logger m_logger = Logger.getLogger(AHelper.class.
            getName());

    private AHelper() {
    }

    /**
     * Only the tag "bo" maps to ".bdb". Every other tag, null included, gives ".adb".
     */
    static String getBackupExtentsion(String specialTag) {
        if ("bo".equals(specialTag)) {
            return ".bdb";
        } else {
            return ".adb";
        }
    }

    /**
     * A dot at position 0 does not count as the start of an extension, so ".adb" stays whole.
     * "x.y.adb" becomes "x.y", and a name without a dot is returned unchanged.
     */
    static String stripExtension(String fileName) {
        int p = fileName.lastIndexOf('.');
        if (p >= 1) {
            return fileName.substring(0, p);
        }
        return fileName;
    }

    public static String readLine(String encoding) {
        // Byte by byte up to the line's end, as inputPassword reads: a reader would read ahead and
        // drop the lines after this one when they come from a pipe.
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            // Reads until '\n'; the newline itself is not stored.
            for (int c = System.in.read(); c != '\n'; c = System.in.read()) {
                // A partial last line without a newline is still returned.
                if (c < 0) {
                    // At end of input this returns null.
                    if (line.size() == 0) {
                        return null;
                    }
                    break;
                }
                line.write(c);
            }
        } catch (IOException ex) {
            m_logger.log(Level.FINE, "error reading line", ex);
            // The empty string makes the interactive loop show the syntax and keep going instead
            // of ending.
            return ""; // better than null
        }
        String result;
        try {
            // Decodes with the given encoding, or with the platform default when no encoding is
            // set or the name is unsupported.
            result = encoding != null && encoding.length() != 0 ? line.toString(encoding) : line.toString();
        } catch (UnsupportedEncodingException ex) {
            result = line.toString();
        }
        // Removes one trailing carriage return, so CRLF input such as "exit\r\n" yields "exit".
        return result.endsWith("\r") ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Never returns null: a read error or a null password gives an empty string.
     */
    public static String inputPassword(String prompt, String encoding) {
        char[] pwd;
        try {
            pwd = APasswordField.getPassword(System.in, prompt, encoding);
        } catch (IOException ex) {
            m_logger.log(Level.FINE, "error in inputPassword", ex);
            return "";
        }
        // Prints a newline after the hidden input.
        System.out.println();
        if (pwd != null) {
            return new String(pwd);
        } else {
            return "";
        }
    }

    /**
     * The text is read as milliseconds as java.util.Date counts them, from 1970-01-01 UTC.
     * Non-numeric text gives an empty string.
     */
    public static String parseDate(String millisSinceAD) {
        try {
            long millis = Long.parseLong(millisSinceAD);
            return new Date(millis).toString();
        } catch (NumberFormatException ex) {
            m_logger.log(Level.FINE, "error parsing date", ex);
            return "";
        }
    }

    /**
     * Never returns null: it falls back from the localized message to the plain message, then to
     * the class name.
     */
    public static String getLocalizedMessgae(Exception ex) {
        String msg = ex.getLocalizedMessage();
        if (msg != null) {
            return msg;
        }
        msg = ex.getMessage();
        if (msg != null) {
            return msg;
        }
        return ex.getClass().getName();
    }

}
