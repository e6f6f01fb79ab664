package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.framework.testframework.ActionID;

/**
 * ACMActionID für die Pflege der Change Management Aktionen für das ACEPopupMenue.
 * 
 */
public class AChangeManagementActionID extends ActionID {
    
  /**
   * Übergeordnetes Menu Edit (existiert bereits).
   */
  public static final AChangeManagementActionID EDIT = new AChangeManagementActionID("TEST_ID_EDIT");
  
  /**
   * Submenu für die weiteren Aktionen im Change Management.
   */
  public static final AChangeManagementActionID CHANGEMANAGEMENT_SUBMENU = new AChangeManagementActionID("TEST_ID_CHANGEMANAGEMENT_SUBMENU");
  
  /**
   * Aktion für die Pflege der Vorschläge.
   */
  public static final AChangeManagementActionID PROPOSAL_ACTION = new AChangeManagementActionID("TEST_ID_PROPOSAL_ACTION");
  
  /**
   * Aktion für die Anzeige der Vorgänge an einem Objekt.
   */
  public static final AChangeManagementActionID CHANGEMANAGEMENT_ACTION =  new AChangeManagementActionID("TEST_ID_CHANGEMANAGEMENT_ACTIONT");
  
  /**
   * Aktion für die Anzeige der Historie an einem Objekt.
   */
  public static final AChangeManagementActionID HISTORY_ACTION =  new AChangeManagementActionID("TEST_ID_HISTORY_ACTION");

  
  /**
   * Constructor for the internal use in this class.
   * <br><br>
   * <i>Should not be used by a client</i>
   *  
   * @param id the id as a string
   */
  private AChangeManagementActionID(String id) {
    // Only the constants above exist. Their strings must match what tests look up, letter for
    // letter.
    super(id);
  }
}
