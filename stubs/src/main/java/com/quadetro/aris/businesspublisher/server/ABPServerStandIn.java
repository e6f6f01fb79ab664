/*
 * Stand-in for the business publisher web application server, a host program of its own that
 * the ARIS server exports databases to over CORBA (corbaloc::<host>:<bpserviceport>/<key>). It
 * is not rebuilt: this plain stand-in serves the objects an export talks to, "DataTransfer" (the
 * data transfer factory and its transfers), "MethodTransfer" (the method filters), "ExportInfo"
 * (the export properties) and "WebAppInfo" (what the web application offers: one layout, the
 * English interface, no licence key, so a licence asked of it is always refused), on a port of
 * this machine. It keeps what it receives in memory: the records of each finished transfer, the
 * method filters and the export properties by export name. It renders and publishes nothing,
 * speaks the first transfer version (getVersion 0: no attribute occurrence infos, no second
 * ellipse/polygon kinds) and refuses activating exports and anonymous profiles, which need its
 * web application.
 */
package com.quadetro.aris.businesspublisher.server;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.ActivateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.AttrOccInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.BPDataTransferFactoryPOA;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferType;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DeleteExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.GetExportDataException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransferHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransferPOA;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPExportDataTransferPOA;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPMethodTransferPOA;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPWebAppInfoProviderPOA;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.SetProfileAccessException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPDatabaseExportInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPExportDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPInterfaceLanguageInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLayoutInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLicenseKeyInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodTransfer;
import com.sun.corba.ee.impl.orb.ORBImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public final class ABPServerStandIn
{
    private final ORB m_Orb;
    private final POA m_POA;
    private final Map<String, List<Record>> m_Exports = new LinkedHashMap<String, List<Record>>();
    private final Map<String, VBPExportDataTransfer> m_ExportData = new LinkedHashMap<String, VBPExportDataTransfer>();
    private final List<VBPMethodTransfer> m_Methods = new ArrayList<VBPMethodTransfer>();

    /** Starts the stand-in on the given port of this machine. */
    public ABPServerStandIn(int port) throws Exception
    {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
        props.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
        props.put("com.sun.corba.ee.POA.ORBPersistentServerPort", Integer.toString(port));
        props.put("org.omg.CORBA.ORBServerId", Integer.toString(port));
        m_Orb = ORB.init(new String[0], props);
        m_POA = POAHelper.narrow(m_Orb.resolve_initial_references("RootPOA"));
        m_POA.the_POAManager().activate();
        ((ORBImpl) m_Orb).register_initial_reference("DataTransfer", m_POA.servant_to_reference(new Factory()));
        ((ORBImpl) m_Orb).register_initial_reference("ExportInfo", m_POA.servant_to_reference(new ExportInfo()));
        ((ORBImpl) m_Orb).register_initial_reference("MethodTransfer", m_POA.servant_to_reference(new MethodTransfer()));
        ((ORBImpl) m_Orb).register_initial_reference("WebAppInfo", m_POA.servant_to_reference(new WebAppInfo()));
    }

    /** The records of the finished transfers of an export, in the order they came; null if none. */
    public synchronized List<Record> getRecords(String exportName)
    {
        return m_Exports.get(exportName);
    }

    /** The export properties last transferred for an export; null if none. */
    public synchronized VBPExportDataTransfer getExportData(String exportName)
    {
        return m_ExportData.get(exportName);
    }

    /** The method filters transferred, in the order they came. */
    public synchronized List<VBPMethodTransfer> getMethods()
    {
        return new ArrayList<VBPMethodTransfer>(m_Methods);
    }

    public void stop()
    {
        m_Orb.shutdown(false);
        m_Orb.destroy();
    }

    private final class Factory extends BPDataTransferFactoryPOA
    {
        public IBPDataTransfer createDataTransfer(String exportName, DataTransferType transferType)
        {
            try
            {
                return IBPDataTransferHelper.narrow(m_POA.servant_to_reference(new Transfer(exportName)));
            }
            catch (Exception e)
            {
                throw new org.omg.CORBA.INTERNAL(e.toString());
            }
        }
    }

    /** One transfer: its records are kept only once it is terminated. */
    private final class Transfer extends IBPDataTransferPOA
    {
        private final String m_ExportName;
        private final List<Record> m_Records = new ArrayList<Record>();

        Transfer(String exportName)
        {
            m_ExportName = exportName;
        }

        public int getMaxChunkSize()
        {
            return 100;
        }

        public void writeChunk(Record[] records)
        {
            m_Records.addAll(Arrays.asList(records));
        }

        public void sendAttrOccInfos(AttrOccInfo[] infos)
        {
        }

        public void writeChunkTerminated()
        {
            synchronized (ABPServerStandIn.this)
            {
                m_Exports.put(m_ExportName, new ArrayList<Record>(m_Records));
            }
        }

        public void rollBackExport()
        {
            m_Records.clear();
        }

        public void disposeDataTransfer()
        {
            try
            {
                m_POA.deactivate_object(m_POA.servant_to_id(this));
            }
            catch (Exception e)
            {
                throw new org.omg.CORBA.INTERNAL(e.toString());
            }
        }

        public int getVersion()
        {
            return 0;
        }

        public boolean isExportCanceledByEventListener()
        {
            return false;
        }

        public boolean isExportCanceledByTimeout()
        {
            return false;
        }
    }

    private final class MethodTransfer extends IBPMethodTransferPOA
    {
        public void transferMethod(VBPMethodTransfer method)
        {
            synchronized (ABPServerStandIn.this)
            {
                m_Methods.add(method);
            }
        }
    }

    private final class ExportInfo extends IBPExportDataTransferPOA
    {
        public void transferExportData(VBPExportDataTransfer data)
        {
            synchronized (ABPServerStandIn.this)
            {
                m_ExportData.put(data.m_sExportName, data);
            }
        }

        public VBPExportDataTransfer getExportData(String exportId) throws GetExportDataException
        {
            VBPExportDataTransfer data = ABPServerStandIn.this.getExportData(exportId);
            if (data == null)
            {
                throw new GetExportDataException();
            }
            return data;
        }

        public synchronized VBPDatabaseExportInfo[] getServerExportInfos(String serverName)
        {
            return getDatabaseExportInfos(serverName, null);
        }

        public VBPDatabaseExportInfo[] getDatabaseExportInfos(String serverName, String databaseName)
        {
            List<VBPDatabaseExportInfo> infos = new ArrayList<VBPDatabaseExportInfo>();
            synchronized (ABPServerStandIn.this)
            {
                for (VBPExportDataTransfer d : m_ExportData.values())
                {
                    if (databaseName == null || databaseName.equals(d.m_sDbName))
                    {
                        infos.add(new VBPDatabaseExportInfo(d.m_sServerName, d.m_sDbName, d.m_sExportName, d.m_sExportDescription, d.m_ExportDT, true));
                    }
                }
            }
            return infos.toArray(new VBPDatabaseExportInfo[infos.size()]);
        }

        public void deleteExportData(String exportId) throws DeleteExportException
        {
            synchronized (ABPServerStandIn.this)
            {
                if (m_ExportData.remove(exportId) == null)
                {
                    throw new DeleteExportException();
                }
                m_Exports.remove(exportId);
            }
        }

        public void activateExportData(String exportId, boolean activate) throws ActivateExportException
        {
            throw new ActivateExportException();
        }

        public boolean setProfileToAnonymous(String databaseName, String username, String profileName, boolean setAnonymous) throws SetProfileAccessException
        {
            throw new SetProfileAccessException();
        }

        public boolean setProfileWithIdToAnonymous(long profileId, boolean setAnonymous) throws SetProfileAccessException
        {
            throw new SetProfileAccessException();
        }

        public boolean setAllProfilesToAnonymous(String databaseName, boolean setAnonymous) throws SetProfileAccessException
        {
            throw new SetProfileAccessException();
        }

        public long getProfileId(String databaseName, String username, String profileName) throws SetProfileAccessException
        {
            throw new SetProfileAccessException();
        }
    }

    private final class WebAppInfo extends IBPWebAppInfoProviderPOA
    {
        public VBPLayoutInfo[] getAvailableLayouts()
        {
            return new VBPLayoutInfo[] { new VBPLayoutInfo("Standard", "", "") };
        }

        public VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages()
        {
            return new VBPInterfaceLanguageInfo[] { new VBPInterfaceLanguageInfo(1033) };
        }

        public VBPLicenseKeyInfo getLicenseKey()
        {
            return new VBPLicenseKeyInfo("");
        }
    }
}
