/*
 * Wraps a String array, the same type getDocumentTypes returns, in the public field value; the
 * array is stored by reference, not copied.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DocumentTypesList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5324279559412435771L;
    public String[] value;
    
    public DocumentTypesList_tHolder()
    {
    }
    
    public DocumentTypesList_tHolder(String[] arg){
        value = arg;
    }

}
