package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * Combobox tailored for AccessPrivilege Panels
 * 
 */
public class AAccessRightsComboBox extends AComboBox
{
  private IResourceBundle m_resourceBundle;

  // fuer ABO-Zustaendigkeiteten: Panel, in welchem sich die Combo befindet,
  // 'disabled' ist. Also die Combo auch im Falle von Rechten gesperrt bleiben
  // soll die > NONE sind.
  private boolean m_disabled;

  /**
   * These items are static, so each new box reassigns them in initCombo, and setSelectedRight and
   * fillCombo use whichever objects were assigned last.
   */
  private static ComboItem itemNone;
  private static ComboItem itemRead;
  private static ComboItem itemReadWrite;
  private static ComboItem itemReadWriteDelete;
  private static ComboItem itemReadSubmit;
  private static ComboItem itemReadSubmitWrite;
  private static ComboItem itemReadSubmitWriteDelete;

  /**
   * Maps each right to its item. The three submit variants are added only when the database
   * context supports versioning.
   */
  private HashMap<AAccessRightsEnum, ComboItem> m_comboItems = new HashMap<AAccessRightsEnum, ComboItem>();

  private IUserBase m_userBase;

  /**
   * Aufsetzen der Combobox, setzen der Items. Es erfolgt keine weitere
   * Selektion, um die Combo z.B. bei Mehrfachselektionen in einem bestimmten
   * Status bringen zu koennen. => Initial Reset. z.B. update(NONE, NONE, NONE)
   */
  public AAccessRightsComboBox(IResourceBundle resourceBundle, boolean disabled, IUserBase userBase)
  {
    m_resourceBundle = resourceBundle;
    m_disabled = disabled;
    m_userBase = userBase;

    // initCombo must run before the puts below, because it creates the items they read.
    initCombo();

    m_comboItems.put(itemNone.getAr(), itemNone);
    m_comboItems.put(itemRead.getAr(), itemRead);
    m_comboItems.put(itemReadWrite.getAr(), itemReadWrite);
    m_comboItems.put(itemReadWriteDelete.getAr(), itemReadWriteDelete);

    if (m_userBase.getDbContext().isVersioningSupported())
    {
      m_comboItems.put(itemReadSubmit.getAr(), itemReadSubmit);
      m_comboItems.put(itemReadSubmitWrite.getAr(), itemReadSubmitWrite);
      m_comboItems.put(itemReadSubmitWriteDelete.getAr(), itemReadSubmitWriteDelete);
    }
  }

  /**
   * Berechtigung einer TableRow wurde veraendert oder Selektion der Zeilen der
   * ABOTable hat sich geaendert.
   * 
   * @param currentRight
   *          Aktuelle Rechte der selektierten Zeile
   * @param allowedRights
   *          Durch Ueberordnete Zeile nur zu erteilende Rechte
   * @param supportedRights
   *          Vom DBContext dieser Zeile zu unterstuetzende Rechte
   */
  public void update(AAccessRightsEnum currentRight, AAccessRightsEnum allowedRights,
          AAccessRightsEnum supportedRights)
  {
    // 1) Combo mit den zu unterstuetzten Rechten fuellen.
    fillCombo(supportedRights);

    // supportedRights must not be null. NONE means no responsibilities can be set for this
    // context, so the box is locked and left without a selection.
    if (supportedRights.equals(AAccessRightsEnum.NONE))
    {
      // 2a) Fuer den DBContext sind keine Zustaendigkeiten definiert => Combo sperren
      setEnabled(false);
      // Keine Selektion aufs Initial-Null setzen.
      setSelectedItem(null);
    }
    else
    {
      // 2b) Fuer den DBContext sind Zustaendigkeiten definiert
      if (!isEnabled() && !m_disabled)
      {
        setEnabled(true);
      }

      // 3) Rechte der selektierten Zeile nur dann im Panel darstellen, wenn diese
      // nicht ueber die unterstuetzten Rechte hinausgehen.
      if (currentRight == null || currentRight.hasOtherLowerRights(supportedRights))
      {
        setSelectedItem(null);
      }
      else
      {
        setSelectedRight(currentRight);
      }
    }
  }

  /**
   * liest die aktuelle Selektion innerhalb der AccessPrivilegesComboBox
   * 
   * @return Aktuelle Selektion, null, wenn ungueltig!
   */
  public AAccessRightsEnum getSelectedRight()
  {
    // The result is null after update cleared the selection, or while several rows are selected.
    ComboItem item = (ComboItem) getSelectedItem();

    if (item != null)
      return (item.getAr());
    else
      return (null);
  }

