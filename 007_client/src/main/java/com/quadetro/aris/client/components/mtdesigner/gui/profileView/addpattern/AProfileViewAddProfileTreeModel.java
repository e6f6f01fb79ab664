/*
 * Tree model filled by updateModel during construction. updateModel fetches every category with
 * its patterns of one type for the transformation through the MT admin proxy. It then sorts them
 * and builds a root with category nodes and their pattern leaves. Patterns whose category has a
 * null or NULL GUID attach directly to the root. setRoot at the end replaces the whole tree at
 * once.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView.addpattern;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.tree.DefaultTreeModel;

public class AProfileViewAddProfileTreeModel extends DefaultTreeModel {
  private ATransformationNodeId mNodeId;

  private AMTDesignerActionHandler mActionHandler;

  public AProfileViewAddProfileTreeModel(ATransformationNodeId transformationNodeId, String name,
                                          AMTDesignerActionHandler handler, boolean bSemCheck ) {
    // The root stays null until updateModel reaches setRoot.
    super(null);
    
    mNodeId = transformationNodeId;
    mActionHandler = handler;
    updateModel(name, bSemCheck);
  }

  public  void updateModel(String text, boolean bSemcheck) {
    
    // The root is category-typed with null pattern info, so selecting it never makes the page
    // valid.
    AProfileViewAddProfileTreeNode treenode = new AProfileViewAddProfileTreeNode(text, null, AProfileViewAddProfileTreeNode.TYPE_CATEGORY);
    
    // With no node id this returns before setRoot, so the root built above is discarded and the
    // tree keeps its previous root (null during construction).
    if( mNodeId == null){
      return;
    }
    
    
    
    int patternType = bSemcheck ? AMTPatternInfo.PATTERNTYPE_SEMCHECK :   AMTPatternInfo.PATTERNTYPE_TRANSFORMATION ;
    
    HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> collectedPatterns = new HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>>();
    
    IMTAdminProxy mtadmin =
        ((AMTDesignerComponent) mActionHandler.getComponent()).getMTAdminProxy(mNodeId);
    
    // The wait cursor is turned off in finally, so it is cleared even when the server call throws.
    try {
      AGuiHelper.setWaitCursor(mActionHandler.getParentFrame(), true);
      collectedPatterns =
          mtadmin.getAllCategoriesAndPatterns(mNodeId.getDatabaseContext(), mNodeId
              .getTransformationGUID(), patternType);
    }
    catch (ServerException e) {
      // A ServerException is logged and collectedPatterns stays the empty map, giving a root with
      // no children; other exceptions propagate after the cursor reset.
      IClientLogger.Logger.severe(e, "");
    }
    finally {
      AGuiHelper.setWaitCursor(mActionHandler.getParentFrame(), false);
    }
    
    ArrayList<AMTCategoryInfo> catList = new ArrayList<AMTCategoryInfo>();
    catList.addAll(collectedPatterns.keySet());
    
    // HashMap keys have no order, so sorting by AMTCategoryInfo's natural order makes the category
    // sequence repeatable between loads.
    Collections.sort(catList);

    for (AMTCategoryInfo tempAMTCategoryInfo : catList) {
      ArrayList<AMTPatternInfo> patterns = collectedPatterns.get(tempAMTCategoryInfo);
      // Sorts the pattern list in place inside the returned map.
      Collections.sort(patterns);

      // Example: category A with a real GUID holding p1 and p2, plus a NULL-GUID category holding
      // p3. This yields root → A(p1, p2) and p3 directly under root. Ungrouped patterns appear at
      // the position their category takes in the sorted order.
      if (tempAMTCategoryInfo.getGuid() != null
          && !tempAMTCategoryInfo.getGuid().equals(
              AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {

        // Category nodes carry null pattern info, which keeps them from being accepted as a
        // selection.
        AProfileViewAddProfileTreeNode treeCategory =
            new AProfileViewAddProfileTreeNode(AMTNameHelper
                .getNameWithFallback(tempAMTCategoryInfo, mNodeId.getDatabaseContext(),
                    mActionHandler.getBundle()), null, AProfileViewAddProfileTreeNode.TYPE_CATEGORY);

        for (AMTPatternInfo tempAMTPatternInfo : patterns) {

          AProfileViewAddProfileTreeNode p =
              new AProfileViewAddProfileTreeNode(AMTNameHelper.getNameWithFallback(tempAMTPatternInfo,
                  mNodeId.getDatabaseContext(), mActionHandler.getBundle()), tempAMTPatternInfo, AProfileViewAddProfileTreeNode.TYPE_PATTERN);

          treeCategory.add(p);
        }
        treenode.add(treeCategory);
      }
      else {
        for (AMTPatternInfo tempAMTPatternInfo : patterns) {

          AProfileViewAddProfileTreeNode p =
              new AProfileViewAddProfileTreeNode(AMTNameHelper.getNameWithFallback(tempAMTPatternInfo,
                  mNodeId.getDatabaseContext(), mActionHandler.getBundle()), tempAMTPatternInfo, AProfileViewAddProfileTreeNode.TYPE_PATTERN);
 
          treenode.add(p);

        }

      }
    }

    // DefaultTreeModel.setRoot notifies tree model listeners that the structure changed, so the
    // tree redraws with the new nodes.
    setRoot(treenode);

  }
}
