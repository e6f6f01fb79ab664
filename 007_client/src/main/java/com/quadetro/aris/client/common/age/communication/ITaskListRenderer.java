package com.quadetro.aris.client.common.age.communication;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Calendar;

/**
 * Shows the user's process tasks in a task list: entries are added, updated and removed by their
 * node id.
 */
public interface ITaskListRenderer
{
  public void addTaskEntry(INodeId id, String databasename, String ownername, String documentname, Calendar startdate, Calendar enddate, String status, Boolean id_update);

  public void updateTaskEntry(INodeId id, String databasename, String ownername, String documentname, Calendar startdate, Calendar enddate, String status, Boolean id_update);

  public void removeTaskEntry(INodeId id);
}
