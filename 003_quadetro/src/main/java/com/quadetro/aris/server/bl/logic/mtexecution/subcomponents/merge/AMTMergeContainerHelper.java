/*
 * Links object nodes to the container nodes they are connected to, and reroutes connections away
 * from containers that were merged into a target. A connection counts as a container connection
 * when AMethodHelper accepts it, both its ends exist and its object end already belongs to that
 * container; passiveView picks which side the container is on. checkIfNodeIsInContainer applies
 * this to both sides of an object node, setting parent nodes and the CONTAINER_CONNECTION
 * property. The getYourContainer methods only look a container up, and a merged container's "-777"
 * property holds its target node.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTContainerConnections;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

public class AMTMergeContainerHelper extends AMTMergeAttributeHelper
{

  public AMTMergeContainerHelper(AMTMergeSubComponent aMTMergeSubComponent)
  {
    super(aMTMergeSubComponent);
  }

  /**
   * Checks all connections of an object node for container connections
   * and sets the found container as parent node. A container that was
   * merged with a target container is replaced by that target.
   */
  protected void checkIfNodeIsInContainer(IGraphNode current) throws AMTException
  {
    // Only nodes of type 1 are processed; any other type returns at once.
    if (current.getNodeType() != 1) return;

    for (IGraphNode connection : current.getAllSuccessorNodes())
    {
      // The strict check already requires AMethodHelper's check, so any connection that
      // AMethodHelper accepts passes here.
      if (!isContainerConnection(connection, false) && !AMethodHelper.isContainerConnection(connection)) continue;
      if (connection.getAllSuccessorNodes().size() <= 0) continue;

      // Only the first successor of the connection is treated as the container.
      IGraphNode container = connection.getAllSuccessorNodes().get(0);
      if (m_MergeSubComponent.isNodeFromParser(container) &&
        AMethodHelper.isContainer(container))
      {
        // For a merged container, the parent becomes the target only under the strict check. The
        // connection is then moved from the container C to its target T: afterwards the
        // connection's successors hold T, and T's predecessors hold the connection.
        if (container.getPropertiesMap().containsKey("-777"))
        {
          // merge container if needed
          IGraphNode containerTarget = (IGraphNode) container.getPropertiesMap().get("-777");

          //if container connection, set the container as parentnode
          if (isContainerConnection(connection, false)) current.setParentNode(containerTarget);

          // The connection's API name is recorded even when the parent node is not changed.
          current.getPropertiesMap().put("CONTAINER_CONNECTION", connection.getItemApiName());

          // replace double usage of container
          connection.getAllSuccessorNodes().remove(container);
          containerTarget.getAllPredecessorNodes().add(connection);
          connection.getAllSuccessorNodes().add(containerTarget);


        }
        else
        {
          //if container connection, set the container as parentnode
          if (isContainerConnection(connection, false))
          {
            current.setParentNode(container);
            current.getPropertiesMap().put("CONTAINER_CONNECTION", connection.getItemApiName());
          }
        }
      }
      else if (AMethodHelper.isContainer(container) &&
        AMethodHelper.isContainerConnection(connection) &&
        m_MergeSubComponent.isNodeFromParser(current))
      {
        if (container.getPropertiesMap().containsKey("-777"))
        {
          IGraphNodeWithItem containerTarget = (IGraphNodeWithItem) container.getProperty("-777");
          if ((containerTarget != null && containerTarget.equals(current.getParentNode())) ||
            current.getParentNode() == null)
          {
            container.getAllChildNodes().add(current);
            current.setParentNode(container);
            current.getPropertiesMap().put("CONTAINER_CONNECTION", connection.getItemApiName());
          }
        }
      }
    }
    // Mirrors the successor loop with the container on the predecessor side, so containers
    // connected in either direction are found.
    for (IGraphNode connection : current.getAllPredecessorNodes())
    {
      if (!isContainerConnection(connection, true) && !AMethodHelper.isContainerConnection(connection)) continue;
      if (connection.getAllPredecessorNodes().size() <= 0) continue;


      IGraphNode container = connection.getAllPredecessorNodes().get(0);
      if (m_MergeSubComponent.isNodeFromParser(container) &&
        AMethodHelper.isContainer(container))
      {
        if (container.getPropertiesMap().containsKey("-777"))
        {
          // merge container if needed
          IGraphNode containerTarget = (IGraphNode) container.getPropertiesMap().get("-777");

          //if container connection, set the container as parentnode
          if (isContainerConnection(connection, true)) current.setParentNode(containerTarget);
          current.getPropertiesMap().put("CONTAINER_CONNECTION", connection.getItemApiName());


          // replace double usage of container
          connection.getAllPredecessorNodes().remove(container);
          containerTarget.getAllSuccessorNodes().add(connection);
          connection.getAllPredecessorNodes().add(containerTarget);

        }
        else
        {
          //if container connection, set the container as parentnode
          if (isContainerConnection(connection, true))
          {
            current.setParentNode(container);
            current.getPropertiesMap().put("CONTAINER_CONNECTION", connection.getItemApiName());
          }
        }

      }
      else if (AMethodHelper.isContainer(container) &&
        AMethodHelper.isContainerConnection(connection) &&
        m_MergeSubComponent.isNodeFromParser(current))
      {
        if (container.getPropertiesMap().containsKey("-777"))
        {
          IGraphNodeWithItem containerTarget = (IGraphNodeWithItem) container.getProperty("-777");
          if ((containerTarget != null && containerTarget.equals(current.getParentNode())) ||
            current.getParentNode() == null)
          {
            container.getAllChildNodes().add(current);
            current.setParentNode(container);
            current.getPropertiesMap().put("CONTAINER_CONNECTION", connection.getItemApiName());
          }
        }
      }
    }
  }

  /**
   * In passiveView the container is the first predecessor of the connection and the object is its
   * first successor; otherwise the two sides are swapped.
   */
  protected boolean isContainerConnection(IGraphNode connection, boolean passiveView) throws AMTException
  {
    if (!(connection.getNodeType() == 2))
      return false;
    if (!(AMethodHelper.isContainerConnection(connection)))
      return false;

    // A connection missing either end can never be a container connection.
    if (connection.getAllPredecessorNodes().size() <= 0 || connection.getAllSuccessorNodes().size() <= 0)
      return false;


    IGraphNode containerObject;
    IGraphNode normalObject;
    if (passiveView)
    {
      containerObject = connection.getAllPredecessorNodes().get(0);
      normalObject = connection.getAllSuccessorNodes().get(0);
    }
    else
    {
      containerObject = connection.getAllSuccessorNodes().get(0);
      normalObject = connection.getAllPredecessorNodes().get(0);
    }
    // Tests the object's parent first, then falls back to the container's child list, so either
    // link alone is enough.
    if (AMethodHelper.isContainer(containerObject) && normalObject.getParentNode() != null)
    {
      if (normalObject.getParentNode().equals(containerObject))
        return true;
    }

    if (AMethodHelper.isContainer(containerObject))
    {
      for (IGraphNode node : containerObject.getAllChildNodes())
      {
        if (node.equals(normalObject))
          return true;
      }
    }

    return false;
  }


  /**
   * Checks only the connection's API name against the configured container-connection list; an
   * unset or empty configuration gives false.
   */
  protected boolean isContainerConnectionCompleteCheck(IGraphNode connection) throws AMTException
  {
    if (!(connection.getNodeType() == 2))
      return false;

    if (m_MergeSubComponent.getTransformationProperties().getContainerConnection() == null ||
      "".equals(m_MergeSubComponent.getTransformationProperties().getContainerConnection()))
    {
      return false;
    }

    AMTContainerConnections cons = new AMTContainerConnections(m_MergeSubComponent.getTransformationProperties().getContainerConnection());
    for (String containerConnection : cons.getContainersConnectionAPINames())
    {
      // Blank entries in the parsed list are skipped, so they can never match.
      if (containerConnection == null ||
        "".equals(containerConnection))
      {
        continue;
      }
      if (containerConnection.equals(connection.getItemApiName()))
        return true;
    }
    return false;
  }

  /**
   * Returns the first container found on the chosen side, or null when no container connection
   * leads to one.
   */
  protected IGraphNode getYourContainer(IGraphNode current, boolean checkpredecessor) throws AMTException
  {
    IGraphNode res = null;
    IGraphNode src = current;

    if (!checkpredecessor)
    {
      // check all nodes
      for (IGraphNode key : src.getAllSuccessorNodes())
      {
        if (isContainerConnection(key, checkpredecessor))
        {
          if (key.getAllSuccessorNodes().size() > 0 &&
            AMethodHelper.isContainer(key.getAllSuccessorNodes().get(0)))
          {
            return key.getAllSuccessorNodes().get(0);
          }
        }
      }
    }
    else
    {
      // check all nodes
      for (IGraphNode key : src.getAllPredecessorNodes())
      {
        if (isContainerConnection(key, checkpredecessor))
        {
          if (key.getAllPredecessorNodes().size() > 0 &&
            AMethodHelper.isContainer(key.getAllPredecessorNodes().get(0)))
          {
            return key.getAllPredecessorNodes().get(0);
          }
        }
      }
    }
    return null;
  }

  /**
   * Searches successor connections before predecessor ones. A true result from
   * isContainerConnection already requires the end node to be a container, so no separate test is
   * needed.
   */
  protected IGraphNode getYourContainerCompleteCheck(IGraphNode current) throws AMTException
  {
    IGraphNode res = null;
    IGraphNode src = current;

    for (IGraphNode key : src.getAllSuccessorNodes())
    {
      if (isContainerConnection(key, false))
      {
        if (key.getAllSuccessorNodes().size() > 0)
        {
          return key.getAllSuccessorNodes().get(0);
        }
      }
    }
    for (IGraphNode key : src.getAllPredecessorNodes())
    {
      if (isContainerConnection(key, true))
      {
        if (key.getAllPredecessorNodes().size() > 0)
        {
          return key.getAllPredecessorNodes().get(0);
        }
      }
    }
    return null;
  }


}
