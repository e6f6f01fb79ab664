/*
 * Keeps one lazily created shared instance, which queries the method instance for the current
 * profile once in its constructor. That instance looks up an attribute type's base type and maps
 * it to a kind code. A static helper resolves an API name to an item type number. Failures from
 * the method layer are rethrown as ABOXImportException.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bofreezer.xml.ABOXImportException;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

public class ABOMethodHelper
{
   private static ABOMethodHelper m_instance;
   
   private IMethodInstance m_Method;
   
   public static synchronized ABOMethodHelper getInstance()
   {
      if (m_instance == null)
      {
         m_instance = new ABOMethodHelper();
      }
      return m_instance;
   }
     
   public static int getItemType(String sAPIName) throws ABOXImportException
   {
      try
      {
         // Both lookup failures become the same not-found exception, so callers cannot tell them
         // apart.
         return ABOHelper.getItemTypeNum(sAPIName, ABOMethodType.OTHER);
      }
      catch (NoAPINameException nanex)
      {
         throw ABOXImportException.XML_APINAME_NOTFOUND;
      }
      catch (AMethodException mex)
      {
         throw ABOXImportException.XML_APINAME_NOTFOUND;
      }
   }
   
   // Maps an attribute base type to its attribute kind; -1 if unknown
   public int getAttrKind(int attrType) throws ABOXImportException
   {
      int baseTypeNum = getAttrBaseType(attrType);

      // Several base types share one result: base types 1, 4, 17 and 19 all give 20007, and an
      // unlisted base type such as 3 falls through to -1.
      switch (baseTypeNum)
      {
         case 1:
         case 4:
         case 17:
         case 19:
            return 20007;
            
         case 2:
         case 5:
         case 6:
            return 20005;
            
         case 7:
         case 8:
            return 20002;
            
         case 9:
            return 20001;
         
         case 10:
            return 20008;
            
         case 11:
            return 20009;

         case 15:
            return 20003;
      }
      return -1;
   }
   
   private int getAttrBaseType(int attrType) throws ABOXImportException
   {
      int baseType;
      try
      {
         // Uses the method instance fetched once in the constructor; a lookup failure is rethrown
         // as an import exception that wraps the cause.
         baseType = m_Method.getIAttributeMethod().getAttrTypeTblEntry(attrType).AttrBaseTypeNum;
      }
      catch (AMethodException mex)
      {
         throw new ABOXImportException(2L, mex);
      }
      return baseType;
   }

   private ABOMethodHelper()
   {
      m_Method = AMethodFactory.create(AOEMProfile.getCurrentProfile()).queryMethod(null,  null,  null,  null);
   }
}
