package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;

import java.util.Date;

/**
 * Script interface for change management
 */
public interface IChangeManagementScriptInterface 
{
  
  /**
   * @return all valid proposal states (int[] of IProposalState states)
   */
  int[] getAllowedProposalStates();
  
  /**
   * Wraps a state number. The IProposalState constants list the defined values.
   */
  IProposalState createProposalState(int proposalState);
  
  /**
   * Wraps a priority number. IProposalPriorityImpl.getPriority clamps it to 0..9.
   */
  IProposalPriority createProposalPriority(int proposalPriority);
  
  /**
   * ICMInformationImpl reads the responsible user, state, end date and priority from this when it
   * writes attributes.
   */
  ITaskInformation createTaskInformation(String responsible, IProposalState stateInformation, Date endDate, IProposalPriority priority);
  
  /**
   * ICMInformationImpl writes these texts in the given language but writes the task values without
   * a language.
   */
  ICMInformation createProposalEntry(ILanguage language, String proposal, String counteractionMeasure, String remark, ITaskInformation taskInformation);
  
  /**
   * @return a proposal entry for the item if found and null otherwise
   */
  ICMInformation getCMInformation(IItem item, ILanguage language);
  
  /**
   * Gets all task information for all languages (attributes of the linked task object) for the item
   * @return IInformation[] 
   */
  ICMInformation[] getCMInformation(IItem item);
  
  /**
   * Sets all task information for all languages (attributes of the linked task object) for the item
   * @param cmInformation IInformation[]
   * @return success = true / false
   */
  boolean setCMInformation(IItem item, ICMInformation[] cmInformation);
  
  /**
   * @return Get all tasks in the database. 
   */
  ICMItem[] getTaskItems(IDatabase database);
  
  /**
   * Gets tasks in the database. 
   * @param database  IDatabase
   * @param offset  int  
   * @param length  int
   * @return Get tasks in a manner similar to cursors in SQL, start with 'offset' and return the number of tasks required. 
   */
  ICMItem[] getTaskItems(IDatabase database, int offset, int length);
  
  /**
   * @return Get all model tasks in the database.
   */
  ICMItem[] getModelTaskItems(IDatabase database);
  
  /**
   * @return Get all object tasks in the database.
   */
  ICMItem[] getObjectTaskItems(IDatabase database);
  
  /**
   * @return Get all tasks in the database with proposals. 
   */
  ICMItem[] getProposalItems(IDatabase database);
  
  /**
   * @return Get tasks in the database with proposals, starting with 'offset'. 
   */
  ICMItem[] getProposalItems(IDatabase database, int offset, int length);
  
  /**
   * @return Get all model tasks in the database with proposals.
   */
  ICMItem[] getModelProposalItems(IDatabase database);
  
  /**
   * @return Get all object tasks in the database with proposals.
   */
  ICMItem[] getObjectProposalItems(IDatabase database);
  
  /**
   * Submits a proposal for this items. Use this instead of manipulating attributes manually.
   * @param item
   * @param language
   * @param proposal
   */
  void submitProposal(IItem item, ILanguage language, String proposal);
  
  /**
   * Deletes all proposals, i.e. all linked tasks of the item.
   * @param item
   * @return success = true
   */
  boolean deleteProposals(IItem item);
  
  /**
   * @return the history entries for proposals from the item
   */
  ICMHistory[] getHistory(IItem item);

}
