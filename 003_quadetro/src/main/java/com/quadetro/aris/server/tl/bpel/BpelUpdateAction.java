/*
 * Runs a BPEL update from a ZIP archive as a server action, reporting progress and errors into the
 * BpelUpdateResult it installs as its progress. run opens an ARIS context on the db session and
 * hands the archive and profile to the business-logic update. Any failure becomes an AException
 * passed to error, and the context's session is closed and ending signalled in every case.
 */
package com.quadetro.aris.server.tl.bpel;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.common.AAction;

public class BpelUpdateAction extends AAction {
	private final IArisDbSession dbSession;
	private final byte[] byteArrayZipArchive;
	private final BpelUpdateResult result;
	private final short m_shProfileID;
	private final IWritableProgress progressAdapter;
	
	public BpelUpdateAction(IArisDbSession dbSession, byte[] byteArrayZipArchive, BpelUpdateResult result, short m_shProfileID) {
		super("BPEL Update");
		this.dbSession = dbSession;
		this.byteArrayZipArchive = byteArrayZipArchive;
		this.result=result;
		this.m_shProfileID = m_shProfileID;
		
		// The anonymous progress forwards pending, addMsg and error to this action's own methods
		// and ignores starting and ending.
		progressAdapter= new IWritableProgress() {

			public void starting() { }

            public boolean pending(byte p_byProgress, String p_strMsg)
            {
                return BpelUpdateAction.this.pending(p_byProgress, p_strMsg);
            }

            public void ending() { }

            public void addMsg(AMsgLevel p_cMsgLevel, String p_strMsg)
            {
                BpelUpdateAction.this.addMsg(p_cMsgLevel, p_strMsg);
            }

            public void error(AException p_cException)
            {
                BpelUpdateAction.this.error(p_cException);
            }
			
		};
		
		setProgress(result);
	}

    public void run(){
    	IArisContext context=null;
    	
        try
        {
            context = dbSession.createArisContext(null);
            BpelBlComponent.updateBpelProcess(dbSession.getUserObjectManager(), context, byteArrayZipArchive, m_shProfileID);
        }
        catch (OutOfMemoryError e)
        {
            // OutOfMemory is an Error not an exception
            String errorMessage = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", dbSession.getSession().getLocale());
            // Falls back to a fixed English text when no localized message exists for the session
            // locale.
            if (errorMessage == null || errorMessage.length() == 0)
            {
                errorMessage = "Business-Server out of memory";
            }
            error(new AException(40009L, errorMessage, e));
           return;
        }
        catch (Exception e)
        {
            error(new AException(e.getMessage(), e));
            return;
        }
        catch(Throwable  e)
        {
        	// Exception is caught first, so this branch only sees Errors other than
        	// OutOfMemoryError; their message gets a "BPEL Update: " prefix.
        	error(new AException("BPEL Update: "+e.getMessage(), e));
        	return;
        }
        finally
        {
            // The finally block also runs after each return in the catch branches, so cleanup and
            // ending happen on success and failure alike. The context stays null if
            // createArisContext failed, so this check skips the close.
            if (context != null)
            {
                context.getSession().close();
            }
			ending();
        }
    }

}
