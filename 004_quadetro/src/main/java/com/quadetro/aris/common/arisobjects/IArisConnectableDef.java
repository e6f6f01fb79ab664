/*
 * Definition that can end connections. It lists its extended and base connections as all, incoming
 * or outgoing, and offers read and write access checks and reorganisation flags set and cleared by
 * int value. It also carries a completely-UML-loaded marker, a newness check, and the models it is
 * assigned to.
 */
package com.quadetro.aris.common.arisobjects;

 public interface IArisConnectableDef extends IArisDefinition
{
  public IArisExtCxnDef[] getIArisExtCxnDefs();

  public IArisExtCxnDef[] getInIArisExtCxnDefs();

  public IArisExtCxnDef[] getOutIArisExtCxnDefs();

  public IArisBaseCxnDef[] getIArisBaseCxnDefs();

  public IArisBaseCxnDef[] getInIArisBaseCxnDefs();

  public IArisBaseCxnDef[] getOutIArisBaseCxnDefs();

  public boolean hasWriteAccess();
  public boolean hasReadAccess();


	public boolean hasReorgFlags(int reOrgFlag);

	public void addReorgFlags(int reOrgFlag);

	public void removeReorgFlags(int reOrgFlag);

	public boolean reorgFlagWasChanged();


  public boolean isCompletelyUmlLoaded();

  public void setIsCompletelyUmlLoaded(boolean newValue);

  public boolean isNew();

  public boolean isOtherModelAssigned(IArisModelInfo theModelInfo);

  public IArisModelInfo[] getAssignedArisModels();
}
