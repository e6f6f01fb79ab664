package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adapterklasse f&uuml;r die Schnittstelle IContentFiltering.
 */
public class IContentFilteringAdapter
	extends AAdapter
	implements IContentFilteringBI
{
	/**
	 * Erzeugt einen Adapter auf den &uuml;bergebenen Stub.
	 * 
	 * @param stub dieser CORBA-Stub definiert die Schnittstelle IContentFiltering
	 */
	public IContentFilteringAdapter(IContentFiltering stub)
	{
		super(stub);
	}
	
	/**
	 * Startet die Übertragung "String[] sourceFiles" mit den Recheroptionen "options" von
	 *    "String[] targetFiles" und erzeugt einen Progress.
	 *    <br><b>Precondition:</b>
	 *    <dd>"String[] sourceFiles" aus schritt 2 muss auf dem Client mindestens lesbar sein.<br></dd> 
	 *    <dd>"String[] targetFiles" muss auf dem Server mindestens schreibar sein.<br></dd>
	 *    <dd>Die Anzahl der Elemente in "String[] sourceFiles" muss gleich der Anzahl der Elemente in "String[] targetFiles" sein.<br></dd>
	 *         
	 *  
	 * @param vProject ist die TransactionId des ARIS Transfers.
	 *  
	 * @param vContentFilteringOptions spezifiziert die Suchmaske.
	 *  
	 * @param sourceFiles sind die URL der Quelldateien auf dem Client. 
	 * <br>Ein Format ist "file:///c:/tmp/source/source.tmp" unter Windows oder "file:///tmp/source/source.tmp" unter Linux.
	 *    <br>Unterst&uumltzte Protokolle:
	 *    <dd>file- Der Server versucht die Datei lokal zu lesen, wobei die Rechte mit Rechten des JAVA-ARIS Prozesses erfolgt.<br></dd>
	 *    <dd>nfs- Der Server versucht die Datei mit seinem nfs mount zu lesen.<br></dd>
	 *    <dd>Hinweis: nfs ben&ouml;tigt ein account.properties auf dem Server.<br></dd>
	 *         
	 *  
	 * @param targetFiles sind die URL der Zieldateien auf dem Server. Anschlie&szlig;end stehen die Dateien im ARIS-Projektverzeichnis
	 *    oder wenn vom Benutzer nicht angegeben in /home/user/tmp
	 *    <br>Ein Format ist "file:///c:/tmp/source/target.tmp" unter Windows oder "file:///tmp/source/traget.tmp" unter Linux.
	 *         
	 *  
	 * @param writeBufferSize
	 *     in bytes - empfohlen wird 0x200000.
	 *  
	 * @return the progress object.
	 */
	public IFileProgressBI startFilteredTransfer(
			long vProject,
			com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions vContentFilteringOptions,
			String[] sourceFiles,
			String[] targetFiles,
			long writeBufferSize
	)
		throws ServerException
	{
		// Logging starts here and is closed in the finally block, so the exit is logged on both a
		// normal return and a thrown exception.
		ILogInfo logInfo = _entering("startFilteredTransfer");
		try
		{
			// The options go to the server in IDL form, and the returned progress stub is wrapped
			// back into a business object.
			return IFileProgressConvertor.convert(_stub().startFilteredTransfer(
				vProject,
				VContentFilteringOptionsConvertor.convert(vContentFilteringOptions),
				sourceFiles,
				targetFiles,
				writeBufferSize
			));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			// The server's IDL ServerException is the only checked exception this method declares,
			// so it is converted to the core ServerException.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			// The specific CORBA system exceptions must be caught before the general
			// SystemException. They are its subclasses, and Java rejects a subclass catch placed
			// after its superclass.
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Any other CORBA system exception becomes a generic RemoteException.
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			// Framework exceptions, for example from the convertors, are rethrown unchanged so the
			// catch-all below does not wrap them a second time.
			throw ex;
		}
		catch (Exception ex)
		{
			// Only exceptions not mapped above end up here, wrapped as UnknownException.
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * This is the CORBA Idl version of the ContentFiltering service.
	 *    <br><b>Precondition:</b>
	 *    <dd></dd>
	 *  
	 * @return of the defined component Id: "P_FILTERED_FILE_TRANSFER_BA". 
	 *   e.g nnn.mmm
	 *   .  
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// There is no ServerException branch here because getVersionNr declares none. The
			// remote mapping is otherwise the same as in startFilteredTransfer.
			return _stub().getVersionNr();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Liefert das CORBA-Stub-Objekt zu dem IContentFilteringAdapter-Objekt.
	 * 
	 * @return der CORBA-Stub
	 */
	private IContentFiltering _stub()
	{
		// The cast holds because the constructor only accepts an IContentFiltering stub.
		return (IContentFiltering)_getStub();
	}
}
