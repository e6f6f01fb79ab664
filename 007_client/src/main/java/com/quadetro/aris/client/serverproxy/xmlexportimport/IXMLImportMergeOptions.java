/*
 * Merge settings for an XML import kept as user settings. A getter and a setter pair up for each
 * source-wins flag, for attribute merging, for user-relation mixing, for group-path handling and
 * for a short model depth. There is no GUID-resolution property, unlike the conflict options.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;

public abstract interface IXMLImportMergeOptions
  extends IUserSettings
{
  /**
   * This interface spells the flags fontsSourceWins and mergeAttributes, where
   * IXMLImportConflictOptions uses fontSourceWins and mixAttributes.
   */
  public abstract boolean isFontsSourceWins();
  
  public abstract void setFontsSourceWins(boolean fontsSourceWins);
  
  public abstract boolean isMergeAttributes();
  
  public abstract void setMergeAttributes(boolean mergeAttributes);
  
  public abstract boolean isMixUserRelations();
  
  public abstract void setMixUserRelations(boolean mixUserRelations);
  
  public abstract boolean isModelSourceWins();
  
  public abstract void setModelSourceWins(boolean modelSourceWins);
  
  public abstract boolean isObjDefSourceWins();
  
  public abstract void setObjDefSourceWins(boolean objDefSourceWins);
  
  /**
   * The getter name leaves out Def, while the setter is named setCxnDefSourceWins.
   */
  public abstract boolean isCxnSourceWins();
  
  public abstract void setCxnDefSourceWins(boolean cxnDefSourceWins);
  
  public abstract boolean isUserGroupSourceWins();
  
  public abstract void setUserGroupSourceWins(boolean userGroupSourceWins);
  
  public abstract boolean isUserSourceWins();
  
  public abstract void setUserSourceWins(boolean userSourceWins);
  
  /**
   * AClientToServerAdapter builds the server merge options from IXMLImportConflictOptions, not
   * from this interface, and sets the depth to 0 there, so this value is not read on that path.
   */
  public abstract short getModelDepth();
  
  public abstract void setModelDepth(short modelDepth);
  
  public abstract void setAlwaysConsiderGroupPath(boolean alwaysConsiderGroupPath);
  
  public abstract boolean isAlwaysConsiderGroupPath();
}
