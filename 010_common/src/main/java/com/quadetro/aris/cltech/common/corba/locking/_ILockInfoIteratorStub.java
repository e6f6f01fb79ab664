/*
 * Client-side CORBA stub for an iterator over lock entries, with GetNextResult and destroy. Both
 * operations loop until they return or throw. Remote calls marshal a request and read the reply,
 * retrying on RemarshalException and turning any user exception into CORBA UNKNOWN. Local calls go
 * straight to the servant between preinvoke and postinvoke. GetNextResult copies the servant's
 * result through an ORB stream so the caller never shares the servant's array or entries.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class _ILockInfoIteratorStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILockInfoIterator {
	
	public String[] _ids() { return ids ; }
	
	/**
	 * Own interface id first, then the destroyable base interface it inherits.
	 */
	private final static String[] ids = {
		"IDL:locking/ILockInfoIterator:1.0",
		"IDL:destroyable/IDestroyable:1.0"
	};
	
	/**
	 * The remote reply is read as a whole sequence by VLockEntryList_tHelper.
	 */
	public com.quadetro.aris.cltech.common.corba.locking.VLockEntry[] GetNextResult() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("GetNextResult",true);
					istr = _invoke(ostr);
					com.quadetro.aris.cltech.common.corba.locking.VLockEntry[] __result = com.quadetro.aris.cltech.common.corba.locking.VLockEntryList_tHelper.read(istr);
					return __result;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetNextResult",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorOperations)so.servant;
					org.omg.CORBA.portable.OutputStream o_stream;
					try {
						com.quadetro.aris.cltech.common.corba.locking.VLockEntry[] return_value = null;
						return_value = servant.GetNextResult();
						o_stream = _orb().create_output_stream();
						// copy the result by marshalling it as a sequence
						int len = return_value.length;
						o_stream.write_ulong(len);
						for(int i=0; i<len; i++) {
							com.quadetro.aris.cltech.common.corba.locking.VLockEntryHelper.write(o_stream, return_value[i]);
						}
						org.omg.CORBA.portable.InputStream i_stream = o_stream.create_input_stream();
						// The length read here is the one written above, so the new array matches
						// the servant's result in size.
						int tmpLen = i_stream.read_ulong();
						com.quadetro.aris.cltech.common.corba.locking.VLockEntry tmpreturn_value[] = new com.quadetro.aris.cltech.common.corba.locking.VLockEntry[tmpLen];
						for(int i=0; i<tmpLen; i++) {
							tmpreturn_value[i] = com.quadetro.aris.cltech.common.corba.locking.VLockEntryHelper.read(i_stream);
						}
						return tmpreturn_value;
						
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Sends a request without arguments and waits for an empty reply. Locally it calls the
	 * servant's destroy directly.
	 */
	public void destroy() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("destroy",true);
					istr = _invoke(ostr);
					return ;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("destroy",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorOperations)so.servant;
					try {
						servant.destroy();
						return;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Operations interface used by _servant_preinvoke to type-check a co-located servant.
	 */
	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorOperations.class;
	
}
