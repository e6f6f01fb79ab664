/*
 * Builds changelist data providers for a changelist selection dialog from four sources: a
 * downloaded changelist file parsed with SAX, the connected user database through the versioning
 * proxy, the server's database management handler addressed by database name, and the revisions of
 * one model. Each provider pairs a list source with a filter the dialog can edit. The file
 * provider applies its list filter on the client while parsing. The database and server providers
 * instead turn their filter into a server-side archiving sequence filter, and fall back to a
 * default one built from a sequence number when the filter yields none. Failures are logged and
 * give an empty list, or null for the model provider.
 */
package com.quadetro.aris.client.serverproxy.versioning.data;

import com.quadetro.aris.client.common.gui.controls.filter.AListFilter;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AListFilterPartChangelistNumber;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AListFilterPartDate;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AListFilterPartUser;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog.IChangelistDataProvider;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.ADefaultChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.common.datatypes.ATimeStamp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <h2>Factory class</h2>
 * <p>
 * The <b>AChangelistDataProviderFactory</b> generates Data Provider for
 * different purpose. Provider are available for the SelectChangelistDialog.
 * </p>
 * 
 */
public class AChangelistDataProviderFactory
{
    /**
     * Generates a new Changelist Data Provider for a database.
     * 
     * @param locale
     * @param database
     * @return
     */
    public static IChangelistDataProvider getDatabaseChangelistDataProvider(Locale locale,
            IDatabaseContext database)
    {
        // A new provider is created on each call; no state is shared between the providers
        // returned.
        return new ADatabaseChangelistDataProvider(locale, database);
    }

    /**
     * Generated a new Data Provider for changelists of a download changelist file
     * @param locale
     * @param inputFile
     * @return
     */
    public static IChangelistDataProvider getClientChangelistDataProvider(Locale
        locale, AArisDatabaseFileInfo inputFile)
    {
        return new ASAXClientChangelistDataProvider(locale, inputFile);
    }

    /**
     * Generates a new changelist Data Server for the use in given server
     * @param locale
     * @param serverContext
     * @param currentAsn current archive sequence
     * @param dbName current user database name
     * @return
     */
    public static IChangelistDataProvider getServerChangelistDataProvider(Locale
        locale, IServerContext serverContext, int currentAsn, String dbName)
    {
        // The provider constructor takes the database name before the sequence number, the reverse
        // of this method's parameter order.
        return new AServerChangelistDataProvider(locale, serverContext, dbName, 
            currentAsn);
    }

    /**
     * Generates a new changelist Data Provider that provides changelist data
     * for the use in Model Versions dialog.
     * @param locale
     * @param model
     * @return
     */
    public static IChangelistDataProvider getModelChangelistDataProvider(Locale locale, INodeId model)
    {
        // The model must not be null, because the provider constructor reads its database context
        // immediately.
        return new ADatabaseChangelistModelDataProvider(locale, model);
    }
    
    /**
     * Acts as its own SAX handler and re-parses the file on every getChangelists call;
     * startDocument starts a new result list, so results do not build up across calls.
     */
    private static class ASAXClientChangelistDataProvider extends DefaultHandler
    implements IChangelistDataProvider
    {
        private AListFilter<IChangelist> m_filter;
        private SAXParser m_saxParser;
        /**
         * Only its archiving sequence description file is read, once per getChangelists call.
         */
        private final AArisDatabaseFileInfo m_inputFile;
        private List<IChangelist> m_changelists;
        /**
         * These flags are captured in startDocument, so the filter state and the limit stay fixed
         * for one whole parse.
         */
        private boolean m_filterIsUsed;
        private boolean m_unlimited;

        /**
         * Constructor
         * @param locale must not be null
         * @param inputFile a valid AArisDatabaseFileInfo, must not be null
         */
        private ASAXClientChangelistDataProvider(Locale locale,
                AArisDatabaseFileInfo inputFile)
        {
            super();
            // These preconditions are checked only when assertions are enabled.
            assert inputFile != null && locale != null;
            m_inputFile = inputFile;
            AListFilterPartUser user = new AListFilterPartUser(locale);
            AListFilterPartDate date = new AListFilterPartDate(locale);
            AListFilterPartChangelistNumber number = 
                    new AListFilterPartChangelistNumber(locale);
            List filterParts = new ArrayList();
            filterParts.add(user);
            filterParts.add(date);
            filterParts.add(number);
            // A single && operator is supplied to join the three filter parts.
            List<String> operations = new ArrayList<String>();
            operations.add("&&");
            m_filter = new AListFilter<IChangelist>(filterParts, operations);
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // external entities of the changelist file are not resolved
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				// If the factory or the parser cannot be created, the parser stays null and
				// getChangelists returns an empty list without parsing.
				m_saxParser = factory.newSAXParser();
			}
            catch (Exception e)
            {
				AClientDebug.printStackTrace(e);
			}
        }

