/*
 * Reports whether a script should be converted to the new format; every call returns true.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.server.services.rpts.filehandling.AVBScriptFileHandler;

public class APCAScriptConverter {

    
    public static boolean convertScriptToNewFormat(AVBScriptFileHandler fHandler)
    {
        boolean doConvert = true;
        
        return doConvert;
    }
    
}
