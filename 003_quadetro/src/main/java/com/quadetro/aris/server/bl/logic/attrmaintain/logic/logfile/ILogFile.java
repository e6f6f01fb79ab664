/*
 * Declares the writing operations of a log for attribute maintenance runs: start and end
 * timestamps, line feeds and separators, free text, and entries built from the loginfo records.
 * addProcessedMessage pairs an AGUIDNameInfo with a permission string, addPermissionMessage takes
 * the base record, which has no attribute type, and addLockMessage takes the lock subtype. Each
 * kind of entry is therefore typed by the record class the factory builds for it.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameLockInfo;

public abstract interface ILogFile
{
  public abstract void logStartTime();
  
  public abstract void logEndTime();
  
  public abstract String getFilename();
  
  public abstract void addLineFeed();
  
  public abstract void addSectionSeparator();
  
  public abstract void addLineSeparator();
  
  public abstract void addMessage(String message);
  
  public abstract void addString(String str);
  
  public abstract void addProcessedMessage(AGUIDNameInfo guidInfo, String permission);
  
  public abstract void addPermissionMessage(AGUIDNameInfoBase guidInfo);
  
  public abstract void addLockMessage(AGUIDNameLockInfo guidInfo);
  
  public abstract void removeHandler();
  
  public abstract void logStatistic(IAMController paramIAMController);
  
  /**
   * The five logAttrMaintain overloads record the options of a maintenance run, either by scope
   * (database, model, group or object) or with attribute handling alone.
   */
  public abstract void logAttrMaintain(IAttrDatabaseOptions modOptions, IAttributeHandling attrHandling);
  
  public abstract void logAttrMaintain(IAttributeHandling attrHandling);
  
  public abstract void logAttrMaintain(IAttrModelOptions modOptions, IAttributeHandling attrHandling);
  
  public abstract void logAttrMaintain(IAttrGroupOptions grpOptions, IAttributeHandling attrHandling);
  
  public abstract void logAttrMaintain(IAttrObjectOptions objOptions, IAttributeHandling attrHandling);
}
