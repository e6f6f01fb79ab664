package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

/**
 * Complete identifier for an item which is relevant to change management
 */
public interface ICMItem
{
  
  /**
   * Returns the OID of the item.
   * @return Item OID
   */
  String getItemOID();
  
  /**
   * Returns the name of the item.
   * @return Item name
   */
  String getName();
  
  /**
   * Returns the item kind number of the item.
   * @return Item kind number
   */
  int getItemKind();
  
  /**
   * Returns the type number of the item.
   * @return Type number
   */
  int getTypeNum();
  
  /**
   * Returns the identifier of the item.
   * @return Item identifier
   */
  String getIdentifier();
  
  /**
   * Returns the type name of the item.
   * @return Type name
   */
  String getTypeName();
  
  /**
   * Returns the state of the task (IProposalState).
   * @return Task state
   */
  String getState();
  
  /**
   * Returns the date of the proposals deadline (DATE).
   * @return Proposals deadline
   */
  String getDeadLine();
  
  /**
   * Returns the priority of the proposal (IProposalPriority).
   * @return Proposal priority
   */
  String getPriority();
  
  /**
   * Returns the responsible user of the proposal.
   * @return User name
   */
  String getResponsible();
}
