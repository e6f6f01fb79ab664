/*
 * Admin-profile explorer table for the explorer pool: it fills in the identity, profile, help,
 * icon and title hooks that AClientExplorerTableComponent needs. All other behaviour comes from
 * that base class.
 */
package com.quadetro.aris.client.components.explorerpool.administration;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.framework.help.AHelpSetType;

import javax.swing.Icon;

/**
 * Eine Komponente für den Administrationsmodus im Explorer-Pool
 */
public class AAdministrationTableComponent extends AClientExplorerTableComponent
{

  public AAdministrationTableComponent (IClientContainer container)
  {
    super (container);
  }

  @Override
  public int getComponentId ()
  {
    // Fixed identifier of this table component.
    return 19;
  }

  @Override
  protected AExplorerProfileType getProfileType ()
  {
    return AExplorerProfileType.ADMIN;
  }

  /**
   * Must equal the id returned by AAdministrationTreeComponent.getComponentId (18), because the
   * base class only activates a table on selection events whose source component id matches this
   * value.
   */
  @Override
  protected int getTreeComponentId ()
  {
    return 18;
  }

  @Override
  protected String getHelpResKey ()
  {
    return "HID_ADMINISTRATION_EXPLORERTABLE.HLP";
  }

  /**
   * The base class registers table help with the first entry of this array, so ADMINISTRATION is
   * the help set that is used.
   */
  @Override
  public AHelpSetType[] getUsedHelpSets ()
  {
    return new AHelpSetType[]
    { AHelpSetType.ADMINISTRATION };
  }

  @Override
  public Icon getIcon (boolean large)
  {
    // true selects the large module icon, false the small one.
    return large ? AIconType.MODULE_ADMINISTRATION.getIcon () : AIconType.MODULE_ADMINISTRATION_SMALL.getIcon ();
  }

  @Override
  public String getTitle ()
  {
    return getString ("ADMINISTRATION_EXPLORERTABLE.Title.TAB");
  }

  @Override
  public String getTooltip ()
  {
    return getString ("ADMINISTRATION_EXPLORERTABLE.Title.TTP");
  }

  /**
   * No ITableDefHandlers for this explorer
   */
  @Override
  public ITableDefHandler getTableDefHandler (IExplorerProfile profile)
  {
    return null;
  }
}
