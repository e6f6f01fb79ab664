/*
 * Element and attribute names for SCSContent, SCSLanguages and SCSMethodExtension XML, grouped
 * under the element each belongs to.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

public interface ITags {
   
   String SCS_CONTENT = "SCSContent";
   /*SCSContent*/
   String ITEM  = "Item";
   String GUID  = "Guid";
   String TYPE  = "Type";

   /*SCSLanguages*/
   String SCS_LANGUAGES = "SCSLanguages";
   /*Language*/
   String LANGUAGE  = "Language";
   /**
    * Same value as IFilterTags.LOCALEID; implementing both interfaces would make the unqualified
    * name ambiguous.
    */
   String LOCALEID = "LocaleId";

   /*SCSMethodExtension*/
   String SCS_METHODEXTENSION = "SCSMethodExtension";
   /*MetaFile*/
   String METAFILE = "MetaFile";
   String NEWSN = "NewSN";
   String REFSN = "RefSN";
   String SIZE = "size";
   
   String SYMBOLTYPE  = "SymbolType";
   String USERDEFNAME = "UserDefName";
   
   /*AttrGroup*/
   String ATTRGROUP = "AttrGroup";
   /*AsTypeNum / NtTypeNum */
   String ATTRTYPENUM = "AttrTypeNum";
   String ATTRREFTYPENUM = "AttrRefTypeNum";
   /**
    * Callers must use the constant name as it is spelled here; its value is "AttrGroupTypeNum".
    */
   String ATTRGRUOPTYPENUM = "AttrGroupTypeNum";
   String KINDNUM = "KindNum";
   String ITEMTYPENUM = "ItemTypeNum";
   String NAME = "Name";
   
   /*UserModel*/
   String USERMODEL = "UserModel";
   /*AttrRef*/
   String NEWMTN = "NewMTN";
   String REFMTN = "RefMTN";
   
   /*C-Code*/
   String AMF = "Amf";
   
}
