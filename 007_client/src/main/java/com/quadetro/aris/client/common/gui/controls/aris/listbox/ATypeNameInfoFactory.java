/*
 * Turns a type class code plus a type number into an ATypeNameInfo holding a display name and an
 * API name, read from the method tables of the IMethod given at construction. getTypeNameInfo
 * dispatches on the class code to one lookup per table kind. Each lookup catches AMethodException
 * and falls back to handleException, so a missing entry yields a placeholder name instead of an
 * error. The model and symbol lookups also ask the method whether the type is user defined and
 * then substitute a localized placeholder for the API name.
 */
package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class ATypeNameInfoFactory {

   // internal class attributes
   private final IResourceBundle m_resBundle;
   private IMethod m_Method;


   // public interface
   public ATypeNameInfoFactory(IMethod method, Locale localeInterface) {
      this.m_Method = method;
      // This bundle follows the interface locale and feeds only the user-defined API name
      // placeholder; fallback names use a bundle for the method's own locale instead.
      this.m_resBundle = ACommonBundle.getBundle(localeInterface);
   }

   /**
    * Class 50 with type 7 goes to the attribute table, for example, while an unlisted class such
    * as 51 throws IllegalArgumentException without a message.
    */
   public ATypeNameInfo getTypeNameInfo(int nTypeClass, int nTypeNum) {
      ATypeNameInfo typeNameInfo;

      // type class numbers: object, connection, model, symbol, attribute definition
      switch(nTypeClass) {
      case 10009:
         typeNameInfo = getObjTypeNameInfo(nTypeNum);
         break;
      case 10008:
         typeNameInfo = getCxnTypeNameInfo(nTypeNum);
         break;
      case 10005:
         typeNameInfo = getModelTypeNameInfo(nTypeNum);
         break;
      case 30002:
         typeNameInfo = getSymbolTypeNameInfo(nTypeNum);
         break;
      case 50:
         typeNameInfo = getAttrTypeNameInfo(nTypeNum);
         break;
      default:
         throw new IllegalArgumentException();
      }

      return typeNameInfo;
   }

   /**
    * Public, unlike the other per-table lookups; the display name is the connection base type's
    * active name, and there is no user-defined check here.
    */
   public ATypeNameInfo getCxnTypeNameInfo(int nCxnType){
      ATypeNameInfo cnxTypeNameInfo;

      try {
         CxnBaseTypeTbl cxnBaseTypeTbl = m_Method.getCxnBaseTypeTblEntry(nCxnType);
         cnxTypeNameInfo = new ATypeNameInfo(cxnBaseTypeTbl.CxnBaseTypeActiveName, cxnBaseTypeTbl.a_APIName);
      } catch (AMethodException methEx) {
         cnxTypeNameInfo = handleException(nCxnType);
      }

      return cnxTypeNameInfo;
   }


   // private interface
   private ATypeNameInfo getModelTypeNameInfo(int nModelType ) {
       ATypeNameInfo modelTypeNameInfo;
       
       try {
         ModelTypeTbl modelTypeTbl = m_Method.getModelTypeTblEntry(nModelType);
         // A user-defined model type gets the placeholder from getNoAPIName instead of the table's
         // API name; both method calls sit inside the try, so a failure in either switches to the
         // fallback.
         boolean bUserDefModelType = m_Method.isUserDefinedModel(nModelType);
         String strAPIName = bUserDefModelType ? getNoAPIName() : modelTypeTbl.a_APIName; 
         modelTypeNameInfo = new ATypeNameInfo(modelTypeTbl.ModelName, strAPIName);
       } catch (AMethodException methEx) {
         modelTypeNameInfo = handleException(nModelType);
       }

       return modelTypeNameInfo;
   }


   private ATypeNameInfo getObjTypeNameInfo(int nObjType){
       ATypeNameInfo objTypeNameInfo;

        try {
         // Object types take both names straight from the table, with no user-defined check.
         ObjTypeTbl objTypeTbl = m_Method.getObjTypeTblEntry(nObjType);
         objTypeNameInfo = new ATypeNameInfo(objTypeTbl.ObjTypeName, objTypeTbl.a_APIName);
       } catch (AMethodException methEx) {
         objTypeNameInfo = handleException(nObjType);
       }

       return objTypeNameInfo;
   }

   private ATypeNameInfo getSymbolTypeNameInfo(int nSymbolType){
      ATypeNameInfo symbolTypeNameInfo;

      try {
        SymbolTbl symbolTbl = m_Method.getSymbolTblEntry(nSymbolType);
        // Same rule as for model types: a user-defined symbol gets the placeholder API name.
        boolean bUserDefSymbolType = m_Method.isUserDefinedSymbol(nSymbolType);
        String strAPIName = bUserDefSymbolType ? getNoAPIName() : symbolTbl.a_APIName; 
        symbolTypeNameInfo = new ATypeNameInfo(symbolTbl.SymbolName, strAPIName);
      } catch (AMethodException methEx) {
        symbolTypeNameInfo = handleException(nSymbolType);
      }

      return symbolTypeNameInfo;
   }

   private ATypeNameInfo getAttrTypeNameInfo(int nAttrType){
      ATypeNameInfo attrTypeNameInfo;

      try {
        // Attribute types, like object types, use the table's API name unchanged.
        AttrTypeTbl attrTypeTbl = m_Method.getAttrTypeTblEntry(nAttrType);
        attrTypeNameInfo = new ATypeNameInfo(attrTypeTbl.AttrTypeName, attrTypeTbl.a_APIName);
      } catch (AMethodException methEx) {
        attrTypeNameInfo = handleException(nAttrType);
      }
      
      return attrTypeNameInfo;
   }

   /**
    * Builds the fallback entry: logs a warning, then formats the type number into a localized
    * not-available text taken from the bundle of the method's locale, not the interface locale.
    * For type 42 the string "42" is inserted into that text, and the API name is set to an empty
    * string.
    */
   private ATypeNameInfo handleException(int type){
       ADebug.println("Warning: Could not get type name info for typenum: " + type + " , using type number!");
       IResourceBundle resBundle =  ACommonBundle.getBundle( m_Method.getLocale());
       String strType = ATextHelper.FormatString(resBundle.getString("ID_NOT_AVAILABLE_METHOD_ELEMENT.DBI"), new Integer(type).toString()); 
       ATypeNameInfo typeNameInfoWithTypeNumAsName = new ATypeNameInfo(strType, "");
       return typeNameInfoWithTypeNumAsName;
   }
   
   /**
    * Placeholder shown in place of an API name for user-defined model and symbol types, read from
    * the interface-locale bundle.
    */
   private String getNoAPIName() {
      return m_resBundle.getString("ID_NO_APINAME_FOR_USER_TYPES.TBT"); // NON-NLS-1
   }
  
}
