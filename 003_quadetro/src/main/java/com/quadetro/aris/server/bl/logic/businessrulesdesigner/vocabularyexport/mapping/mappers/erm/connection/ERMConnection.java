/*
 * Describes a connection between entities as one source end and a growing list of target ends,
 * each an entity IObjDef paired with the ICxnDef attached to it. The constructor fixes the source
 * end and the mIE flag, and addTargetConnectionEnd appends targets. The target getters read only
 * the first target end, so isValid, which requires a source end and at least one target, tells
 * whether they have something to read. Both GUID getters pass mIE on, so when it is set each
 * identifier is prefixed by its entity GUID.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.connection;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;

import java.util.ArrayList;
import java.util.List;

	public class ERMConnection {
		
		private ERMConnectionEnd mSourceConnectionEnd;
		
		private List<ERMConnectionEnd> mTargetConnectionEnds;
			
		
		private boolean mIE = false;
		
		public boolean isIE() {
			return mIE;
		}
		
		public List<ERMConnectionEnd> getTargetConnectionEnds() {
			return mTargetConnectionEnds;
		}

		
		public ERMConnection(IObjDef leftEntity, ICxnDef leftConnection, boolean isLeftSourceConnection) {
				mSourceConnectionEnd = new ERMConnectionEnd(leftEntity, leftConnection);
			
			mTargetConnectionEnds = new ArrayList<ERMConnectionEnd>();
			
			mIE = isLeftSourceConnection;
		}

		public void addTargetConnectionEnd(IObjDef targetEntity, ICxnDef targetConnection) {
			mTargetConnectionEnds.add(new ERMConnectionEnd(targetEntity, targetConnection));
		}
		
		public IObjDef getSourceEntity() {
			return null != mSourceConnectionEnd ? mSourceConnectionEnd.getEntity() : null;
		}

		public ICxnDef getSourceConnection() {
			return null != mSourceConnectionEnd ? mSourceConnectionEnd.getConnection() : null;
		}

		public String getSourceConnectionGUID() {
			return mSourceConnectionEnd.getConnectionGUID(mIE);
		}

		public IObjDef getTargetEntity() {
			return null != mTargetConnectionEnds ? mTargetConnectionEnds.get(0).getEntity() : null;
		}

		public ICxnDef getTargetConnection() {
			return null != mTargetConnectionEnds ? mTargetConnectionEnds.get(0).getConnection() : null;
		}

		public String getTargetConnectionGUID() {
			return mTargetConnectionEnds.get(0).getConnectionGUID(mIE);
		}

		public boolean isValid() {
			return null != mSourceConnectionEnd && null != mTargetConnectionEnds && mTargetConnectionEnds.size() > 0;
		}
}
