/*
 * Connection variant of the attribute placement wizard panel, which plugs connection-specific
 * pieces into AAttributesBasePanel. Each override returns the connection version of a page,
 * preview, data source panel or helper. List items, default attributes and allowed attribute types
 * are read from the template meta information's method and connection types. The preview it
 * creates is an ACxnAttributePlacementPreview, and initializePreview casts getPreview() back to
 * that class, so these two overrides must stay in step.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AMethodListBoxLeftPanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.APortIconHelper;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add.ANewAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add.ANewCxnAttributePlacementPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit.AEditAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit.AEditCxnAttributePlacementPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.ACxnAttributePortOrderPage;
import com.quadetro.aris.client.components.configuration.logic.template.ATemplateModelHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

/**
 * Keeps no fields of its own; every override reads what it needs from the base panel's accessors.
 */
public class ACxnAttributesPanel extends AAttributesBasePanel
{
  //------------------------------------------------------------------------------------------------------
  public ACxnAttributesPanel( ATemplateInput ti, String helpID )
  //------------------------------------------------------------------------------------------------------
  {
    super( ti );
    // Panels are built only after super(ti) has returned, and the help ID is passed through to the
    // base.
    createPanels( helpID );
  }

  //------------------------------------------------------------------------------------------------------
  protected int getItemKind()
  //------------------------------------------------------------------------------------------------------
  {
    // item kind of connections
    return 10008;
  }

  //------------------------------------------------------------------------------------------------------
  protected AAttributePlacementContent[] getDefaultAttributes( int nItemType )
  //------------------------------------------------------------------------------------------------------
  {
    // Defaults for one connection type come from ATemplateModelHelper, using the method of the
    // current template meta information.
    return ATemplateModelHelper.getDefaultConnectionAttributeContents( nItemType, getTemplateMetaInfo().getMethod() );
  }

  //------------------------------------------------------------------------------------------------------
  protected AEditAttributePlacementBasePage getEditAttributePlacementPage( IResourceBundle      bundle,
                                                                           ITemplateMetaInformation tmi,
                                                                           int[]                    saGroups,
                                                                           int[]                    saItemTypes )
  //------------------------------------------------------------------------------------------------------
  {
    // The groups and item type arrays are handed on unchanged to the connection edit page.
    return new AEditCxnAttributePlacementPage( bundle, tmi, saGroups, saItemTypes );
  }

  //------------------------------------------------------------------------------------------------------
  protected AAttributePortOrderBasePage getAttributePortOrderPage( IResourceBundle      bundle,
                                                                   ITemplateMetaInformation tmi,
                                                                   int[]                    saGroups )
  //------------------------------------------------------------------------------------------------------
  {
    // The groups array is not used here; the connection order page gets only the bundle and the
    // meta information.
    return new ACxnAttributePortOrderPage( bundle, tmi );
  }

  //------------------------------------------------------------------------------------------------------
  protected AAttrPlacementPreview createPreviewPanel()
  //------------------------------------------------------------------------------------------------------
  {
    // This must stay an ACxnAttributePlacementPreview, because initializePreview casts the preview
    // to that class and would fail with a ClassCastException otherwise.
    return new ACxnAttributePlacementPreview( getTemplateMetaInfo().getMethod(), getBundle() );
  }

  //------------------------------------------------------------------------------------------------------
  protected ANewAttributePlacementBasePage getNewAttributePlacementPage( IResourceBundle      bundle,
                                                                         ITemplateMetaInformation tmi,
                                                                         int[]                    saGroups,
                                                                         int[]                    saItemTypes )
  //------------------------------------------------------------------------------------------------------
  {
    // Like the edit page, it passes the same bundle, meta information, groups and item types, here
    // to the connection new-placement page.
    return new ANewCxnAttributePlacementPage( bundle, tmi, saGroups, saItemTypes );
  }

  //------------------------------------------------------------------------------------------------------
  protected ADataSourcePanel createDataSourcePanel()
  //------------------------------------------------------------------------------------------------------
  {
    // The list box panel receives the bundle together with this fixed key string for the
    // connections page.
    return new AMethodListBoxLeftPanel( getBundle(), "ID_NEWTEMPLATE_WIZARD.CxnTypeAttributesPage.Connections.DBI" );
  }

  //------------------------------------------------------------------------------------------------------
  protected AListBoxItemType[] getAllItems()
  //------------------------------------------------------------------------------------------------------
  {
    // List box items are created by the base's item factory from the connection types of the
    // template meta information.
    return createListboxItemFactory().createCxnListBoxItemTypes( getTemplateMetaInfo().getCxnTypes() );
  }

  //------------------------------------------------------------------------------------------------------
  protected Collection getAllowedAttrTypeNumsFromSelection( int[]  saSelectedTypes )
  //------------------------------------------------------------------------------------------------------
  {
    // Allowed attribute types depend on the selected connection types and are taken from the meta
    // information.
    return getTemplateMetaInfo().getAllowedCxnTypeAttributes( saSelectedTypes );
  }

  //------------------------------------------------------------------------------------------------------
  protected AIconType getPortIcon( int nPort )
  //------------------------------------------------------------------------------------------------------
  {
    // Icons come from the connection variant of APortIconHelper for the given port number.
    return APortIconHelper.getPortIconForCxn( nPort );
  }

  //------------------------------------------------------------------------------------------------------
  protected void initializePreview( int[] itemTypes )
  //------------------------------------------------------------------------------------------------------
  {
    ( ( ACxnAttributePlacementPreview ) getPreview() ).setSymbols( itemTypes );
  }
}
