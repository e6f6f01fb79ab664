/*
 * Handles the explorer nodes of the mapping-transformation designer tree: one class serves
 * transformations, patterns, profiles, categories, mapping tables and released transformations,
 * and branches on the kind read from the node id. Rename and delete go to the server through the
 * admin proxy taken from the node id's server context. A successful rename updates the cached name
 * and then broadcasts an event. Delete first sends a vetoable event that listeners can use to
 * cancel it. Capability queries, help ids and table cells are all decided by the node kind, so
 * adding a kind means revisiting each of these switches.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.explorer.ATransformationTableCell;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.AReleasedTransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ATransformationNodeHandler
  extends DefaultNodeHandler
  implements IDeleteHandler, IHelpHandler, ITableNodeHandler
{
  private Icon m_Icon = null;
  private Icon m_ExpandedIcon = null;
  /**
   * Single source of the node kind, database context, transformation GUID, object id and server
   * context; getID and getTargetID both return it. It must not be null, because nearly every
   * method reads its kind.
   */
  private ATransformationNodeId m_TransformationNodeId = null;
  /**
   * Cached display name, replaced only after a successful rename and shown in column 0 of the
   * table cells.
   */
  private String m_sNodeName = null;
  private String m_sNodeDesc = null;
  /**
   * Supplies the fallback name used on rename and the texts of the delete error dialog.
   */
  private IResourceBundle m_ResBundle = null;
  private IClientContainer m_ClientContainer = null;

  /**
   * Only stores references and validates nothing; the handler reads the node kind lazily on each
   * call through getNodeKind.
   */
  public ATransformationNodeHandler(String _sNodeName, String _sNodeDesc, ATransformationNodeId _transformationNodeId, Icon _icon, Icon _expandedIcon, IResourceBundle _resBundle, IClientContainer _clientContainer)
  {
    m_sNodeName = _sNodeName;
    m_sNodeDesc = _sNodeDesc;
    m_TransformationNodeId = _transformationNodeId;
    m_Icon = _icon;
    m_ExpandedIcon = _expandedIcon;
    m_ResBundle = _resBundle;
    m_ClientContainer = _clientContainer;
  }

  public IIdentifier getID()
  {
    return m_TransformationNodeId;
  }

  public IIdentifier getTargetID()
  {
    return m_TransformationNodeId;
  }

  public String getName()
  {
    return m_sNodeName;
  }

  public String getDescription()
  {
    return m_sNodeDesc;
  }

  public INodeHandler.RenameReturnValue setName(String _sNewName)
  {
    // Stays false, giving FAIL, when the object id is not an IGlobalObjectId, when no branch
    // matches the kind (for example a mapping table), or when the server throws.
    boolean bRenameSucceeded = false;
    try
    {
      if (m_TransformationNodeId.getObjectId() instanceof IGlobalObjectId)
      {
        IGUID objectGUID = ((IGlobalObjectId)m_TransformationNodeId.getObjectId()).getGUID();
        // The pattern test runs first, so every kind that isPatternNodeKind accepts is renamed
        // through renamePattern before any of the specific kinds is checked.
        if (ATransformationHelper.isPatternNodeKind(getNodeKind()))
          bRenameSucceeded = getProxy().renamePattern(m_TransformationNodeId.getDatabaseContext(), m_TransformationNodeId.getTransformationGUID(), objectGUID, _sNewName);
        else if (getNodeKind().equals(ANodeKind.MT_PROFILE))
          bRenameSucceeded = getProxy().renameProfile(m_TransformationNodeId.getDatabaseContext(), m_TransformationNodeId.getTransformationGUID(), objectGUID, _sNewName);
        else if (getNodeKind().equals(ANodeKind.MT_TRANSFORMATION))
          bRenameSucceeded = getProxy().renameTransformation(m_TransformationNodeId.getDatabaseContext(), m_TransformationNodeId.getTransformationGUID(), _sNewName);
        else if ((getNodeKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM)) || (getNodeKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK)))
        {
          // This is the same GUID as objectGUID; the category is identified by the node's own
          // object id.
          IGUID categoryGUID = ((IGlobalObjectId)m_TransformationNodeId.getObjectId()).getGUID();
          bRenameSucceeded = getProxy().renameCategory(m_TransformationNodeId.getDatabaseContext(), m_TransformationNodeId.getTransformationGUID(), categoryGUID, _sNewName);
        }
      }
    }
    catch (ServerException e)
    {
      // Rename failures are only logged; unlike delete, the user sees no dialog and just gets
      // FAIL.
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    }
    if (bRenameSucceeded)
    {
      // The name is stored through the fallback helper with the resource bundle, not as the raw
      // input, so the shown name can differ from _sNewName.
      m_sNodeName = AMTNameHelper.getNameWithFallback(_sNewName, m_ResBundle);

      // The event goes out after the cached name is updated, so listeners that query this handler
      // already see the new name.
      m_ClientContainer.getEventController().sendEvent(AClientEventFactory.createEvent(8204, 183, new INodeId[] { m_TransformationNodeId }));

      return INodeHandler.RenameReturnValue.SUCCESS; }
    return INodeHandler.RenameReturnValue.FAIL;
  }

  public boolean canEdit()
  {
    // Covers exactly the kinds for which setName has a server rename branch, so every editable
    // node has a rename path.
    return (ATransformationHelper.isPatternNodeKind(getNodeKind())) || (getNodeKind() == ANodeKind.MT_TRANSFORMATION) || (getNodeKind() == ANodeKind.MT_PROFILE) || (getNodeKind() == ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK) || (getNodeKind() == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM);
  }

  public boolean isEnabled()
  {
    return true;
  }

  public boolean isIconEnabled()
  {
    return true;
  }

  public Icon getIcon(boolean _withChildren)
  {
    // An expanded node shows m_ExpandedIcon; a collapsed one shows m_Icon.
    if (_withChildren) {
      return m_ExpandedIcon;
    }
    return m_Icon;
  }

  public boolean isChanged()
  {
    // Delegates unchanged to DefaultNodeHandler.
    return super.isChanged();
  }

  public void setChanged(boolean b)
  {
    super.setChanged(b);
  }

  public boolean canExpand()
  {
    // Differs from hasChildren only for MT_RELEASED_TRANSFORMATION_CATEGORY, which reports
    // children but cannot be expanded here.
    return (!ATransformationHelper.isPatternNodeKind(getNodeKind())) && (getNodeKind() != ANodeKind.MT_MAPPING_TABLE) && (getNodeKind() != ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE) && (getNodeKind() != ANodeKind.MT_PROFILE) && (getNodeKind() != ANodeKind.MT_RELEASED_TRANSFORMATION) && (getNodeKind() != ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY);
  }

  public boolean hasChildren()
  {
    return (!ATransformationHelper.isPatternNodeKind(getNodeKind())) && (getNodeKind() != ANodeKind.MT_MAPPING_TABLE) && (getNodeKind() != ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE) && (getNodeKind() != ANodeKind.MT_PROFILE) && (getNodeKind() != ANodeKind.MT_RELEASED_TRANSFORMATION);
  }

  public boolean canDelete()
  {
    // Each listed kind has a matching branch in delete; any other kind is reported as not
    // deletable.
    return (getNodeKind().equals(ANodeKind.MT_PATTERN_TRANSFORM)) || (getNodeKind().equals(ANodeKind.MT_PATTERN_SEMCHECK)) || (getNodeKind().equals(ANodeKind.MT_PROFILE)) || (getNodeKind().equals(ANodeKind.MT_TRANSFORMATION)) || (getNodeKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK)) || (getNodeKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM)) || (getNodeKind().equals(ANodeKind.MT_RELEASED_TRANSFORMATION)) || (getNodeKind().equals(ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY));
  }

  public boolean delete()
  {
    // If a listener vetoes the event, sendEvent returns false and the method returns before any
    // server call or cursor change.
    if (!m_ClientContainer.getEventController().sendEvent(AClientEventFactory.createVetoableEvent(8203, 183, new INodeId[] { m_TransformationNodeId })))
    {
      return false;
    }

    boolean bSucceeded = false;

    IGUID transformationGUID = m_TransformationNodeId.getTransformationGUID();
    try
    {
      // The wait cursor is set inside the try block, so the finally block resets it even when the
      // server throws.
      AGuiHelper.setWaitCursor(m_ClientContainer.getParentFrame(), true);
      if (m_TransformationNodeId.getObjectId() instanceof IGlobalObjectId)
      {
        IGUID objectGUID = ((IGlobalObjectId)m_TransformationNodeId.getObjectId()).getGUID();
        if (ATransformationHelper.isPatternNodeKind(getNodeKind()))
          bSucceeded = getProxy().deletePattern(m_TransformationNodeId.getDatabaseContext(), transformationGUID, objectGUID);
        else if (getNodeKind().equals(ANodeKind.MT_PROFILE))
          bSucceeded = getProxy().deleteProfile(m_TransformationNodeId.getDatabaseContext(), transformationGUID, objectGUID);
        else if (getNodeKind().equals(ANodeKind.MT_TRANSFORMATION))
          bSucceeded = getProxy().deleteTransformation(m_TransformationNodeId.getDatabaseContext(), transformationGUID);
        else if ((getNodeKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK)) || (getNodeKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM)))
        {
          IGUID categoryGUID = ((IGlobalObjectId)m_TransformationNodeId.getObjectId()).getGUID();
          bSucceeded = getProxy().deleteCategory(m_TransformationNodeId.getDatabaseContext(), transformationGUID, categoryGUID);
        } else if ((getNodeKind().equals(ANodeKind.MT_RELEASED_TRANSFORMATION)) && ((m_TransformationNodeId instanceof AReleasedTransformationNodeId)))
        {
          bSucceeded = getProxy().removeReleasedTransformation(((AReleasedTransformationNodeId)m_TransformationNodeId).getTransformationID());
        }
      }
      else if (((m_TransformationNodeId.getObjectId() instanceof IStringObjectId)) && (getNodeKind().equals(ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY)))
      {
        bSucceeded = getProxy().removeReleasedTransformationCategory(((AReleasedTransformationNodeId)m_TransformationNodeId).getDatabaseName());
      }
    }
    catch (ServerException e)
    {
      // The server's error text is formatted into the localized message and shown in a dialog
      // titled with the resource string. The method then returns false.
      AMessageDialog.showError(
        m_ClientContainer.getParentFrame(), 
        m_ResBundle.formatString("MTADMIN_ACTION_DELETE_FAILED.ERR", new String[] { e.m_sErrorMessage }), m_ResBundle.getString("MTADMIN_ACTION_DELETE_FAILED.DBT"));
    }
    finally
    {
      AGuiHelper.setWaitCursor(m_ClientContainer.getParentFrame(), false);
    }

    return bSucceeded;
  }

  /**
   * Reports no dependent nodes, so a delete in the explorer concerns only this node.
   */
  public AExplorerNode[] getDependedNodes()
  {
    return new AExplorerNode[0];
  }

  /**
   * The proxy is looked up again from the node id's server context on every call, never cached.
   */
  protected IMTAdminProxy getProxy()
  {
    return (IMTAdminProxy)m_TransformationNodeId.getServerContext().getProxy(AServerProxyType.MTADMIN);
  }

  /**
   * Checks run in order and return the first match. Kinds not listed, such as
   * MT_RELEASED_TRANSFORMATION_CATEGORY, fall through to the meta transformation help id.
   */
  public String getHelpId(AHelpSetType _type)
  {
    if (getNodeKind() == ANodeKind.MT_TRANSFORMATION)
      return "MTADMIN_EXPLORER.Node.Transformation.HLP";
    if (getNodeKind() == ANodeKind.MT_PATTERN_TRANSFORM)
      return "MTADMIN_EXPLORER.Node.TransformationPattern.HLP";
    if (getNodeKind() == ANodeKind.MT_PATTERN_SEMCHECK)
      return "MTADMIN_EXPLORER.Node.SemCheckPattern.HLP";
    if (getNodeKind() == ANodeKind.MT_MAPPING_TABLE)
      return "MTADMIN_EXPLORER.Node.MappingTable.HLP";
    if (getNodeKind() == ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE)
      return "MTADMIN_EXPLORER.Node.DefaultConnections.HLP";
    if (getNodeKind() == ANodeKind.MT_PROFILE)
      return "MTADMIN_EXPLORER.Node.Profile.HLP";
    if ((getNodeKind() == ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK) || (getNodeKind() == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM))
      return "MTADMIN_EXPLORER.Node.Category.HLP";
    if (getNodeKind() == ANodeKind.MT_RELEASED_TRANSFORMATION)
      return "MTADMIN_EXPLORER.Node.ReleaseTransformation.HLP";
    if (getNodeKind() == ANodeKind.MT_META_TRANSFORMATION)
      return "MTADMIN_EXPLORER.Node.Meta.Transformation.HLP";
    if (getNodeKind() == ANodeKind.MT_META_RELEASED_TRANSFORMATION)
      return "MTADMIN_EXPLORER.Node.Meta.ReleaseTransformation.HLP";
    if (getNodeKind() == ANodeKind.MT_META_PROFILE)
      return "MTADMIN_EXPLORER.Node.Meta.Profile.HLP";
    if (getNodeKind() == ANodeKind.MT_META_PATTERN_TRANSFORM)
      return "MTADMIN_EXPLORER.Node.Meta.TransformationPattern.HLP";
    if (getNodeKind() == ANodeKind.MT_META_PATTERN_SEMCHECK) {
      return "MTADMIN_EXPLORER.Node.Meta.SemCheckPattern.HLP";
    }
    return "MTADMIN_EXPLORER.Node.Meta.Transformation.HLP";
  }

  public AHelpSetType getHelpType()
  {
    return AHelpSetType.MTADMIN;
  }

  /**
   * Column 0 holds the name with an icon, but only for the three released kinds. Column 1 holds
   * the description for every kind, and column 2 holds context model types only for released
   * transformations. For example, column 0 of an MT_TRANSFORMATION node yields an empty cell with
   * no icon.
   */
  public ITableCell getTableCell(int _iColumnIndex)
  {
    if ((_iColumnIndex == 0) && (getNodeKind() == ANodeKind.MT_RELEASED_TRANSFORMATION)) {
      return new ATransformationTableCell(m_sNodeName, AIconType.MT_RELEASED_TRANSFORMATION.getIcon());
    }
    if ((_iColumnIndex == 0) && (getNodeKind() == ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY)) {
      return new ATransformationTableCell(m_sNodeName, AIconType.MT_RELEASED_TRANSFORMATION_CATEGORY.getIcon());
    }
    if ((_iColumnIndex == 0) && (getNodeKind() == ANodeKind.MT_META_RELEASED_TRANSFORMATION)) {
      return new ATransformationTableCell(m_sNodeName, AIconType.MT_META_RELEASED_TRANSFORMATION.getIcon());
    }
    if (_iColumnIndex == 1)
      return new ATransformationTableCell(m_sNodeDesc, null);
    if ((_iColumnIndex == 2) && (getNodeKind() == ANodeKind.MT_RELEASED_TRANSFORMATION)) {
      return new ATransformationTableCell(((AReleasedTransformationNodeId)m_TransformationNodeId).getContextModelTypes(), null);
    }
    // Any other column and kind combination gets an empty text cell with no icon rather than null.
    return new ATransformationTableCell("", null);
  }

  /**
   * All kind checks go through this method, so they always reflect the kind currently held by the
   * node id.
   */
  private ANodeKind getNodeKind() {
    return m_TransformationNodeId.getKind();
  }
}
