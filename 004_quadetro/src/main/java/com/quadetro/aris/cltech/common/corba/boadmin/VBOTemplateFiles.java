/*
 * Carries two string lists, files and names, as a CORBA struct; the helper writes and reads them
 * in that order.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct : VBOTemplateFiles
 */
public final class VBOTemplateFiles implements IDLEntity
{

    private static final String _ob_id = "IDL:boadmin/VBOTemplateFiles:1.0";
    
    public String[] files;
    public String[] names;
    public VBOTemplateFiles()
    {
    }
    public VBOTemplateFiles(String[] files, String[] names)
    {
        this.files = files;
        this.names = names;
    }
}
