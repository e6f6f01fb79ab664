/*
 * Base for source server accessors: ties AServerDataChecker to the source-side message keys and
 * resolves the server dispatcher through the CORBA naming service. It also gives defaults for the
 * optional backup and script operations. Subclasses supply the version text, the connection to the
 * resolved object and the database backups.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public abstract class ASourceServerAccessor
	extends AServerDataChecker
	implements ISourceServerAccessor
{
    /**
     * Fixes the exception keys to the source variants for every subclass.
     */
    protected ASourceServerAccessor(final IServerInformation si, final IResourceBundle p_bundle)
    {
	    super(si, p_bundle, new ASourceExceptionIDGetter());
    }

    /**
     * Verbindung mit dem Namensdienst aufbauen. 
     * 
     * @param scNaming
     * @throws Exception
     */
    protected abstract boolean connectToServer(final org.omg.CORBA.Object scNaming) throws Exception;
    
    public abstract IConverterBackup backupDb(String strDatabaseName) throws Exception;

    public abstract IConverterBackup backupConfigDb() throws Exception;

    /**
     * This and the next two backups return null unless a subclass overrides them, so callers must
     * handle null.
     */
    public IFileBackup backupScript(IScriptInfo scriptInfo)
    {
        return null;
    }

    public IFileBackup backupRuleType(IEvaluationInfo ei) throws Exception
    {
        return null;
    }

    public IFileBackup backupProfileType(IEvaluationInfo ei) throws Exception
    {
    	return null;
    }

    /**
     * Also null by default rather than an empty collection.
     */
    public Collection<IEvaluationMetaNode> getScriptCompNodes(Collection<Integer> collection) throws AConvAPIException
    {
        return null;
    }

    /**
     * Turns the string reference into the naming context through the client ORB. It then resolves
     * QuadeTro / version text / Site / ArisServerDispatcher.
     */
    protected final boolean connectToServer(final String strValue) throws Exception
    {    	
    	// strValue is a stringified object reference; narrow throws if the object it names is not
    	// a NamingContextExt.
    	final NamingContextExt	scNaming = NamingContextExtHelper.narrow(AOrb.client().getORB().string_to_object(strValue));
    	
		final String[] arrstr = {"QuadeTro", getARISVersionText(), "Site", "ArisServerDispatcher"};
		final NameComponent arrNC[] = new NameComponent[arrstr.length];
		for(int i=0;i < arrNC.length;i++)
		{
			// Each component gets an empty kind, so only the id parts must match the bound name.
			arrNC[i] = new org.omg.CosNaming.NameComponent(arrstr[i],"");
		}
    	
        // resolve throws if any component is unbound; the resolved object goes to the subclass
        // connect hook, whose boolean is returned.
        return connectToServer(scNaming.resolve(arrNC));
    }
}
