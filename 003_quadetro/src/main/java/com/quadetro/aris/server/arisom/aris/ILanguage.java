/*
 * Declares a language of the object model: its code page and locale ID can only be read, while its
 * default font and default flag have setters that may throw AAOMException.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

public interface ILanguage extends IArisObject
{
    public abstract short getCodePage();
    
    public abstract int getLocaleID();
        
    public abstract ALogfont getDefaultFont();

    public abstract void setDefaultFont( ALogfont font ) throws AAOMException;
 
    /**
     * A language can point to another language as its family.
     */
    public abstract ILanguage getLanguageFamily();
    
    public abstract boolean isDefault();

    public abstract void setDefault( boolean newDefaultFlag ) throws AAOMException;
}
