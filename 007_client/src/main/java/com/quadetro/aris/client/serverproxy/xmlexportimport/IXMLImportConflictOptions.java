/*
 * Conflict settings for an XML import, held as ten boolean properties, each with a getter and a
 * setter. They decide, per kind of item (models, object and connection definitions, users, user
 * groups, fonts), whether the imported source wins, whether attributes and user relations are
 * mixed, and whether groups are matched by path or by GUID. AClientToServerAdapter reads each
 * getter into the server merge options.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public abstract interface IXMLImportConflictOptions
{
  public abstract void setModelSourceWins(boolean modelSourceWins);
  
  public abstract boolean isModelSourceWins();
  
  public abstract void setObjDefSourceWins(boolean objDefSourceWins);
  
  public abstract boolean isObjDefSourceWins();
  
  public abstract void setCxnDefSourceWins(boolean cxnDefSourceWins);
  
  public abstract boolean isCxnDefSourceWins();
  
  public abstract void setUserGroupSourceWins(boolean userGroupSourceWins);
  
  public abstract boolean isUserGroupSourceWins();
  
  public abstract void setUserSourceWins(boolean userSourceWins);
  
  public abstract boolean isUserSourceWins();
  
  /**
   * The adapter writes this flag into the server's merge-attributes field.
   */
  public abstract void setMixAttributes(boolean mixAttributes);
  
  public abstract boolean isMixAttributes();
  
  public abstract void setMixUserRelations(boolean mixUserRelations);
  
  public abstract boolean isMixUserRelations();
  
  public abstract void setAlwaysConsiderGroupPath(boolean alwaysConsiderGroupPath);
  
  public abstract boolean isAlwaysConsiderGroupPath();
  
  public abstract void setResolveGroupByGUID(boolean resolveGroupByGUID);
  
  public abstract boolean isResolveGroupByGUID();
  
  /**
   * This is the only property declared with its getter before its setter.
   */
  public abstract boolean isFontSourceWins();
  
  public abstract void setFontSourceWins(boolean fontSourceWins);
}
