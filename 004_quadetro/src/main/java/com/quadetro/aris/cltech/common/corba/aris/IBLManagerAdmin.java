package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: IBLManagerAdmin.
 * <p>
 * <fieldset style="background-color: #CCCCFF"><legend><font size="+1">OMG idl description</font></legend>
 * <p>
 * 
 * <pre>
 * 
 * 
 *   interface IBLManagerAdmin 
 *   {
 *       long[] listSessions() raises(ServerException);
 *       void killSession(in long sessionid) raises(ServerException); 
 *       VSession[] getSessions() raises(ServerException); 
 *   };
 * 
 * 
 * </pre>
 * 
 * </fieldset>
 * <p>
 * 
 */
public interface IBLManagerAdmin extends IBLManagerAdminOperations, org.omg.CORBA.Object, IDLEntity {
}