  /**
   * Initialisierung der einzelnen Items der Comboboxs.
   */
  void initCombo()
  {
    // All seven items must exist before fillCombo runs, since it tests each of them.
    itemNone = new ComboItem(AAccessRightsEnum.NONE, m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_NOACCESS.DBI"));

    itemRead = new ComboItem(AAccessRightsEnum.READ, m_resourceBundle
            .getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_READACCESS.DBI"));

    itemReadWrite = new ComboItem(AAccessRightsEnum.READ_WRITE, m_resourceBundle
            .getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_READWRITEACCESS.DBI"));

    itemReadWriteDelete = new ComboItem(AAccessRightsEnum.READ_WRITE_DELETE, m_resourceBundle
            .getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_READWRITEDELETEACCESS.DBI"));

    itemReadSubmit = new ComboItem(AAccessRightsEnum.READ_SUBMIT, m_resourceBundle
            .getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_READSUBMITACCESS.DBI"));

    itemReadSubmitWrite = new ComboItem(AAccessRightsEnum.READ_SUBMIT_WRITE, m_resourceBundle
            .getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_READSUBMITWRITEACCESS.DBI"));

    itemReadSubmitWriteDelete = new ComboItem(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE, m_resourceBundle
            .getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_READSUBMITWRITEDELETEACCESS.DBI"));

    // erster Default-Aufruf (wird komplett alle Items in die Combo u.U. packen)
    if (m_userBase.getDbContext().isVersioningSupported())
      fillCombo(itemReadSubmitWriteDelete.getAr());
    else
      fillCombo(itemReadWriteDelete.getAr());
  }

  /**
   * Fuellt Comboboxmodel mit allen Items, die nicht ueber die angegebenen Rechte hinausgehen
   * 
   * @param right
   *          hoechste in die Combo aufzunehmende Rechte
   */
  void fillCombo(AAccessRightsEnum right)
  {
    // Each call builds a new model, which drops the previous selection. Callers set the selection
    // afterwards, as update does. The order of the adds is the display order.
    Vector modelItems = new Vector();

    // An item is kept only if its right does not go beyond the given right, as hasOtherLowerRights
    // judges it.
    if (!itemNone.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemNone);
    }

    if (!itemRead.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemRead);
    }

    if (!itemReadWrite.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemReadWrite);
    }

    if (!itemReadWriteDelete.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemReadWriteDelete);
    }

    if (!itemReadSubmit.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemReadSubmit);
    }

    if (!itemReadSubmitWrite.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemReadSubmitWrite);
    }

    if (!itemReadSubmitWriteDelete.getAr().hasOtherLowerRights(right))
    {
      modelItems.add(itemReadSubmitWriteDelete);
    }

    setModel(new DefaultComboBoxModel(modelItems));
  }

  void setSelectedRight(AAccessRightsEnum right)
  {
    // right must not be null. A right matching none of the seven leaves the selection as it was.
    if (right.equals(AAccessRightsEnum.NONE))
    {
      // ComboItem.equals compares only the right, so the model entry with that right is the one
      // selected.
      setSelectedItem(itemNone);
    }
    else if (right.equals(AAccessRightsEnum.READ))
    {
      setSelectedItem(itemRead);
    }
    else if (right.equals(AAccessRightsEnum.READ_WRITE))
    {
      setSelectedItem(itemReadWrite);
    }
    else if (right.equals(AAccessRightsEnum.READ_WRITE_DELETE))
    {
      setSelectedItem(itemReadWriteDelete);
    }
    else if (right.equals(AAccessRightsEnum.READ_SUBMIT))
    {
      setSelectedItem(itemReadSubmit);
    }
    else if (right.equals(AAccessRightsEnum.READ_SUBMIT_WRITE))
    {
      setSelectedItem(itemReadSubmitWrite);
    }
    else if (right.equals(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE))
    {
      setSelectedItem(itemReadSubmitWriteDelete);
    }
  }

  /**
   * The key is the right and the value is its ComboItem. Submit variants are present only with
   * versioning.
   */
  public HashMap getComboItems()
  {
    return m_comboItems;
  }

  // Helffer fuer Editorsicht
  static class ComboItem
  {
    /**
     * ar is the identity of the item, and name is only its display text.
     */
    AAccessRightsEnum ar;
    String name;

    /**
     * erzeugt nur den "Key", keine ComboItems welche angezeigt werden.
     */
    public ComboItem(AAccessRightsEnum ar)
    {
      this.ar = ar;
    }

    /**
     * Two items are equal when their rights are equal. The name is ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
      {
        return true;
      }

      if (!(obj instanceof ComboItem))
      {
        return false;
      }

      ComboItem item = (ComboItem) obj;

      return (ar != null ? ar.equals(item.ar) : item.ar == null);
    }

    public ComboItem(AAccessRightsEnum ar, String name)
    {
      this.ar = ar;
      this.name = name;
    }

    public AAccessRightsEnum getAr()
    {
      return ar;
    }

    public String getName()
    {
      return name;
    }

    /**
     * JComboBox renders items through toString, so this is the text shown in the list.
     */
    public String toString()
    {
      // Anzeigename des Items
      return (name);
    }
  }
}
