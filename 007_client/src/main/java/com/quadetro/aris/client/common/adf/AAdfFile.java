/*
 * Holds the Format enum naming each kind of file AADFFileManager detects.
 */
package com.quadetro.aris.client.common.adf;

public class AAdfFile
{
    public enum Format {
        NON_ADF, ADF, CRYPTED_ADF, ARISALIGN_WHITEBOARD, ARISALIGN_PROCESS, CONFLUENCE 
    }

}
