package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * The root object of the object data model. IArisRoot does not have a corresponding database object
 * - therefore LastUpdated/GUID does not apply to the root object.
 * All features of the root object can also be accessed via a user or a user group with respective access rights.
 **/

public interface IArisRoot extends IHasAttr {

   /**
    * Creates an arbitrary text definition. You should bind the definition to a context at your earliest convenience by
    * storing it somewhere in the model. It is advised to use <code>TextDef#create</code> instead.
    *
    * @see TextDef#create
    */
   public ITextDef createTextDef();

   /**
    * Creates a COM object definition. You should bind the definition to a context at your earliest convenience by storing
    * it somewhere in the model.
    */
   public IComObjDef createComObjDef(ABLOB blob, ABLOB metafile, String link);

   /**
    * Creates a language definition. You should bind the language object definition to a context at your earliest
    * convenience by storing it somewhere in the model.
    * 
    * @param localeId the Windows-compatible locale ID
    * @param codePage the Windows-compatible code page
    * @param defaultLogfont the default logfont to use for this language
    * @param fallbackLanguage the fallback language to use, or NULL if none is required
    * @throws AAOMException if a language with the given locale ID already exists
    */
   public ILanguage createLanguage(int localeId, short codePage, ALogfont defaultLogfont, ILanguage fallbackLanguage)
         throws AAOMException;

   /**
    * Creates a dialog prefix. You should bind the prefix to a context at your earliest convenience by storing it
    * somewhere in the model.
    */
   public IPrefix createPrefix(String name) throws AAOMException;

   /**
    * Creates a user. You should bind the user to a context at your earliest convenience by storing it somewhere in the
    * model. It is advised to use <code>User#create</code> instead.
    *
    * @see User#create
    */
   public IUser createUser() throws AAOMException;

   /**
    * Creates a user group. You should bind the user group to a context at your earliest convenience by storing it
    * somewhere in the model. It is advised to use <code>UserGroup#create</code> instead.
    *
    * @see UserGroup#create
    */
   public IUserGroup createUserGroup() throws AAOMException;

   /**
    * Creates an arbitrary font style sheet. You should bind the style sheet to a context at your earliest convenience by
    * storing it somewhere in the model.
    */
   public IFontStyleSheet createFontStyleSheet() throws AAOMException;

   /**
    * Creates an arbitrary font style sheet with the given GUID. You should bind the style sheet to a context at your
    * earliest convenience by storing it somewhere in the model.
    */
   public IFontStyleSheet createFontStyleSheet(IGUID guid) throws AAOMException;

   /**
    * Gets the currently set default filter of the ARIS root.
    *
    * @see #setDefaultFiler
    */
   public IGUID getDefaultFilter();

   /**
    * Set the default filter of the ARIS root. IArisRoot offers a property <code>defaultFilter</code> which - if
    * set to an efficient, indexed filter combination - forces clients to request the indexed filter combination first
    * and to only proceed after that with data if the requested filter exists in the model. Please keep in mind that only
    * indexed filter combinations result in better performance - non-indexed filter combinations will even result in
    * worse performance than before. The default filter should not have a value unless the above statements are fully
    * understood.
    */
   public void setDefaultFiler(IGUID defaultFilter) throws AAOMException;

   /**
    *  Determines whether automatic ID generation is enabled.
    */
   public boolean isAutoID();

   /**
    *  Enables/disables automatic ID generation.
    */
   public void setAutoID(boolean autoID) throws AAOMException;

   /**
    * Gets the current ID number to be used for automatic ID generation.
    */
   public int getIDNum();

   /**
    * Sets the current ID number to be used for automatic ID generation.
    */
   public void setIDNum(int idNum) throws AAOMException;
}
