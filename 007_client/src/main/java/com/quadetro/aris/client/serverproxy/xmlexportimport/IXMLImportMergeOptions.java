package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;

/**
 * Merge settings stored as user settings. Unlike the conflict options, they carry a short model
 * depth and lack resolve-group-by-GUID.
 */
public abstract interface IXMLImportMergeOptions
  extends IUserSettings
{
  public abstract boolean isFontsSourceWins();
  
  public abstract void setFontsSourceWins(boolean paramBoolean);
  
  public abstract boolean isMergeAttributes();
  
  public abstract void setMergeAttributes(boolean paramBoolean);
  
  public abstract boolean isMixUserRelations();
  
  public abstract void setMixUserRelations(boolean paramBoolean);
  
  public abstract boolean isModelSourceWins();
  
  public abstract void setModelSourceWins(boolean paramBoolean);
  
  public abstract boolean isObjDefSourceWins();
  
  public abstract void setObjDefSourceWins(boolean paramBoolean);
  
  /**
   * This is the getter for setCxnDefSourceWins, even though the two names differ.
   */
  public abstract boolean isCxnSourceWins();
  
  public abstract void setCxnDefSourceWins(boolean paramBoolean);
  
  public abstract boolean isUserGroupSourceWins();
  
  public abstract void setUserGroupSourceWins(boolean paramBoolean);
  
  public abstract boolean isUserSourceWins();
  
  public abstract void setUserSourceWins(boolean paramBoolean);
  
  /**
   * Model depth is a short, matching the server's merge options field.
   */
  public abstract short getModelDepth();
  
  public abstract void setModelDepth(short paramShort);
  
  public abstract void setAlwaysConsiderGroupPath(boolean paramBoolean);
  
  public abstract boolean isAlwaysConsiderGroupPath();
}
