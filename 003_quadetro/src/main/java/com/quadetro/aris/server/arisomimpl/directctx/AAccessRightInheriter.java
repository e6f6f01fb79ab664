/*
 * Copies access rights from one group to another within the same direct context. The inheriter
 * holds the source group, and inheritAccessRights resolves the target group through the context.
 * It creates a fresh record for each source entry with a nonzero right and registers each wrapped
 * object as modified. It then hands the whole new list to the target group in one setAccessRights
 * call.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IAccessRightInheriter;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;

public class AAccessRightInheriter implements IAccessRightInheriter {
   private AGroup m_Group;

   public AAccessRightInheriter(AGroup group) {
      this.m_Group = group;
   }

   public void inheritAccessRights(IGroup group) {
      ADirectContext context = this.m_Group.getContext();
      AGroup targetGroup = (AGroup)context.lookupObject(group.getID());
      IRecord[] records = this.m_Group.loadAccessRights();
      ArrayList newRecords = new ArrayList(records.length);
      IRecord[] sourceRecords = records;
      int length = records.length;

      for(int i = 0; i < length; ++i) {
         IRecord record = sourceRecords[i];
         IAccessRightRec sourceRec = (IAccessRightRec)record;
         if (sourceRec.getAccessRight() != 0) {
            // New records take the source group's Swcv, not the target's; for example, source
            // rights 5, 0 and 7 yield two copies, with the 0 entry skipped.
            IAccessRightRec newRec = (IAccessRightRec)context.getObjectProvider().createRecord(context.getTA(), 21, this.m_Group.getID().getSwcv());
            newRec.setAccessRight(sourceRec.getAccessRight());
            newRec.setUserBaseID(sourceRec.getUserBaseID());
            newRec.setGroupID(targetGroup.getID());
            newRecords.add(newRec);
            AAccessRight accessRight = (AAccessRight)context.createOrAddObj(newRec);
            accessRight.addModifiedObject();
         }
      }

      targetGroup.setAccessRights((IRecord[])newRecords.toArray(new IRecord[newRecords.size()]));
   }
}
