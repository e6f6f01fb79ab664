/*
 * Root object that creates new model objects and holds the root record's ID-numbering and
 * default-filter settings. Each create method asks the object provider for a new record in the
 * current transaction and in the root's own Swcv, then fills its initial fields. It then wraps the
 * record through the context's createOrAddObj, registers the wrapper as modified and returns it.
 * The setters write straight into the root record and then register the root as modified, so the
 * context tracks the change.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;

final class AArisRoot extends AHasAttr implements IArisRoot {
   public AArisRoot(IArisRootRec rec, ADirectContext context) {
      super(rec, context);
   }

   public IComObjDef createComObjDef(ABLOB data, ABLOB metafile, String link) {
      // The cast expects the provider to return an IComObjDefRec for this numeric kind; the new
      // definition gets a generated GUID and a reorg value of 0.
      IComObjDefRec rec = (IComObjDefRec)this.getObjectProvider().createRecord(this.getTA(), 27, this.getID().getSwcv());
      rec.setGlobalID(this.getObjectProvider().createGUID());
      rec.setReorg(0);
      rec.setMetafile(metafile);
      rec.setLink(link);
      rec.setData(data);
      // The cast expects the context to wrap this record as an AComObjDef.
      AComObjDef def = (AComObjDef)this.getContext().createOrAddObj(rec);
      def.addModifiedObject();
      return def;
   }

   /**
    * Creates a non-default style sheet with a generated GUID; the overload below stores a
    * caller-supplied GUID instead.
    */
   public IFontStyleSheet createFontStyleSheet() {
      IFontStyleSheetRec rec = (IFontStyleSheetRec)this.getObjectProvider().createRecord(this.getTA(), 12, this.getID().getSwcv());
      rec.setDefaultStyleSheet(false);
      rec.setGlobalID(this.getObjectProvider().createGUID());
      AFontStyleSheet sheet = (AFontStyleSheet)this.getContext().createOrAddObj(rec);
      sheet.addModifiedObject();
      return sheet;
   }

   /**
    * Same as the no-argument overload, except that the caller's GUID is stored instead of a
    * generated one.
    */
   public IFontStyleSheet createFontStyleSheet(IGUID guid) throws AAOMException {
      IFontStyleSheetRec rec = (IFontStyleSheetRec)this.getObjectProvider().createRecord(this.getTA(), 12, this.getID().getSwcv());
      rec.setDefaultStyleSheet(false);
      rec.setGlobalID(guid);
      AFontStyleSheet sheet = (AFontStyleSheet)this.getContext().createOrAddObj(rec);
      sheet.addModifiedObject();
      return sheet;
   }

   /**
    * localeId, codePage and defaultFont are copied to the record as given.
    */
   public ILanguage createLanguage(int localeId, short codePage, ALogfont defaultFont, ILanguage family) {
      ILanguageRec rec = (ILanguageRec)this.getObjectProvider().createRecord(this.getTA(), 11, this.getID().getSwcv());
      rec.setCodePage(codePage);
      rec.setDefaultFont(defaultFont);
      rec.setLocaleId(localeId);
      // The family is optional; when it is null, no family ID is set on the record.
      if (family != null) {
         rec.setFamilyID(family.getID());
      }

      ALanguage language = (ALanguage)this.getContext().createOrAddObj(rec);
      language.addModifiedObject();
      return language;
   }

   /**
    * As in createLanguage, no GUID is set, and the new prefix starts as non-default.
    */
   public IPrefix createPrefix(String idPrefix) {
      IIdPrefixRec rec = (IIdPrefixRec)this.getObjectProvider().createRecord(this.getTA(), 8, this.getID().getSwcv());
      rec.setIdPrefix(idPrefix);
      rec.setDefault(false);
      APrefix prefix = (APrefix)this.getContext().createOrAddObj(rec);
      prefix.addModifiedObject();
      return prefix;
   }

   public ITextDef createTextDef() {
      ITextDefRec rec = (ITextDefRec)this.getObjectProvider().createRecord(this.getTA(), 28, this.getID().getSwcv());
      rec.setReorg(0);
      rec.setGlobalID(this.getObjectProvider().createGUID());
      ATextDef def = (ATextDef)this.getContext().createOrAddObj(rec);
      def.addModifiedObject();
      return def;
   }

   public IUser createUser() {
      IUserRec rec = (IUserRec)this.getObjectProvider().createRecord(this.getTA(), 14, this.getID().getSwcv());
      rec.setPassword("");
      rec.setGlobalID(this.getObjectProvider().createGUID());
      // New users start as non-system and get a generated GUID.
      rec.setSystem(false);
      AUser user = (AUser)this.getContext().createOrAddObj(rec);
      user.addModifiedObject();
      return user;
   }

   public IUserGroup createUserGroup() {
      IUserGroupRec rec = (IUserGroupRec)this.getObjectProvider().createRecord(this.getTA(), 15, this.getID().getSwcv());
      rec.setGlobalID(this.getObjectProvider().createGUID());
      AUserGroup group = (AUserGroup)this.getContext().createOrAddObj(rec);
      group.addModifiedObject();
      return group;
   }

   public IGUID getDefaultFilter() {
      // Getters read the root record directly and never register a change.
      return ((IArisRootRec)this.getData()).getDefaultFilter();
   }

   public int getIDNum() {
      return ((IArisRootRec)this.getData()).getIdNum();
   }

   public boolean isAutoID() {
      return ((IArisRootRec)this.getData()).isIdAuto();
   }

   public void setAutoID(boolean autoID) {
      ((IArisRootRec)this.getData()).setIdAuto(autoID);
      this.addModifiedObject();
   }

   public void setDefaultFiler(IGUID filter) {
      ((IArisRootRec)this.getData()).setDefaultFilter(filter);
      this.addModifiedObject();
   }

   /**
    * The number is stored as given; no range check is made here.
    */
   public void setIDNum(int idNum) {
      ((IArisRootRec)this.getData()).setIdNum(idNum);
      this.addModifiedObject();
   }
}
