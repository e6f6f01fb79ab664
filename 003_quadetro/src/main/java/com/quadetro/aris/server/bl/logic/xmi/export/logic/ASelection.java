package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.ISelection;

/**
 * The class ASelection is a concrete implementation of the interface ISelection.<br>
 * It initializes the relevant informations for the builder class with the methods of interface IInterfaceProvider.
 * 
 * 
 */
public class ASelection implements ISelection
{
  /** property list of all needed informations for the view */
  private IInterfaceProvider m_InterfaceProvider = null;
  /** Identifier of database object OID identifying the selected model*/
  private IOID m_SelectedModelOID = null;
  /** Identifier of database object OID identifying the selected object definition*/
  private IOID m_SelectedObjDefOID = null;
  /** Identifier of database object OID identifying the selected Group*/
  private IOID m_SelectedGroupOID = null;
  
  /**
   * Constructor ASelection<br>
   * This class is used for retrieving the users selection out of the IInterfaceProvider.
   *
   * @param iIntProvider the IInterfaceProvider inherited to the builder class
   *
   */
  public ASelection(IInterfaceProvider iIntProvider)
  {
    this.m_InterfaceProvider = iIntProvider;
    this.init();
  }
  
  /**
   * private init<br>
   * uses the method splitIntoItemKind
   *
   */
  private void init()
  {
    // The selection is read once, at construction. Later changes in the provider are not seen.
    IOID soidSelectedItem = this.m_InterfaceProvider.getProperties().getSelectedItem();
    
    this.splitIntoItemKind(soidSelectedItem);
  }
  
  /**
   * private splitIntoItemKind<br>
   * This method splits the SelectedItem captured out of the IInterfaceProvider into its ItemKind.
   * <p>
   * 
   * @param soidSelectedItem the IOID describing the selected item from Interface Provider
   */
  private void splitIntoItemKind(IOID soidSelectedItem)
  {
    // Table 25 maps to object definition, 30 to model and 20 to group. At most one getter returns
    // non-null.
    switch (soidSelectedItem.getTableID())
    {
      case 25 ://ObjDef
        this.m_SelectedObjDefOID = soidSelectedItem;
        break;
      case 30 ://Model
        this.m_SelectedModelOID = soidSelectedItem;
        break;
      case 20 ://Group
        this.m_SelectedGroupOID = soidSelectedItem;
        break;
      // Any other table only logs a warning, and all three getters then return null.
      default://other ItemKind is invalid
        m_InterfaceProvider.getLogger().logWarning("ASelection: Invalid Selection: " + soidSelectedItem.toString());
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.bl.logic.xmi.export.ISelection#getSelectedModelOID()
   */
  public IOID getSelectedModelOID()
  {
    // success - return Model OID
    return this.m_SelectedModelOID;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.bl.logic.xmi.export.ISelection#getSelectedObjDefOID()
   */
  public IOID getSelectedObjDefOID()
  {
    // success - return ObjDef OID
    return this.m_SelectedObjDefOID;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.bl.logic.xmi.export.ISelection#getSelectedGroupOID()
   */
  public IOID getSelectedGroupOID()
  {
    // success - return Group OID
    return this.m_SelectedGroupOID;
  }
}