        /**
         * Delivers all changelist descriptions of a download changelist file
         * @return
         */
        @Override
        public List<IChangelist> getChangelists()
        {
            // The constructor always assigns m_filter, so in practice this branch is taken when
            // the parser could not be created.
            if (m_filter == null || m_saxParser == null)
            {
                return new ArrayList<IChangelist>();
            }
            try
            {
				// Parsing fills m_changelists through the callbacks below; the list returned is
				// the one this parse built, and the next call replaces it with a new list.
				m_saxParser.parse(m_inputFile.getArchivingSequenceDescriptionFile(),
				    		  this);
	    		return m_changelists;
			} catch (Exception e) 
			{
				AClientDebug.printStackTrace(e);
			}
            // Reached after a parse or I/O error; any changelists collected before the error are
            // discarded.
            return new ArrayList<IChangelist>();
        }

        /**
         * Delivers the filter used for the changelists
         * @return
         */
        @Override
        public IBaseFilter getFilter()
        {
            return m_filter;
        }
        
        /*****
         *  From this point on it's all SAXParser callbacks
         */
        
        @Override
        public void startDocument() throws SAXException
        {
            super.startDocument();
            // A filter with an expression takes precedence over the limit, and a limit of -1 means
            // no limit at all.
            m_filterIsUsed = m_filter.isExpressionSet();
            m_unlimited = AVersioningProxyOptions.getChangelistLimit() == -1;
    		m_changelists = new ArrayList<IChangelist>();
        }
        
        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException
        {
            //archive-sequence elements are relevant to the dialog and need to be parsed
            if ("archive-sequence".equals(qName))
            {
                // Both values default to 0. If ASN is missing or not numeric, the date parse is
                // skipped as well, since parseInt throws NumberFormatException for null or bad
                // text. If only the date fails, the number is kept and the time stays 0.
                int changelistNumber = 0;
                long timeGMT = 0;
                try
                {
                    changelistNumber = Integer.parseInt(attributes.getValue("ASN"));
                    timeGMT = Long.parseLong(attributes.getValue("DATE-GMT0"));
                }
                catch (NumberFormatException e)
                {
                }
                // Both values are null when the attributes are absent from the element.
                String description = attributes.getValue("DESCRIPTION");
                String user = attributes.getValue("USER");
                ATimeStamp timeStamp = new ATimeStamp(timeGMT);
                ADefaultChangelist changelist = new ADefaultChangelist(changelistNumber, 
                        timeStamp, user, description);
                if (m_filterIsUsed)
                {
                	// Filtered parsing ignores the limit, so every matching changelist in the file
                	// is kept.
                	if (m_filter.fit(changelist))
                	{
                		m_changelists.add(changelist);
                	}
                }
                else if (m_unlimited)
                {
                	// In unlimited mode every changelist is kept, in document order.
                	m_changelists.add(changelist);
                }
                else
                {
                	// Drops the oldest entry in document order once the list exceeds the limit, so
                	// the latest ones remain; with limit 3 the list settles at 3 entries.
                	m_changelists.add(changelist);                		
                	if (m_changelists.size()>AVersioningProxyOptions.getChangelistLimit())
                	{
                		m_changelists.remove(0);
                	}
                }
            }
        }

    }
    
    /**
     * Changelist data provider for changelist descriptions from the current User database
     *
     */
    private static class ADatabaseChangelistDataProvider 
    implements IChangelistDataProvider
    {
        private AServerChangelistFilter m_filter;
        private IDatabaseContext m_database;

        private ADatabaseChangelistDataProvider(Locale locale,
                IDatabaseContext database)
        {
            super();
            m_filter = new AServerChangelistFilter(locale);
            m_database = database;
        }

        /**
         * Delivers all changelist descriptions to this user database
         * @return
         */
        @Override
        public List<IChangelist> getChangelists()
        {
            // The filter's external object may be null, which getChangelistsFromDatabase treats as
            // a request for the default filter.
            return getChangelistsFromDatabase(m_database, m_filter
                    .getExternalFilterObject());
        }

        /**
         * Returns the filter for this changelists
         * @return
         */
        @Override
        public IBaseFilter getFilter()
        {
            return m_filter;
        }
        
        /**
         * Returns an empty list when the database is not connected or the proxy call throws.
         */
        private static List<IChangelist> getChangelistsFromDatabase(
                IDatabaseContext database, VArchivingSequenceFilter filter)
        {
            List<IChangelist> result = new ArrayList<IChangelist>();
            // The proxy is resolved before the connection check, so this lookup also runs for a
            // disconnected database.
            IVersioningProxy proxy = AServerProxyFactory
                    .getVersioningProxy(database.getServerContext());
            try
            {
                if (database.isConnected()) 
                {
                    if (filter != null)
                    {
                        result = proxy.getChangelistInfo(filter, database);
                    }
                    else
                    {
                        // Without a dialog filter, the default filter is built from the database's
                        // latest sequence number, which takes an extra proxy call.
                        result = proxy.getChangelistInfo(
                                AVersioningProxyOptions
                                        .getDefaultChanglistFilter(proxy
                                                .getLatestASN(database)),
                                database);
                    }
                }
            }
            catch (Exception ex)
            {
                AClientDebug.printStackTrace(ex);
            }
          return result;
        }
    }

    private static class ADatabaseChangelistModelDataProvider 
    extends ADatabaseChangelistDataProvider
    implements IChangelistDataProvider
    {
        private INodeId m_model;
        
        private ADatabaseChangelistModelDataProvider(Locale aLocale, INodeId model)
        {
            // The parent provider is built on the model's database context, so its filter and
            // connection check apply to that database.
            super(aLocale, model.getDatabaseContext());
            m_model = model;
        }
        
        @Override
        public List<IChangelist> getChangelists()
        {
            // Takes the changelists the database filter admits, then keeps only those revisions of
            // this model whose changelist numbers are among them. For example, admitted numbers
            // {4, 7} and model revisions in changelists 2, 4 and 9 yield only the revision of
            // changelist 4.
            List<IChangelist> result = super.getChangelists();
            // A set makes each membership test in the revision loop constant time, and duplicate
            // numbers collapse into one entry.
            Set<Integer> changelists = new HashSet<Integer>();
            for (IChangelist changelist : result)
            {
                changelists.add(changelist.getChangelistNumber());
            }
            return getRevisionChangelists(changelists);
        }
        
        /**
         * Gets a list of all changelist in of the given changelist numbers that affect this model 
         * @param changelistNumbers
         * @return
         */
        private List<IChangelist> getRevisionChangelists(Set<Integer> changelistNumbers)
        {
            // Returns null rather than an empty list when there is no model or the revision query
            // fails, so callers must handle null.
            if (m_model == null)
            {
                return null;
            }
            // The proxy comes from the model's server context through getArchiveProxy, which
            // throws if that context is null.
            IVersioningProxy proxy = getArchiveProxy(m_model.getServerContext());
            List<IChangelist> changelists = new ArrayList<IChangelist>();
            try 
            {
                for (IRevision record : proxy.getRevisionInfos(m_model))
                {
                    if (changelistNumbers.contains(record.getChangelistNumber()))
                    {
                        // IRevision is an IChangelist, so each matching revision is added to the
                        // list directly.
                        changelists.add(record);
                    }
                }
            }
            catch (AVersioningException ex)
            {
                AClientDebug.printStackTrace(ex);
                return null;
            }
            return changelists;
        }
    }
    
    /**
     * Changelist data provider for changelist descriptions from the Server. Where is no user database needed.
     *
     */
    private static class AServerChangelistDataProvider 
    implements IChangelistDataProvider
    {
        private AServerChangelistFilter m_filter;
        private String m_dbName;
        private IServerContext m_serverContext;
        /**
         * The sequence number used to build the default filter when the dialog filter yields no
         * external filter object.
         */
        private int m_lastAsn;

        private AServerChangelistDataProvider(Locale locale,
                IServerContext aServerContext, String dbName, int currentAsn)
        {
            super();
            m_filter = new AServerChangelistFilter(locale);
            m_dbName = dbName;
            m_serverContext = aServerContext;
            m_lastAsn = currentAsn;
        }

        /**
         * Delivers all changelist descriptions to this user database
         * @return
         */
        @Override
        public List<IChangelist> getChangelists()
        {
            return getChangelistsFromServer(m_filter.getExternalFilterObject());
        }

        /**
         * Returns the filter for this changelists
         * @return
         */
        @Override
        public IBaseFilter getFilter()
        {
            return m_filter;
        }
        
        /**
         * Fetches changelist descriptions page by page from a server iterator and converts each
         * page to changelists.
         */
        private List<IChangelist> getChangelistsFromServer(VArchivingSequenceFilter filter)
        {
            List<IChangelist> changelists = new ArrayList<IChangelist>();
            IAdminProxyArchitect proxy = AServerProxyFactory.getAdminProxyArchitect(m_serverContext);
            IASNDescIteratorBI asnIt = null;
            try
            {
                DbInfo dbInfo = new DbInfo(m_dbName, "aris");
                    if (filter != null)
                    {
                        asnIt = proxy.getDbManagementAccessHandler()
                        .getArchivingSequenceDescriptions(dbInfo, filter);
                    }
                    else
                    {
                        asnIt = proxy.getDbManagementAccessHandler().
                        getArchivingSequenceDescriptions(dbInfo, 
                            AVersioningProxyOptions.getDefaultChanglistFilter(m_lastAsn));
                    }
                do 
                {
                    // Pages are requested until the server returns null or an empty array;
                    // createChangelistList turns a null page into an empty list, so adding before
                    // the check adds nothing for the last page.
                    VArchivingSequenceInfo[] changelistSegment = asnIt.GetNextResult();
                    changelists.addAll(AProxyHelper.createChangelistList(changelistSegment));
                    if (changelistSegment == null || changelistSegment.length == 0)
                    {
                        break;
                    }
                } while (true);
            }
            catch (Exception ex)
            {
                // On failure, the changelists gathered from earlier pages are still returned.
                AClientDebug.printStackTrace(ex);
            }
            finally
            {
                if (asnIt != null)
                {
                    // The iterator is destroyed whether the loop ended normally or through an
                    // exception.
                    asnIt.destroy();
                }
            }
            return changelists;
        }
    }
    
    protected static IVersioningProxy getArchiveProxy(IServerContext serverContext)
    {
        // A missing server context is rejected with IllegalArgumentException before any proxy
        // lookup.
        if (serverContext == null)
        {
            throw new IllegalArgumentException();
        }
        IServerProxy archiveProxy = serverContext
                .getProxy(AServerProxyType.VERSIONING);
        // The proxy type is checked only when assertions are enabled; the proxy is then fetched a
        // second time for the cast.
        assert (archiveProxy != null && archiveProxy instanceof IVersioningProxy);
        return (IVersioningProxy) serverContext
                .getProxy(AServerProxyType.VERSIONING);
    }
}
