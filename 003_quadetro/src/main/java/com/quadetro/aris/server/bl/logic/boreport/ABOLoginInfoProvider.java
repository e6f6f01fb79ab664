/*
 * Supplies login data, report extensions and a script filter for one database session. getLogin
 * reads the database name, user and password from the session registered under the given id.
 * getExtensionFactory pairs a general report extension with an ABOReportExtension built from the
 * current selection. filterScripts keeps each script that has a context item kind equal to the
 * start kind. For start kind 25 it also requires one of the script's extra user type names to
 * resolve, through the BOEXPLORER component, to a selected type number.
 */
package com.quadetro.aris.server.bl.logic.boreport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.bo.ABOIntSet;
import com.quadetro.aris.common.bo.IBOIntSetIterator;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisReportExtension;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AProvideArisWebLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.report.execution.extensions.IHaveReportExtension;

import java.util.ArrayList;

public class ABOLoginInfoProvider extends AProvideArisWebLoginInfo
	implements IProvideLoginInfo
{
	public ABOLoginInfoProvider(long p_lDBSessionId)
	{
		super(p_lDBSessionId);
	}

	public ALoginInfo getLogin(long p_lDBSessionId) throws ReportException
	{
		ALoginInfo aLoginInfo = new ALoginInfo();

		ABODbSession dbSession = getDbSession(p_lDBSessionId);

		aLoginInfo.sDatabase = dbSession.getArisDbName();
		aLoginInfo.sLoginUser = dbSession.getUserName();
		aLoginInfo.sUserPassword = dbSession.getUserPassword();

		return aLoginInfo;
	}

	private ABODbSession getDbSession(long p_lDbSessionId)
	{
		// The cast assumes the session registered under this id is an ABODbSession, and it throws
		// ClassCastException otherwise.
		ABODbSession dbSession = (ABODbSession) ADbSession.getDbSession(p_lDbSessionId);

		return dbSession;
	}

	public IHaveReportExtension[] getExtensionFactory(String p_sReportName,
													  ASelectionInfo[] p_selectedItems,
													  int p_iGenerator,
													  int p_iCallerType,
													  long p_lDBSessionId,
													  IGUID p_reportGuid,
													  String p_sLanguage,
													  IOutputWindowLogger p_logger) throws ServerException
	{
		IHaveReportExtension[] aARISReportExtensions = null;
		try
		{
			// The ABOReportExtension constructor loads the object net, so its ServerException is
			// logged and rethrown to the caller.
			aARISReportExtensions = new IHaveReportExtension[] {new AArisReportExtension(p_sReportName, getClientSessionID(), p_logger),
																new ABOReportExtension(p_lDBSessionId, p_selectedItems)};
		}
		catch (ServerException se)
		{
			ADebug.printStackTrace(se);

			throw se;
		}
		catch (Exception e)
		{
			// Any other failure is only logged, and the method then returns null instead of an
			// array.
			ADebug.printStackTrace(e);
		}
		return aARISReportExtensions;
	}

    /**
     * Returns the item kind of each context entry, in the same order as the context array.
     */
    private int[] getScriptItemKinds( CoContext[] p_context ) {
      int[] kinds = new int[ p_context.length ];
      for( int i=0; i < p_context.length; i++ ) {
        kinds[i] = p_context[i].m_nItemKind;
      }
      return kinds;
    }

    @Override
    public CoScriptInfo[] filterScripts(CoScriptInfo[] p_scriptInfos,
                                        int p_startItemKind,
                                        int[] p_selectedKinds,
                                        long p_iDbSessionId,
                                        IArchiveSequenceInfo p_pii)
    {
      ArrayList res = new ArrayList();

      for( int iScr=0; iScr < p_scriptInfos.length; iScr++ )
      {
        // True means the script is dropped. Any match clears it, and nothing sets it back to true,
        // so one match is enough.
        boolean filtereden = true;
        int[] kinds = getScriptItemKinds( p_scriptInfos[iScr].m_contextInfo.m_context );
        for( int k=0; k < kinds.length; k++ )
        {
          // The else belongs to the inner if. Example: with start kind 12 and context kinds {25,
          // 12}, the script is kept. With start kind 25 and context kind 25, the script is kept
          // only if a resolved user type number appears in p_selectedKinds.
          if( p_startItemKind == kinds[k] )
        	  if(p_startItemKind!=25)
        		  filtereden = false;
        	  else
        	  {
        		  // kind 25: the script must also match one of the selected user types
        		  ABOIntSet userTypes = getUserTypes(p_scriptInfos[iScr].m_contextInfo.m_aExtraItemTypes,p_iDbSessionId);
        		  IBOIntSetIterator itUTypes = userTypes.iterator();
        		  while(itUTypes.hasNext())
        		  {
        			  int userType = itUTypes.next();
        			  for(int s = 0; s < p_selectedKinds.length; s++)
        			  {
        				  if(userType==p_selectedKinds[s])
        				  {
        					  filtereden =false;
        				  }
        				  
        			  }
        		  }
        	  }
        }
        // Kept scripts stay in their input order.
        if( filtereden == false ) {
          res.add( p_scriptInfos[iScr] );
        }
      }

      return (CoScriptInfo[]) res.toArray( new CoScriptInfo[0] );
    }
    
    /**
     * Resolves user type names to type numbers by matching them against every user type known for
     * the session. If the component lookup fails, the result is empty. If the user type query
     * fails, allUserTypes stays empty, so the result is also empty. Either way, kind-25 scripts
     * are then dropped.
     */
    protected ABOIntSet getUserTypes(String[] p_userTypeKeys, long p_lDbSessionId)
    {
   	 IBOExplorerBI boeBI = null;
        try
        {
     	   boeBI = (IBOExplorerBI) m_session.getArisComponent("BOEXPLORER");
        }
        catch (ServerException e)
        {
            ADebug.println(e.m_sErrorMessage);
            return new ABOIntSet();
        }
   	    VBOUserType[] allUserTypes = new VBOUserType[0];
   		try {
   			 allUserTypes = boeBI.getUserTypes(p_lDbSessionId);
   		} catch (ServerException e) {
   			e.printStackTrace();
   		}
   	  
   	    ABOIntSet userTypes = new ABOIntSet();
   	    for(int l=0;l<p_userTypeKeys.length;l++)
   	    {
   	    	for(int a = 0; a < allUserTypes.length; a++)
   	    	{
   	    		// The comparison is exact and case-sensitive, and a null key throws
   	    		// NullPointerException.
   	    		if(p_userTypeKeys[l].equals(allUserTypes[a].m_typeName))
   	    			userTypes.add(allUserTypes[a].m_typeNum);
   	    	}
   	    }
   
   	    return userTypes;

   }
}
