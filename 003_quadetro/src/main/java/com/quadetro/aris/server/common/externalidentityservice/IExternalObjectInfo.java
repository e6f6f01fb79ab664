package com.quadetro.aris.server.common.externalidentityservice;

import java.util.Map;

/**
 * Represents information about an object stored in an external identity service.
 * It holds ArisObjectInfo and extAttributeInfo. unique may be the EntryUUID in case of LDAP or 
 * a Windows SD in case of MSAD.
 */
public interface IExternalObjectInfo
{
   /**
    * @return Returns the distinguished name.
    */
   public String getDistinguishedName();

   public String getCurrentName();
   
   public String getARISName();

   public String getUniqueVal();
   
   public IUniqueAttrVal getUniqueAttrVal();
   
   public IEISystemSearchValues getSearchValues();
   
   /**
    * Attributes keyed by Integer. Values are IAttributeInfo, such as ITextAttrInfo or
    * IBinaryAttrInfo.
    */
   public Map<Integer, IAttributeInfo> getAttributes();
}
