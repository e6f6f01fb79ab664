/*
 * Deletes a query after warning about nested queries that depend on it. delete loads all query
 * information in the interface locale, collects every nested query (type 5), finds transitively
 * those that reference the query to delete, lists their names in an HTML confirmation dialog, and
 * only on confirmation hands the id to the base class delete. The confirmation texts and the
 * delete handler come from the resource ids and the query access handler given here.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.config.query.INestedQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ADeleteQueryAction extends ADeleteConventionActionBase {

  public ADeleteQueryAction(ANodeActionHelper actionHelper) {
    super(actionHelper, "MAINWND.POPUP.QUERY.DELETE.MNI");
  }

  protected String getDeleteAllResourceId() {
    return "ID_CONFIRM_DELETE_DIALOG.DeleteAllQueries.INF";
  }

  protected String getDeleteResourceId() {
    return "ID_CONFIRM_DELETE_DIALOG.DeleteQuery.INF";
  }

  @Override
  protected IDeleteAccessHandler getDeleteHandler() {
    return getActionHelper().getConfigProxy().getQueryAccessHandler();
  }

  @Override
  protected boolean delete(IGUID idToDelete) {
    IQueryAccessHandler queryAccess = getActionHelper().getConfigProxy().getQueryAccessHandler();
    IInformation queryInformation[] = queryAccess.getQueryInformation(getActionHelper().getActionInput()
        .getInterfaceLocale());
    List queries = new ArrayList();
    Set queryToDeleteSet = new HashSet();
    Map infos = new HashMap();

    try {
      for(IInformation queryInfo : queryInformation) {
        // type 5: nested query
        if(queryInfo.getType() == 5) {
          // Maps each nested query's GUID to its information so the dialog can show names; only
          // nested queries are stored, which is enough because only nested queries end up in the
          // set.
          infos.put(queryInfo.getGuid(), queryInfo);
          IBaseQuery baseQuery = queryAccess.getBaseQuery(queryInfo.getGuid());
          if(! (baseQuery instanceof INestedQuery)) {
            // Type 5 information whose query is not nested throws an unchecked exception, which
            // the catch below does not handle.
            throw new IllegalStateException();
          }
          queries.add((INestedQuery)baseQuery);
        }
      }
    } catch(AConfigurationProviderException e) {
      // A provider failure while loading any nested query abandons the delete and returns false
      // without asking the user.
      AClientDebug.printStackTrace(e);
      return false;
    }

    // Example: nested query C uses A, and nested query D uses C; deleting A puts C into the set
    // and then, by recursion on C's GUID, D as well.
    findQueriesTodelete(idToDelete, queries, queryToDeleteSet);

    // An empty set means no nested query depends on the target, so the delete goes straight to the
    // base class without this dialog.
    if(! queryToDeleteSet.isEmpty()) {
      StringBuilder queryArrayForMessage = new StringBuilder();
      IActionInput actionInput = getActionHelper().getActionInput();

      queryArrayForMessage.append("<html>");
      queryArrayForMessage.append(actionInput.getString("ID_CONFIRM_DELETE_QUERY_PART_A.INF"));
      queryArrayForMessage.append("\n");
      queryArrayForMessage.append("<ul>");
      Iterator queriesToDeleteIt = queryToDeleteSet.iterator();
      while(queriesToDeleteIt.hasNext()) {
        INestedQuery current = ((INestedQuery)queriesToDeleteIt.next());
        queryArrayForMessage.append("<li>");
        queryArrayForMessage.append(((IInformation)infos.get(current.getGuid())).getName());
        queryArrayForMessage.append("</li>");
      }
      queryArrayForMessage.append("</ul>");
      queryArrayForMessage.append("\n");
      queryArrayForMessage.append(actionInput.getString("ID_CONFIRM_DELETE_QUERY_PART_B.INF"));
      queryArrayForMessage.append("</html>");

      int retValue = AOptionPane.showConfirmDialog(getActionHelper().getActionInput().getParentFrame(), new ALabel(
          queryArrayForMessage.toString()), actionInput.getString("ID_CONFIRM_DELETE_QUERY.DBT"),
          0);
      // Only a return value of 0 goes on to the base delete. Any other value cancels without deleting.
      if(retValue != 0) {
        return false;
      }
    }

    // The nested queries found above are only shown in the dialog; only idToDelete is passed on
    // here.
    return super.delete(idToDelete);
  }

  /**
   * Depth-first walk: each nested query whose first or second part is the given id joins the set,
   * then the walk repeats with that query's GUID so queries built on it are found too. The
   * contains check skips queries already found, so each query is added once and the recursion ends
   * even when nested queries refer to each other.
   */
  private void findQueriesTodelete(IGUID idToDelete, List<INestedQuery> queries, Set<INestedQuery> queryToDeleteSet) {
    for(INestedQuery current : queries) {
      if(queryToDeleteSet.contains(current)) {
        continue;
      }
      if(current.getFirstQueryID().equals(idToDelete) || current.getSecondQueryID().equals(idToDelete)) {
        queryToDeleteSet.add(current);
        findQueriesTodelete(current.getGuid(), queries, queryToDeleteSet);
      }
    }
  }
}
